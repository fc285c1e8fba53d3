/*
 * After certification succeeds, marks the cached user's verify status as 1, saves the cache, goes
 * to the home screen and closes.
 */
package com.lorrirex.nissaniov.view.activity;

import android.os.Bundle;

import com.lorrirex.nissaniov.utils.Constants;

public class MyWebViewActivity extends BaseCertificateWebViewActivity {

    @Override
    protected void doAfterCertificate(Bundle extra) {
        Constants.cache.userLoginRespons.getUser().setVerifyStatus(1);
        webViewModel.saveCache();
        goHome();
        finish();
    }
}
