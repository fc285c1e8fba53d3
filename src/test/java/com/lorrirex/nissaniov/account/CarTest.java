package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.LoginScanActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.UnbindCarActivity;
import com.lorrirex.nissaniov.view.activity.UnbindCarSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** With a bound car: confirming a head-unit login by scanning, and unbinding the car (security code, then the reason). */
@RunWith(RobolectricTestRunner.class)
public class CarTest extends StandInTest {

    private Activity home;

    @Before
    public void setUp() throws Exception {
        Owner.withCar(server, 1, false);
        Owner.securityCode("123456", false);
        home = Owner.logIn(Owner.PHONE);
        // Guards both tests' premise: the session stored by the login must already show a bound
        // car.
        assertTrue(Constants.cache.userLoginRespons.getUser().isBindVehicle());
    }

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
        // The scanner's result travels in a system property, so it is cleared to keep it out of
        // the next test.
        System.clearProperty("scan.result");
    }

    private Activity scanFromHome(String code) {
        System.setProperty("scan.result", code);
        return AppHost.tap(home, "扫一扫");
    }

    @Test
    public void theHeadUnitsLoginIsConfirmedByScanningItsCode() {
        // A code not in the head unit's form is refused with a toast.
        scanFromHome("not-a-head-unit");
        assertEquals("扫描功能仅用于车机的绑定和登录", ShadowToast.getTextOfLatestToast());

        Activity confirm = scanFromHome("DA0001_tmp9_CLIENT0001_md5_1");
        assertEquals(AppHost.texts(confirm).toString(), LoginScanActivity.class, confirm.getClass());
        assertEquals(MainActivity.class, Owner.pastAd(AppHost.follow(AppHost.tap(confirm, "确认登录"), 1500)).getClass());
    }

    @Test
    public void unbindingNeedsTheSecurityCodeThenAsksWhy() {
        AppHost.tap(home, "我的");
        // The personal page is reached through the 未认证 label because car 1 was bound without
        // real-name verification.
        Activity personal = AppHost.tap(home, "未认证");
        Activity unbind = AppHost.tap(AppHost.tap(personal, "车辆信息"), "解除绑定");
        assertEquals(AppHost.texts(unbind).toString(), UnbindCarActivity.class, unbind.getClass());

        AppHost.typeCode(unbind, "654321");
        // A wrong code leaves the screen open and reports the attempts left, 4 after this first
        // miss.
        AppHost.assertShows(unbind, "安全码错误，还可输入4次");
        AppHost.typeCode(unbind, "123456");
        Activity reason = AppHost.follow(AppHost.tap(unbind, "确认解绑"), 1500);
        assertEquals(AppHost.texts(reason).toString(), UnbindCarSuccessActivity.class, reason.getClass());
        // Unbinding updates the cached session at once, before any reason is submitted.
        assertFalse(Constants.cache.userLoginRespons.getUser().isBindVehicle());
        assertNull(Constants.cache.userLoginRespons.getCarInfo());

        AppHost.tap(reason, "提交");
        // Submitting needs a reason chosen, and 其他原因 also needs its text filled in.
        assertEquals("请选择解绑原因", ShadowToast.getTextOfLatestToast());
        AppHost.tap(reason, "其他原因");
        AppHost.tap(reason, "提交");
        assertEquals("请填写解绑其他原因", ShadowToast.getTextOfLatestToast());
        AppHost.type(reason, "请输入其他解绑原因", "换车了");
        assertEquals(MainActivity.class, Owner.pastAd(AppHost.follow(AppHost.tap(reason, "提交"), 1500)).getClass());
    }
}
