/*
 * Holds a fixed car coordinate and a guard that, in experience mode, shows a please-log-in toast
 * and returns true so callers skip the action, and otherwise returns false.
 */
package com.lorrirex.nissaniov.view.fragment.location.locationfakedate;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;

public class LocationFakeDate {

	//车的经度与纬度
	public static final LatLng fake_CarLatLng = new LatLng(23.385075, 113.166207);

	/**
	 * 如果是体验模式，控制不可用
	 */
	public static boolean doNotUseInExperienceMode(){
		if (Constants.cache.isExperience){
			ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
			return true;
		} else {
			return false;
		}
	}

}
