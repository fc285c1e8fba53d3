package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 收藏我的位置
 */
public class CollectMyLocationEvent {
}
