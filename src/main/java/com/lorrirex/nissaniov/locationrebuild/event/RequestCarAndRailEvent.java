package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 重新请求车辆位置和围栏
 */
public class RequestCarAndRailEvent {
}
