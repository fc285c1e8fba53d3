package com.lorrirex.nissaniov.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.lorrirex.nissaniov.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

/** J6: the home and company entries of the default panel. */
@RunWith(RobolectricTestRunner.class)
public class HomeCompanyTest extends LocationUser {

    @Test
    public void aSetHomeIsSentToTheCarAndOpened() throws Exception {
        post(auth + "&api=iov331.HomeGsAddr.addHomeGsAddr&type=" + URLEncoder.encode("家", "UTF-8") + "&name="
                + URLEncoder.encode("江滩酒店", "UTF-8") + "&addr=" + URLEncoder.encode("江岸区沿江大道200号", "UTF-8")
                + "&lat=30.5975&lng=114.3085&poiid=SB0009");
        FragmentActivity main = locationTab();
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("发送到车") && texts.contains("距您596.0m") && texts.contains("设置地址"));
        AppHost.tap(main, "发送到车");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        AppHost.tap(main, "回家");
        assertEquals(Collections.singletonList("SelectAddressFragment"), panels(main));
        texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.contains("家") && texts.contains("江岸区沿江大道200号"));
    }
}
