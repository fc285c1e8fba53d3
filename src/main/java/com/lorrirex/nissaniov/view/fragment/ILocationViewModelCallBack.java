/*
 * Calls a location view model makes on its view to set up the collect icon for an address at a
 * given place, and to check an identity string.
 */
package com.lorrirex.nissaniov.view.fragment;

import com.lorrirex.nissaniov.model.bean.AddressBean;

/**
 * 位置服务自定义Viewmodel回调函数
 */

public interface ILocationViewModelCallBack {
    //点击收藏地址时需要改变的界面
    String CLICK_GEOGRAPHYFENCE="**click_geographyfence**";
    String CLICK_MYCAR="**click_mycar**";

    void initCollectDrawable(int id,String where, AddressBean collectInfo);
    void checkIdentity(String identity);
}
