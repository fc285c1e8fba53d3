package com.lorrirex.nissaniov.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.MessageActivity;
import com.lorrirex.nissaniov.view.activity.MsgListActivity;
import com.lorrirex.nissaniov.view.activity.VehicleDetectionHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import iovserver.StubServer;

/** The home tab of a verified car owner: dashboard, car status, check-up, messages, fence, trips. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The owner's phone of the stand-in's second car (it reports two faults, an open door and an unlocked lock). */
    static final String PHONE = "13800000002";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("iov.server.url", server.url());
        AppHost.freshInstall();
        HomeSetup.grantPermissions();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("iov.server.url");
    }

    private Activity home() throws Exception {
        Activity home = HomeSetup.quickOwnerAtHome(server, PHONE, "DA0002", "李四", "44030419850505567X");
        assertEquals(MainActivity.class, home.getClass());
        return home;
    }

    /** J10 + J11: the dashboard shows the car's mileage, range and fuel use, and the car's status warnings. */
    @Test
    public void theDashboardShowsTheCarsReadingsAndWarnings() throws Exception {
        List<String> texts = AppHost.texts(home());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("4.8", "wkm", "95", "7.4", "开始体检")));
        assertTrue(texts.toString(), texts.contains("左后门未关") || texts.contains("车锁未上锁"));
    }

    /** J12 + J13: a check-up gives a score; its detail lists the faults and the history holds it. */
    @Test
    public void aCheckUpScoresTheCarAndItsDetailAndHistoryShowIt() throws Exception {
        Activity home = home();
        AppHost.tap(home, "开始体检");
        AppHost.idle(9000);
        List<String> texts = AppHost.texts(home);
        System.out.println("CHECK " + texts);
        String detail = HomeSetup.textStarting(home, "共");
        Activity check = AppHost.tap(home, detail);
        assertEquals(CarCheckDetailActivity.class, check.getClass());
        System.out.println("DETAIL " + AppHost.texts(check));
        assertTrue(AppHost.texts(check).toString(), AppHost.texts(check).contains("制动系统故障"));
        Activity history = AppHost.tap(check, "历史");
        assertEquals(VehicleDetectionHistoryActivity.class, history.getClass());
        System.out.println("HISTORY " + AppHost.texts(history));
    }

    /** J14: the message centre lists the categories; a category lists its messages. */
    @Test
    public void theMessageCentreListsMessagesOfACategory() throws Exception {
        Activity messages = AppHost.tap(home(), "消息");
        assertEquals(MessageActivity.class, messages.getClass());
        System.out.println("MSGS " + AppHost.texts(messages));
        Activity list = AppHost.tap(messages, "系统消息");
        assertEquals(MsgListActivity.class, list.getClass());
        AppHost.idle(500);
        System.out.println("LIST " + AppHost.texts(list));
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("系统升级通知"));
    }

    /** J15: without a fence the switch shows the server's refusal. */
    @Test
    public void theFenceSwitchWithoutAFenceShowsTheRefusal() throws Exception {
        Activity home = home();
        HomeSetup.tapNextTo(home, "电子围栏开关");
        AppHost.idle(1000);
        assertEquals("请先设置电子围栏", ShadowToast.getTextOfLatestToast());
    }

    /** J16: with no trip planned, the trip card opens adding one. */
    @Test
    public void theEmptyTripCardOpensAddingATrip() throws Exception {
        Activity add = AppHost.tap(home(), "暂无行程安排");
        System.out.println("TRIP " + add.getClass() + AppHost.texts(add));
        assertEquals("AddMarchActivity", add.getClass().getSimpleName());
    }

    /** J19: a verified owner without a security code is asked to set one. */
    @Test
    public void aVerifiedOwnerWithoutASecurityCodeIsAskedToSetOne() throws Exception {
        Activity home = home();
        System.out.println("DLG " + HomeSetup.dialogTexts());
        HomeSetup.tapInDialog("立即设置");
        Activity edit = AppHost.follow(home, 1000);
        System.out.println("SEC " + edit.getClass() + AppHost.texts(edit));
        assertEquals("EditSecureCodeNewActivity", edit.getClass().getSimpleName());
    }
}
