package com.lorrirex.nissaniov.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import iovserver.StubServer;

/** Brings a car owner to the home screen: registered and logged in through the app's screens. */
final class HomeSetup {

    static final String PASSWORD = "abc12345";

    private HomeSetup() {
    }

    /** The user has allowed the app's permissions at the system's prompt. */
    static void grantPermissions() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
    }

    /** Logs in through the screens and closes the home pop-up ad: the main screen. */
    static Activity logIn(String phone) {
        Activity home = logInShowingTheAd(phone);
        return home instanceof AdActivity ? AppHost.tap(home, "关闭") : home;
    }

    /** Logs in through the screens: the first screen after it. */
    static Activity logInShowingTheAd(String phone) {
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        assertEquals(LoginActivity.class, login.getClass());
        AppHost.type(login, "请输入手机号", phone);
        AppHost.type(login, "请输入密码", PASSWORD);
        Activity next = AppHost.tap(login, "登录");
        // The login's loading dialog stays at least a second before the app moves on.
        return next instanceof LoginActivity ? AppHost.follow(next, 2500) : next;
    }

    /** Posts a request the app builds, signed with the app's session, as its view models do. */
    static JsonObject post(Map<String, Object> request) {
        return RetrofitHelper.createApi(NetworkService.class).request(request).blockingFirst();
    }

    /**
     * A car owner registered through the requests the register screens post (registering is not
     * the job under test here), the car bound (the binding request the scan flow posts), verified
     * on the server's real-name page (the form its web view shows), then logged in through the
     * login screen: the main screen.
     */
    static Activity quickOwnerAtHome(StubServer server, String phone, String daId, String name, String idCard) throws Exception {
        return quickOwnerAtHome(server, phone, daId, name, idCard, null);
    }

    /** The same, with more requests of the owner's session (e.g. setting a fence) made before logging in. */
    static Activity quickOwnerAtHome(StubServer server, String phone, String daId, String name, String idCard,
                                     Runnable alsoBeforeLogIn) throws Exception {
        quickRegister(server, phone);
        return bindVerifyAndLogIn(server, phone, daId, name, idCard, alsoBeforeLogIn);
    }

    /** Registers through the requests of the register screens; the app is left logged in. */
    static void quickRegister(StubServer server, String phone) {
        post(Api.sendValiCode2Phone(phone, "regist"));
        post(Api.validateCode(phone, server.lastCodeSentTo(phone)));
        JsonObject registered = post(Api.userRegister(PASSWORD, phone));
        assertEquals(registered.toString(), "1", registered.get("result").getAsString());
        com.lorrirex.nissaniov.utils.Constants.cache.userLoginRespons = new com.google.gson.Gson().fromJson(registered,
                com.lorrirex.nissaniov.model.common.UserLoginResponse.class);
    }

    /** Binds the car through the binding request of the scan flow. */
    static void bind(String daId) {
        JsonObject bound = post(Api.bindCar(daId, "", "", ""));
        assertEquals(bound.toString(), "1", bound.get("result").getAsString());
    }

    private static Activity bindVerifyAndLogIn(StubServer server, String phone, String daId, String name, String idCard,
                                               Runnable alsoBeforeLogIn) throws Exception {
        JsonObject bound = post(Api.bindCar(daId, "", "", ""));
        assertEquals(bound.toString(), "1", bound.get("result").getAsString());
        JsonObject link = post(Api.realNameUrl(Api.REAL_NAME_CERTIFICATION));
        Map<String, Object> signed = Api.realNameUrl();
        StringBuilder form = new StringBuilder("name=" + URLEncoder.encode(name, "UTF-8") + "&idCard=" + idCard);
        for (String k : new String[]{"userId", "sign", "timestamp"}) {
            form.append('&').append(k).append('=').append(signed.get(k));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(link.getAsJsonObject("rows").get("url").getAsString()).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String page = new String(readAll(in), StandardCharsets.UTF_8);
            if (!page.contains("认证成功")) {
                throw new AssertionError(page);
            }
        }
        if (alsoBeforeLogIn != null) {
            alsoBeforeLogIn.run();
        }
        AppHost.freshInstall();
        return logIn(phone);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Lets the main thread's clock run on, for what the app posts with a delay. */
    static void passTime(long millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Taps the control that follows the given label (a picture-only control). */
    static void tapNextTo(Activity activity, String label) {
        android.view.View text = AppHost.findText(activity, label);
        android.view.ViewGroup parent = (android.view.ViewGroup) text.getParent();
        parent.getChildAt(parent.indexOfChild(text) + 1).performClick();
        AppHost.idle(500);
    }

    /**
     * The screens open (not finishing), oldest first. AppHost starts the screens that the app asks
     * for in one step last-asked first, so the top may not be the one the app asked for last.
     */
    static java.util.List<Class<?>> openScreens() throws ReflectiveOperationException {
        java.lang.reflect.Field stack = AppHost.class.getDeclaredField("STACK");
        stack.setAccessible(true);
        java.util.List<Class<?>> open = new java.util.ArrayList<>();
        for (Object a : (java.util.List<?>) stack.get(null)) {
            if (!((Activity) a).isFinishing()) {
                open.add(a.getClass());
            }
        }
        return open;
    }

    /** Scrolls the list to its end and pulls the screen up there, as a finger does, and lets the next page come. */
    static void pullUpAtTheEnd(android.view.View layout, android.support.v7.widget.RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.idle(200);
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 20f;
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
        AppHost.idle(1500);
    }

    /** The first shown text on the screen that starts with the given words. */
    static String textStarting(Activity activity, String start) {
        for (String t : AppHost.texts(activity)) {
            if (t.startsWith(start)) {
                return t;
            }
        }
        throw new AssertionError("no text " + start + "... on " + AppHost.texts(activity));
    }

    /** The texts of the dialog shown last. */
    static java.util.List<String> dialogTexts() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), texts, null, null);
        }
        return texts;
    }

    /** Taps the control with the given text in the dialog shown last. */
    static void tapInDialog(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        collect(d.getWindow().getDecorView(), new java.util.ArrayList<>(), text, found);
        for (android.view.View v : found) {
            for (android.view.View row = v; row.getParent() instanceof android.view.View; row = (android.view.View) row.getParent()) {
                if (row.getParent() instanceof android.widget.AbsListView) {
                    android.widget.AbsListView list = (android.widget.AbsListView) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    AppHost.idle(300);
                    return;
                }
            }
            while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) {
                v = (android.view.View) v.getParent();
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                AppHost.idle(300);
                return;
            }
        }
        throw new AssertionError("nothing to tap labelled " + text + " in the dialog: " + dialogTexts());
    }

    private static void collect(android.view.View view, java.util.List<String> texts, String wanted, java.util.List<android.view.View> found) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            String t = ((android.widget.TextView) view).getText().toString();
            texts.add(t);
            if (t.equals(wanted)) {
                found.add(view);
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts, wanted, found);
            }
        }
    }
}
