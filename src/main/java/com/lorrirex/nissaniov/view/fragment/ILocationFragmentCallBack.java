/*
 * Calls a map fragment makes on its host to add or delete markers, extend the car trace line, show
 * the car address and switch fragments by tag.
 */
package com.lorrirex.nissaniov.view.fragment;

import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.model.bean.MarkerInfo;

/**
 * 地图界面请求外部传来的信息回调接口
 */

public interface ILocationFragmentCallBack {
    void addMarker(MarkerInfo markerInfo);
    void deleteMarker(int id);
    void drawCarTraceLine(LatLng latLng);
    void changeFragment(String fragmentTag,Bundle extras);
    void showCarAddress(LatLng latLng);
}
