/*
 * Opens ReBindCarActivity with carInfo under key "carInfo", then closes the current screen.
 * carInfo may still be null when it is passed.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.view.activity.ReBindCarActivity;

public class CarBindedFaileViewModel extends BaseViewModel {
    public String carInfo = null;

    public void reBind(){
        Bundle b = new Bundle();
        b.putString("carInfo",carInfo);
        UIHelper.startActivityWithData(mContext, ReBindCarActivity.class,b);
        finish();
    }
}
