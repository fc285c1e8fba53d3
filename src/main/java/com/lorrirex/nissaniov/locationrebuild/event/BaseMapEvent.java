package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 地图绘制事件的基类，LocationFragment.onMapEvent 按子类分别处理
 */
public class BaseMapEvent {
}
