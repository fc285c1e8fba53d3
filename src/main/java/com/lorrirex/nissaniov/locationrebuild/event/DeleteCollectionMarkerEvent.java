/*
 * A map event carrying the saved address whose collection marker should be removed from the map.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.lorrirex.nissaniov.model.bean.AddressBean;

/**
 * 删除收藏标记
 */
public class DeleteCollectionMarkerEvent extends BaseMapEvent {
    public AddressBean bean;

    public DeleteCollectionMarkerEvent(AddressBean bean) {
        this.bean = bean;
    }
}
