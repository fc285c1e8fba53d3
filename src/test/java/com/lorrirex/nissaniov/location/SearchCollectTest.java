/*
 * Exercises the destination search and the collections of the Location tab on the tall screen set
 * by the Config qualifiers. The first test searches, picks a result into the select-address panel,
 * searches nearby, and toggles collect three times through tapTopBar. It then sends the collection
 * to the car, deletes it, and checks that one map marker goes with it. The second test checks the
 * search history through pickAndSearchAgain, which picks a hotel, closes the panel and reopens the
 * search each time it runs.
 */
package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.SearchNearByActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Search an address, search near it, inspect the place, collect it, the collections list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SearchCollectTest extends LocationUser {

    @Test
    public void aPlaceFoundNearASearchedOneIsCollectedAndListed() {
        FragmentActivity main = locationTab();
        Activity search = AppHost.tap(main, "搜索目的地");
        assertEquals(SearchNearByActivity.class, search.getClass());
        AppHost.type(search, "请输入地址", "加油站");
        AppHost.assertShows(search, "中山大道加油站");
        // assertSame shows that picking a result returns to the same main activity, not a new one.
        assertSame(main, AppHost.tap(search, "江滩加油站"));
        assertEquals(Collections.singletonList("SelectAddressFragment"), panels(main));
        AppHost.assertShows(main, "江滩加油站");

        Activity nearby = AppHost.tap(main, "周边搜索");
        assertEquals(SearchNearByActivity.class, nearby.getClass());
        AppHost.tap(nearby, "停车场");
        assertSame(main, AppHost.tap(nearby, "胜利街停车场"));
        AppHost.assertShows(main, "胜利街停车场");

        // Three taps toggle collect on, off and on again, so the place ends up collected and
        // appears below as item 1.
        tapTopBar(main, 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        tapTopBar(main, 0);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        tapTopBar(main, 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        AppHost.tap(main, R.id.tv_close);
        assertEquals(Collections.singletonList("LocationDefaultFragment"), panels(main));

        AppHost.tap(main, "我的收藏");
        settle();
        AppHost.assertShows(main, "1.胜利街停车场");
        AppHost.tap(main, "发送到车");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Markers are counted before the delete, so the check below can require that deleting the
        // collection removes exactly one marker.
        int markers = map(main).getMapScreenMarkers().size();
        AppHost.tap(main, "删除");
        settle();
        assertFalse(AppHost.texts(main).contains("1.胜利街停车场"));
        assertEquals(markers - 1, map(main).getMapScreenMarkers().size());
    }

    @Test
    public void aPickedPlaceStaysInTheSearchHistoryUntilClearedAndIsKeptWhenPickedAgain() {
        FragmentActivity main = locationTab();
        Activity search = AppHost.tap(main, "搜索目的地");
        search = pickAndSearchAgain(main, search);
        AppHost.assertShows(search, "江滩酒店");
        AppHost.tap(search, "清空历史记录");
        settle();
        assertFalse(AppHost.texts(search).contains("江滩酒店"));
        // Picked again after clearing, it is kept again.
        search = pickAndSearchAgain(main, search);
        AppHost.assertShows(search, "江滩酒店");
    }

    /** Picks 江滩酒店 from a search for 酒店, closes the route panel it opens and opens the search again. */
    private static Activity pickAndSearchAgain(FragmentActivity main, Activity search) {
        AppHost.type(search, "请输入地址", "酒店");
        AppHost.tap(search, "江滩酒店");
        AppHost.tap(main, R.id.tv_close);
        Activity again = AppHost.tap(main, "搜索目的地");
        // settle lets the new search activity lay out its history list before the caller reads it.
        settle();
        return again;
    }
}
