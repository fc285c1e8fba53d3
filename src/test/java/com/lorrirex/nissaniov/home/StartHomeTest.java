package com.lorrirex.nissaniov.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.igexin.sdk.GTIntentService;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.push.IOVGTIntentService;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.MessageActivity;
import com.lorrirex.nissaniov.view.activity.StartActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The start of the app without an account: splash and its ad, tabs, exit, location, push. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest extends StandInTest {

    /** The home screen fetches the server's screen ad; the next start shows it and "跳过" goes on. */
    @Test
    public void theNextStartShowsTheFetchedScreenAdAndSkipGoesToTheMainScreen() {
        Activity main = AppHost.toMainScreen();
        AppHost.idle(1000);
        assertNotNull(Constants.longCache.getScreenAdResponse);
        main.finish();

        Activity splash = splash();
        assertEquals(StartActivity.class, splash.getClass());
        String skip = HomeTest.textStarting(splash, "跳过");
        assertEquals(MainActivity.class, AppHost.tap(splash, skip).getClass());
    }

    /** Tapping the screen ad opens its page under the ad's name. */
    @Test
    public void tappingTheScreenAdOpensItsPage() {
        AppHost.toMainScreen().finish();
        AppHost.idle(1000);
        // The app opens the main screen, then the ad's page over it.
        assertEquals(CustomerServiceActivity.class, AppHost.tap(splash(), "广告").getClass());
    }

    /** The tabs switch the screen; BACK asks before leaving and "否" stays. */
    @Test
    public void tabsSwitchAndBackAsksBeforeLeaving() {
        Activity main = AppHost.toMainScreen();
        AppHost.assertShows(main, "暂无行程安排");
        AppHost.tap(main, "我的");
        assertTrue(AppHost.texts(main).toString(), !AppHost.texts(main).contains("暂无行程安排"));
        AppHost.tap(main, "首页");
        AppHost.assertShows(main, "暂无行程安排");
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle(500);
        List<String> dialog = AppHost.dialogTexts();
        assertTrue(dialog.toString(), dialog.contains("确定要退出应用?"));
        AppHost.tapInDialog("否");
        assertTrue(AppHost.dialogTexts().isEmpty() && !main.isFinishing());
    }

    /** The main screen takes the first location fix of the device. */
    @Test
    public void theMainScreenTakesTheFirstLocationFix() {
        AppHost.toMainScreen();
        assertNotNull(LanyouApp.getInstance().getFirstLoc());
        assertEquals(30.5928, LanyouApp.getInstance().getFirstLoc().getLatitude(), 1e-6);
    }

    /** A push opens the screen of its type (14 maintenance, 11 trips, none the messages) over the one main screen. */
    @Test
    public void aPushOpensTheScreenOfItsType() {
        Activity main = AppHost.toMainScreen();
        String[] payloads = {"{\"type\":\"14\"}", "{\"type\":\"11\"}", "{\"title\":\"hi\"}"};
        Class<?>[] screens = {MaintenanceActivity.class, MarchManagerActivity.class, MessageActivity.class};
        for (int i = 0; i < payloads.length; i++) {
            Activity screen = push(payloads[i]);
            assertEquals(screens[i], screen.getClass());
            // Closed, it leaves the one main screen on top.
            screen.finish();
            assertSame(main, AppHost.follow(screen, 300));
        }
    }

    /** The launcher starts the app: its first screen, before it moves on. */
    private static Activity splash() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity splash = AppHost.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AppHost.idle(200);
        return splash;
    }

    /** The push server hands a transmit message to the app's push intent service. */
    private Activity push(String payload) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IOVGTIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        Robolectric.buildService(IOVGTIntentService.class, intent).create().startCommand(0, 1);
        return AppHost.follow(null, 1000);
    }

    /** An older installed version is offered the server's newer one; "立即下载" starts the download. */
    @Test
    public void anOlderVersionIsOfferedTheUpgrade() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        AppHost.toMainScreen();
        List<String> dialog = AppHost.dialogTexts();
        assertTrue(dialog.toString(), dialog.contains("当前为最新版本") && dialog.contains("立即下载"));
        AppHost.tapInDialog("立即下载");
        // On mobile data the app asks first.
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().contains("您正在使用移动网络数据，是否继续下载？"));
        AppHost.tapInDialog("继续下载");
        boolean downloading = false;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            downloading |= i.getComponent().getClassName().endsWith(".AppUpdateService");
        }
        assertTrue(downloading);
    }
}
