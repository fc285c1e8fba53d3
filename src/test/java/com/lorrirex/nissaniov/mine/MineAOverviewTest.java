/*
 * Checks the Mine tab for a logged-in owner with a bound, unverified car and for a logged-out
 * user, a real-name status change picked up when the tab is shown again, the guide row's manual
 * page and the settings screen's contact count.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Mine overview, real-name status refresh, new-user guide, settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MineAOverviewTest extends StandInTest {

    @Test
    public void theMineTabShowsTheBoundCarAndItsRealNameStatus() throws Exception {
        Activity mine = Mine.mineTab(server);
        List<String> texts = AppHost.texts(mine);
        // The car shows as one text, brand and series joined.
        assertTrue(texts.toString(), texts.contains("示例品牌示例车系A"));
        assertTrue(texts.toString(), texts.contains("未认证"));
    }

    @Test
    public void loggedOutTheMineTabSaysSoAndItsRowsAskForALogin() throws Exception {
        // No login here, so the tab opens straight from the main screen.
        Activity mine = AppHost.tap(AppHost.toMainScreen(), "我的");
        AppHost.assertShows(mine, "未登录");
        // While logged out, tapping a row such as 设置 leads to the login screen instead.
        assertEquals(LoginActivity.class, AppHost.tap(mine, "设置").getClass());
    }

    @Test
    public void aRealNameVerificationDoneElsewhereShowsWhenTheTabIsShownAgain() throws Exception {
        Activity mine = Mine.mineTab(server);
        // Owner.verify changes the status outside the app's screens, so only a refresh can show
        // it.
        Owner.verify(1);
        // Switching to 服务 and back shows the Mine tab again, which must fetch the new status.
        mine = AppHost.tap(AppHost.tap(mine, "服务"), "我的");
        AppHost.assertShows(mine, "已认证");
        // The cached login answer holds the new status too: 1 after verification.
        assertEquals(1, Constants.cache.userLoginRespons.getUser().getVerifyStatus());
    }

    @Test
    public void theGuideOpensTheManualPage() throws Exception {
        Activity guide = AppHost.tap(AppHost.tap(AppHost.toMainScreen(), "我的"), "使用指南");
        assertEquals(CustomerServiceActivity.class, guide.getClass());
        AppHost.assertShows(guide, "新手指南");
        WebView web = guide.findViewById(R.id.web_view);
        // The guide's address is fixed, not built from the logged-in user.
        assertEquals("https://manual.example/iovapp/app_manual?appCode=nissan&projectType=L42P",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void settingsShowTheEmergencyContactCount() throws Exception {
        Activity settings = AppHost.tap(Mine.mineTab(server), "设置");
        assertEquals(SettingActivity.class, settings.getClass());
        // No emergency contacts have been added, so the count reads 0人.
        AppHost.assertShows(settings, "0人");
    }
}
