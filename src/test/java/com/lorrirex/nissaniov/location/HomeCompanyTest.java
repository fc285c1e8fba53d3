/*
 * Tests the home entry of the Location tab's default panel for an owner whose home address is
 * saved on the server before login. withHome registers the car owner, posts the address through
 * SettingApi, then logs in and opens the tab, so every test starts with a home already known. One
 * test covers the distance text, sending home to the car and opening home as a selected address.
 * The other covers closing that panel before the delayed first-use guide appears.
 */
package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.LocationDefaultFragment;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.networking.SettingApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The home and company entries of the default panel. */
@RunWith(RobolectricTestRunner.class)
public class HomeCompanyTest extends LocationUser {

    /** The owner of the stand-in's first car, with a home set: the Location tab. */
    private FragmentActivity withHome() {
        Owner.withCar(server, 1, true);
        // Gson parses this leniently, so the unquoted keys and single quotes are accepted.
        // 30.5975,114.3085 lies about 596 m from the phone at 30.5928,114.3055 (roughly 522 m
        // north and 287 m east), which is the distance asserted below.
        Owner.send(SettingApi.addHomeAndCompanyAddress(new Gson().fromJson("{custom_name: '家', name: '江滩酒店', "
                + "address: '江岸区沿江大道200号', lat: 30.5975, lng: 114.3085, poiid: 'SB0009'}", AddAddressResponse.AddAddress.class)));
        return tab(Owner.logIn(Owner.PHONE));
    }

    @Test
    public void aSetHomeIsSentToTheCarAndOpened() {
        FragmentActivity main = withHome();
        // The tab works the distance out again a second later, once the phone's position is known.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.assertShows(main, "发送到车", "距您596.0m", "设置地址");
        AppHost.tap(main, "发送到车");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        AppHost.tap(main, "回家");
        assertEquals(Collections.singletonList("SelectAddressFragment"), panels(main));
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("家") && texts.contains("江岸区沿江大道200号"));
    }

    @Test
    public void closingTheHomeOpenedBeforeTheGuideShowedBringsBackOneGuideAndOneDivider() {
        FragmentActivity main = withHome();
        // Home is opened and closed before the guide's 600 ms have passed.
        AppHost.tap(main, "回家");
        AppHost.tap(main, R.id.tv_close);
        // 700 ms of looper time carries past the guide's 600 ms delay, so the guide is now on
        // screen. A second guide text or a second item decoration would mean the close added them
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(1, Collections.frequency(AppHost.texts(main), "点击车辆图标可查看车辆位置"));
        RecyclerView list = locationFragment(main).getChildFragmentManager()
                .findFragmentByTag(LocationDefaultFragment.class.getName()).getView().findViewById(R.id.recycler_view);
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(list, "mItemDecorations")).size());
    }
}
