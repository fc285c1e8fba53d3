/*
 * Converts GPS coordinates to AMap's coordinate system with the location SDK's
 * CoordinateConverter. Three overloads take a DPoint, a latitude and longitude pair, or a maps
 * LatLng, and each builds a fresh converter on BaseActivity.currentActivity, so that field must be
 * set before the first call. Any conversion exception is printed and null is returned, so callers
 * must handle a null point.
 */
package com.lorrirex.nissaniov.utils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

/**
 * 坐标转换工具类
 * 使用前需初始化 BaseActivity.currentActivity
 */
public class CoordinateConverterUtils {

    /**
     * 坐标转换 DpointGPS转Dpoint高德地图
     *
     * @param source 原始点
     * @return
     */
    public static DPoint converter(DPoint source) {
        DPoint desPoint = null;
        CoordinateConverter converter = new CoordinateConverter(BaseActivity.currentActivity);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标点
        DPoint sourceLatLng = new DPoint(source.getLatitude(), source.getLongitude());
        // 执行转换操作
        try {
            converter.coord(sourceLatLng);
            desPoint = converter.convert();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desPoint;
    }

    /**
     * 坐标转换 DpointGPS转Dpoint高德地图
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @return
     */
    public static DPoint converter(double latitude, double longitude) {
        DPoint desPoint = null;
        CoordinateConverter converter = new CoordinateConverter(BaseActivity.currentActivity);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标点
        DPoint sourceLatLng = new DPoint(latitude, longitude);
        // 执行转换操作
        try {
            converter.coord(sourceLatLng);
            desPoint = converter.convert();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desPoint;
    }

    /**
     * Same flow as the other overloads, but reads the public latitude and longitude fields of a
     * LatLng; a null source throws before the try block is reached.
     */
    public static DPoint converter(LatLng source) {
        DPoint desPoint = null;
        CoordinateConverter converter = new CoordinateConverter(BaseActivity.currentActivity);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标点
        DPoint sourceLatLng = new DPoint(source.latitude, source.longitude);
        // 执行转换操作
        try {
            converter.coord(sourceLatLng);
            desPoint = converter.convert();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desPoint;
    }


}
