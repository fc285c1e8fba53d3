package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** In experience mode: a made-up car and fence at the own position, made-up home and company, no collecting. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceModeTest extends LocationUser {

    @Test
    public void theExperienceCarAndFenceStandAtTheOwnPosition() {
        FragmentActivity main = tab(AppHost.tap(Owner.loginScreen(), "体验模式"));
        AMap map = map(main);
        // Without a fix yet, the made-up car waits a second for one.
        for (int i = 0; i < 10 && map.getCircles().isEmpty(); i++) {
            settle();
        }
        assertEquals(1, map.getCircles().size());
        assertEquals(500, map.getCircles().get(0).getRadius(), 0.1);
        assertEquals(30.5928, map.getCircles().get(0).getCenter().latitude, 1e-6);
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("体验模式") && texts.contains("距您895.0km"));

        AppHost.tap(main, "车辆位置");
        AppHost.assertShows(main, "距您0m");
        tapTopBar(main, 0);
        assertEquals("体验模式下不可用，请先登录", ShadowToast.getTextOfLatestToast());
    }
}
