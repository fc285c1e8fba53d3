package com.lorrirex.nissaniov.model.event;

import android.os.Bundle;

/**
 * 登录后带出的定位数据
 */
public class LocationEvent {
    private Bundle bundle;

    public LocationEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
