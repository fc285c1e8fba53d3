package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 分享车辆位置
 */
public class ShareCarLocationEvent {
}
