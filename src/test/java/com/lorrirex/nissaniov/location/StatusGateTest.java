/*
 * Tests the two gates in front of the Location tab's car panel. A guest who has not logged in gets
 * a map centred on the phone with no car marker, and is sent to LoginActivity. An owner whose car
 * was added without real-name verification gets a verification dialog and stays on the default
 * panel.
 */
package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The tab's gates: a guest is sent to log in and sees only the own position; an owner not real-name verified is asked to verify. */
@RunWith(RobolectricTestRunner.class)
public class StatusGateTest extends LocationUser {

    @Test
    public void aGuestSeesTheOwnPositionAndIsSentToLogIn() {
        FragmentActivity main = tab(AppHost.toMainScreen());
        LatLng centre = map(main).getCameraPosition().target;
        assertEquals(30.5928, centre.latitude, 1e-6);
        assertEquals(114.3055, centre.longitude, 1e-6);
        assertTrue(map(main).getMapScreenMarkers().isEmpty());
        Activity next = AppHost.tap(main, "车辆位置");
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void anOwnerWithoutRealNameIsAskedForItBeforeTheCarPanel() {
        // The false third argument to Owner.withCar leaves the owner unverified, unlike
        // locationTab, which passes true.
        FragmentActivity main = tab(Owner.logIn(Owner.withCar(server, 1, false)));
        AppHost.tap(main, "车辆位置");
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().contains("立即实名认证"));
        assertEquals(Collections.singletonList("LocationDefaultFragment"), panels(main));
    }
}
