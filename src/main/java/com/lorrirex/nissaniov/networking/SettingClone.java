/*
 * Builds signed parameter maps for two on/off settings, the command-password switch and the
 * fingerprint switch; each takes the map from Api.sign for its API name and adds the caller's
 * status under isOpen.
 */
package com.lorrirex.nissaniov.networking;

import java.util.Map;

public class SettingClone {


    /**
     * 口令是否开启
     */
    public static Map<String, Object> setCmdPswIsOpen(String switchStatus){
        Map<String, Object> params = Api.sign("iov331.app.setCmdPswIsOpen");
        params.put("isOpen",switchStatus);
        return params;
    }

    /**
     * 是否开启指纹识别开关
     */
    public static Map<String, Object> setFingerIsOpen(String switchStatus){
        Map<String, Object> params = Api.sign("iov331.app.setFingerIsOpen");
        params.put("isOpen",switchStatus);
        return params;
    }


}
