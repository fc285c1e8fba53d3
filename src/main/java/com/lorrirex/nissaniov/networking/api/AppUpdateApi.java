/*
 * Builds the params for the upgrade-file download request by adding fixed fileType and
 * adaptationType codes to the token-bearing base map from BaseApi.createTokenParam.
 */
package com.lorrirex.nissaniov.networking.api;

import java.util.Map;

public class AppUpdateApi extends BaseApi {

    public static Map<String, Object> fetchAppUpdate() {
        Map<String, Object> params = createTokenParam("iov.upgradefile.down");
        params.put("fileType",3);
        params.put("adaptationType",111);
        return params;
    }
}
