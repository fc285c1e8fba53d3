/*
 * Tests the Location tab's map and fence panel for a verified owner. At first the camera centres
 * on the car, with a single marker and no fence circle. The fence panel then edits the radius, and
 * saving it makes the default panel draw a circle around the car. A second test walks through the
 * two-page first-use guide, which appears after a delay and records in Constants.longCache that it
 * was shown.
 */
package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The map with the own position and the car, the fence edited and drawn, the first-use guide. */
@RunWith(RobolectricTestRunner.class)
public class MapCarFenceTest extends LocationUser {

    @Test
    public void theTabShowsTheCarAndAFenceSavedInItsPanel() {
        FragmentActivity main = locationTab();
        AMap map = map(main);
        assertNotNull("own position", LocationFragment.aMapLocation);
        assertEquals(CAR_LAT, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(CAR_LNG, map.getCameraPosition().target.longitude, 1e-6);
        assertEquals(1, map.getMapScreenMarkers().size());
        assertTrue(map.getCircles().isEmpty());

        AppHost.tap(main, "电子围栏");
        assertEquals(Collections.singletonList("FenceFragment"), panels(main));
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("关") && texts.contains("0.3公里"));
        // touch is used instead of tap because this control reads isPressed. After it, one press
        // of img_add changes the shown radius from 0.3 to 0.5 km.
        touch(main, R.id.module_fragment_fence_v1);
        AppHost.tap(main, R.id.img_add);
        AppHost.assertShows(main, "0.5公里");
        AppHost.tap(main, "保存");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("LocationDefaultFragment"), panels(main));
        // The default panel draws the fence once it has loaded it from the server.
        for (long end = System.currentTimeMillis() + 10000; map.getCircles().isEmpty() && System.currentTimeMillis() < end; ) {
            AppHost.idle(100);
        }
        assertEquals(1, map.getCircles().size());
        Circle fence = map.getCircles().get(0);
        // 500 m is the 0.5 公里 saved above, and the centre is the car, not the phone.
        assertEquals(500, fence.getRadius(), 0.1);
        assertEquals(CAR_LAT, fence.getCenter().latitude, 1e-6);
        // The home tab's fence tile follows.
        AppHost.assertShows(AppHost.tap(main, "首页"), "查看详情");
    }

    @Test
    public void theFirstUseGuideShowsTwoPagesOnce() {
        FragmentActivity main = locationTab();
        // 700 ms of looper time passes the guide's delay before the guide is expected on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        AppHost.assertShows(main, "点击车辆图标可查看车辆位置");
        AppHost.tap(main, "我知道了");
        List<String> second = AppHost.texts(main);
        assertFalse(second.contains("点击车辆图标可查看车辆位置"));
        assertTrue(second.contains("在这里搜索地点"));
        assertTrue(Constants.longCache.isShowLocationGuide);
        AppHost.tap(main, "我知道了");
        assertFalse(AppHost.texts(main).contains("在这里搜索地点"));
    }
}
