// Stand-in for the UnionPay payment plugin: payment is never made. startPay opens the plug-in's
// screen (PayPluginActivity) for a result of the calling activity, which answers the order unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    /** The request code of the answer the calling activity receives in onActivityResult. */
    private static final int REQUEST_PAY = 10;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(context, PayPluginActivity.class).putExtra("tn", orderInfo).putExtra("mode", mode);
        ((Activity) context).startActivityForResult(intent, REQUEST_PAY);
        return PLUGIN_VALID;
    }
}
