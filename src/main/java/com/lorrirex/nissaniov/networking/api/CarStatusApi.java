/*
 * Returns the signed map for the home-page carInfo request, with no extra fields.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;

import java.util.Map;

public class CarStatusApi {
	/**
	 * 获取车辆状态
	 */
	public static Map<String, Object> getCarStatus(){
		return Api.sign("iov.appHomePageL42P.carInfo");
	}
}
