// Stand-in for the Alipay SDK's PayTask (not served here): no cashier, nothing is ever paid.
// payV2 reads the order string (a list of key=value pairs joined by '&'): an empty one, or one
// without app_id, biz_content and sign, fails (resultStatus 4000); a whole signed order is left at
// the cashier unpaid, as when the user cancels (6001).
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> order = new HashMap<>();
        for (String pair : TextUtils.isEmpty(orderInfo) ? new String[0] : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && eq < pair.length() - 1) {
                order.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        boolean whole = order.containsKey("app_id") && order.containsKey("biz_content") && order.containsKey("sign");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", whole ? "6001" : "4000");
        result.put("memo", whole ? "not paid: left at the cashier" : "not paid: the order cannot be read");
        result.put("result", "");
        return result;
    }
}
