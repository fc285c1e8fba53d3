/*
 * Checks start-up from a clean install. The first launch lands on the guide, whose 立即体验 button
 * leads to the main screen with its four tabs and marks the first install as done in the stored
 * cache. A second launch then goes straight to the main screen.
 */
package com.lorrirex.nissaniov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.utils.LongCache;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.view.activity.GuideActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The start: splash, the guide on first install, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Without a fresh install before each test, the guide assertion below would depend on
        // whatever an earlier run left stored.
        AppHost.freshInstall();
    }

    @Test
    public void firstStartPassesTheGuideLaterStartsGoStraightToTheMainScreen() {
        Activity screen = AppHost.launch();
        assertEquals(GuideActivity.class, screen.getClass());

        AppHost.findText(screen, "立即体验").performClick();
        screen = AppHost.follow(screen, 1500);
        assertEquals(MainActivity.class, screen.getClass());
        AppHost.assertShows(screen, "首页", "导航", "服务", "我的");
        // The flag is read back from the JSON that preferences hold under LongCache, so this
        // checks what was saved, not only what is in memory.
        assertFalse(new Gson().fromJson(PrefUtils.getInstance().get("LongCache"), LongCache.class).isFirstInstall);

        screen.finish();
        assertEquals(MainActivity.class, AppHost.launch().getClass());
    }
}
