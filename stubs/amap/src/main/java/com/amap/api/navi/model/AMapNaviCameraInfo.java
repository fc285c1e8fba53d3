// Stand-in for the AMap (Gaode) navigation SDK: AMapNaviCameraInfo, a type in the navigation listener's
// callbacks; the stand-in navigator never sends one.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
