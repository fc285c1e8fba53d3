/*
 * Drives the app's account screens under Robolectric against a test server, covering a password
 * change, a logout and a session ended by a login on another device. Each test logs in one
 * registered phone through Owner, taps labelled controls with AppHost, then checks the resulting
 * activity, toast, dialog and the static Constants.cache. The session and the expiry dialog live
 * in static fields, so setUp clears the dialog and tearDown waits out pending requests before the
 * next test.
 */
package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.set.UpdatePwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Changing the password, logging out, and a session the server no longer accepts. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends StandInTest {

    private static final String PHONE = "13900000031";

    @Before
    public void setUp() {
        // The app keeps its one session-expiry dialog in a static field, which outlives a test.
        ReflectionHelpers.setStaticField(BaseObserver.class, "customDialog", null);
        // Every test logs in with this phone, so it is registered before each one.
        Owner.register(server, PHONE);
    }

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
    }

    private static Activity settings(Activity home) {
        AppHost.tap(home, "我的");
        return AppHost.tap(home, "设置");
    }

    @Test
    public void changingThePasswordChecksTheOldOneThenSendsBackToLogin() {
        Activity home = Owner.logIn(PHONE);
        Activity update = AppHost.tap(AppHost.tap(settings(home), "账号与安全"), "登录密码");
        assertEquals(UpdatePwdActivity.class, update.getClass());

        AppHost.type(update, "请输入原密码", "abc99999");
        AppHost.type(update, "请输入新密码", "new12345");
        AppHost.tap(update, "确认修改");
        // A wrong old password only raises this toast and leaves the screen open, so the fields
        // can be retyped below.
        assertEquals("原密码不一致，请重新输入原密码", ShadowToast.getTextOfLatestToast());

        // The old-password field is found here by the text it now shows, the wrong password typed
        // above.
        AppHost.type(update, "abc99999", "abc12345");
        assertEquals(LoginActivity.class, AppHost.tap(update, "确认修改").getClass());
        assertFalse(Constants.cache.isLogin);
        // logInto lands on the ad screen, as HomeGateTest shows, so pastAd steps past it to reach
        // MainActivity with the new password.
        assertEquals(MainActivity.class, Owner.pastAd(Owner.logInto(PHONE, "new12345")).getClass());
    }

    @Test
    public void loggingOutClearsTheSessionButKeepsThePhone() {
        Activity home = Owner.logIn(PHONE);
        AppHost.tap(settings(home), "退出登录");
        Activity main = AppHost.tapInDialog("确定");
        assertEquals(MainActivity.class, main.getClass());
        assertFalse(Constants.cache.isLogin);
        assertNull(Constants.cache.userLoginRespons);
        Activity login = AppHost.tap(main, "登录/注册");
        assertEquals(LoginActivity.class, login.getClass());
        // The login response is dropped but the phone number is still offered for the next login.
        AppHost.assertShows(login, PHONE);
    }

    @Test
    public void aSessionTakenOverOnAnotherDeviceEndsWithTheServersNotice() {
        Activity home = Owner.logIn(PHONE);
        // A login with another device id replaces the session the app still holds.
        Owner.send(Api.userLogin(RuntimeEnvironment.getApplication(), PHONE, Owner.PASSWORD, "", "other-device"));

        // The Mine tab asks the server for the user's data with the old session.
        AppHost.tap(home, "我的");
        AppHost.idle(1000);
        // The message lists every dialog text, so a failure shows what appeared instead.
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().contains("您的账号已在其他设备登录，请重新登录"));
        assertFalse(Constants.cache.isLogin);
        Activity login = AppHost.tapInDialog("确定");
        assertEquals(LoginActivity.class, login.getClass());
    }
}
