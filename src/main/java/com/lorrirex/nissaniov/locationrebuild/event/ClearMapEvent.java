package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 清空地图
 */
public class ClearMapEvent extends BaseMapEvent {
}
