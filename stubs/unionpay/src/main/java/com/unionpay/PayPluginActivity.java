// Stand-in for the UnionPay payment plug-in's screen: with no UnionPay to reach, it answers the
// activity that started it at once, pay_result "fail" for the order (extra "tn"), and closes.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class PayPluginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.w("UPPayAssistEx", "order " + getIntent().getStringExtra("tn") + " not paid");
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
