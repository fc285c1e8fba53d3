/*
 * Shows the buy_history web page in a WebView under the app's title bar. onCreate sets up the
 * title bar, builds a signed URL from the cached login through joinUrl, and then initWeb
 * configures the WebView, registers a JavaScript bridge and loads that URL. Each finished page
 * puts its title into the toolbar, the right toolbar text opens HelpAndBackActivity, and the back
 * key walks the WebView history before the activity handles it. The WebView's pause, resume and
 * destroy calls follow the activity's lifecycle.
 */
package com.lorrirex.nissaniov.view.activity.service.flow;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityFlowBoughtHistoryNewBinding;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.HelpAndBackActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class FlowBoughtHistoryNewActivity extends BaseActivity<ActivityFlowBoughtHistoryNewBinding> {

    private String url;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_flow_bought_history_new;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = (TitlebarBinding) DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);

        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

        // The URL must exist before initWeb loads it; a logged-out user gets empty userId, sign
        // and timestamp values.
        url = joinUrl("buy_history");
        initWeb();
    }

    /**
     * No view model backs this screen; its content comes entirely from the web page.
     */
    @Override
    protected BaseViewModel createBaseModel() {
        return null;
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void onInitToolBalUI() {
        // Shows the right-hand toolbar text, whose click is handled in onRightTextOnClick.
        mToolbarViewModel.toolRightTv.set("开发票");
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);

    }

    @Override
    public void onRightTextOnClick() {
        // Opens HelpAndBackActivity with the int extra "type" set to 2.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        UIHelper.startActivityWithData(this, HelpAndBackActivity.class, bundle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {
        mBinding.webviewFlowHistory.setHorizontalScrollBarEnabled(false);
        mBinding.webviewFlowHistory.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = mBinding.webviewFlowHistory.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不缓存
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);//开启DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启database storage API功能
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registered before loadUrl so the first page can already call webkit.loginOut().
        mBinding.webviewFlowHistory.addJavascriptInterface(new webkit(), "webkit");

        mBinding.webviewFlowHistory.loadUrl(url);
        mBinding.webviewFlowHistory.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true tells the WebView the
                // navigation is handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mToolbarViewModel.toolTitleTv.set(view.getTitle());
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
    }

    /**
     * Exposed to page scripts under the name "webkit"; loginOut lets the page trigger
     * handleLogoutSuccess.
     */
    public class webkit {
        @JavascriptInterface
        public void loginOut() {
            handleLogoutSuccess();
        }
    }

    /**
     * Builds the page URL for the given path. When logged in, timestamp is
     * RequestAction.getTime(), sign is RequestAction.md5Sign over the user id, token and that
     * timestamp, and all three go into the query; logged out, joinUrl("buy_history") yields
     * userId=, sign= and timestamp= all empty.
     */
    private String joinUrl(String string) {
        String nonce = "";
        String userId = "";
        String sign = "";
        if (Constants.cache.isLogin) {
            nonce = RequestAction.getTime();
            userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
            String token = Constants.cache.userLoginRespons.getToken();
            sign = RequestAction.md5Sign("" + userId, token, nonce);
        }
        return "https://app.service.example/iovapp/" + string + "?userId=" + userId + "&sign=" + sign + "&timestamp=" + nonce + "&appCode=nissan&projectType=L42P";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // Back first steps through the WebView's own history; only when it has none does the key
        // go to the base activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webviewFlowHistory.canGoBack()) {
            mBinding.webviewFlowHistory.goBack();
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webviewFlowHistory.onResume();
        // resumeTimers and pauseTimers affect every WebView in the process, so they are kept
        // paired across onResume and onPause.
        mBinding.webviewFlowHistory.resumeTimers();
        Log.i(String.class.getSimpleName(), "onResume: 222");
    }

    @Override
    protected void onDestroy() {
        mBinding.webviewFlowHistory.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webviewFlowHistory.onPause();
        mBinding.webviewFlowHistory.pauseTimers();
        Log.i(String.class.getSimpleName(), "onPause: 111");
    }
}
