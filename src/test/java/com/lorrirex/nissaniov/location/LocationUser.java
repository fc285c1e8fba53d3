package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureSupportMapFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * Set-up shared by the Location tab tests: the backend stand-in, the owner of its first car (made
 * by the server's own requests: register, bind, real-name page) and the way to the tab.
 */
public abstract class LocationUser extends StandInTest {

    /** The owner phone of the stand-in's first car, so binding needs no ID check. */
    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc12345";
    /** The first car of the stand-in's data file. */
    static final double CAR_LAT = 22.5431, CAR_LNG = 114.0579;
    String auth;

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
        // The user allows what the main screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        ownerWithCar();
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
    }

    JsonObject post(Map<String, Object> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return post(body.toString());
    }

    JsonObject post(String form) throws Exception {
        JsonObject o = JsonParser.parseString(send("iov_gw/api", form)).getAsJsonObject();
        assertEquals(o.toString(), "1", o.get("result").getAsString());
        return o;
    }

    private String send(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                b.write(buf, 0, n);
            }
            return b.toString("UTF-8");
        }
    }

    /** The owner account with the car bound and real-name verified; auth signs later requests. */
    private void ownerWithCar() throws Exception {
        post(Api.sendValiCode2Phone(PHONE, "regist"));
        post(Api.validateCode(PHONE, server.lastCodeSentTo(PHONE)));
        JsonObject reg = post(Api.userRegister(PASSWORD, PHONE));
        String uid = reg.getAsJsonObject("user").get("userId").getAsString();
        String ts = RequestAction.getTime();
        auth = "userId=" + uid + "&sign=" + RequestAction.md5Sign(uid, reg.get("token").getAsString(), ts) + "&timestamp=" + ts;
        post(auth + "&api=iov331.app.userBindVeh&DAId=DA0001");
        if (!realNameVerified()) {
            return;
        }
        String page = send("realname/1", auth + "&name=" + URLEncoder.encode("张三", "UTF-8") + "&idCard=440101199001011234");
        assertTrue(page, page.contains("认证成功"));
    }

    /** Whether the owner passes the real-name page; true but for tests of that gate. */
    boolean realNameVerified() {
        return true;
    }

    /** Logs in through the app and opens the Location tab (tab 1 of the main screen). */
    FragmentActivity locationTab() {
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        assertEquals(LoginActivity.class, login.getClass());
        AppHost.type(login, "请输入手机号", PHONE);
        AppHost.type(login, "请输入密码", PASSWORD);
        Activity home = AppHost.tap(login, "登录");
        if (home instanceof LoginActivity) {
            // The login's loading dialog holds the answer for at least a second.
            home = AppHost.follow(home, 2000);
        }
        if (home instanceof AdActivity) {
            home = AppHost.tap(home, "关闭");
        }
        assertEquals(MainActivity.class, home.getClass());
        return (FragmentActivity) AppHost.tap(home, "导航");
    }

    static LocationFragment locationFragment(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationFragment) {
                return (LocationFragment) f;
            }
        }
        throw new AssertionError("no Location tab");
    }

    static AMap map(FragmentActivity main) {
        return ((TextureSupportMapFragment) locationFragment(main).getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /** The shown panels of the tab, by class name. */
    static List<String> panels(FragmentActivity main) {
        List<String> names = new ArrayList<>();
        for (Fragment f : locationFragment(main).getChildFragmentManager().getFragments()) {
            if (f != null && f.getTag() != null && !f.isHidden()) {
                names.add(f.getClass().getSimpleName());
            }
        }
        return names;
    }

    /** Taps an image button (its label is a text beside it) and lets the app run. */
    static Activity tapView(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        return AppHost.follow(activity, 1000);
    }

    /** Touches a view as a finger does (pressed while the click runs), for controls that read isPressed. */
    static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle(300);
    }

    /** Lets the main looper's clock run on, so list layouts and short delays take place. */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        AppHost.idle(100);
    }

    /** Taps the top bar's collect (0) or share (2) button. */
    static void tapTopBar(FragmentActivity main, int index) {
        // A user waits for the loading dialog of the panel's own request to go.
        long end = System.currentTimeMillis() + 3000;
        while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < end) {
            AppHost.idle(100);
        }
        ((android.view.ViewGroup) main.findViewById(R.id.ll_share_and_collect)).getChildAt(index).performClick();
        // The request's loading dialog stays at least 1 s before the answer is handled.
        AppHost.idle(1500);
    }
}
