package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddMarchActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The favourite addresses picker (收藏夹) reached from a trip's destination row. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteAddressTest extends StandInTest {

    @Test
    public void aFavouritePickedForATripBecomesItsDestination() throws Exception {
        Owner.withCar(server, 1, true);
        Owner.send(Api.addCollect("公司楼下", "江岸区三阳路88号", "114.3100", "30.6005", ""));
        Activity trips = AppHost.tap(ServiceTest.tab(Owner.logIn(Owner.PHONE)), "行程管理");
        Activity form = AppHost.tap(trips, R.id.iv_add);
        Activity picker = AppHost.tap(form, "目的地");
        Activity favourites = AppHost.tap(picker, "我的收藏");
        assertEquals(FavoriteActivity.class, favourites.getClass());
        AppHost.assertShows(favourites, "公司楼下");

        Activity back = AppHost.tap(favourites, "公司楼下");
        assertEquals(AddMarchActivity.class, back.getClass());
        List<String> texts = AppHost.texts(back);
        assertTrue(texts.toString(), texts.contains("江岸区三阳路88号"));
    }
}
