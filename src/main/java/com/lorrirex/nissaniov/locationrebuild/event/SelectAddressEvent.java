/*
 * A map event carrying the selected address whose marker is drawn.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.lorrirex.nissaniov.model.bean.AddressBean;

/**
 * 绘制选中地址的标记
 */
public class SelectAddressEvent extends BaseMapEvent {
    public AddressBean bean;
    /**
     * False by default. Set it through the chainable setter when the camera should move to the
     * address.
     */
    private boolean needMoveCamera;

    public SelectAddressEvent(AddressBean bean) {
        this.bean = bean;
    }

    public SelectAddressEvent setNeedMoveCamera(boolean needMoveCamera) {
        this.needMoveCamera = needMoveCamera;
        return this;
    }

    public boolean isNeedMoveCamera() {
        return needMoveCamera;
    }
}
