/*
 * Opens a web page in an embedded WebView under a title bar, with the title and target address
 * taken from the launching intent. When the FullUrl key is present, the address is used as given.
 * Otherwise joinUrl appends user id, signature, timestamp and fixed app parameters, and adds a
 * fixed base address unless NoHead is present. Navigation stays inside the WebView, certificate
 * errors cancel the load, and a progress bar tracks loading. Page script can call pushVc on the
 * exposed "webkit" object to start the view model. Back, from the toolbar or the back key, steps
 * through WebView history before leaving.
 */
package com.lorrirex.nissaniov.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityCustomerServiceBinding;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.CustomerServiceViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {

    private String title;

    private String url;

    private Intent intent;

    /**
     * Controls whether joinUrl prepends the fixed base address, a slash and the '?' before the
     * query parameters.
     */
    private boolean needHead = true;

    /**
     * 不需要公共的请求头
     */
    public static final String NoHead = "NoHead";


    /**
     * 是否是完整的url
     */
    public static final String FullUrl = "FullUrl";

    CustomerServiceViewModel model = new CustomerServiceViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        title = bundle.getString("title");
        // Key presence alone picks the mode, with FullUrl checked first; every mode reads the
        // address from the "url" extra.
        if (bundle.containsKey(FullUrl)){
            url = bundle.getString("url");
        }else if (bundle.containsKey(NoHead)){
            // Must be cleared before joinUrl runs, because joinUrl reads it.
            needHead = false;
            url = joinUrl(bundle.getString("url"));
        }else {
            url = joinUrl(bundle.getString("url"));
        }
        //日志中不输出带签名的参数
        Log.i("网络 H5 URL", url.contains("?") ? url.substring(0, url.indexOf('?')) : url);
        // initToolbar is overridden below to set only the title, so title has to be read before
        // this call.
        initToolbar(mTitlebarBinding.toolbar);
        initWeb();
    }

    /**
     * Replaces the base toolbar setup without calling super; only the title text is set, from the
     * intent extra.
     */
    @Override
    protected void initToolbar(Toolbar toolbar) {
        mToolbarViewModel.toolTitleTv.set(title);
    }

    /**
     * Same history-first rule as onKeyDown, applied to the title bar's back button.
     */
    @Override
    public void onBackButtonClick() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_customer_service;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {
        mBinding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
        mBinding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        // Pages are always fetched from the network rather than from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        // Mixed content mode exists only from API 21; compatibility mode lets a secure page load
        // some non-secure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.webView.loadUrl(url);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            private LoadingDialog loadingDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在跳转新的界面之前调用
                view.loadUrl(url);
                // Every link and redirect is loaded in this same WebView. Returning true stops the
                // system from handling the navigation itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //在网页开始加载的时候调用
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //在网页加载完成的时候调用
                super.onPageFinished(view, url);
                Log.i("String", "onPageFinished: 222");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //处理SSL证书错误,可有多种处理handler.proceed() 、handler.cancel()、handler.handleMessage(Message msg)
                switch (error.getPrimaryError()) {
                    case SslError.SSL_INVALID:
                        //无效的证书
                    case SslError.SSL_UNTRUSTED:
                        //接收方不受信任
                    case SslError.SSL_EXPIRED:
                        //证书过期
                    case SslError.SSL_IDMISMATCH:
                        //不匹配的主机名
                    case SslError.SSL_NOTYETVALID:
                    default:
                }
                // Every case falls through to here, so any certificate error stops the load
                // whatever its type.
                handler.cancel();//收到证书错误时，中止访问
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //在网页加载的过程中调用
                //可以在这里设置进度条,WebView的加载进度会在0-100之间变化,我们可以根据newProgress这个int值的变化,对应着去刷新进度条!
                Log.i("String", "onProgressChanged: " + newProgress);
                // The bar is hidden once progress reaches 80 of 100, before the page has fully
                // loaded; below that it shows the current value.
                if (newProgress >= 80) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });
        // Page script reaches this object as the global "webkit". Only methods marked
        // @JavascriptInterface are callable, and the WebView calls them on a background thread,
        // not the UI thread.
        mBinding.webView.addJavascriptInterface(new webkit() {
            @JavascriptInterface
            @Override
            public void pushVc() {
                model.start();
            }
        }, "webkit");


    }

    @Override
    public void onResume() {
        super.onResume();
        // Pauses and resumes the WebView's own processing in step with the activity lifecycle.
        mBinding.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, since destroy is meant for a
        // view no longer in the window.
        mBinding.rootLayout.removeView(mBinding.webView);
        mBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }

    /**
     * Builds the query string: userId, sign, timestamp, appCode and projectType, in that order.
     * When logged in, the time comes from RequestAction.getTime and sign from md5Sign over userId,
     * token and that time. When not logged in, those three values stay empty but their keys are
     * still appended. Without needHead, the parameters are appended straight onto the caller's
     * action string.
     */
    private String joinUrl(String action) {
        String time = "";
        String md5 = "";
        String userId = "";
        if (Constants.cache.isLogin) {
            time = RequestAction.getTime();
            userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
            String token = Constants.cache.userLoginRespons.getToken();
            md5 = RequestAction.md5Sign(userId + "", token, time);
        }
        StringBuilder sb = new StringBuilder();
        if (needHead){
            sb.append("https://h5.example/iovapp");
            sb.append("/");
            sb.append(action);
            sb.append("?");
        }else {
            sb.append(action);
        }
        sb.append("userId=");
        sb.append(userId);
        sb.append("&");
        sb.append("sign=");
        sb.append(md5);
        sb.append("&");
        sb.append("timestamp=");
        sb.append(time);
        sb.append("&");
        sb.append("appCode=");
        sb.append("nissan");
        sb.append("&");
        sb.append("projectType=");
        sb.append("L42P");
        return sb.toString();
    }

    /**
     * 处理 js
     */
    public interface webkit {
        /**
         * Implemented anonymously in initWeb and called from page script; it triggers the view
         * model's start.
         */
        void pushVc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back in WebView history when there is some. Every other key, and back
        // with no history, gets the default handling, whose return value is passed on.
        boolean result = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


}
