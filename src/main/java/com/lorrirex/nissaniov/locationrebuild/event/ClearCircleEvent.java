package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 清除围栏圆圈
 */
public class ClearCircleEvent extends BaseMapEvent {
}
