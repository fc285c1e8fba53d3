/*
 * Signed request maps for listing the user's cars and for switching the current car.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;

import java.util.Map;

public class CarManagerApi {
	/**
	 * 获取车辆信息
	 */
	public static Map<String, Object> getUserCarInfos() {
		Map<String, Object> params = Api.sign("iov331.usercar.getUserCarInfos");
		return params;
	}

	/**
	 * 切换车辆
	 */
	public static Map<String, Object> changeCurrCar(String currVin, String supportVin) {
		Map<String, Object> params = Api.sign("iov331.usercar.changeCurrCar");
		params.put("currVin", currVin);
		// supportVin is sent under the key vin, next to currVin.
		params.put("vin", supportVin);
		return params;
	}
}
