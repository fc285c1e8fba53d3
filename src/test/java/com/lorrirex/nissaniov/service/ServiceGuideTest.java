package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.LongCache;
import com.lorrirex.nissaniov.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Service tab's first-run guide: shown until dismissed, then not on later launches. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGuideTest extends StandInTest {

    @Test
    public void theGuideShowsOnTheFirstVisitAndNotAfterItIsDismissed() {
        Activity main = AppHost.tap(AppHost.toMainScreen(), "服务");
        assertNotNull(AppHost.findText(main, "常用服务都在这里"));
        main = AppHost.tap(main, "我知道了");
        assertNull(AppHost.findText(main, "常用服务都在这里"));
        assertTrue(new Gson().fromJson(PrefUtils.getInstance().get("LongCache"), LongCache.class).isShowServiceGuide);

        main.finish();
        // This launch shows the splash ad the first one fetched, for a few seconds.
        main = AppHost.tap(AppHost.follow(AppHost.launch(), 3000), "服务");
        assertNull(AppHost.findText(main, "常用服务都在这里"));
    }
}
