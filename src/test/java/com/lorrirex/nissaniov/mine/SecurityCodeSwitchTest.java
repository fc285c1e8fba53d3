/*
 * Works the security code switch on the Settings screen. When a code exists, one tap turns the
 * switch on. Turning it off opens a code dialog: a wrong code keeps the dialog open and the switch
 * on, and names the tries left, while the right code turns the switch off. Without any code, the
 * tap opens the screen that sets a first one. Each test prepares its own owner, because only one
 * of them sets a code.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The Settings 安全码 switch: on at a tap, off only with the current code. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCodeSwitchTest extends StandInTest {

    /**
     * Returns the resource id the drawable of the first view described as 安全码 was created from.
     */
    private static int switchIcon(Activity settings) {
        ArrayList<android.view.View> found = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(found, "安全码", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return Shadows.shadowOf(((ImageView) found.get(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSwitchGoesOnAtATapAndOffOnlyWithTheRightCode() throws Exception {
        Owner.withCar(server, 1, true);
        Owner.securityCode("123456", false);
        Activity settings = Mine.settings();
        assertEquals(R.drawable.ic_switcher_off, switchIcon(settings));

        Mine.tapDescribed(settings, "安全码");
        // Waits for the switch request before the state is read.
        AppHost.idle(600);
        assertEquals(R.drawable.ic_switcher_on, switchIcon(settings));
        // The cached cmdPwdIsOpen flag follows the switch: 1 for on, 0 for off.
        assertEquals(1, Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen());

        Thread.sleep(1100); // a second tap within a second counts as a double tap
        Mine.tapDescribed(settings, "安全码");
        // The screen's texts go into the failure message if no dialog is showing.
        assertTrue(AppHost.texts(settings).toString(), ShadowDialog.getLatestDialog().isShowing());
        AppHost.typeCode(settings, "111111");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().contains("安全码错误，还可输入4次"));
        // After the wrong code the switch is still on.
        assertEquals(R.drawable.ic_switcher_on, switchIcon(settings));

        AppHost.typeCode(settings, "123456");
        // The right code, typed into the same dialog, turns the switch off.
        assertEquals(R.drawable.ic_switcher_off, switchIcon(settings));
        assertEquals(0, Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen());
    }

    @Test
    public void withoutACodeTheSwitchLeadsToSettingOne() throws Exception {
        Owner.withCar(server, 1, true);
        Activity settings = Mine.settings();
        // tapDescribed returns the activity the tap led to.
        Activity first = Mine.tapDescribed(settings, "安全码");
        assertEquals("EditSecureCodeNewActivity", first.getClass().getSimpleName());
        AppHost.assertShows(first, "请设置安全码");
    }
}
