package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.networking.SettingApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** The home and company entries of the default panel. */
@RunWith(RobolectricTestRunner.class)
public class HomeCompanyTest extends LocationUser {

    @Test
    public void aSetHomeIsSentToTheCarAndOpened() {
        Owner.withCar(server, 1, true);
        Owner.send(SettingApi.addHomeAndCompanyAddress(new Gson().fromJson("{custom_name: '家', name: '江滩酒店', "
                + "address: '江岸区沿江大道200号', lat: 30.5975, lng: 114.3085, poiid: 'SB0009'}", AddAddressResponse.AddAddress.class)));
        FragmentActivity main = tab(Owner.logIn(Owner.PHONE));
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
}
