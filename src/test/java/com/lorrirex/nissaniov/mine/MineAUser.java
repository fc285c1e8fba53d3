package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import iovserver.StubServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Set-up of the Mine jobs: the owner of the stand-in's first car is registered and bound through the
 * app's own requests (registering and binding are other areas' jobs), then logs in on the login screen.
 */
final class MineAUser {

    /** The phone the stand-in's first car (DA0001) is registered to. */
    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc12345";

    private MineAUser() {
    }

    private static JsonObject post(Map<String, Object> request) {
        JsonObject answer = RetrofitHelper.createApi(NetworkService.class).request(request).blockingFirst();
        assertEquals(answer.toString(), "1", answer.get("result").getAsString());
        return answer;
    }

    /** The owner fills in the real-name page (served by the backend) with the car owner's data. */
    static void verifyRealName(StubServer server) throws Exception {
        String userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
        String timestamp = RequestAction.getTime();
        String sign = RequestAction.md5Sign(userId, Constants.cache.userLoginRespons.getToken(), timestamp);
        Request form = new Request.Builder().url(server.url() + "realname/1").post(new FormBody.Builder()
                .add("userId", userId).add("sign", sign).add("timestamp", timestamp)
                .add("name", "张三").add("idCard", "440101199001011234").build()).build();
        try (Response page = new OkHttpClient().newCall(form).execute()) {
            assertTrue(page.body().string().contains("认证成功"));
        }
    }

    /** The app on its main screen, logged in as the owner (with car DA0001 bound when asked), on the Mine tab. */
    static Activity mineTab(StubServer server, boolean bindCar) throws Exception {
        AppHost.freshInstall();
        post(Api.sendValiCode2Phone(PHONE, "regist"));
        post(Api.validateCode(PHONE, server.lastCodeSentTo(PHONE)));
        JsonObject registered = post(Api.userRegister(PASSWORD, PHONE));
        if (bindCar) {
            Constants.cache.userLoginRespons = new Gson().fromJson(registered, UserLoginResponse.class);
            post(Api.bindCar("DA0001", "CLIENT0001", "", ""));
        }
        AppHost.freshInstall();
        // The user has allowed the app its permissions before (location, camera, storage).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        AppHost.type(login, "请输入手机号", PHONE);
        AppHost.type(login, "请输入密码", PASSWORD);
        Activity home = AppHost.tap(login, "登录");
        if (home == login) {
            // The answer may take a little longer than the quiet window.
            home = AppHost.follow(login, 3000);
        }
        if (home instanceof AdActivity) {
            home = AppHost.tap(home, "关闭");
        }
        assertEquals(MainActivity.class, home.getClass());
        return AppHost.tap(home, "我的");
    }
}
