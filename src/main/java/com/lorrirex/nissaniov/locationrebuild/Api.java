/*
 * Retrofit service whose calls return RxJava Observables. Both methods POST form-encoded fields
 * from a map to the same iov_gw/api path. Only the map's contents tell the requests apart, and the
 * declared response type decides how Gson-style conversion parses the reply.
 */
package com.lorrirex.nissaniov.locationrebuild;

import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.bean.GeographyFenceSearchResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<CarPositionResponse> getCarPositionResponse(@FieldMap Map<String,Object> map);


    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<GeographyFenceSearchResponse> getGeographyFenceSearchResponse(@FieldMap Map<String,Object> map);

}
