package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 分享选中地址
 */
public class ShareSelectAddressEvent {
}
