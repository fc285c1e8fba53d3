/*
 * Backs the location screen's toolbar: it holds two bindable flags and forwards each of five click
 * handlers to a callback supplied by the fragment. The callback must be set through setCallBack
 * before clicks do anything; until then each click handler does nothing because of its null check.
 * init copies the cached experience-mode flag into isExperience so the layout can read it.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;

import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class LocationViewModel extends BaseViewModel {
    /**
     * Starts false and nothing in this class changes it, so its shown value depends on code
     * elsewhere.
     */
    public ObservableField<Boolean> isCollect = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> isExperience = new ObservableField<Boolean>(false);
    public OnLocationFragmentCallBack callBack;

    public void setCallBack(OnLocationFragmentCallBack callBack){
        this.callBack = callBack;
    }

    public void init(){
        isExperience.set(Constants.cache.isExperience);
    }

    public interface OnLocationFragmentCallBack{
        void onClickMyAddress();

        void onClickCarAddress();

        void onClickFence();

        void onClickShare();

        void onClickCollect();
    }

    public void onClickMyAddress(){
        if(callBack != null){
            callBack.onClickMyAddress();
        }
    }

    public void onClickCarAddress(){
        if(callBack != null){
            callBack.onClickCarAddress();
        }
    }

    public void onClickFence(){
        if(callBack != null){
            callBack.onClickFence();
        }
    }

    public void onClickShare(){
        if(callBack != null){
            callBack.onClickShare();
        }
    }

    public void onClickCollect(){
        if(callBack != null){
            callBack.onClickCollect();
        }
    }

}
