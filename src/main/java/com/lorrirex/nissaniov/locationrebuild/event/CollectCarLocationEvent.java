package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 收藏车辆位置
 */
public class CollectCarLocationEvent {
}
