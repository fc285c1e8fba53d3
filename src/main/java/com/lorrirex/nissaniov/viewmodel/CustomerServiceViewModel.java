/*
 * Opens the help-and-feedback activity from the base context, passing an int extra "type" set to 1
 * through UIHelper.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.view.activity.HelpAndBackActivity;

public class CustomerServiceViewModel extends BaseViewModel {
    public void start(){
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        UIHelper.startActivityWithData(mContext, HelpAndBackActivity.class, bundle);
    }
}
