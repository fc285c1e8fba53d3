/*
 * A map event carrying the saved address whose collection marker should be added to the map.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.lorrirex.nissaniov.model.bean.AddressBean;

/**
 * 添加收藏标记
 */
public class AddCollectionMarkerEvent extends BaseMapEvent {
    public AddressBean bean;

    public AddCollectionMarkerEvent(AddressBean bean) {
        this.bean = bean;
    }
}
