/*
 * Retrofit declarations for three form-encoded POSTs to the same gateway path. The api name inside
 * the field map, not the URL, picks the backend method, and each call returns an RxJava Observable
 * of its typed response.
 */
package com.lorrirex.nissaniov.networking.Service;

import com.lorrirex.nissaniov.model.flow.FlowDetailResponse;
import com.lorrirex.nissaniov.model.flow.FlowPackageTipsResponse;
import com.lorrirex.nissaniov.model.flow.InvoiceItemResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FlowNetWorkService {

    // iov.app.flowPackage.flowDetail
    // iov.app.flowPackage.serviceItems
    // iov.app.invoice.getInvoiceList


    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<FlowDetailResponse> getRestFlowDetailRequest(@FieldMap Map<String, Object> params);

    /**
     * The map is sent as form fields exactly as built, so the caller must already have put the api
     * name and signature fields into it.
     */
    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<FlowPackageTipsResponse> getTipsItemsRequest(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<InvoiceItemResponse> getInvoiceList(@FieldMap Map<String, Object> params);
}
