/*
 * Adds favourite addresses through the API before logging in, then reaches the favourites picker
 * from a new trip's destination row. The first test picks a favourite and expects its address on
 * the trip form. The second test adds 21 favourites and expects the list to grow by pages of ten
 * (10, then 20, then 21) as it is pulled up at its end. pullUpAtTheEnd drives that pull with raw
 * touch events on the refresh layout.
 */
package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddMarchActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The favourite addresses picker (收藏夹) reached from a trip's destination row. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteAddressTest extends StandInTest {

    @Test
    public void aFavouritePickedForATripBecomesItsDestination() throws Exception {
        Owner.withCar(server, 1, true);
        // The favourite is stored through the API before the app opens, so the picker loads it.
        Owner.send(Api.addCollect("公司楼下", "江岸区三阳路88号", "114.3100", "30.6005", ""));
        Activity trips = AppHost.tap(ServiceTest.tab(Owner.logIn(Owner.PHONE)), "行程管理");
        Activity form = AppHost.tap(trips, R.id.iv_add);
        Activity picker = AppHost.tap(form, "目的地");
        Activity favourites = AppHost.tap(picker, "我的收藏");
        assertEquals(FavoriteActivity.class, favourites.getClass());
        AppHost.assertShows(favourites, "公司楼下");

        Activity back = AppHost.tap(favourites, "公司楼下");
        // Picking a row returns to the trip form, AddMarchActivity.
        assertEquals(AddMarchActivity.class, back.getClass());
        List<String> texts = AppHost.texts(back);
        // The address of the picked favourite shows on the trip form.
        assertTrue(texts.toString(), texts.contains("江岸区三阳路88号"));
    }

    @Test
    public void pullingUpAtTheEndPagesOnUntilEveryFavouriteIsListed() throws Exception {
        Owner.withCar(server, 1, true);
        // 21 is one more than two pages of ten, so the second pull brings a single row.
        for (int i = 1; i <= 21; i++) {
            Owner.send(Api.addCollect("收藏" + i, "江岸区三阳路" + i + "号", "114.3100", "30.6005", ""));
        }
        Activity trips = AppHost.tap(ServiceTest.tab(Owner.logIn(Owner.PHONE)), "行程管理");
        Activity picker = AppHost.tap(AppHost.tap(trips, R.id.iv_add), "目的地");
        Activity favourites = AppHost.tap(picker, "我的收藏");
        RecyclerView rows = favourites.findViewById(android.R.id.list);
        // Only the first page of ten rows is loaded at first.
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUpAtTheEnd(favourites, rows);
        assertEquals(20, rows.getAdapter().getItemCount());
        pullUpAtTheEnd(favourites, rows);
        // 20 + 1 = 21: the last page holds the one favourite left.
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    /** Scrolls the list to its end and pulls the screen up there, as a finger does, and lets the next page come. */
    private static void pullUpAtTheEnd(Activity screen, RecyclerView list) {
        // The touches are sent to the refresh layout that holds the list, not to the list itself.
        View layout = screen.findViewById(R.id.refreshLayout);
        // Scrolls to the last row so the pull happens at the end of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.idle(200);
        // The finger goes down at the layout's horizontal centre, 20 px above its bottom.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 20f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 40 px each, 10 ms apart, drag the finger 400 px up. The up event at t + 120
        // ends at y − 400.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        // AppHost.follow then lets the next page arrive before the caller counts the rows.
        AppHost.follow(screen, 1000);
    }
}
