package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.view.activity.VehicleDetectionHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The rows of the vehicle-check history: Home → the check → its detail → 历史. */
@RunWith(RobolectricTestRunner.class)
public class VehicleCheckHistoryTest extends StandInTest {

    @Test
    public void historyRowsShowTheDateAndTheFaultyItems() {
        Activity main = Owner.logIn(Owner.withCar(server, 2, true));
        AppHost.tap(main, "开始体检");
        for (int i = 0; i < 30 && !AppHost.texts(main).toString().contains("查看详情"); i++) {
            AppHost.idle(300);
            // The scan animation runs on the animation clock.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Activity detail = AppHost.tap(main, "共20项，2个异常，查看详情");
        Activity history = AppHost.tap(detail, "历史");
        assertEquals(VehicleDetectionHistoryActivity.class, history.getClass());
        AppHost.idle(1500);
        // One row for today's check: its date, and the two faulty items under it.
        String today = new SimpleDateFormat("yyyy-MM-dd ").format(new Date());
        AppHost.assertShows(history, today, "制动系统故障", "左后胎压");
    }
}
