/*
 * Shows one url in a WebView under a title bar. onCreate binds the title bar layout, lets the base
 * class finish creating the screen, reads "url" and "title" from the extras, then calls
 * initToolbar and initWeb. initWeb builds the WebView in code, adds it to the layout's container
 * and loads the url. The title bar back button and the hardware back key both walk the page
 * history before closing. onDestroy takes the WebView out of the container and destroys it before
 * the base teardown runs.
 */
package com.lorrirex.nissaniov.view.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityWebviewBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.WebViewViewModel;

/**
 * 通用网页页面：extras "url" 为要打开的地址，"title" 为标题栏文字（可为空）。
 * The WebView is created in code and added to the layout's container.
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    private WebViewViewModel model = new WebViewViewModel();
    private WebView webView;
    private String url;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout is bound before super.onCreate, and mBinding is only touched after
        // super.onCreate returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        Bundle bundle = getIntent().getExtras();
        // With no extras, url and title stay null: no page loads and the title shows empty.
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
        }
        initToolbar(mTitlebarBinding.toolbar);
        initWeb();
    }

    @Override
    protected void onInitToolBalUI() {
        // A missing title becomes an empty string, so the bound field never holds null.
        mToolbarViewModel.toolTitleTv.set(title == null ? "" : title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        // Created with the activity as context and sized to fill the container on both axes.
        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.container.addView(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Loading each link in this same view and returning true keeps navigation inside the app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时中止访问
                handler.cancel();
            }
        });
        // A null url leaves the WebView blank rather than loading anything.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackButtonClick() {
        // The null check covers calls made after onDestroy has cleared the field.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // On the first page, or once the WebView is gone, the button closes the screen.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while history exists; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The view is removed from the container first, then destroyed, then the field is cleared
        // so later back handling sees null.
        if (webView != null) {
            mBinding.container.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_webview;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }
}
