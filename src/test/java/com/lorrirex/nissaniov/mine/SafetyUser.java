package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.utils.MD5Utils;
import com.lorrirex.nissaniov.utils.RSAHelper;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import iovserver.StubServer;

/**
 * The account the Settings jobs start from: the owner of the stand-in's first car, made on the
 * server through its own requests (register, bind, real-name), then logged in through the app.
 */
final class SafetyUser {

    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc12345";

    private SafetyUser() {
    }

    /** Registers the account; with a car, binds the first car; verified, passes real-name. */
    static void create(StubServer server, boolean bindCar, boolean verified) throws Exception {
        create(server, bindCar, verified, null, false);
    }

    /** As above, and with a security code, sets it; securityCodeOn switches the check before commands on. */
    static void create(StubServer server, boolean bindCar, boolean verified, String securityCode, boolean securityCodeOn) throws Exception {
        create(server, PHONE, "DA0001", bindCar, securityCode, securityCodeOn);
        if (verified) {
            verify(server, "张三", "440101199001011234");
        }
    }

    /** The owner of the stand-in's second car (13800000002, 李四, a car with faults), bound and verified. */
    static void createSecondCarOwner(StubServer server) throws Exception {
        create(server, "13800000002", "DA0002", true, null, false);
        verify(server, "李四", "44030419850505567X");
    }

    /** The form fields that sign a request as the account made last. */
    private static String session;

    private static void create(StubServer server, String phone, String daId, boolean bindCar, String securityCode, boolean securityCodeOn) throws Exception {
        post(server, "api=iov331.app.sendValiCode2Phone&type=regist&phone=" + phone);
        post(server, "api=iov331.app.judgeValicode&phone=" + phone + "&valicode=" + server.lastCodeSentTo(phone));
        JsonObject reg = post(server, "api=iov331.app.registUser&userName=" + phone + "&password=" + enc(RSAHelper.enCryptRSA(PASSWORD)));
        String token = reg.get("token").getAsString();
        String uid = reg.getAsJsonObject("user").get("userId").getAsString();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        session = "&userId=" + uid + "&timestamp=" + ts + "&sign=" + MD5Utils.encode(uid + token + ts);
        if (bindCar) {
            assertEquals("1", post(server, "api=iov331.app.userBindVeh&DAId=" + daId + session).get("result").getAsString());
        }
        if (securityCode != null) {
            assertEquals("1", post(server, "api=iov331.app.addCmdPsw&newCmdPsw=" + enc(RSAHelper.enCryptRSA(securityCode)) + session).get("result").getAsString());
        }
        if (securityCodeOn) {
            assertEquals("1", post(server, "api=iov331.app.setCmdPswIsOpen&isOpen=1" + session).get("result").getAsString());
        }
    }

    private static void verify(StubServer server, String name, String idCard) throws Exception {
        send(server.url() + "realname/1", session.substring(1) + "&name=" + enc(name) + "&idCard=" + idCard);
    }

    /** From a fresh start: Main → 登录/注册 → phone and password → 登录, past the pop-up ad. */
    static Activity logIn() {
        return logIn(PHONE);
    }

    static Activity logIn(String phone) {
        // The user has granted what the app asks for (location on the home screen, storage, contacts).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        AppHost.type(login, "请输入手机号", phone);
        AppHost.type(login, "请输入密码", PASSWORD);
        Activity home = AppHost.tap(login, "登录");
        if (home instanceof AdActivity) {
            home = AppHost.tap(home, "关闭");
        }
        assertEquals(MainActivity.class, home.getClass());
        return home;
    }

    /** Logged in: the Mine tab → 设置. */
    static Activity settings() {
        Activity main = logIn();
        AppHost.tap(main, "我的");
        return AppHost.tap(main, "设置");
    }

    /** Taps as AppHost does, then waits out the loading dialog, which holds each answer back for a second. */
    static Activity tapAndWait(Activity activity, String text) {
        AppHost.tap(activity, text);
        return AppHost.follow(activity, 1600);
    }

    /** Taps the shown control described by the given words (switches carry no text). */
    static Activity tapDescribed(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown() && view.hasOnClickListeners()) {
                view.performClick();
                return AppHost.follow(activity, 1000);
            }
        }
        throw new AssertionError("nothing described \"" + description + "\" on " + activity.getClass().getSimpleName());
    }

    /** Types a code into the shown 6-cell code field of the latest dialog, or else of the screen. */
    static Activity typeCode(Activity activity, String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridPasswordView cells = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView()) : null;
        if (cells == null) {
            cells = find(activity.getWindow().getDecorView());
        }
        if (cells == null) {
            throw new AssertionError("no code field on " + activity.getClass().getSimpleName());
        }
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (cells.getChildAt(i) instanceof EditText) {
                ((EditText) cells.getChildAt(i)).setText(code);
            }
        }
        // The loading dialog holds each answer back for a second.
        return AppHost.follow(activity, 1600);
    }

    private static GridPasswordView find(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof GridPasswordView) {
            return (GridPasswordView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridPasswordView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts of the dialog shown last. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the control with the given text in the dialog shown last, and follows what it opens. */
    static Activity tapInDialog(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view.isShown() && view.hasOnClickListeners()) {
                view.performClick();
                return AppHost.follow(activity, 1600);
            }
        }
        throw new AssertionError("nothing to tap labelled \"" + text + "\" in " + dialog);
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static JsonObject post(StubServer server, String body) throws Exception {
        return new JsonParser().parse(send(server.url() + "iov_gw/api", body + "&appCode=nissan")).getAsJsonObject();
    }

    private static String send(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
