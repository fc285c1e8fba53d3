/*
 * Opens the rescue screen from the Service tab, as a guest or as car 1's verified owner, and
 * checks what it lists: emergency and hotline numbers, the owner's dealer and the insurer. A
 * number is dialled only after a confirm dialog, and it must give an ACTION_DIAL intent even with
 * CALL_PHONE denied. The dealer and insurer rows open their own lists. An insurer picked there
 * replaces the one shown and is still shown after the screen locates the phone again.
 */
package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.networking.ServiceApi;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.service.rescue.HelpActivity;
import com.lorrirex.nissaniov.view.activity.service.rescue.InsurancePhoneListActivity;
import com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Rescue (紧急救援) of the Service tab: numbers and dialling, the dealer list, insurers, the accident guide. */
@RunWith(RobolectricTestRunner.class)
public class RescueTest extends StandInTest {

    /**
     * Shared entry point: it taps the rescue item on the tab of whatever main screen it is given,
     * so the guest and owner tests reach the same screen.
     */
    private Activity help(Activity main) {
        Activity help = AppHost.tap(ServiceTest.tab(main), "紧急救援");
        assertEquals(HelpActivity.class, help.getClass());
        return help;
    }

    @Test
    public void theOwnerSeesRescueNumbersAndHisDealerDialsANumberAndOpensTheAccidentGuide() throws Exception {
        Activity help = help(Owner.logIn(Owner.withCar(server, 1, true)));
        List<String> texts = AppHost.texts(help);
        // The list's own text is the failure message, so a missing item shows what was there
        // instead.
        assertTrue(texts.toString(), texts.contains("匪警") && texts.contains("客服热线") && texts.contains("400-800-0000")
                && texts.contains("深圳南山示例专营店") && texts.contains("0755-80000001") && texts.contains("保险报案电话"));

        // Dialling opens the dialer even for a user who took the call permission back.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        AppHost.tap(help, "匪警");
        AppHost.tapInDialog("确定");
        // ShadowApplication records activities started from any of the app's screens, so the
        // dialer intent is read there rather than from the rescue screen.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The police row dials tel:110. ACTION_DIAL, unlike ACTION_CALL, needs no CALL_PHONE
        // permission, which is why the earlier denial does not stop it.
        assertEquals("tel:110", dial.getDataString());

        Activity guide = AppHost.tap(help, R.id.iv_accident_guide);
        assertEquals(CustomerServiceActivity.class, guide.getClass());
        AppHost.assertShows(guide, "事故指南");
    }

    @Test
    public void aGuestSeesTheRescueNumbersButNeitherTheCarsPlaceNorAnInsurer() {
        // A guest is the main screen without logging in, so there is no car and no insurer to
        // show.
        Activity help = help(AppHost.toMainScreen());
        List<String> texts = AppHost.texts(help);
        // 登录绑定车辆后获取 ("after logging in with a bound car") takes the place where the car's location
        // would be.
        assertTrue(texts.toString(), texts.contains("匪警") && texts.contains("登录绑定车辆后获取"));
        assertFalse(texts.toString(), texts.contains("保险报案电话"));
    }

    @Test
    public void theDealerRowListsTheDealersNearestFirst() throws Exception {
        Activity dealers = AppHost.tap(help(Owner.logIn(Owner.withCar(server, 1, true))), "深圳南山示例专营店");
        assertEquals(SpeciallStoreActivity.class, dealers.getClass());
        // The dealer list loads and sorts after the screen opens, so 2500 ms must pass before its
        // order can be read.
        AppHost.idle(2500);
        List<String> texts = AppHost.texts(dealers);
        assertTrue(texts.toString(), texts.contains("武汉示例专营店"));
        // The phone's point, 30.5928,114.3055, lies in Wuhan, so the Wuhan dealer must come before
        // the Guangzhou one.
        assertTrue(texts.toString(), texts.indexOf("武汉示例专营店") < texts.indexOf("广州天河示例专营店"));
    }

    @Test
    public void anInsurerChosenFromTheListBecomesTheRescueScreensInsurer() throws Exception {
        Activity help = help(Owner.logIn(Owner.withCar(server, 1, true)));
        Activity insurers = AppHost.tap(help, "更多保险公司");
        assertEquals(InsurancePhoneListActivity.class, insurers.getClass());
        // An insurer's number opens the dialer once confirmed; that needs no call permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        // 95522 is the listed insurer's number. Tapping it only asks first, and the dial follows
        // the confirm.
        AppHost.tap(insurers, "95522");
        AppHost.tapInDialog("确定");
        assertEquals("tel:95522", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        AppHost.tap(insurers, "测试保险公司");
        // Choosing an insurer is confirmed in a popup, not a dialog. After the confirm and a wait,
        // the list finishes and the rescue screen shows the chosen insurer and its number.
        AppHost.tapInPopup("确定");
        AppHost.idle(1500);
        assertTrue(insurers.isFinishing());
        List<String> texts = AppHost.texts(help);
        assertTrue(texts.toString(), texts.contains("测试保险公司") && texts.contains("95522"));
    }

    @Test
    public void afterRelocatingTheRescueScreenStillShowsTheInsurerChosenLast() throws Exception {
        Activity main = Owner.logIn(Owner.withCar(server, 1, true));
        // Insurer I01 is saved on the server before the screen opens. The screen therefore starts
        // with 示例财产保险, and the later pick has to replace it.
        Owner.send(ServiceApi.updateServiceInsuranceData("I01"));
        Activity help = help(main);
        AppHost.assertShows(help, "示例财产保险");
        Activity insurers = AppHost.tap(help, "更多保险公司");
        AppHost.tap(insurers, "测试保险公司");
        AppHost.tapInPopup("确定");
        AppHost.idle(1500);
        // Tapping the phone's own place locates it again and reloads the numbers.
        AppHost.tap(help, "湖北省武汉市江岸区(30.592800,114.305500)");
        AppHost.idle(1500);
        List<String> texts = AppHost.texts(help);
        // The pick must survive the reload that relocating triggers, rather than fall back to the
        // server's earlier insurer.
        assertTrue(texts.toString(), texts.contains("测试保险公司") && texts.contains("95522"));
    }
}
