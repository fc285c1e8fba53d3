/*
 * Lazily parses JSON kept in two string resources, one into a GeographyFenceSearchResponse and one
 * into an AddAddressResponse. Each result is cached in a static field, so later calls return the
 * same object without parsing again. The Context is used only to read the resources, so after the
 * first successful call the argument no longer matters.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.model.bean.GeographyFenceSearchResponse;

public class  FakeData {
    /**Fake responses for the platform and Home/Company requests, parsed from string resources*/
    private static GeographyFenceSearchResponse fakePlatFormResponse;
    private static AddAddressResponse fakeAddAddressResponse;

    public static GeographyFenceSearchResponse getFakePlatFormResponse(Context context){
        if(fakePlatFormResponse == null){
            fakePlatFormResponse = new Gson().fromJson(context.getString(R.string.fake_platformjson),GeographyFenceSearchResponse.class);
        }
        return fakePlatFormResponse;
    }

    public static AddAddressResponse getFakeAddAddressResponse(Context context){
        if(fakeAddAddressResponse==null){
            fakeAddAddressResponse = new Gson().fromJson(context.getString(R.string.fake_home_and_company_json),AddAddressResponse.class);
        }
        return fakeAddAddressResponse;
    }
}
