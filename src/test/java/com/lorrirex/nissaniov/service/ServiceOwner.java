package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.utils.MD5Utils;
import com.lorrirex.nissaniov.utils.RSAHelper;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import iovserver.StubServer;

/**
 * A car owner for the service tab's jobs: the account, its bound car and its real-name check are made
 * with the server's own requests (as the app's register, bind and real-name pages send them), then
 * the owner logs in through the app and opens the Service tab.
 */
final class ServiceOwner {

    static final String PASSWORD = "abc12345";

    final String phone;
    final StubServer server;
    int userId;
    String token;

    /** Owner 1 (car 粤A12345, no violations) or owner 2 (car 粤B54321, two violations). */
    ServiceOwner(StubServer server, int car) throws Exception {
        this.server = server;
        this.phone = "1380000000" + car;
        post("api", "iov331.app.sendValiCode2Phone", "phone", phone, "type", "regist");
        post("api", "iov331.app.judgeValicode", "phone", phone, "valicode", server.lastCodeSentTo(phone));
        JsonObject reg = post("api", "iov331.app.registUser", "userName", phone, "password", RSAHelper.enCryptRSA(PASSWORD));
        token = reg.get("token").getAsString();
        userId = reg.getAsJsonObject("user").get("userId").getAsInt();
        signed("iov331.app.userBindVeh", "DAId", "DA000" + car);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String page = send(server.url() + "realname/1", form("userId", String.valueOf(userId), "timestamp", ts,
                "sign", MD5Utils.encode(userId + token + ts), "name", car == 1 ? "张三" : "李四",
                "idCard", car == 1 ? "440101199001011234" : "44030419850505567X"));
        if (!page.contains("认证成功")) {
            throw new AssertionError(page);
        }
    }

    /** Launches the app, logs in through its login screen and opens the Service tab. */
    Activity serviceTab() {
        // The owner has allowed what the app asks for on first use.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        AppHost.type(login, "请输入手机号", phone);
        AppHost.type(login, "请输入密码", PASSWORD);
        // The login reply comes after the loading dialog's second.
        Activity home = AppHost.follow(AppHost.tap(login, "登录"), 2500);
        if (home instanceof AdActivity) {
            home = AppHost.tap(home, "关闭");
        }
        assertEquals(AppHost.texts(home) + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), MainActivity.class, home.getClass());
        Activity tab = AppHost.tap(home, "服务");
        if (AppHost.findText(tab, "我知道了") != null) {
            AppHost.tap(tab, "我知道了");
        }
        return tab;
    }

    /** Taps the list or grid row that shows the given text, and follows what it opens. */
    static Activity tapItem(Activity activity, String text) {
        android.view.View view = AppHost.findText(activity, text);
        while (!(view.getParent() instanceof android.widget.AdapterView)) {
            view = (android.view.View) view.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        return AppHost.follow(activity, 1000);
    }

    /** Taps the row with the given text in the pop-up window last shown, and lets the app run. */
    static void tapInPopup(String text) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View view = views.get(0);
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        AppHost.idle(1000);
    }

    /** Taps the view with the given text in the dialog last shown, and lets the app run. */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View view : views) {
            if (text.contentEquals(((android.widget.TextView) view).getText())) {
                view.performClick();
                AppHost.idle(1500);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }

    JsonObject signed(String api, String... fields) throws Exception {
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String[] all = new String[fields.length + 8];
        System.arraycopy(new String[]{"api", api, "userId", String.valueOf(userId), "timestamp", ts,
                "sign", MD5Utils.encode(userId + token + ts)}, 0, all, 0, 8);
        System.arraycopy(fields, 0, all, 8, fields.length);
        JsonObject o = post(all);
        if (!"1".equals(o.get("result").getAsString())) {
            throw new AssertionError(api + ": " + o);
        }
        return o;
    }

    private JsonObject post(String... fields) throws Exception {
        return new JsonParser().parse(send(server.url() + "iov_gw/api", form(fields))).getAsJsonObject();
    }

    private static String form(String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return body.toString();
    }

    private static String send(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
