/*
 * A map event carrying the address to show in the selected-address panel.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.lorrirex.nissaniov.model.bean.AddressBean;

/**
 * 切换到选中地址面板
 */
public class ChangeFragmentEvent extends BaseMapEvent {
    public AddressBean bean;

    public ChangeFragmentEvent(AddressBean bean) {
        this.bean = bean;
    }
}
