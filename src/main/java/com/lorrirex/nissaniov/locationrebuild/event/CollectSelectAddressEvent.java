package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 收藏选中地址
 */
public class CollectSelectAddressEvent {
}
