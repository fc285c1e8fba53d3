/*
 * Reads the login, vehicle-binding and verification state from the shared Constants.cache, and
 * stores that whole cache as JSON under the preference key "Cache".
 */
package com.lorrirex.nissaniov.utils;

import com.google.gson.Gson;

public class AccountUtil {
    public static Gson gson = new Gson();


    public static boolean isLogin() {
        return Constants.cache.isLogin;
    }

    public static boolean isBind() {
        // Returns false instead of throwing when the login response or its user is missing.
        return Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null ? Constants.cache.userLoginRespons.getUser().isBindVehicle() : false;
    }

    public static boolean isVerify() {
        return Constants.cache.userLoginRespons.getUser().getVerifyStatus() == 1;
    }


    public static boolean isLoginBindVerify() {
        return isLogin() && isBind() && isVerify();
    }

    public static void saveCache() {
        PrefUtils.getInstance().set("Cache", gson.toJson(Constants.cache).toString());
    }

}
