/*
 * Retrofit declaration of one form-encoded POST to iov_gw/api. The page fields, the api name and
 * every entry of the caller's map become form fields, and the response arrives parsed as a
 * FlowHistory through an RxJava Observable.
 */
package com.lorrirex.nissaniov.networking.flow;

import com.lorrirex.nissaniov.model.flow.FlowHistory;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FlowNetworkService {
    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<FlowHistory> registerUser(@Field("pageIndex") String pageIndex,
                                         @Field("pageSize") String pageSize,
                                         @Field("api") String api,
                                         @FieldMap Map<String, Object> map);
}
