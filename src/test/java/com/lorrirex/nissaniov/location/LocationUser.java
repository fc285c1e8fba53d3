package com.lorrirex.nissaniov.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureSupportMapFragment;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the Location tab tests share: the way to the tab, and its panels, map and picture-only controls. */
public abstract class LocationUser extends StandInTest {

    /** The first car of the stand-in's data file. */
    static final double CAR_LAT = 22.5431, CAR_LNG = 114.0579;

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
    }

    /** The owner of the stand-in's first car, verified, logged in: the Location tab. */
    FragmentActivity locationTab() {
        return tab(Owner.logIn(Owner.withCar(server, 1, true)));
    }

    /** Opens the Location tab (tab 1) of the main screen. */
    static FragmentActivity tab(Activity main) {
        return (FragmentActivity) AppHost.tap(main, "导航");
    }

    static LocationFragment locationFragment(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationFragment) {
                return (LocationFragment) f;
            }
        }
        throw new AssertionError("no Location tab");
    }

    static AMap map(FragmentActivity main) {
        return ((TextureSupportMapFragment) locationFragment(main).getChildFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /** The shown panels of the tab, by class name. */
    static List<String> panels(FragmentActivity main) {
        List<String> names = new ArrayList<>();
        for (Fragment f : locationFragment(main).getChildFragmentManager().getFragments()) {
            if (f != null && f.getTag() != null && !f.isHidden()) {
                names.add(f.getClass().getSimpleName());
            }
        }
        return names;
    }

    /** Touches a view as a finger does (pressed while the click runs), for controls that read isPressed. */
    static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle(300);
    }

    /** Lets the main looper's clock run on, so list layouts and short delays take place. */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        AppHost.idle(100);
    }

    /** Taps the top bar's collect (0) or share (2) button. */
    static void tapTopBar(FragmentActivity main, int index) {
        // A user waits for the loading dialog of the panel's own request to go.
        long end = System.currentTimeMillis() + 3000;
        while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < end) {
            AppHost.idle(100);
        }
        ((android.view.ViewGroup) main.findViewById(R.id.ll_share_and_collect)).getChildAt(index).performClick();
        // The request's loading dialog stays at least 1 s before the answer is handled.
        AppHost.idle(1500);
    }
}
