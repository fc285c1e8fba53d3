/*
 * Request maps for reading and saving emergency contacts. Both start from Api.sign and then put
 * token, appCode, userId and projectType themselves, so these values replace whatever Api.sign
 * stored under the same keys.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;

import java.util.Map;

public class EmergencyContactApi {

	/**
	 * 获取紧急联系人接口
	 */
	public static Map<String, Object> getEmergencyContact() {
		Map<String, Object> params = Api.sign("iov331.app.getContactList");
		params.put("projectType", "L42P");
		String token = Constants.cache.userLoginRespons.getToken();
		params.put("token", token);
		params.put("appCode", "nissan");
		// userId goes out as a string, built by concatenating the int with the empty string.
		params.put("userId", "" + Constants.cache.userLoginRespons.getUser().getUserId());
		return params;
	}

	/**
	 * 保存紧急联系人
	 */
	public static Map<String, Object> saveEmergencyContact(String names, String phones, String firstContactPicture, String secondContactPicture, String oWnerIsEmer) {
		Map<String, Object> params = Api.sign("iov331.app.addAllEmerContact");
		params.put("contactNames", names);
		params.put("contactPhones", phones);
		// Optional fields are left out entirely when empty rather than sent blank; the first
		// picture goes under the key firstContanctPicture.
		if (!TextUtil.isEmpty(firstContactPicture)) {
			params.put("firstContanctPicture",firstContactPicture);
		}
		if (!TextUtil.isEmpty(secondContactPicture)) {
			params.put("secondContactPicture",secondContactPicture);
		}
		if (!TextUtil.isEmpty(oWnerIsEmer)) {
			params.put("oWnerIsEmer", oWnerIsEmer);
		}

		params.put("projectType", "L42P");
		// Requires a cached login, because the token and userId reads throw NullPointerException
		// otherwise.
		String token = Constants.cache.userLoginRespons.getToken();
		params.put("token", token);
		params.put("appCode", "nissan");
		params.put("userId", "" + Constants.cache.userLoginRespons.getUser().getUserId());
		return params;
	}
}
