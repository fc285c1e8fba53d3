/*
 * Tests the trip list of car 1's owner, which setUp opens before every test into the shared field
 * trips. addTrip fills the add form with a gas-station destination and a departure a year ahead,
 * saves, and points trips back at the list. The tests then open that trip's detail to read, edit
 * or delete it, check the add form's two refusals, and open the empty history.
 */
package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddMarchActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchHistoryActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerUpdateActivity;
import com.lorrirex.nissaniov.widget.wheelView.TimePopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Trips (安排行程) of the Service tab: add, list, detail, delete, history, and the add form's checks. */
@RunWith(RobolectricTestRunner.class)
public class TripTest extends StandInTest {

    /** The owner's trip list. */
    private Activity trips;

    @Before
    public void setUp() {
        // The list is opened fresh before each test, so each test sees only the trip it added
        // itself.
        trips = AppHost.tap(ServiceTest.ownersTab(server, 1), "行程管理");
        assertEquals(MarchManagerActivity.class, trips.getClass());
    }

    /** On the add form: the destination, a departure a year from now (year wheel one on), save; back on the list. */
    private void addTrip() {
        Activity form = AppHost.tap(trips, R.id.iv_add);
        assertEquals(AddMarchActivity.class, form.getClass());
        form = ServiceTest.pickDestination(form, "加油站", "江滩加油站");
        AppHost.tap(form, "出发时间");
        // The time picker is a popup, not part of the form, so it is taken from the application's
        // latest popup window.
        TimePopupWindow picker = (TimePopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Item 1 of the first wheel is one year after the preselected one, which puts the
        // departure in the future whatever day the test runs.
        picker.getmWheelView01().setCenterItem(1);
        AppHost.tapInPopup("确定");
        AppHost.tap(form, "完成");
        AppHost.idle(1500);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // trips is reassigned because returnTo gives the list activity to read once the form has
        // closed.
        trips = AppHost.returnTo(trips);
    }

    @Test
    public void anAddedTripIsListedAndItsDetailShowsIt() {
        addTrip();
        List<String> texts = AppHost.texts(trips);
        assertTrue(texts.toString(), texts.contains("江滩加油站"));

        Activity detail = AppHost.tap(trips, "江滩加油站");
        assertEquals(MarchManagerUpdateActivity.class, detail.getClass());
        texts = AppHost.texts(detail);
        // 出发前15分钟 ("15 minutes before departure") is the reminder the trip has, although addTrip
        // never set one.
        assertTrue(texts.toString(), texts.contains("江滩加油站") && texts.contains("出发前15分钟"));
    }

    @Test
    public void aTripEditedFromItsDetailShowsTheNewRemarkInTheList() {
        addTrip();
        Activity detail = AppHost.tap(trips, "江滩加油站");
        Activity form = AppHost.tap(detail, "编辑");
        assertEquals(AddMarchActivity.class, form.getClass());
        AppHost.assertShows(form, "编辑行程");
        AppHost.type(form, "添加备注", "带伞");
        AppHost.tap(form, "完成");
        AppHost.idle(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Saving an edit closes both the form and the detail that opened it, so the list comes
        // next.
        assertTrue(form.isFinishing() && detail.isFinishing());
        trips = AppHost.returnTo(trips);
        // The remark typed into the 添加备注 field must show on the list row.
        AppHost.assertShows(trips, "带伞");
    }

    @Test
    public void deletingATripFromItsDetailTakesItOffTheList() {
        addTrip();
        Activity detail = AppHost.tap(trips, "江滩加油站");
        AppHost.tap(detail, "删除行程");
        // Deleting asks in a dialog, and its 删除 button sends the delete. The detail then finishes
        // after the reply.
        AppHost.tapInDialog("删除");
        AppHost.idle(1500);
        assertTrue(detail.isFinishing());
        trips = AppHost.returnTo(trips);
        assertFalse(AppHost.texts(trips).contains("江滩加油站"));
    }

    @Test
    public void theAddFormAsksForTheDestinationThenTheDepartureTime() {
        Activity form = AppHost.tap(trips, R.id.iv_add);
        AppHost.tap(form, "完成");
        // The destination is checked before the departure time, so an empty form gives only the
        // address toast.
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast());
        form = ServiceTest.pickDestination(form, "加油站", "江滩加油站");
        AppHost.tap(form, "完成");
        // With the destination set, the missing departure time is the next refusal, and the form
        // stays open.
        assertEquals("请先选择出发时间", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void tripHistoryOpensFromTheTripList() {
        Activity history = AppHost.tap(trips, "历史");
        assertEquals(MarchHistoryActivity.class, history.getClass());
        // No trip was added in this test, so the history shows its empty text.
        AppHost.assertShows(history, "暂无历史行程");
    }
}
