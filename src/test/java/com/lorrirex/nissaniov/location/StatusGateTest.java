package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The tab's gates: a guest is sent to log in and sees only the own position; an owner not real-name verified is asked to verify. */
@RunWith(RobolectricTestRunner.class)
public class StatusGateTest extends LocationUser {

    @Override
    boolean realNameVerified() {
        return false;
    }

    @Test
    public void aGuestSeesTheOwnPositionAndIsSentToLogIn() {
        FragmentActivity main = (FragmentActivity) AppHost.tap(AppHost.toMainScreen(), "导航");
        LatLng centre = map(main).getCameraPosition().target;
        assertEquals(30.5928, centre.latitude, 1e-6);
        assertEquals(114.3055, centre.longitude, 1e-6);
        assertTrue(map(main).getMapScreenMarkers().isEmpty());
        Activity next = AppHost.tap(main, "车辆位置");
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void anOwnerWithoutRealNameIsAskedForItBeforeTheCarPanel() {
        FragmentActivity main = locationTab();
        AppHost.tap(main, "车辆位置");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialogTexts(dialog).contains("立即实名认证"));
        assertEquals(Collections.singletonList("LocationDefaultFragment"), panels(main));
    }

    static java.util.List<String> dialogTexts(Dialog d) {
        java.util.List<String> t = new java.util.ArrayList<>();
        collect(d.getWindow().getDecorView(), t);
        return t;
    }

    private static void collect(android.view.View v, java.util.List<String> t) {
        if (v instanceof android.widget.TextView) {
            t.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), t);
            }
        }
    }
}
