/*
 * Once certification completes, marks the cached logged-in user's verify status as 1, saves the
 * cache through the web view model, then closes this screen.
 */
package com.lorrirex.nissaniov.view;

import android.os.Bundle;

import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseCertificateWebViewActivity;

public class CerWebViewActivity extends BaseCertificateWebViewActivity {

    @Override
    protected void doAfterCertificate(Bundle data) {
        // The status is set before saveCache so that the saved cache already holds the verified
        // value.
        Constants.cache.userLoginRespons.getUser().setVerifyStatus(1);
        webViewModel.saveCache();
        finish();
    }
}
