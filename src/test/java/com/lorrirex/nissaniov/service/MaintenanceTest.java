/*
 * Runs the maintenance and repair flows through the UI on a tall screen. These flows cover
 * choosing a store by the phone's city or by another city picked in the province and city popups,
 * booking an hour, and checking the result and the order detail. They also cover booking a repair
 * straight from the store list, cancelling a booked order into the history, and confirming a
 * maintenance. The phone's location comes from the amap.location system property; two tests set it
 * before the store list opens, and it is cleared after every test. Screens opened after a network
 * answer are reached through AppHost.follow.
 */
package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceChooseTimeActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceFourSActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceHistoryOrderActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderPriceActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceStoreDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Maintenance: the home, choosing a 4S store and its detail, booking with the price
 * detail, the order's detail and cancelling it, and the order history.
 */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough to show the in-progress orders below the maintenance home's header.
@Config(qualifiers = "w360dp-h1280dp")
public class MaintenanceTest extends StandInTest {

    @After
    public void tearDown() {
        // System properties outlive a test, so the location set here is removed before the next
        // test.
        System.clearProperty("amap.location");
    }

    /**
     * Tomorrow's date in the yyyy-MM-dd form the booking and detail screens show. Locale.ROOT
     * keeps the digits independent of the default locale, and the tests append the chosen hour to
     * this date.
     */
    private static String tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    @Test
    public void aMaintenanceIsBookedAtAStoreOfAChosenCityForAChosenHour() throws Exception {
        Activity home = AppHost.tap(ServiceTest.ownersTab(server, 2), "维修保养");
        assertEquals(MaintenanceActivity.class, home.getClass());
        // The stores, from the city the phone is in (Guangzhou), and the one the car was bought at.
        System.setProperty("amap.location", "23.1291,113.2644");
        Activity stores = AppHost.tap(home, "预约保养");
        assertEquals(MaintenanceFourSActivity.class, stores.getClass());
        AppHost.assertShows(stores, "广州", "购车的4S店", "深圳福田示例专营店", "推荐的4S店", "武汉示例专营店");
        // Another city, from the picker behind the city name; the shade behind the picker closes it.
        AppHost.tap(stores, "广州");
        stores.findViewById(R.id.shadow_view).performClick();
        // The latest popup window is the city picker, and it must be closed after the click on the
        // shade.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        AppHost.tap(stores, "广州");
        // The picker is opened again, and choosing a province and then a city reloads the list for
        // that city.
        AppHost.tapInPopup("广东省");
        AppHost.tapInPopup("深圳市");
        AppHost.assertShows(stores, "深圳市", "深圳福田示例专营店", "深圳南山示例专营店");
        // The Wuhan store from the first list is gone, so the list was replaced, not extended.
        assertFalse(AppHost.texts(stores).contains("武汉示例专营店"));
        Activity store = AppHost.tap(stores, "深圳南山示例专营店");
        assertEquals(MaintenanceStoreDetailActivity.class, store.getClass());
        AppHost.assertShows(store, "0755-80000001", "深圳市南山区示例路1号");
        AppHost.tap(store, "发送到车");
        AppHost.idle(1000);
        // Sending the store to the car ends with a toast once the request answers.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The mileage and the price of the plan for 48200 km come from the server.
        Activity booking = AppHost.tap(store, "预约保养");
        assertEquals(MaintenanceOrderActivity.class, booking.getClass());
        AppHost.assertShows(booking, "13800000002", "48200", "1660", "1280", "380");
        Activity price = AppHost.tap(booking, "预估价格");
        assertEquals(MaintenanceOrderPriceActivity.class, price.getClass());
        AppHost.assertShows(price, "48200km", "全面检查", "机油、机油滤清器、空调滤清器、变速箱油");
        price.finish();

        AppHost.tap(booking, "立即预约");
        // Booking without a time is refused with a toast.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        Activity time = AppHost.tap(booking, "请选择预约时间");
        assertEquals(MaintenanceChooseTimeActivity.class, time.getClass());
        // Picking an hour puts tomorrow's date and that hour into the booking form, which the next
        // assertion reads.
        AppHost.tap(time, "10:00");
        AppHost.assertShows(booking, tomorrow() + " 10:00");
        // Drops the last digit, leaving ten digits, which the form refuses as a phone number.
        AppHost.type(booking, "13800000002", "1380000000");
        AppHost.tap(booking, "立即预约");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Restores the eleven-digit number, found by the ten-digit text the field now holds.
        AppHost.type(booking, "1380000000", "13800000002");
        Activity result = AppHost.follow(AppHost.tap(booking, "立即预约"), 1500);
        assertEquals(MaintenanceOrderResultActivity.class, result.getClass());

        // The new order as the server keeps it.
        Activity detail = AppHost.follow(AppHost.tap(result, "查看订单"), 1500);
        assertEquals(MaintenanceOrderDetailActivity.class, detail.getClass());
        // The detail shows the booked status, the store picked in Shenzhen, and tomorrow at 10:00.
        AppHost.assertShows(detail, "已预约", "深圳南山示例专营店", tomorrow() + " 10:00");
    }

    @Test
    public void aCityWhoseNameLacksTheCitySuffixIsShownAndItsProvincesCitiesCanBePicked() throws Exception {
        Activity home = AppHost.tap(ServiceTest.ownersTab(server, 2), "维修保养");
        // A location whose city name lacks the city suffix. The store list still shows that name,
        // and its popup still leads through a province to a city.
        System.setProperty("amap.location", "30.2720,109.4880");
        Activity stores = AppHost.tap(home, "预约保养");
        AppHost.assertShows(stores, "恩施土家族苗族自治州", "武汉示例专营店");
        AppHost.tap(stores, "恩施土家族苗族自治州");
        AppHost.tapInPopup("湖北省");
        AppHost.tapInPopup("武汉市");
        AppHost.assertShows(stores, "武汉市", "武汉示例专营店");
    }

    @Test
    public void aRepairIsBookedStraightFromTheStoreListWithItsProblem() throws Exception {
        Activity home = AppHost.tap(ServiceTest.ownersTab(server, 1), "维修保养");
        Activity stores = AppHost.tap(home, "预约维修");
        AppHost.assertShows(stores, "预约维修", "武汉示例专营店");
        // The "预约" button in the nearby store's row.
        View row = AppHost.findText(stores, "武汉示例专营店");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        ArrayList<View> buttons = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains 预约, ignoring case; the first match in
        // the row is used.
        row.findViewsWithText(buttons, "预约", View.FIND_VIEWS_WITH_TEXT);
        View book = buttons.get(0);
        // Climbs to the nearest ancestor that has a click listener, because the matched text view
        // may not be the one that handles the tap.
        while (!book.hasOnClickListeners()) {
            book = (View) book.getParent();
        }
        book.performClick();
        Activity booking = AppHost.follow(stores, 1500);
        assertEquals(MaintenanceOrderActivity.class, booking.getClass());
        // The form opens in repair mode with the store and the owner's phone filled in.
        AppHost.assertShows(booking, "预约维修", "武汉示例专营店", "13800000001");
        Activity time = AppHost.tap(booking, "请选择预约时间");
        AppHost.tap(time, "14:00");
        // The problem description is optional; here it is filled in.
        AppHost.type(booking, "请描述车辆问题（选填）", "刹车异响");
        Activity result = AppHost.follow(AppHost.tap(booking, "立即预约"), 1500);
        assertEquals(MaintenanceOrderResultActivity.class, result.getClass());
        assertEquals(MainActivity.class, Owner.pastAd(AppHost.tap(result, "返回首页")).getClass());
        // Going back to the home page also finishes the result screen.
        assertTrue(result.isFinishing());

        // The maintenance home is still under the finished screens, so its history entry can be
        // tapped.
        Activity history = AppHost.follow(AppHost.tap(home, "历史"), 1500);
        AppHost.assertShows(history, "维修", "武汉示例专营店", "已预约");
    }

    @Test
    public void aBookedMaintenanceIsShownBlocksAnotherAndIsCancelledIntoTheHistory() throws Exception {
        Activity main = Owner.logIn(Owner.withCar(server, 2, true));
        // Books the order through the API before the home opens, so the home shows it as in
        // progress.
        Owner.send(MaintenanceApi.addRepair("D004", "1", "13800000002", tomorrow() + " 14:00", "48200", ""));
        Activity home = AppHost.tap(ServiceTest.tab(main), "维修保养");
        AppHost.assertShows(home, "已预约保养", "武汉示例专营店", tomorrow() + " 14:00");
        AppHost.tap(home, "已预约保养");
        // While an order is in progress, another booking is refused with a toast.
        assertEquals("已预约过了", ShadowToast.getTextOfLatestToast());

        // The order from its row, and cancelling it.
        Activity detail = AppHost.follow(AppHost.tap(home, "武汉示例专营店"), 1500);
        assertEquals(MaintenanceOrderDetailActivity.class, detail.getClass());
        AppHost.tap(detail, "取消预约");
        AppHost.tapInDialog("确定");
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        // A cancelled order closes its detail screen.
        assertTrue(detail.isFinishing());

        Activity history = AppHost.follow(AppHost.tap(home, "历史"), 1500);
        assertEquals(MaintenanceHistoryOrderActivity.class, history.getClass());
        AppHost.assertShows(history, "保养", "武汉示例专营店", "已取消");
        // Every row offers cancelling; the server refuses it for the order already cancelled.
        AppHost.tap(history, "取消预约");
        AppHost.tapInDialog("确定");
        // The history row offers cancelling again, and the refusal comes back as a toast.
        assertEquals("该订单不可取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmingTheCarWasMaintainedRestartsTheMaintenanceCountdown() throws Exception {
        Activity home = AppHost.tap(ServiceTest.ownersTab(server, 2), "维修保养");
        // Confirms in the dialog that the car was maintained.
        AppHost.tap(home, "已保养");
        AppHost.tapInDialog("确定");
        assertEquals("保养里程已重置", ShadowToast.getTextOfLatestToast());
        // After the reset the home shows 5000 and 180 again.
        AppHost.assertShows(home, "5000", "180");
    }
}
