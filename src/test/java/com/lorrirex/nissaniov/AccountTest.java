package com.lorrirex.nissaniov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.RegisterCarBindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register, log in and the server's refusals, against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends StandInTest {

    private static final String PHONE = "13900000009";

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
    }

    private Activity loginScreen() {
        Activity login = AppHost.tap(AppHost.toMainScreen(), "登录/注册");
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private void register(String password) throws Exception {
        Activity register = AppHost.tap(loginScreen(), "注册");
        AppHost.type(register, "请输入手机号", PHONE);
        AppHost.tap(register, "获取验证码");
        AppHost.type(register, "请输入验证码", server.lastCodeSentTo(PHONE));
        AppHost.tap(register, "我已阅读并同意");
        Activity setPassword = AppHost.tap(register, "注册");
        AppHost.type(setPassword, "请输入登录密码", password);
        assertEquals(RegisterCarBindActivity.class, AppHost.tap(setPassword, "确认").getClass());
        // The app is started anew: the account stays on the server only.
        AppHost.freshInstall();
    }

    private Activity logIn(String password) {
        Activity login = loginScreen();
        AppHost.type(login, "请输入手机号", PHONE);
        AppHost.type(login, "请输入密码", password);
        return AppHost.tap(login, "登录");
    }

    @Test
    public void aRegisteredAccountLogsInToTheHomeScreen() throws Exception {
        register("abc12345");
        Activity home = logIn("abc12345");
        if (home instanceof AdActivity) {
            // A logged-in home opens the server's pop-up ad first.
            home = AppHost.tap(home, "关闭");
        }
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(Constants.cache.isLogin);
        assertFalse(AppHost.texts(home).contains("登录/注册"));
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        register("abc12345");
        Activity screen = logIn("abc99999");
        assertEquals(LoginActivity.class, screen.getClass());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.cache.isLogin);
    }
}
