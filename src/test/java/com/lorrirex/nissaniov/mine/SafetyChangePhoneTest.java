/*
 * Changes the account's phone number in two steps. The first screen checks the login password and
 * stays open with a toast when it is wrong. The second takes the new number and the code the test
 * server sends to it, then returns to account security showing the masked number. A second test
 * checks the order of the second screen's input checks.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.mine.set.AccountSafeActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditPhoneActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditPhoneNextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings → 账号与安全 → 手机号: the login password, then the new number and its SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SafetyChangePhoneTest extends StandInTest {

    /**
     * Eleven digits, so it passes the length check and masks as 139*****077.
     */
    private static final String NEW_PHONE = "13900000077";

    @Before
    public void setUp() throws Exception {
        // Before each test, makes the owner of the first car with its verified flag set;
        // Mine.settings logs in that owner.
        Owner.withCar(server, 1, true);
    }

    private Activity passwordStep() {
        Activity step = AppHost.tap(AppHost.tap(Mine.settings(), "账号与安全"), "手机号");
        assertEquals(EditPhoneActivity.class, step.getClass());
        return step;
    }

    @Test
    public void theNumberChangesAfterTheLoginPasswordAndTheNewNumbersCode() {
        Activity step = passwordStep();
        AppHost.type(step, "请输入登录密码", "abc99999");
        // A wrong password keeps the password screen open and shows 密码错误.
        assertEquals(EditPhoneActivity.class, AppHost.tap(step, "下一步").getClass());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // Replaces the wrong password, found by its own text, with the account's real one.
        AppHost.type(step, "abc99999", Owner.PASSWORD);
        Activity next = AppHost.tap(step, "下一步");
        assertEquals(EditPhoneNextActivity.class, next.getClass());
        AppHost.type(next, "请输入新手机号", NEW_PHONE);
        AppHost.tap(next, "获取验证码");
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        // The code is read from what the test server recorded for the new number.
        AppHost.type(next, "请输入验证码", server.lastCodeSentTo(NEW_PHONE));
        Activity back = AppHost.tap(next, "保存");

        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountSafeActivity.class, back.getClass());
        assertEquals(NEW_PHONE, Constants.cache.userPhone);
        // The screen shows the first three and last three digits with five stars between.
        AppHost.assertShows(AppHost.returnTo(back), "139*****077");
    }

    @Test
    public void theNewNumberIsCheckedBeforeACodeIsSentOrTheNumberSaved() {
        Activity step = passwordStep();
        AppHost.type(step, "请输入登录密码", Owner.PASSWORD);
        Activity next = AppHost.tap(step, "下一步");
        assertEquals(EditPhoneNextActivity.class, next.getClass());

        // Seven digits only.
        AppHost.type(next, "请输入新手机号", "1390000");
        AppHost.tap(next, "获取验证码");
        // The code request checks the number first and sends nothing.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        AppHost.tap(next, "保存");
        // Saving checks the code before the number, so the empty code is reported first.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        AppHost.type(next, "请输入验证码", "123456");
        AppHost.tap(next, "保存");
        // With a code typed in, saving reaches the length check and refuses the seven digits.
        assertEquals("请输入11位长度的手机号", ShadowToast.getTextOfLatestToast());
    }
}
