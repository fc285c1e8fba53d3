/*
 * Builds signed request maps for the home screen: splash and home ads, the app menu, shortcut
 * keys, the message list and its read state, vehicle-check history, the index page and a car
 * check. Most methods only pass the api name to Api.sign and add a few fixed or caller-given
 * fields.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.Map;

public class HomeApi {

	/**
	 * 获取启动广告
	 */
	public static Map<String, Object> getScreenAd(){
		Map<String, Object> params = Api.sign("iov331.adInfo.getScreenAd");
		params.put("projectType","L42P");
		return params;
	}
	
	/**
	 * 查询车辆功能
	 */
	public static Map<String, Object> getAppMenus(){
		Map<String, Object> params = Api.sign("iov331.account.getAppMenus");
		// Reads the vin from the cached login's car info with no null checks, so it needs a login
		// that includes a car.
		params.put("vin", Constants.cache.userLoginRespons.getCarInfo().getVin());
		return params;
	}
	
	/**
	 * 保存APP首页快捷开关
	 */
	public static Map<String, Object> saveShortCutKey(String vin, String keyCode){
		Map<String, Object> params = Api.sign("iov331.user.saveShortCutKey");
		// Unlike getAppMenus, the vin comes from the caller rather than the cache.
		params.put("vin", vin);
		params.put("keyCode", keyCode);
		return params;
	}
	
	/**
	 * 消息列表
	 */
	public static Map<String, Object> list(int type, int pageindex){
		Map<String, Object> params = Api.sign("iov331.amsg.list");
		params.put("type", type);
		// Page size is the shared Constants.PAGE_SIZE under the key rows, while pageIndex comes
		// from the caller.
		params.put("rows", Constants.PAGE_SIZE);
		params.put("pageIndex", pageindex);
		return params;
	}

	/**
	 * 设置全部消息为已读
	 */
	public static Map<String, Object> setread(){
		Map<String, Object> params = Api.sign("iov331.amsg.setread");
		return params;
	}

	/**
	 * 获取首页动态广告
	 */
	public static Map<String, Object> getHomeAd(){
		Map<String, Object> params = Api.sign("iov331.adInfo.getHomeAd");
		params.put("projectType","L42P");
		return params;
	}

    /**
     * 首次进入消息中心接口
     */
	public static Map<String, Object> firstlist() {
		Map<String, Object> params = Api.sign("iov331.amsg.firstlist");
		return params;
	}

	/**
	 * 查询车辆体检历史
	 */
	public static Map<String, Object> getDetectionHistory(String pageindex) {
		Map<String, Object> params = Api.sign("iov.appHomePageL42P.getDetectionHistory");
		params.put("pageIndex", pageindex);
		// History pages are fixed at 10 rows and the page index arrives as a string, unlike list,
		// which takes an int index and the shared page size.
		params.put("pageSize", "10");
		return params;
	}

	/**
	 * 获取首页数据
     */
	public static Map<String, Object> indexPage() {
		Map<String, Object> params = Api.sign("iov.appHomePageL42P.indexPage");
		return params;
	}

	/**
	 * 车辆检测
     */
	public static Map<String, Object> carDetect() {
		Map<String, Object> params = Api.sign("iov.appHomePageL42P.carDetect");
		return params;
	}
}
