package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import iovserver.StubServer;

/** The Service tab's home, its ad banner and car knowledge. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends StandInTest {

    /** The verified owner of the stand-in's car 1 (粤A12345, no violations) or 2 (粤B54321, two violations), logged in: the Service tab. */
    static Activity ownersTab(StubServer server, int car) {
        return tab(Owner.logIn(Owner.withCar(server, car, true)));
    }

    /** Opens the Service tab of the main screen, past its first-visit guide. */
    static Activity tab(Activity main) {
        main = AppHost.tap(main, "服务");
        return AppHost.findText(main, "我知道了") != null ? AppHost.tap(main, "我知道了") : main;
    }

    /** Picks a destination on the address picker the row labelled "目的地" opens: search, then tap the place. */
    static Activity pickDestination(Activity form, String search, String place) {
        Activity picker = AppHost.tap(form, "目的地");
        AppHost.type(picker, "搜索地址", search);
        AppHost.idle(300);
        return AppHost.tap(picker, place);
    }

    static String loadedUrl(Activity screen) {
        return shadowOf(AppHost.find(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void theServiceTabShowsTheCarsViolationsDataAndDueMaintenanceThenOpensAdsAndKnowledge() throws Exception {
        // Owner 2's car has two violations, 0.3G of data left and is past its maintenance interval.
        Activity tab = ownersTab(server, 2);
        AppHost.assertShows(tab, "违章查询", "2", "流量包", "0.3G", "保养提醒");

        // The server's first ad, which has no link, opens its detail page.
        Banner banner = AppHost.find(tab.getWindow().getDecorView(), Banner.class);
        AppHost.find(banner, android.widget.ImageView.class).performClick();
        Activity ad = AppHost.follow(tab, 1000);
        assertEquals(WebViewActivity.class, ad.getClass());
        assertEquals("https://app.carmaker.example/business/appad_info?id=3", loadedUrl(ad));
        AppHost.assertShows(ad, "服务示例广告一");
        ad.finish();

        Activity knowledge = AppHost.tap(tab, "用车知识");
        assertEquals(CustomerServiceActivity.class, knowledge.getClass());
        assertEquals("https://app.carmaker.example/iovapp/knowledge_list?appCode=nissan", loadedUrl(knowledge));
        AppHost.assertShows(knowledge, "汽车小知识");
    }

    @Test
    public void aCarWithinItsMaintenanceIntervalAndWithoutViolationsShowsNoMark() throws Exception {
        Activity tab = ownersTab(server, 1);
        AppHost.assertShows(tab, "0", "2.5G");
        assertFalse(AppHost.texts(tab).contains("保养提醒"));
    }
}
