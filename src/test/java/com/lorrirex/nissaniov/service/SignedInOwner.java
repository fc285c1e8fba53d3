package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.utils.RSAHelper;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import iovserver.StubServer;

/**
 * The car owner of the stand-in's first car: registered, bound and real-name verified through the
 * server's own requests, then logged in through the app's login screen.
 */
final class SignedInOwner {

    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc12345";

    private SignedInOwner() {
    }

    /** Registers the owner, binds car DA0001 and verifies the real name, as the server's pages do. */
    private static String signed;

    static void prepare(StubServer server) throws Exception {
        post(server, "api=iov331.app.sendValiCode2Phone&type=regist&phone=" + PHONE);
        post(server, "api=iov331.app.judgeValicode&phone=" + PHONE + "&valicode=" + server.lastCodeSentTo(PHONE));
        JsonObject login = post(server, "api=iov331.app.registUser&userName=" + PHONE + "&password="
                + URLEncoder.encode(RSAHelper.enCryptRSA(PASSWORD), "UTF-8"));
        String userId = login.getAsJsonObject("user").get("userId").getAsString();
        String token = login.get("token").getAsString();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        signed = "userId=" + userId + "&timestamp=" + ts + "&sign=" + md5(userId + token + ts);
        assertEquals("1", post(server, "api=iov331.app.userBindVeh&DAId=DA0001&" + signed).get("result").getAsString());
        send(server.url() + "realname/1", signed + "&name=" + URLEncoder.encode("张三", "UTF-8") + "&idCard=440101199001011234");
    }

    /** Collects an address for the owner, as the map's "收藏" does (iov331.collAddr.add). */
    static void collect(StubServer server, String name, String addrInfo, String lat, String lng) throws Exception {
        assertEquals("1", post(server, "api=iov331.collAddr.add&" + signed + "&collAddrName=" + URLEncoder.encode(name, "UTF-8")
                + "&addrInfo=" + URLEncoder.encode(addrInfo, "UTF-8") + "&lat=" + lat + "&lng=" + lng + "&poiid=").get("result").getAsString());
    }

    /**
     * Launches the app with the permissions a user grants when asked (location, phone, contacts,
     * storage), logs in on its login screen and closes the pop-up ad: the main screen.
     */
    static Activity logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        AppHost.type(login, "请输入手机号", PHONE);
        AppHost.type(login, "请输入密码", PASSWORD);
        Activity home = AppHost.tap(login, "登录");
        if (home instanceof LoginActivity) {
            // The login reply keeps its loading dialog up for a second at least.
            home = AppHost.follow(home, 2000);
        }
        if (home instanceof AdActivity) {
            home = AppHost.tap(home, "关闭");
        }
        assertEquals(MainActivity.class, home.getClass());
        return home;
    }

    /** Taps the shown view with the given text in a window of its own (dialog, pop-up), or its clickable holder. */
    static void tapIn(View root, String text) {
        View found = AppHost.find(root, text);
        if (found == null) {
            throw new AssertionError("nothing labelled \"" + text + "\" in " + root);
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /** Opens the Service tab of the main screen and closes its first-run guide if it shows. */
    static Activity serviceTab(Activity main) {
        main = AppHost.tap(main, "服务");
        if (AppHost.findText(main, "我知道了") != null) {
            main = AppHost.tap(main, "我知道了");
        }
        return main;
    }

    /** Picks a destination on the address picker the row labelled "目的地" opens: search, then tap the place. */
    static Activity pickDestination(Activity form, String search, String place) {
        Activity picker = AppHost.tap(form, "目的地");
        AppHost.type(picker, "搜索地址", search);
        AppHost.idle(300);
        return AppHost.tap(picker, place);
    }

    /** Taps the row of a list view (AdapterView) that shows the text. */
    static void tapRow(Activity activity, String text) {
        View row = AppHost.find(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppHost.idle(200);
    }

    /** Taps a labelled button of the dialog shown last, once a moment has passed (some wire their buttons late). */
    static void tapInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps a labelled button of the pop-up window shown last. */
    static void tapInPopup(String text) {
        tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** Taps the view with the id (a control with a picture only) and follows what it opens. */
    static Activity tapId(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return AppHost.follow(activity, 1000);
    }

    private static JsonObject post(StubServer server, String form) throws Exception {
        return JsonParser.parseString(send(server.url() + "iov_gw/api", form + "&appCode=nissan")).getAsJsonObject();
    }

    private static String send(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
