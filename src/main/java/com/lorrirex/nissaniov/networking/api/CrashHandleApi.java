/*
 * Builds the signed map that uploads a crash report. It adds the device model from Build.MODEL, a
 * fixed platform name and logsType 4 to the caller's user, function, version, time and detail
 * strings.
 */
package com.lorrirex.nissaniov.networking.api;

import android.os.Build;

import com.lorrirex.nissaniov.networking.Api;

import java.util.Map;

public class CrashHandleApi {

    public static final String UPLOAD_CRASH_INFO_URL = "iov.app.crash.logs.save";

    public static Map<String, Object> uploadCrashInfo(String userName, String functionName, String version, String crashTime, String crashInfo) {
        Map<String, Object> params = Api.sign(UPLOAD_CRASH_INFO_URL);
        params.put("userName", userName);
        params.put("phoneType", Build.MODEL);
        params.put("phoneSystem", "Android");
        params.put("functionName", functionName);
        params.put("version", version);
        params.put("crashTime", crashTime);
        // crashInfo is sent under the key crashDetail.
        params.put("crashDetail", crashInfo);
        params.put("logsType", "4");
        return params;
    }
}
