/*
 * Drives the violation query of car 2's logged-in owner from the Service tab. It checks the bound
 * plate's totals and its first violation, the toast shown for a cleared plate, and a lookup of car
 * 1's plate that finds no records.
 */
package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.service.offence.OffenceQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Offence query: the bound car's violations, another plate, an empty plate. */
@RunWith(RobolectricTestRunner.class)
public class OffenceTest extends StandInTest {

    @Test
    public void theBoundCarsViolationsAreListedWithTheirTotals() throws Exception {
        // Car 2 is the car with violations, and the query screen opens on its plate without any
        // typing.
        Activity query = AppHost.tap(ServiceTest.ownersTab(server, 2), "违章查询");
        assertEquals(OffenceQueryActivity.class, query.getClass());
        // 扣分 3, 2 violations, 300 yuan; the first one opened.
        AppHost.assertShows(query, "粤B54321", "3", "2", "300", "机动车违反禁令标志指示", "200元");
    }

    @Test
    public void anEmptyPlateIsRefusedAndAPlateWithoutViolationsShowsNone() throws Exception {
        Activity query = AppHost.tap(ServiceTest.ownersTab(server, 2), "违章查询");
        // The empty-list text is checked as absent first, so when it appears later it can only
        // come from car 1's plate and not from the first load.
        assertFalse(AppHost.texts(query).contains("暂无违章记录"));
        query.findViewById(R.id.iv_edt).performClick();
        // The field is found by the text it shows, here the bound plate, and emptied. Once empty
        // it is found by its hint instead, as the next typing step does.
        AppHost.type(query, "粤B54321", "");
        AppHost.tap(query, "查询");
        assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());

        AppHost.type(query, "请输入车牌号", "粤A12345");
        AppHost.tap(query, "查询");
        // Car 1's plate gives score 0 and the "no records" text. The assertion after it makes sure
        // car 2's violation no longer shows.
        AppHost.assertShows(query, "粤A12345", "0", "暂无违章记录");
        assertFalse(AppHost.texts(query).contains("机动车违反禁令标志指示"));
    }
}
