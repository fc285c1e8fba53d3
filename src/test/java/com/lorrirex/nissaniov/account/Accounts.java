package com.lorrirex.nissaniov.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.model.event.Webkit;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;
import com.lorrirex.nissaniov.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import iovserver.StubServer;

/**
 * Sets up accounts on the backend stand-in with the app's own request builders (networking.Api),
 * for tests whose job is not the registering or binding itself.
 */
final class Accounts {

    private Accounts() {
    }

    /** Posts one of the app's request maps as the app does (form fields to iov_gw/api). */
    static JsonObject post(StubServer server, Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "iov_gw/api").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    /**
     * Taps the control with the given label, waits, then starts the activities the app asked for in
     * the order it asked (Robolectric hands them back newest first, and AppHost.follow starts them
     * so); returns the screen then on top.
     */
    static Activity tapInOrder(Activity screen, String label, long waitMillis) {
        View control = AppHost.findText(screen, label);
        while (!control.hasOnClickListeners()) {
            control = (View) control.getParent();
        }
        control.performClick();
        return followInOrder(screen, waitMillis);
    }

    /** Lets the app run for a while, then starts the activities it asked for, in the order it asked. */
    static Activity followInOrder(Activity screen, long waitMillis) {
        AppHost.idle(waitMillis);
        List<Intent> asked = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            asked.add(0, i);
        }
        Activity top = screen;
        for (Intent i : asked) {
            top = AppHost.start(i);
        }
        return AppHost.follow(top, 500);
    }

    /**
     * Plays the web page the screen's WebView loaded (Robolectric runs no page): submits its form
     * with the given fields to the loaded address, as the browser would, then calls the app's
     * "webkit" bridge as the page's script does on success. The stand-in serves the page of any
     * host (the app's real-name host among them), so the form goes to its address.
     */
    static String submitWebPage(Activity screen, String fields) throws IOException {
        WebView web = AppHost.find(screen.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl().replaceFirst("^https?://[^/]+/", System.getProperty("iov.server.url"));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(fields.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        String page = body.toString("UTF-8");
        if (page.contains("webkit.unicombundSuccessBackToBottom")) {
            ((Webkit) shadowOf(web).getJavascriptInterface("webkit")).unicombundSuccessBackToBottom();
        }
        return page;
    }

    /** Taps the control with the given label on the dialog shown last. */
    static void tapDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View control = AppHost.find(dialog.getWindow().getDecorView(), label);
        if (control == null) {
            throw new AssertionError("no \"" + label + "\" on the dialog");
        }
        while (!control.hasOnClickListeners()) {
            control = (View) control.getParent();
        }
        control.performClick();
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Registers an account on the server; returns its login response. */
    static JsonObject register(StubServer server, String phone, String password) throws IOException {
        post(server, Api.sendValiCode2Phone(phone, "regist"));
        post(server, Api.validateCode(phone, server.lastCodeSentTo(phone)));
        JsonObject login = post(server, Api.userRegister(password, phone));
        if (!"1".equals(login.get("result").getAsString())) {
            throw new IllegalStateException(login.toString());
        }
        return login;
    }

    /** Registers an account, binds the car of the given head unit to it (its owner's phone) and sets the security code. */
    static void registerWithCar(StubServer server, String phone, String password, String daId, String clientId, String securityCode) throws Exception {
        registerWithCar(server, phone, password, daId, clientId, securityCode, null, null);
    }

    /** The same, and the owner's real name verified (when ownerName is given). */
    static void registerWithCar(StubServer server, String phone, String password, String daId, String clientId, String securityCode,
                                String ownerName, String ownerIdCard) throws Exception {
        JsonObject login = register(server, phone, password);
        // The app signs with the session it holds; hold this one for the requests only.
        Constants.cache.userLoginRespons = new Gson().fromJson(login, UserLoginResponse.class);
        JsonObject bound = post(server, Api.bindCar(daId, clientId, "tok", "md5"));
        JsonObject code = post(server, SettingApi.setCmdpsw(securityCode));
        if (ownerName != null) {
            // The owner's real-name page, submitted as the page's form does.
            String userId = "" + Constants.cache.userLoginRespons.getUser().getUserId(), time = RequestAction.getTime();
            String form = "userId=" + userId + "&timestamp=" + time
                    + "&sign=" + RequestAction.md5Sign(userId, Constants.cache.userLoginRespons.getToken(), time)
                    + "&name=" + URLEncoder.encode(ownerName, "UTF-8") + "&idCard=" + ownerIdCard;
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "realname/1").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            c.getInputStream().close();
        }
        AppHost.freshInstall();
        if (!"1".equals(bound.get("result").getAsString()) || !"1".equals(code.get("result").getAsString())) {
            throw new IllegalStateException(bound + " " + code);
        }
    }

    /** Types a code into the screen's 6-cell code field, as the keyboard does. */
    static void typeCode(Activity screen, String code) {
        GridPasswordView grid = findGrid(screen.getWindow().getDecorView());
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i) instanceof EditText) {
                ((EditText) grid.getChildAt(i)).setText(code);
            }
        }
        AppHost.idle(50);
    }

    private static GridPasswordView findGrid(View view) {
        if (view instanceof GridPasswordView) {
            return (GridPasswordView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridPasswordView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
