package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;
import com.lorrirex.nissaniov.view.activity.RealNameWebActivity;
import com.lorrirex.nissaniov.view.activity.UnBindRealActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Real-name verification of the bound car's owner, and removing it again. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends StandInTest {

    private static final String OWNER = "13800000001";

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
    }

    @Test
    public void theOwnerVerifiesTheirRealNameAfterBinding() throws Exception {
        Accounts.register(server, OWNER, "abc12345");
        Activity home = LoginTest.logIn(OWNER, "abc12345");
        AppHost.tap(home, "我的");
        Activity bind = AppHost.tap(AppHost.tap(home, "未认证"), "车辆信息");
        AppHost.tap(bind, "验证码绑定");
        AppHost.type(bind, "请输入车机验证码", "KY0001");
        Activity bound = AppHost.follow(AppHost.tap(bind, "立即绑定"), 3000);
        assertEquals(BindIdentityCarActivity.class, bound.getClass());

        Activity web = AppHost.tap(bound, "去实名认证");
        String failed = Accounts.submitWebPage(web, "name=%E5%BC%A0%E4%B8%89&idCard=440101199001019999");
        assertTrue(failed, failed.contains("认证失败"));
        Accounts.submitWebPage(web, "name=%E5%BC%A0%E4%B8%89&idCard=440101199001011234");
        AppHost.follow(web, 1000);
        assertEquals(1, Constants.cache.userLoginRespons.getUser().getVerifyStatus());
    }

    @Test
    public void removingTheRealNameNeedsTheSecurityCode() throws Exception {
        Accounts.registerWithCar(server, OWNER, "abc12345", "DA0001", "CLIENT0001", "123456", "张三", "440101199001011234");
        Activity home = LoginTest.logIn(OWNER, "abc12345");
        AppHost.tap(home, "我的");
        Activity car = AppHost.tap(AppHost.tap(home, "已认证"), "车辆信息");
        AppHost.tap(car, "解除绑定");
        Accounts.tapDialog("前往解除");
        Activity remove = AppHost.follow(car, 1000);
        assertEquals(AppHost.texts(remove).toString(), UnBindRealActivity.class, remove.getClass());

        Accounts.typeCode(remove, "654321");
        AppHost.idle(1500);
        AppHost.assertShows(remove, "安全码错误，还可输入4次");
        Accounts.typeCode(remove, "123456");
        AppHost.idle(1500);
        Activity web = AppHost.follow(AppHost.tap(remove, "下一步"), 1500);
        assertEquals(RealNameWebActivity.class, web.getClass());
        Accounts.submitWebPage(web, "");
        AppHost.follow(web, 1000);
        assertEquals(4, Constants.cache.userLoginRespons.getUser().getVerifyStatus());
        assertTrue(remove.isFinishing());
    }
}
