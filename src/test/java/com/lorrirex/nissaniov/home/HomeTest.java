package com.lorrirex.nissaniov.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.carskin.SkinCheckService;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.api.GeographyFenceApi;
import com.lorrirex.nissaniov.networking.api.HomeApi;
import com.lorrirex.library.util.util.FileCachePath;
import com.lorrirex.nissaniov.view.activity.LoginScanActivity;
import com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.MessageActivity;
import com.lorrirex.nissaniov.view.activity.MsgListActivity;
import com.lorrirex.nissaniov.view.activity.VehicleDetectionHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The home tab of a verified car owner: dashboard, car status, check-up, messages, fence, trips. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StandInTest {

    /** The owner's phone of the stand-in's second car (it reports two faults, an open door and an unlocked lock). */
    static final String PHONE = "13800000002";

    /** Its owner, verified, logged in: the main screen. */
    private Activity home() throws Exception {
        return Owner.logIn(Owner.withCar(server, 2, true));
    }

    /** The first shown text on the screen that starts with the given words. */
    static String textStarting(Activity activity, String start) {
        for (String t : AppHost.texts(activity)) {
            if (t.startsWith(start)) {
                return t;
            }
        }
        throw new AssertionError("no text " + start + "... on " + AppHost.texts(activity));
    }

    /** Taps the control that follows the given label (a picture-only control). */
    static void tapNextTo(Activity activity, String label) {
        android.view.View text = AppHost.findText(activity, label);
        android.view.ViewGroup parent = (android.view.ViewGroup) text.getParent();
        parent.getChildAt(parent.indexOfChild(text) + 1).performClick();
        AppHost.idle(500);
    }

    /** 开始体检, then the scan's animation (on the main thread's clock) to its end: the result's "共...". */
    private static String checkUp(Activity home) {
        AppHost.tap(home, "开始体检");
        AppHost.idle(5000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return textStarting(home, "共");
    }

    /** The dashboard shows the car's mileage, range and fuel use, and the car's status warnings. */
    @Test
    public void theDashboardShowsTheCarsReadingsAndWarnings() throws Exception {
        Activity home = home();
        AppHost.assertShows(home, "4.8", "wkm", "95", "7.4", "开始体检");
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("左后门未关") || texts.contains("车锁未上锁"));
    }

    /** A check-up gives a score; its detail lists the faults and the history holds it. */
    @Test
    public void aCheckUpScoresTheCarAndItsDetailAndHistoryShowIt() throws Exception {
        Activity home = home();
        Activity check = AppHost.tap(home, checkUp(home));
        assertEquals(CarCheckDetailActivity.class, check.getClass());
        AppHost.assertShows(check, "制动系统故障");
        Activity history = AppHost.tap(check, "历史");
        assertEquals(VehicleDetectionHistoryActivity.class, history.getClass());
        AppHost.assertShows(history, "左后胎压");
    }

    /** The detail's normal items, once shown, each carry their description under the name. */
    @Test
    public void theCheckUpDetailShowsTheNormalItemsDescriptions() throws Exception {
        Activity home = home();
        Activity check = AppHost.tap(home, checkUp(home));
        AppHost.tap(check, "显示正常项");
        AppHost.assertShows(check, "发动机故障灯", "发动机系统监控");
    }

    /** The message centre lists the categories; a category lists its messages. */
    @Test
    public void theMessageCentreListsMessagesOfACategory() throws Exception {
        Activity messages = AppHost.tap(home(), "消息");
        assertEquals(MessageActivity.class, messages.getClass());
        Activity list = AppHost.tap(messages, "系统消息");
        assertEquals(MsgListActivity.class, list.getClass());
        AppHost.idle(500);
        AppHost.assertShows(list, "系统升级通知");
        // A message without its own link opens the server's message page, signed for the user.
        Activity page = AppHost.tap(list, "欢迎使用");
        assertEquals(CustomerServiceActivity.class, page.getClass());
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://api.carmaker.example/business/app_msginfo?id=1&userId=") && url.contains("&sign="));
    }

    /** "全部已读" clears the unread counts of every category. */
    @Test
    public void markingAllReadClearsTheCounts() throws Exception {
        Activity messages = AppHost.tap(home(), "消息");
        AppHost.assertShows(messages, "2");
        AppHost.tap(messages, "全部已读");
        List<String> texts = AppHost.texts(messages);
        assertTrue(texts.toString(), !texts.contains("1") && !texts.contains("2"));
    }

    /** Without a fence the switch shows the server's refusal. */
    @Test
    public void theFenceSwitchWithoutAFenceShowsTheRefusal() throws Exception {
        Activity home = home();
        tapNextTo(home, "电子围栏开关");
        AppHost.idle(1000);
        assertEquals("请先设置电子围栏", ShadowToast.getTextOfLatestToast());
    }

    /** With no trip planned, the trip card opens adding one. */
    @Test
    public void theEmptyTripCardOpensAddingATrip() throws Exception {
        Activity add = AppHost.tap(home(), "暂无行程安排");
        assertEquals("AddMarchActivity", add.getClass().getSimpleName());
    }

    /** A verified owner without a security code is asked to set one. */
    @Test
    public void aVerifiedOwnerWithoutASecurityCodeIsAskedToSetOne() throws Exception {
        home();
        Activity edit = AppHost.tapInDialog("立即设置");
        assertEquals("EditSecureCodeNewActivity", edit.getClass().getSimpleName());
    }

    /** With a fence set, the switch turns it on and the fence detail becomes available. */
    @Test
    public void theFenceSwitchTurnsTheFenceOn() throws Exception {
        Owner.withCar(server, 2, true);
        Owner.send(GeographyFenceApi.save("家", "示例路1号", "22.5439", "113.9436", "", "DCM0002", "500", "0", "", ""));
        Activity home = Owner.logIn(PHONE);
        AppHost.assertShows(home, "未开启");
        tapNextTo(home, "电子围栏开关");
        // The request's loading dialog stays a second.
        AppHost.idle(1200);
        assertEquals("电子围栏已开启", ShadowToast.getTextOfLatestToast());
        AppHost.assertShows(home, "查看详情");
    }

    /** A scanned car-head login code opens the car-head login; any other code is refused. */
    @Test
    public void aScannedCarHeadCodeOpensTheCarHeadLogin() throws Exception {
        Activity home = home();
        System.setProperty("scan.result", "DA0002_CLIENT0002_TOKEN_MD5_1");
        try {
            assertEquals(LoginScanActivity.class, AppHost.tap(home, "扫一扫").getClass());
            System.setProperty("scan.result", "hello");
            AppHost.tap(home, "扫一扫");
            assertEquals("扫描功能仅用于车机的绑定和登录", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("scan.result");
        }
    }

    /** The home fetches the car's skin; once unpacked the car's own picture is shown on the home. */
    @Test
    public void theCarSkinIsFetchedAndShown() throws Exception {
        Activity home = home();
        Intent skin = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (SkinCheckService.class.getName().equals(i.getComponent().getClassName())) {
                skin = i;
            }
        }
        assertNotNull(skin);
        // The system runs the intent service's work.
        SkinCheckService service = Robolectric.buildService(SkinCheckService.class, skin).create().get();
        java.lang.reflect.Method work = SkinCheckService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        work.setAccessible(true);
        work.invoke(service, skin);
        AppHost.idle(500);
        assertTrue(new java.io.File(FileCachePath.getCarDataCachePath(home), "L42P_red.png").isFile());
        android.widget.ImageView car = home.findViewById(R.id.img_home_car);
        for (long end = System.currentTimeMillis() + 10000; !(car.getDrawable() instanceof GlideBitmapDrawable) && System.currentTimeMillis() < end; ) {
            AppHost.idle(100);
        }
        assertTrue(car.isShown() && car.getDrawable() instanceof GlideBitmapDrawable);
    }

    /** A repeated check-up is recorded as a repeat (behaviour point sy17). */
    @Test
    public void aRepeatedCheckUpIsRecordedAsARepeat() throws Exception {
        Activity home = home();
        java.io.File points = new java.io.File(FileCachePath.getCachePath(home) + "IOV_user_activities_.txt");
        checkUp(home);
        AppHost.tap(home, home.getString(R.string.tv_check_car_again));
        String recorded = new String(java.nio.file.Files.readAllBytes(points.toPath()), "UTF-8");
        assertTrue(recorded, recorded.contains("|sy17|"));
    }

    /** The check-up history pages on by pulling up at its end until every check-up is shown. */
    @Test
    public void theCheckUpHistoryPagesToTheEnd() throws Exception {
        // 24 earlier check-ups of the car, asked for by the app's own check-up request.
        Owner.withCar(server, 2, true);
        for (int i = 0; i < 24; i++) {
            Owner.send(HomeApi.carDetect());
        }
        Activity home = Owner.logIn(PHONE);
        Activity check = AppHost.tap(home, checkUp(home));
        Activity history = AppHost.tap(check, "历史");
        android.support.v7.widget.RecyclerView rows = history.findViewById(R.id.recyclerview_vdh);
        assertEquals(10, rows.getAdapter().getItemCount());
        pullUpAtTheEnd(history.findViewById(R.id.refreshLayout), rows);
        assertEquals(20, rows.getAdapter().getItemCount());
        pullUpAtTheEnd(history.findViewById(R.id.refreshLayout), rows);
        assertEquals(25, rows.getAdapter().getItemCount());
    }

    /** A planned trip shows on the card, and the card opens that trip for editing. */
    @Test
    public void aPlannedTripShowsOnTheCardAndOpensForEditing() throws Exception {
        Owner.withCar(server, 2, true);
        com.lorrirex.nissaniov.model.bean.AddressItemBean place = new com.lorrirex.nissaniov.model.bean.AddressItemBean();
        place.setAdress("示例大厦");
        place.setDetailedAdress("深圳市南山区示例路8号");
        place.setAdressLat("22.54");
        place.setAdressLng("113.95");
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        Owner.send(Api.handlerMarch("", place, tomorrow, "", "", "", "上班", "开会"));
        Activity home = Owner.logIn(PHONE);
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.toString(), texts.contains("目的地：示例大厦") && !texts.contains("暂无行程安排"));
        Activity edit = AppHost.tap(home, "目的地：示例大厦");
        assertEquals("MarchManagerUpdateActivity", edit.getClass().getSimpleName());
    }

    /** Scrolls the list to its end and pulls the screen up there, as a finger does, and lets the next page come. */
    private static void pullUpAtTheEnd(android.view.View layout, android.support.v7.widget.RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.idle(200);
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 20f;
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
        AppHost.idle(1500);
    }
}
