package com.lorrirex.nissaniov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.networking.SettingClone;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import iovserver.StubServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user a test starts from: made on the backend stand-in with the app's own requests (registering,
 * binding and verifying are the jobs of their own tests), then logged in through the login screen.
 */
public final class Owner {

    public static final String PASSWORD = "abc12345";
    /** The owner's phone of the stand-in's car 1 (head unit DA0001). */
    public static final String PHONE = "13800000001";
    /** The owners of the stand-in's cars 1 and 2 (car 2 reports faults and has violations): name, ID number. */
    private static final String[][] OWNERS = {{"张三", "440101199001011234"}, {"李四", "44030419850505567X"}};

    private Owner() {
    }

    /** Sends a request the app builds, signed with the session the app holds; fails unless the server says yes. */
    public static JsonObject send(Map<String, Object> request) {
        JsonObject answer = RetrofitHelper.createApi(NetworkService.class).request(request).blockingFirst();
        assertEquals(answer.toString(), "1", answer.get("result").getAsString());
        return answer;
    }

    /** Registers the phone with the requests of the register screens; the app holds its session for the requests after. */
    public static void register(StubServer server, String phone) {
        send(Api.sendValiCode2Phone(phone, "regist"));
        send(Api.validateCode(phone, server.lastCodeSentTo(phone)));
        Constants.cache.userLoginRespons = new Gson().fromJson(send(Api.userRegister(PASSWORD, phone)), UserLoginResponse.class);
    }

    /** Registers the owner of the stand-in's car 1 or 2, binds the car (the scan's request), verified if asked; the phone. */
    public static String withCar(StubServer server, int car, boolean verified) {
        String phone = "1380000000" + car;
        register(server, phone);
        send(Api.bindCar("DA000" + car, "", "", ""));
        if (verified) {
            verify(car);
        }
        return phone;
    }

    /** The owner of car 1 or 2 fills in the real-name page that the app's request links to. */
    public static void verify(int car) {
        String link = send(Api.realNameUrl(Api.REAL_NAME_CERTIFICATION)).getAsJsonObject("rows").get("url").getAsString();
        Map<String, Object> signed = Api.realNameUrl();
        String page = submit(link, "userId", signed.get("userId"), "sign", signed.get("sign"), "timestamp", signed.get("timestamp"),
                "name", OWNERS[car - 1][0], "idCard", OWNERS[car - 1][1]);
        assertTrue(page, page.contains("认证成功"));
    }

    /** Sets the security code as the code screens send it; on: the check before car views switched on too. */
    public static void securityCode(String code, boolean on) {
        send(SettingApi.setCmdpsw(code));
        if (on) {
            send(SettingClone.setCmdPswIsOpen("1"));
        }
    }

    /** Posts a web page's form (names and values in turn) to its address, as the browser does; the page it answers. */
    public static String submit(String url, Object... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add((String) fields[i], String.valueOf(fields[i + 1]));
        }
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return page.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** From a new install: 登录/注册 on the main screen, the login screen. */
    public static Activity loginScreen() {
        AppHost.freshInstall();
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /** The login screen, the phone and password, 登录: where the login leads (the pop-up ad first, if any). */
    public static Activity logInto(String phone, String password) {
        Activity login = loginScreen();
        AppHost.type(login, "请输入手机号", phone);
        AppHost.type(login, "请输入密码", password);
        return AppHost.tap(login, "登录");
    }

    /** Logs in with the registered password, past the pop-up ad: the main screen. */
    public static Activity logIn(String phone) {
        Activity main = pastAd(logInto(phone, PASSWORD));
        assertEquals(AppHost.texts(main).toString(), MainActivity.class, main.getClass());
        return main;
    }

    /** Closes the server's pop-up ad if it shows: the screen under it. */
    public static Activity pastAd(Activity screen) {
        return screen instanceof AdActivity ? AppHost.tap(screen, "关闭") : screen;
    }
}
