/*
 * The Bundle argument is not stored, so only the event's type reaches subscribers.
 */
package com.lorrirex.nissaniov.model.event;

import android.os.Bundle;

/**
 * 登录后带出的定位数据
 */
public class LocationEvent {
    public LocationEvent(Bundle bundle) {
    }
}
