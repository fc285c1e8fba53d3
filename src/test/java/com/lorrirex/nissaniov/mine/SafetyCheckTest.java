/*
 * Logs in an owner with a verified car and the security code switched on, then asks for the car
 * position. It checks that a dialog asks for the code, that a wrong code shows the tries left,
 * that the right code opens the car location view, and that five wrong codes offer the way to
 * recover the code. Whether the view opened is judged by a fragment search in the main screen's
 * fragment tree.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.locationrebuild.CarLocationFragment;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** With the security code switched on, a car view asks for the code first (导航 → 车辆位置). */
@RunWith(RobolectricTestRunner.class)
public class SafetyCheckTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        Owner.withCar(server, 1, true);
        // Sets the security code to 123456 and switches the check on.
        Owner.securityCode("123456", true);
    }

    /**
     * Looks in the child fragments of each added top-level fragment for a CarLocationFragment
     * tagged with its class name; null means the car position is not shown.
     */
    private static Fragment carLocation(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab != null && tab.isAdded()) {
                Fragment found = tab.getChildFragmentManager().findFragmentByTag(CarLocationFragment.class.getName());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity askCarPosition() {
        Activity main = Owner.logIn(Owner.PHONE);
        AppHost.tap(main, "导航");
        AppHost.tap(main, "车辆位置");
        // Asking for the car position shows a dialog asking for the code instead of opening the
        // view.
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().contains("请输入安防码"));
        return main;
    }

    @Test
    public void theCarPositionOpensOnceTheRightCodeIsEntered() {
        Activity main = askCarPosition();
        AppHost.typeCode(main, "111111");
        // One wrong code leaves four tries and keeps the view closed.
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().contains("安全码错误，还可输入4次"));
        assertNull(carLocation(main));

        AppHost.typeCode(main, "123456");
        // The right code closes the dialog, and the car location fragment is added.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(carLocation(main));
    }

    @Test
    public void tooManyWrongCodesOfferTheWayToRecoverTheCode() {
        Activity main = askCarPosition();
        // Five wrong codes use up every try.
        for (int i = 0; i < 5; i++) {
            AppHost.typeCode(main, "111111");
        }
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().contains("输入密码"));
        // Tapping 输入密码 in the dialog opens the identity check screen, and the car position stays
        // closed.
        assertEquals(VerifyInformationActivity.class, AppHost.tapInDialog("输入密码").getClass());
        assertNull(carLocation(main));
    }
}
