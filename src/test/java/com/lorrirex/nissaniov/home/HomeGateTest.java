package com.lorrirex.nissaniov.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.MyWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home for users short of a verified car, the pop-up ad, experience mode and the end of a session. */
@RunWith(RobolectricTestRunner.class)
public class HomeGateTest extends StandInTest {

    /** The owner's phone of the stand-in's first car. */
    static final String PHONE = "13800000001";

    /** After logging in the server's home ad pops up; tapping it opens its page and remembers it. */
    @Test
    public void theHomeAdPopsUpAndOpensItsPage() throws Exception {
        Owner.register(server, PHONE);
        Activity ad = Owner.logInto(PHONE, Owner.PASSWORD);
        assertEquals(AdActivity.class, ad.getClass());
        HomeTest.tapNextTo(ad, "广告");
        Activity page = AppHost.follow(ad, 1000);
        assertEquals(CustomerServiceActivity.class, page.getClass());
        AppHost.assertShows(page, "首页示例广告");
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(com.lorrirex.nissaniov.R.id.web_view)).getLastLoadedUrl();
        assertEquals("https://ads.example/business/appad_info?id=2", url);
        assertEquals("2", Constants.cache.getHomeAdResponse.rows.adInfoId);
    }

    /** A logged-in user without a car is sent to binding from the check-up button. */
    @Test
    public void withoutACarTheHomeLeadsToBinding() throws Exception {
        Owner.register(server, PHONE);
        Activity bind = AppHost.tap(Owner.logIn(PHONE), "立即绑定");
        assertEquals(BindCarActivity.class, bind.getClass());
    }

    /** A bound owner not yet verified is offered the real-name page. */
    @Test
    public void aBoundOwnerNotVerifiedIsOfferedTheRealNamePage() throws Exception {
        AppHost.tap(Owner.logIn(Owner.withCar(server, 1, false)), "立即认证");
        Activity web = AppHost.tapInDialog("立即实名认证");
        assertEquals(MyWebViewActivity.class, web.getClass());
        android.webkit.WebView page = web.findViewById(com.lorrirex.nissaniov.R.id.webview);
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "realname/1"));
    }

    /** Experience mode shows the sample car and keeps the account's functions closed. */
    @Test
    public void experienceModeShowsTheSampleAndRefusesTrips() {
        Activity home = AppHost.tap(Owner.loginScreen(), "体验模式");
        assertEquals(MainActivity.class, home.getClass());
        AppHost.assertShows(home, "车辆暂未诊断");
        AppHost.tap(home, "暂无行程安排");
        assertEquals("体验模式下不可用，请先登录", ShadowToast.getTextOfLatestToast());
    }

    /** When the account logs in elsewhere, the next request ends the session and leads to login. */
    @Test
    public void aSessionReplacedElsewhereEndsAndLeadsToLogin() throws Exception {
        Owner.register(server, PHONE);
        Activity home = Owner.logIn(PHONE);
        // The same account logs in on another phone.
        Owner.send(Api.userLogin(home, PHONE, Owner.PASSWORD, "", "other"));
        AppHost.tap(home, "我的");
        AppHost.tap(home, "首页");
        assertTrue(AppHost.dialogTexts().contains("您的账号已在其他设备登录，请重新登录"));
        // The app starts the main screen, then the login screen over it.
        assertEquals(LoginActivity.class, AppHost.tapInDialog("确定").getClass());
        assertTrue(!Constants.cache.isLogin);
    }
}
