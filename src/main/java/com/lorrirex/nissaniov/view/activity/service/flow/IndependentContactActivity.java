/*
 * Shows the referrer web page in a WebView under the shared title bar;
 * FlowPackagePayResultNewActivity opens this screen for links containing referrer. onCreate signs
 * the URL with the cached login through joinUrl and passes it to initWeb. initWeb configures the
 * WebView, registers the webkit bridge, loads the page and installs a client. The client keeps
 * links inside the WebView, shows a LoadingDialog per page and copies the page title into the
 * toolbar. Back walks web history before leaving, and the WebView follows the activity's pause,
 * resume and destroy.
 */
package com.lorrirex.nissaniov.view.activity.service.flow;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityIndependentContactBinding;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class IndependentContactActivity extends BaseActivity<ActivityIndependentContactBinding> {

    /**
     * Set once in onCreate; the url parameter in shouldOverrideUrlLoading shadows it.
     */
    private String url = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_independent_contact;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // No view model; the WebView supplies all content.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar is bound before super.onCreate; mBinding comes from BaseActivity and is
        // used only after super returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        url = joinUrl("referrer");
        initWeb();
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {

        mBinding.webviewIndepentContact.setHorizontalScrollBarEnabled(false); //水平不显示
        mBinding.webviewIndepentContact.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings = mBinding.webviewIndepentContact.getSettings();
        //设置支持javaScript
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(false);//隐藏缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode is available only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // An empty anonymous subclass of webkit, so only loginOut is exposed. It is added before
        // loadUrl so the first page can already call it.
        mBinding.webviewIndepentContact.addJavascriptInterface(new webkit() {
        }, "webkit");
        mBinding.webviewIndepentContact.loadUrl(url);
        mBinding.webviewIndepentContact.setWebViewClient(new WebViewClient() {
            private LoadingDialog loadingDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links load in this same WebView; returning true marks the navigation as handled
                // by the app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Any earlier dialog is dismissed first so redirects do not leave several dialogs
                // open.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingDialog();
                loadingDialog.show();
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The toolbar title tracks each finished page's title.
                IndependentContactActivity.this.mToolbarViewModel.toolTitleTv.set(view.getTitle());
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                super.onPageFinished(view, url);
            }

        });
    }


    private String joinUrl(String toUrl) {
        String timestamp = "", userId = "", sign = "";
        // When logged out, userId, sign and timestamp remain empty, e.g.
        // referrer?userId=&sign=&timestamp=&appCode=nissan&projectType=L42P. When logged in, sign
        // is md5Sign over the user id, the cached token and the same timestamp placed in the URL.
        if (Constants.cache.isLogin) {
            timestamp = RequestAction.getTime();
            userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
            String tokenStr = Constants.cache.userLoginRespons.getToken();
            sign = RequestAction.md5Sign(userId + "", tokenStr, timestamp);
        }
        return "https://app.example/iovapp/" + toUrl + "?userId=" + userId + "&sign=" + sign + "&timestamp=" + timestamp + "&appCode=nissan&projectType=L42P";
    }


    public class webkit {

        @JavascriptInterface
        public void loginOut() {
            handleLogoutSuccess();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes back in web history and consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webviewIndepentContact.canGoBack()) {
            mBinding.webviewIndepentContact.goBack();
            return true;
        }
        // With no history left, the key goes to the default handling; unlike the pay-result
        // screen, no other activity is opened.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webviewIndepentContact.onResume();
        // resumeTimers undoes the process-wide pauseTimers from onPause, which affects every
        // WebView in the app.
        mBinding.webviewIndepentContact.resumeTimers();
        Log.i("String", "onResume: 222");
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and is unusable afterwards.
        mBinding.webviewIndepentContact.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webviewIndepentContact.onPause();
        mBinding.webviewIndepentContact.pauseTimers();
        Log.i("String", "onPause: 111");
    }
}
