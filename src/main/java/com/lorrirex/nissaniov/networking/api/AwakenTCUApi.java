/*
 * Produces signed parameter maps for waking the vehicle's TCU and reading its status; neither
 * method adds fields beyond the api name given to Api.sign.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;

import java.util.Map;

public class AwakenTCUApi {
	/**
	 * 唤醒TCU
	 */
	public static Map<String, Object> awaken(){
		Map<String, Object> params = Api.sign("iov.carcontrolL42P.tcuWakeup");
		return params;
	}
	
	/**
	 * 获取TCU状态
	 */
	public static Map<String, Object> getTCUStatus(){
		Map<String, Object> params = Api.sign("iov.carcontrolL42P.tcuStatus");
		return params;
	}

}
