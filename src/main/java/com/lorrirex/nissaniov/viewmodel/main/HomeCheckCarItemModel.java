/*
 * Wraps one status label for data binding, read through a bindable getter.
 */
package com.lorrirex.nissaniov.viewmodel.main;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HomeCheckCarItemModel extends BaseObservable {

    private String nameStatus;

    public HomeCheckCarItemModel(String nameStatus) {
        this.nameStatus = nameStatus;
    }

    @Bindable
    public String getNameStatus() {
        // A null label is returned as the text "null".
        return nameStatus + "";
    }
}
