package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 分享我的位置
 */
public class ShareMyLocationEvent {
}
