// Stand-in for the UnionPay payment plugin: payment is never made. startPay answers that the
// payment plugin is not installed and starts nothing, so the order stays unpaid.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w("UPPayAssistEx", "payment plugin not installed; order " + orderInfo + " not paid");
        return PLUGIN_NOT_FOUND;
    }
}
