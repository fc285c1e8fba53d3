package com.lorrirex.nissaniov.view;

import android.os.Bundle;

import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseCertificateWebViewActivity;

public class CerWebViewActivity extends BaseCertificateWebViewActivity {

    @Override
    protected void doAfterCertificate(Bundle data) {
        // Sets the cached user's verify status (1 after verifying, 4 after removing it, as
        // RealNameWebActivity does) and saves the cache before finish. This assumes the cached
        // login response and user are present.
        Constants.cache.userLoginRespons.getUser().setVerifyStatus(type == 2 ? 4 : 1);
        webViewModel.saveCache();
        finish();
    }
}
