/*
 * Adds no behaviour to BaseViewModel; onCreate just defers to the parent.
 */
package com.lorrirex.nissaniov.viewmodel.service;

import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class ServiceViewModel extends BaseViewModel{
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
