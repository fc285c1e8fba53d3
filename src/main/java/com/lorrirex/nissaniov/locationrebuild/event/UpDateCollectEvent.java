/*
 * A map event carrying the address whose collected state should be refreshed.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.lorrirex.nissaniov.model.bean.AddressBean;

/**
 * 更新收藏状态
 */
public class UpDateCollectEvent extends BaseMapEvent {
    public AddressBean bean;

    public UpDateCollectEvent(AddressBean bean) {
        this.bean = bean;
    }
}
