package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import iovserver.StubServer;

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
