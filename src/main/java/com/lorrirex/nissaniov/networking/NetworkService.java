/*
 * Retrofit declaration of the gateway: every call POSTs to the same iov_gw/api path and returns
 * the body as a JsonObject, so the submitted fields, not the URL, pick the operation.
 */
package com.lorrirex.nissaniov.networking;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface NetworkService {

    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<JsonObject> request(@FieldMap Map<String, Object> params);

    /**
     * Each map entry becomes a named part and each file its own part; the varargs allow zero or
     * more files.
     */
    @Multipart
    @POST("iov_gw/api")
    Observable<JsonObject> requestFile(@PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part... file);

    @Multipart
    @POST("iov_gw/api")
    Observable<JsonObject> upUserBehavior(@Part MultipartBody.Part file,@PartMap Map<String, RequestBody> maps);


}
