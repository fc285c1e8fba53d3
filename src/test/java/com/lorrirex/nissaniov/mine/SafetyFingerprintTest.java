/*
 * Checks the Settings fingerprint switch through the UI, with JVM-wide system properties telling
 * the fingerprint code that the phone has a reader and, in one test, that no finger is enrolled.
 * Before each test the owner gets a car and a security code. The first test turns the switch on,
 * leaves Settings, opens the car position from the navigation tab, and checks which dialog classes
 * were shown. The second test expects a toast and an unchanged switch. Both tests read the switch
 * state as the drawable resource of the ImageView found by its content description.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.FingerPrintDialog;
import com.lorrirex.nissaniov.dialog.FingerPrintDialogEx;
import com.lorrirex.nissaniov.locationrebuild.CarLocationFragment;
import com.lorrirex.nissaniov.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Settings fingerprint switch on a phone with a reader; once on, a car view takes the finger. */
@RunWith(RobolectricTestRunner.class)
public class SafetyFingerprintTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        // System properties stay for the whole JVM, so this is set before any screen is built and
        // removed again in tearDown.
        System.setProperty("fingerprint.hardware", "true");
        Owner.withCar(server, 1, true);
        Owner.securityCode("123456", true);
    }

    @After
    public void tearDown() {
        System.clearProperty("fingerprint.hardware");
        // The enrolment property is cleared after every test, though only one test sets it;
        // clearing a property that is not set does nothing.
        System.clearProperty("fingerprint.registered");
    }

    /**
     * Returns the resource id the switch drawable was created from, so it can be compared with
     * ic_switcher_on and ic_switcher_off. Only the first view whose content description matches is
     * used, and it must be an ImageView.
     */
    private static int switchIcon(Activity settings) {
        ArrayList<View> found = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(found, "指纹验证", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return Shadows.shadowOf(((ImageView) found.get(0)).getDrawable()).getCreatedFromResId();
    }

    /**
     * True when any added top-level fragment holds, in its child fragment manager, a fragment
     * tagged with CarLocationFragment's class name. Null entries from getFragments are skipped.
     */
    private static boolean carLocationShown(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab != null && tab.isAdded() && tab.getChildFragmentManager().findFragmentByTag(CarLocationFragment.class.getName()) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void withTheSwitchOnTheCarPositionOpensOnTheFinger() {
        Activity main = Owner.logIn(Owner.PHONE);
        AppHost.tap(main, "我的");
        Activity settings = AppHost.tap(main, "设置");
        assertEquals(R.drawable.ic_switcher_off, switchIcon(settings));
        Mine.tapDescribed(settings, "指纹验证");
        assertEquals(R.drawable.ic_switcher_on, switchIcon(settings));
        // The switch also sets the cached user's fingerIsOpen flag to 1.
        assertEquals(1, Constants.cache.userLoginRespons.getUser().getFingerIsOpen());
        // Finishing Settings sends the next taps back to the main screen.
        settings.finish();

        AppHost.tap(main, "导航");
        AppHost.tap(main, "车辆位置");
        // The reader takes the finger at once: the finger dialog has come and gone, no code was asked.
        List<Class<?>> shown = new ArrayList<>();
        // Gathers the class of every dialog shown during the test, so a failed assertion prints
        // them.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown.add(dialog.getClass());
        }
        assertTrue(shown.toString(), shown.contains(FingerPrintDialogEx.class));
        assertFalse(shown.toString(), shown.contains(FingerPrintDialog.class));
        assertTrue(carLocationShown(main));
    }

    @Test
    public void withoutAnEnrolledFingerTheSwitchStaysOff() {
        // A reader, but no enrolled finger.
        System.setProperty("fingerprint.registered", "false");
        Activity settings = Mine.settings();
        Mine.tapDescribed(settings, "指纹验证");
        assertEquals("请先去录入指纹", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_switcher_off, switchIcon(settings));
        // The cached flag stays at 0 when the switch was refused.
        assertEquals(0, Constants.cache.userLoginRespons.getUser().getFingerIsOpen());
    }
}
