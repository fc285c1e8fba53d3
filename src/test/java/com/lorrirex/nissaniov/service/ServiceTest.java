package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Service tab's home (J1), its ad banner (J2) and car knowledge (J3). */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
    }

    /** The first view of the given type under the root, or null. */

    static String loadedUrl(Activity screen) {
        return shadowOf(AppHost.find(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void theServiceTabShowsTheCarsViolationsDataAndDueMaintenanceThenOpensAdsAndKnowledge() throws Exception {
        // Owner 2's car has two violations, 0.3G of data left and is past its maintenance interval.
        Activity tab = new ServiceOwner(server, 2).serviceTab();
        AppHost.assertShows(tab, "违章查询", "2", "流量包", "0.3G", "保养提醒");

        // J2: the server's first ad, which has no link, opens its detail page.
        Banner banner = AppHost.find(tab.getWindow().getDecorView(), Banner.class);
        AppHost.find(banner, android.widget.ImageView.class).performClick();
        Activity ad = AppHost.follow(tab, 1000);
        assertEquals(WebViewActivity.class, ad.getClass());
        assertEquals("https://app.carmaker.example/business/appad_info?id=3", loadedUrl(ad));
        AppHost.assertShows(ad, "服务示例广告一");
        ad.finish();

        // J3
        Activity knowledge = AppHost.tap(tab, "用车知识");
        assertEquals(CustomerServiceActivity.class, knowledge.getClass());
        assertEquals("https://app.carmaker.example/iovapp/knowledge_list?appCode=nissan", loadedUrl(knowledge));
        AppHost.assertShows(knowledge, "汽车小知识");
    }

    @Test
    public void aCarWithinItsMaintenanceIntervalAndWithoutViolationsShowsNoMark() throws Exception {
        Activity tab = new ServiceOwner(server, 1).serviceTab();
        AppHost.assertShows(tab, "0", "2.5G");
        assertFalse(AppHost.texts(tab).contains("保养提醒"));
    }
}
