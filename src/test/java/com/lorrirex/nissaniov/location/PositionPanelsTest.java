/*
 * Follows one long path through the Location tab's position panels for a verified owner. It covers
 * the my-location panel with its address and its share, the car-location panel with the distance
 * from the phone, and the trace activity opened from there. Each step relies on the panel that the
 * previous step left shown.
 */
package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.locationrebuild.TraceCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The my-location panel and sharing it, the car-location panel, the live trace. */
@RunWith(RobolectricTestRunner.class)
public class PositionPanelsTest extends LocationUser {

    @Test
    public void myPositionIsSharedAndTheCarIsTraced() {
        FragmentActivity main = locationTab();
        AppHost.tap(main, "我的位置");
        assertEquals(Collections.singletonList("MyLocationFragment"), panels(main));
        AppHost.assertShows(main, "湖北省武汉市江岸区(30.592800,114.305500)");
        tapTopBar(main, 2);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // Picks item 1 of the share board. Only the ending of the toast is checked, because the
        // text before 分享成功 is not fixed here.
        shadowOf(board).clickOnItem(1);
        AppHost.idle(300);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(" 分享成功"));

        AppHost.tap(main, "车辆位置");
        assertEquals(Collections.singletonList("CarLocationFragment"), panels(main));
        List<String> texts = AppHost.texts(main);
        // 895.4km is the distance from the phone at 30.5928,114.3055 to the car at
        // 22.5431,114.0579; it is written in km because it is over 1 km.
        assertTrue(texts.toString(), texts.contains("广东省深圳市福田区(22.543100,114.057900)") && texts.contains("距您895.4km"));

        Activity trace = AppHost.tap(main, "轨迹追踪");
        assertEquals(TraceCarActivity.class, trace.getClass());
        AppHost.tap(trace, "车辆在休眠，点击唤醒");
        // Ten seconds of looper time lets the wake-up request finish before tracing can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppHost.idle(500);
        AppHost.tap(trace, "点击开始追踪");
        texts = AppHost.texts(trace);
        assertTrue(texts.toString(), texts.contains("正在追踪，点击关闭") && texts.contains("0km/h"));
    }
}
