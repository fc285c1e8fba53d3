/*
 * Walks the security code screens reached from the account safety page. It sets a first code in
 * two steps (new, then repeat), changes the code after the current one, and replaces a forgotten
 * code after the owner's name and ID card number. AppHost.typeCode types six digits and returns
 * the activity that follows, so a refused entry returns the same screen while a toast says why.
 * Once a code is set the cached user records it, and the 安全码 row then asks for the current code.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.mine.set.AccountSafeActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeAgainActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeNewActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account safety and the security code: set, change, forgot. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCodeTest extends StandInTest {

    /**
     * Opens Settings and its account safety row, and fails at once if another screen comes up.
     */
    private Activity accountSafety() {
        Activity safety = AppHost.tap(Mine.settings(), "账号与安全");
        assertEquals(AccountSafeActivity.class, safety.getClass());
        return safety;
    }

    @Test
    public void aVerifiedUserSetsTheFirstSecurityCodeFromAccountSafety() throws Exception {
        Owner.withCar(server, 1, true);
        Activity safety = accountSafety();
        // The account safety page shows the phone number masked.
        AppHost.assertShows(safety, "138*****001");

        Activity first = AppHost.tap(safety, "安全码");
        assertEquals(EditSecureCodeNewActivity.class, first.getClass());
        AppHost.assertShows(first, "请设置安全码");
        // Six digits on the new-code screen lead to the repeat screen.
        Activity again = AppHost.typeCode(first, "123456");
        assertEquals(EditSecureCodeAgainActivity.class, again.getClass());
        Activity back = AppHost.typeCode(again, "123456");

        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountSafeActivity.class, back.getClass());
        // The cached user now reports a code as set.
        assertTrue(Constants.cache.userLoginRespons.getUser().isSetCmdPsw());
        // Now the row asks for the current code first.
        assertEquals(EditSecureCodeActivity.class, AppHost.tap(back, "安全码").getClass());
    }

    @Test
    public void changingTheCodeRefusesAWrongCurrentCodeAndAMismatchedRepeat() throws Exception {
        Owner.withCar(server, 1, true);
        Owner.securityCode("123456", false);
        Activity current = AppHost.tap(accountSafety(), "安全码");
        assertEquals(EditSecureCodeActivity.class, current.getClass());

        // A wrong current code leaves the same screen in front.
        assertEquals(EditSecureCodeActivity.class, AppHost.typeCode(current, "111111").getClass());
        assertEquals("安全码错误，还可输入4次", ShadowToast.getTextOfLatestToast());

        Activity first = AppHost.typeCode(current, "123456");
        assertEquals(EditSecureCodeNewActivity.class, first.getClass());
        AppHost.assertShows(first, "请输入新的安全码");
        Activity again = AppHost.typeCode(first, "654321");
        // 654320 differs from 654321 only in its last digit, so the repeat screen stays and a
        // toast says the two differ.
        assertEquals(EditSecureCodeAgainActivity.class, AppHost.typeCode(again, "654320").getClass());
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // The matching repeat returns to account safety with the change toast.
        assertEquals(AccountSafeActivity.class, AppHost.typeCode(again, "654321").getClass());
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenCodeIsReplacedAfterTheOwnersNameAndIdCard() throws Exception {
        Owner.withCar(server, 1, true);
        Owner.securityCode("123456", false);
        // The forgotten-code link on the current-code screen leads to the name and ID card check.
        Activity verify = AppHost.tap(AppHost.tap(accountSafety(), "安全码"), "忘记安防码？");
        assertEquals(VerifyInformationActivity.class, verify.getClass());

        AppHost.type(verify, "请输入真实姓名", "张三");
        AppHost.type(verify, "请输入身份证号", "440101199001019999");
        // The ID number ending 9999 does not match the owner, so the page stays and shows the
        // error toast.
        assertEquals(VerifyInformationActivity.class, AppHost.tap(verify, "提交").getClass());
        assertEquals("姓名或身份证号有误", ShadowToast.getTextOfLatestToast());

        // Replaces the ID number in the field found by the text it holds.
        AppHost.type(verify, "440101199001019999", "440101199001011234");
        Activity first = AppHost.tap(verify, "提交");
        assertEquals(EditSecureCodeNewActivity.class, first.getClass());
        // The same code is typed on the new and repeat screens, and the flow ends with the change
        // toast, not the first-set one.
        Activity back = AppHost.typeCode(AppHost.typeCode(first, "246810"), "246810");
        assertEquals(AccountSafeActivity.class, back.getClass());
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }
}
