/*
 * Hosts a certification web page in the layout's WebView and turns JavaScript bridge calls into
 * screen actions. initData sizes the status-bar placeholder, reads the launching extras, then
 * calls initWeb, which sets up the WebView, registers the bridge and loads the url once signUrl
 * has appended the login parameters. Bridge calls arrive off the main thread, so each one posts
 * its work through the WebView. The two success calls reach doAfterCertificate, and the other two
 * close the screen, one of them after goHome. Back navigation walks the page history before
 * leaving the screen.
 */
package com.lorrirex.nissaniov.view.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityMyWebViewBinding;
import com.lorrirex.nissaniov.model.event.Webkit;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.WebViewModel;

/**
 * 实名认证类网页的基类。extras: "url" 认证页面地址, "type" 1 实名认证 / 2 解除实名认证。
 * The page reports a finished certification through the "webkit" JavaScript bridge
 * (realNameAuthenticationSucc / unicombundSuccessBackToBottom); subclasses then act in
 * doAfterCertificate with the launching extras.
 */
public abstract class BaseCertificateWebViewActivity extends BaseActivity<ActivityMyWebViewBinding> {

    /**
     * Built when the field is initialised and handed to the base class through createBaseModel, so
     * it exists before any lifecycle callback runs.
     */
    protected WebViewModel webViewModel = new WebViewModel();

    protected String url;

    /**
     * Stays 0 when the extra is absent, because Bundle.getInt returns 0 for a missing key.
     */
    protected int type;

    /**
     * Runs on the main thread once the page reports success.
     *
     * @param extras the extras this screen was started with (may be null)
     */
    protected abstract void doAfterCertificate(Bundle extras);

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 状态栏占位高度
        ViewGroup.LayoutParams lp = mBinding.vStatus.getLayoutParams();
        // The layout params can be null before the view is attached, so the height is set only
        // when they exist.
        if (lp != null) {
            lp.height = CommonUtil.getStatusBarHeight(this);
            mBinding.vStatus.setLayoutParams(lp);
        }
        // Without extras, url stays null and initWeb loads nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            type = bundle.getInt("type");
        }
        // Runs after url is read, because initWeb loads the signed url at its end.
        initWeb();
    }

    /**
     * Signs the url the same way RealNameWebActivity does when a user is logged in.
     */
    private String signUrl(String url) {
        // With no url, or no logged-in user, the url is returned unchanged, so a guest opens the
        // bare page.
        if (url == null || Constants.cache.userLoginRespons == null
                || Constants.cache.userLoginRespons.getUser() == null) {
            return url;
        }
        String time = RequestAction.getTime();
        int userId = Constants.cache.userLoginRespons.getUser().getUserId();
        String token = Constants.cache.userLoginRespons.getToken();
        StringBuilder sb = new StringBuilder(url);
        // Picks the separator by whether a query string already exists: "a/p" becomes
        // "a/p?userId=…" and "a/p?x=1" becomes "a/p?x=1&userId=…".
        sb.append(url.contains("?") ? "&" : "?");
        // The sign is computed from the user id, the token and the same timestamp that is sent as
        // a parameter, so the page can check the three together.
        sb.append("userId=").append(userId)
                .append("&sign=").append(RequestAction.md5Sign(userId + "", token, time))
                .append("&timestamp=").append(time)
                .append("&projectType=L42P");
        // The vin parameter is added only when the cached login has car info, so the query then
        // has one more key.
        if (Constants.cache.userLoginRespons.getCarInfo() != null) {
            sb.append("&vin=").append(Constants.cache.userLoginRespons.getCarInfo().getVin());
        }
        sb.append("&appCode=nissan");
        return sb.toString();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWeb() {
        WebView webView = mBinding.webview;
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Returning true after loadUrl keeps every link inside this WebView instead of passing it
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts a load whose certificate fails, so that page never shows.
                handler.cancel();
            }
        });
        // JavaScript on the page reaches these methods through the object named "webkit".
        webView.addJavascriptInterface(new Webkit() {
            @Override
            @JavascriptInterface
            public void realNameAuthenticationSucc() {
                onCertificateSuccess();
            }

            @Override
            @JavascriptInterface
            public void unicombundSuccessBackToBottom() {
                onCertificateSuccess();
            }

            @Override
            @JavascriptInterface
            public void unicombundBackToBottom() {
                // Posted to the WebView's thread, because bridge methods run on a background
                // thread and finish must happen on the main thread.
                mBinding.webview.post(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void BackToToot() {
                // goHome runs before finish, inside the same posted task.
                mBinding.webview.post(new Runnable() {
                    @Override
                    public void run() {
                        goHome();
                        finish();
                    }
                });
            }
        }, "webkit");
        // signUrl returns null only when url is null, so this check skips the load when no url
        // extra was given.
        String signedUrl = signUrl(url);
        if (signedUrl != null) {
            webView.loadUrl(signedUrl);
        }
    }

    /**
     * JavaScript calls arrive on a WebView thread, so the subclass hook is posted to the main
     * thread.
     */
    private void onCertificateSuccess() {
        mBinding.webview.post(new Runnable() {
            @Override
            public void run() {
                // The extras are read when the task runs rather than when the bridge call arrives.
                doAfterCertificate(getIntent().getExtras());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Steps back one page while the WebView has history, and leaves the screen only from its
        // first page.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while history exists, returning true so the key is not passed on
        // to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A failure while destroying the WebView is printed rather than thrown, so teardown of the
        // activity still completes.
        try {
            mBinding.webview.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_web_view;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return webViewModel;
    }
}
