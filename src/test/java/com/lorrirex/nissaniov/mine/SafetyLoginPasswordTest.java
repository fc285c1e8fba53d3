package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.set.UpdatePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J19: Settings → 账号与安全 → 登录密码: the old password, a new one, then a new login. */
@RunWith(RobolectricTestRunner.class)
public class SafetyLoginPasswordTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
        SafetyUser.create(server, true, true);
    }

    @Test
    public void aChangedPasswordLogsOutAndIsTheOneThatLogsInAgain() {
        Activity change = AppHost.tap(AppHost.tap(SafetyUser.settings(), "账号与安全"), "登录密码");
        assertEquals(UpdatePwdActivity.class, change.getClass());
        AppHost.type(change, "请输入原密码", "abc99999");
        AppHost.type(change, "请输入新密码", "xyz12345");
        // The eye beside the old password shows it.
        SafetyUser.tapDescribed(change, "显示原密码");
        assertFalse(((TextView) AppHost.findText(change, "abc99999")).getTransformationMethod() instanceof PasswordTransformationMethod);
        AppHost.tap(change, "确认修改");
        assertEquals("原密码不一致，请重新输入原密码", ShadowToast.getTextOfLatestToast());

        AppHost.type(change, "abc99999", SafetyUser.PASSWORD);
        // Logged out: the app starts Main and then Login; AppHost brings the later-started Main
        // up last, so the user goes to the login from there.
        Activity screen = SafetyUser.tapAndWait(change, "确认修改");
        assertFalse(Constants.cache.isLogin);
        Activity login = AppHost.tap(screen, "登录/注册");
        assertEquals(LoginActivity.class, login.getClass());

        AppHost.type(login, "请输入密码", "xyz12345");
        Activity home = AppHost.tap(login, "登录");
        if (home instanceof AdActivity) {
            home = AppHost.tap(home, "关闭");
        }
        assertEquals(MainActivity.class, home.getClass());
    }
}
