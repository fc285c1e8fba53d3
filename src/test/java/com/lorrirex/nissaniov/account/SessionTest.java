package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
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

import java.lang.reflect.Field;

/** Changing the password, logging out, and a session the server no longer accepts. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends StandInTest {

    private static final String PHONE = "13900000031";

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
        // The app keeps its one session-expiry dialog in a static field, which outlives a test.
        Field dialog = BaseObserver.class.getDeclaredField("customDialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
        Accounts.register(server, PHONE, "abc12345");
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
    public void changingThePasswordChecksTheOldOneThenSendsBackToLogin() throws Exception {
        Activity home = LoginTest.logIn(PHONE, "abc12345");
        Activity update = AppHost.tap(AppHost.tap(settings(home), "账号与安全"), "登录密码");
        assertEquals(UpdatePwdActivity.class, update.getClass());

        AppHost.type(update, "请输入原密码", "abc99999");
        AppHost.type(update, "请输入新密码", "new12345");
        AppHost.tap(update, "确认修改");
        assertEquals("原密码不一致，请重新输入原密码", ShadowToast.getTextOfLatestToast());

        LoginTest.retype(update, "abc99999", "abc12345");
        Activity login = Accounts.tapInOrder(update, "确认修改", 1500);
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(Constants.cache.isLogin);

        AppHost.freshInstall();
        LoginTest.logIn(PHONE, "new12345");
    }

    @Test
    public void loggingOutClearsTheSessionButKeepsThePhone() {
        Activity home = LoginTest.logIn(PHONE, "abc12345");
        AppHost.tap(settings(home), "退出登录");
        Accounts.tapDialog("确定");
        Activity main = Accounts.followInOrder(home, 2500);
        assertEquals(MainActivity.class, main.getClass());
        assertFalse(Constants.cache.isLogin);
        assertNull(Constants.cache.userLoginRespons);
        Activity login = AppHost.tap(main, "登录/注册");
        assertEquals(LoginActivity.class, login.getClass());
        AppHost.assertShows(login, PHONE);
    }

    @Test
    public void aSessionTakenOverOnAnotherDeviceEndsWithTheServersNotice() throws Exception {
        Activity home = LoginTest.logIn(PHONE, "abc12345");
        Accounts.post(server, Api.userLogin(RuntimeEnvironment.getApplication(), PHONE, "abc12345", "", "other-device"));

        // The Mine tab asks the server for the user's data with the old session.
        AppHost.tap(home, "我的");
        AppHost.idle(1000);
        assertTrue(Accounts.dialogTexts().toString(), Accounts.dialogTexts().contains("您的账号已在其他设备登录，请重新登录"));
        assertFalse(Constants.cache.isLogin);
        Accounts.tapDialog("确定");
        Activity login = Accounts.followInOrder(home, 500);
        assertEquals(LoginActivity.class, login.getClass());
    }
}
