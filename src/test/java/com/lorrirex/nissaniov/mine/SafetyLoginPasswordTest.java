/*
 * Changes the login password from the account safety page of Settings. A wrong old password is
 * refused with a toast. The right one logs the owner out onto the login screen, after which the
 * new password logs in. Fields are filled and found by their hint or their current text, so later
 * steps address a field by what was typed into it.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.set.UpdatePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings → 账号与安全 → 登录密码: the old password, a new one, then a new login. */
@RunWith(RobolectricTestRunner.class)
public class SafetyLoginPasswordTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        Owner.withCar(server, 1, true);
    }

    @Test
    public void aChangedPasswordLogsOutAndIsTheOneThatLogsInAgain() {
        Activity change = AppHost.tap(AppHost.tap(Mine.settings(), "账号与安全"), "登录密码");
        assertEquals(UpdatePwdActivity.class, change.getClass());
        AppHost.type(change, "请输入原密码", "abc99999");
        AppHost.type(change, "请输入新密码", "xyz12345");
        // The eye beside the old password shows it.
        Mine.tapDescribed(change, "显示原密码");
        // The field is found by the text it holds. After the eye tap it no longer uses a
        // PasswordTransformationMethod, so the text is visible.
        assertFalse(((TextView) AppHost.findText(change, "abc99999")).getTransformationMethod() instanceof PasswordTransformationMethod);
        AppHost.tap(change, "确认修改");
        assertEquals("原密码不一致，请重新输入原密码", ShadowToast.getTextOfLatestToast());

        // Replaces the wrong old password with Owner.PASSWORD in the same field, found by its
        // current text.
        AppHost.type(change, "abc99999", Owner.PASSWORD);
        // Logged out: the app starts Main and then Login over it.
        Activity login = AppHost.tap(change, "确认修改");
        // The login flag in the cache is already cleared when the login screen comes up.
        assertFalse(Constants.cache.isLogin);
        assertEquals(LoginActivity.class, login.getClass());

        AppHost.type(login, "请输入密码", "xyz12345");
        // Only the new password is typed, and the login ends on MainActivity.
        assertEquals(MainActivity.class, Owner.pastAd(AppHost.tap(login, "登录")).getClass());
    }
}
