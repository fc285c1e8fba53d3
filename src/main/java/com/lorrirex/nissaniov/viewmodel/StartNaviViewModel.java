/*
 * Hands control back from navigation: stop, which needs setiLocationFragmentCallBack to have been
 * called first, switches to the collect fragment and logs a behavior point.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.os.Bundle;

import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;

public class StartNaviViewModel extends BaseViewModel {
    public void startNavi() {
    }

    private ILocationFragmentCallBack iLocationFragmentCallBack;

    public void setiLocationFragmentCallBack(ILocationFragmentCallBack newLocationFragmentCallBack) {
        iLocationFragmentCallBack = newLocationFragmentCallBack;
    }

    public void stop() {
        // An empty Bundle is passed, so the target fragment receives no arguments.
        iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**",new Bundle());
        BehaviorUtil.insertPoitValue(getActivity(),"wz04","wz0401","wz040101","wz04010101");
    }

    public void clickFinish(){
    }
}
