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
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.locationrebuild.CarLocationFragment;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J27: with the security code switched on, a car view asks for the code first (导航 → 车辆位置). */
@RunWith(RobolectricTestRunner.class)
public class SafetyCheckTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
        SafetyUser.create(server, true, true, "123456", true);
    }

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
        Activity main = SafetyUser.logIn();
        AppHost.tap(main, "导航");
        AppHost.tap(main, "车辆位置");
        assertTrue(SafetyUser.dialogTexts().toString(), SafetyUser.dialogTexts().contains("请输入安防码"));
        return main;
    }

    @Test
    public void theCarPositionOpensOnceTheRightCodeIsEntered() {
        Activity main = askCarPosition();
        SafetyUser.typeCode(main, "111111");
        assertTrue(SafetyUser.dialogTexts().toString(), SafetyUser.dialogTexts().contains("安全码错误，还可输入4次"));
        assertNull(carLocation(main));

        SafetyUser.typeCode(main, "123456");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(carLocation(main));
    }

    @Test
    public void tooManyWrongCodesOfferTheWayToRecoverTheCode() {
        Activity main = askCarPosition();
        for (int i = 0; i < 5; i++) {
            SafetyUser.typeCode(main, "111111");
        }
        assertTrue(SafetyUser.dialogTexts().toString(), SafetyUser.dialogTexts().contains("输入密码"));
        assertEquals(VerifyInformationActivity.class, SafetyUser.tapInDialog(main, "输入密码").getClass());
        assertNull(carLocation(main));
    }
}
