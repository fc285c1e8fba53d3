/*
 * A map event carrying the saved addresses whose collection markers are drawn; the list is kept as
 * passed, not copied.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.lorrirex.nissaniov.model.bean.AddressBean;

import java.util.List;

/**
 * 绘制所有收藏标记
 */
public class ShowCollectionMarkerEvent extends BaseMapEvent {
    public List<AddressBean> collectionList;

    public ShowCollectionMarkerEvent(List<AddressBean> collectionList) {
        this.collectionList = collectionList;
    }
}
