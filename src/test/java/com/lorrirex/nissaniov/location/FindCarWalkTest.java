/*
 * Drives the Location tab's find-car flow through LocationUser's helpers. Tapping the find-car
 * icon opens the go-there panel. Its start button then either switches to the navigation panel or,
 * when the car is far away, only shows a toast. The outcome depends on the phone position set
 * through the amap.location system property, which LocationUser's tearDown clears after each test.
 */
package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/** Find the car from its info window, the walking route to it, walking navigation. */
@RunWith(RobolectricTestRunner.class)
public class FindCarWalkTest extends LocationUser {

    @Test
    public void findCarShowsTheWalkAndNavigatesToTheCar() {
        // Places the phone 0.001° north and east of the car at CAR_LAT/CAR_LNG, which is close
        // enough for a walking route; the panels then show a 151.0 m walk of about 2 minutes.
        System.setProperty("amap.location", "22.5441,114.0589");
        FragmentActivity main = locationTab();
        AppHost.tap(main, R.id.iv_find_car);
        assertEquals(Collections.singletonList("GoThereFragment"), panels(main));
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("车辆位置") && texts.contains("大约2分钟"));
        assertEquals(1, map(main).getPolylines().size());

        AppHost.tap(main, "开始导航");
        assertEquals(Collections.singletonList("NaviFragment"), panels(main));
        AppHost.assertShows(main, "全程剩余：151.0m , 2分钟");
        AppHost.tap(main, "结束导航");
        assertEquals(Collections.singletonList("LocationDefaultFragment"), panels(main));
    }

    @Test
    public void aCarFarAwayIsNotWalkedTo() {
        // Without the property the phone stays at 30.5928,114.3055, 895.4 km from the car, so the
        // start button refuses to navigate and the go-there panel stays open.
        FragmentActivity main = locationTab();
        AppHost.tap(main, R.id.iv_find_car);
        AppHost.tap(main, "开始导航");
        assertEquals("车辆距离您的位置较远，不建议您步行", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("GoThereFragment"), panels(main));
    }
}
