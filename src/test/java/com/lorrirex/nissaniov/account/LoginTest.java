package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.ModifyPwdActivity;
import com.lorrirex.nissaniov.view.activity.set.ForgetPwdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in (with the SMS code the server asks for), experience mode, and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInTest {

    private static final String PHONE = "13900000021";

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
    }

    @Test
    public void afterThreeWrongPasswordsTheLoginNeedsTheSmsCode() {
        Owner.register(server, PHONE);
        // The first wrong password only toasts 密码错误, keeps the login screen and leaves the user
        // logged out.
        Activity login = Owner.logInto(PHONE, "abc00000");
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.cache.isLogin);
        // The second wrong attempt still shows no code field. Only the third brings the server's
        // demand, shown by both the toast and the new field.
        AppHost.tap(login, "登录");
        assertNull(AppHost.findText(login, "请输入验证码"));
        AppHost.tap(login, "登录");
        assertEquals("密码错误，请输入验证码后重试", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppHost.findText(login, "请输入验证码"));

        // Fields are found by the text they currently show, so the wrong password typed earlier is
        // replaced in place by the registered one.
        AppHost.type(login, "abc00000", "abc12345");
        AppHost.tap(login, "获取验证码");
        String code = server.lastCodeSentTo(PHONE);
        AppHost.type(login, "请输入验证码", code);
        // Going back to the password field leaves the code row in place.
        AppHost.findText(login, code).requestFocus();
        AppHost.findText(login, "abc12345").requestFocus();
        // A short idle lets the focus changes be handled before checking that the code row is
        // still there.
        AppHost.idle(50);
        assertNotNull(AppHost.findText(login, code));
        assertEquals(MainActivity.class, Owner.pastAd(AppHost.tap(login, "登录")).getClass());
        assertTrue(Constants.cache.isLogin);
        // A successful login records the phone in the cache as the session's user.
        assertEquals(PHONE, Constants.cache.userPhone);
    }

    @Test
    public void experienceModeEntersWithoutAnAccount() {
        // Experience mode reaches the main screen with no login response cached at all.
        Activity home = AppHost.tap(Owner.loginScreen(), "体验模式");
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(Constants.cache.isExperience);
        assertNull(Constants.cache.userLoginRespons);
        AppHost.tap(home, "我的");
        // Account features refuse in experience mode with a toast rather than opening.
        AppHost.tap(home, "帮助与反馈");
        assertEquals("体验模式下不可用，请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        Owner.register(server, PHONE);
        Activity login = Owner.loginScreen();
        // The phone is typed only here, so the reset screen must take it from the login screen;
        // the code below is read for this same phone.
        AppHost.type(login, "请输入手机号", PHONE);
        Activity forget = AppHost.tap(login, "忘记密码");
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        AppHost.tap(forget, "获取验证码");
        AppHost.type(forget, "请输入验证码", server.lastCodeSentTo(PHONE));
        Activity reset = AppHost.tap(forget, "下一步");
        assertEquals(ModifyPwdActivity.class, reset.getClass());

        // An all-digit password breaks the rule that letters and digits are both needed, and is
        // refused with a toast.
        AppHost.type(reset, "请输入登录密码", "12345678");
        AppHost.tap(reset, "确认");
        assertEquals("密码格式不正确，请输入字母和数字组合", ShadowToast.getTextOfLatestToast());
        AppHost.type(reset, "12345678", "xyz98765");
        Activity back = AppHost.tap(reset, "确认");
        // The reset returns to the login screen with the phone filled in and the user still logged
        // out, and the new password then logs in.
        assertEquals(LoginActivity.class, back.getClass());
        AppHost.assertShows(back, PHONE);
        assertFalse(Constants.cache.isLogin);
        assertEquals(MainActivity.class, Owner.pastAd(Owner.logInto(PHONE, "xyz98765")).getClass());
    }
}
