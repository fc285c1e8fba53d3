/*
 * Wraps one exception entry from a detection-history response for data binding. It exposes the
 * entry's timestamp as a formatted date and hands the raw entry to callers.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lorrirex.nissaniov.model.Response.GetDetectionHistoryResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class VehicleHistoryItemModel extends BaseObservable {

    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    private GetDetectionHistoryResponse.ExceptionList exceptionList;

    public VehicleHistoryItemModel(GetDetectionHistoryResponse.ExceptionList exceptionList) {
        this.exceptionList = exceptionList;
        // The pattern ends in a space, so every date string ends with one; device default locale
        // and time zone apply.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        calendar = Calendar.getInstance();
    }


    @Bindable
    public String getDate() {
        // The timestamp is in seconds and becomes milliseconds as a long, so 1 becomes 1000.
        long mills = exceptionList.getTimestamp() * 1000L;
        calendar.setTimeInMillis(mills);
        return dateFormat.format(mills);
    }

    /**
     * 获取状态项目列表
     */
    public GetDetectionHistoryResponse.ExceptionList getExceptionList() {
        return exceptionList;
    }

}
