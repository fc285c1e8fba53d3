package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.model.event.Webkit;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;
import com.lorrirex.nissaniov.view.activity.RealNameWebActivity;
import com.lorrirex.nissaniov.view.activity.UnBindRealActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** Real-name verification of the bound car's owner, and removing it again. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends StandInTest {

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
    }

    /**
     * Plays the web page the screen's WebView loaded (Robolectric runs no page): submits its form
     * with the given fields to the loaded address, as the browser would, then calls the app's
     * "webkit" bridge as the page's script does on success. The stand-in serves the page of any
     * host (the app's real-name host among them), so the form goes to its address.
     */
    private static String submitWebPage(Activity screen, String... fields) throws IOException {
        WebView web = AppHost.find(screen.getWindow().getDecorView(), WebView.class);
        String page = Owner.submit(shadowOf(web).getLastLoadedUrl().replaceFirst("^https?://[^/]+/", System.getProperty("iov.server.url")), (Object[]) fields);
        if (page.contains("webkit.unicombundSuccessBackToBottom")) {
            ((Webkit) shadowOf(web).getJavascriptInterface("webkit")).unicombundSuccessBackToBottom();
        }
        return page;
    }

    @Test
    public void theOwnerVerifiesTheirRealNameAfterBinding() throws Exception {
        Owner.register(server, Owner.PHONE);
        Activity home = Owner.logIn(Owner.PHONE);
        AppHost.tap(home, "我的");
        Activity bind = AppHost.tap(AppHost.tap(home, "未认证"), "车辆信息");
        AppHost.tap(bind, "验证码绑定");
        AppHost.type(bind, "请输入车机验证码", "KY0001");
        Activity bound = AppHost.follow(AppHost.tap(bind, "立即绑定"), 3000);
        assertEquals(BindIdentityCarActivity.class, bound.getClass());

        Activity web = AppHost.tap(bound, "去实名认证");
        String failed = submitWebPage(web, "name", "张三", "idCard", "440101199001019999");
        assertTrue(failed, failed.contains("认证失败"));
        submitWebPage(web, "name", "张三", "idCard", "440101199001011234");
        AppHost.follow(web, 1000);
        assertEquals(1, Constants.cache.userLoginRespons.getUser().getVerifyStatus());
    }

    @Test
    public void removingTheRealNameNeedsTheSecurityCode() throws Exception {
        Owner.withCar(server, 1, true);
        Owner.securityCode("123456", false);
        Activity home = Owner.logIn(Owner.PHONE);
        AppHost.tap(home, "我的");
        Activity car = AppHost.tap(AppHost.tap(home, "已认证"), "车辆信息");
        AppHost.tap(car, "解除绑定");
        Activity remove = AppHost.tapInDialog("前往解除");
        assertEquals(AppHost.texts(remove).toString(), UnBindRealActivity.class, remove.getClass());

        AppHost.typeCode(remove, "654321");
        AppHost.assertShows(remove, "安全码错误，还可输入4次");
        AppHost.typeCode(remove, "123456");
        Activity web = AppHost.follow(AppHost.tap(remove, "下一步"), 1500);
        assertEquals(RealNameWebActivity.class, web.getClass());
        submitWebPage(web);
        AppHost.follow(web, 1000);
        assertEquals(4, Constants.cache.userLoginRespons.getUser().getVerifyStatus());
        assertTrue(remove.isFinishing());
    }
}
