/*
 * Shows a server-rendered billing page in a WebView inside the app's title bar. onCreate builds
 * the page address with joinUrl, which signs it with the user's id, token and a timestamp when
 * logged in. initWeb then configures the WebView, loads that address and attaches a client that
 * keeps every link in the same view, shows a loading dialog for each page and copies each page
 * title into the toolbar. Page script can call loginOut through the object registered as "webkit".
 * The Back key walks the WebView's history before leaving, and the lifecycle methods pause, resume
 * and destroy the WebView along with the activity.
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
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityInvoiceListNewBinding;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

/**
 * 开票单据
 */
public class InvoiceListNewActivity extends BaseActivity<ActivityInvoiceListNewBinding> {

    /**
     * Full signed address, built once in onCreate; initWeb reads it, so it must be set before
     * initWeb runs.
     */
    private String url;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_invoice_list_new;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title-bar binding is created before super.onCreate, while mBinding, which is not
        // assigned here, is used only after it.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);

        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

        url = joinUrl("draw_bill");
        initWeb();
        setRefresh();
    }

    private void setRefresh() {
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void onInitToolBalUI() {

    }

    @Override
    public void onRightTextOnClick() {
        // Opens another instance of this same page on top of the current one.
        UIHelper.startActivity(this, InvoiceListNewActivity.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {
        mBinding.webviewFlowInvoice.setHorizontalScrollBarEnabled(false);
        mBinding.webviewFlowInvoice.setVerticalScrollBarEnabled(false);
        WebSettings settings = mBinding.webviewFlowInvoice.getSettings();
        // 设置与Js交互的权限
        settings.setAllowFileAccess(false);
        // JavaScript is needed both by the page itself and by the "webkit" bridge added below,
        // while file access stays off.
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(true);          //support zoom
        settings.setBuiltInZoomControls(false);
        //others
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Wide viewport together with overview mode lays the page out at its own declared width
        // and then scales it down to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, mixed content is blocked by default; compatibility mode lets an
            // HTTPS page still load some HTTP sub-resources such as images.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.webviewFlowInvoice.loadUrl(url);
        mBinding.webviewFlowInvoice.setWebViewClient(new WebViewClient() {

            private LoadingDialog loadingDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 设置不用系统浏览器打开,直接显示在当前页
                view.loadUrl(url);
                // Returning true tells the WebView this load was handled, so it does not also
                // start the original navigation.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start dismisses any earlier dialog before creating a new one, so
                // onPageFinished only needs to dismiss the most recent one.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingDialog();
                loadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // The toolbar title follows whatever title the loaded page declares, so it changes
                // as the user navigates.
                mToolbarViewModel.toolTitleTv.set(view.getTitle());
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is never shown.
                handler.cancel();
            }
        });

        // Page script reaches this object as window.webkit; only the @JavascriptInterface methods
        // are callable, and the WebView invokes them on its own background thread, not the UI
        // thread.
        mBinding.webviewFlowInvoice.addJavascriptInterface(new webkit() {
            @Override
            @JavascriptInterface
            public void pushVc() {
            }

            @Override
            @JavascriptInterface
            public void loginOut() {
                // Lets the page end the session by delegating to handleLogoutSuccess.
                handleLogoutSuccess();
            }
        }, "webkit");

    }

    /**
     * The argument is a path segment such as "draw_bill". When logged out, userId, sign and
     * timestamp stay empty, giving for example
     * "...draw_bill?userId=&sign=&timestamp=&appCode=nissan&projectType=L42P".
     */
    private String joinUrl(String url) {

        String userUid = "";
        String timeStamp = "";
        String sign = "";

        // Only a logged-in user has a token to sign with; the timestamp is taken once, and that
        // same value goes into both the signature and the query string, so the two match.
        if (Constants.cache.isLogin) {
            timeStamp = RequestAction.getTime();
            userUid = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
            String token = Constants.cache.userLoginRespons.getToken();
            sign = RequestAction.md5Sign(userUid + "", token, timeStamp);
        }
        return "https://app.example/iovapp/"+url+"?userId=" + userUid + "&sign=" + sign +
                "&timestamp=" + timeStamp + "&appCode=nissan&projectType=L42P";
    }

    public interface webkit {
        void pushVc();
        void loginOut();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the previous web page while the WebView has history; on the first page
        // it falls through to the normal key handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webviewFlowInvoice.canGoBack()) {
            mBinding.webviewFlowInvoice.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webviewFlowInvoice.onResume();
        // Undoes pauseTimers from onPause; those timers are process-wide, so without this,
        // JavaScript timers in every WebView of the app would stay stopped.
        mBinding.webviewFlowInvoice.resumeTimers();
        Log.i("String", "onResume: 222");
    }

    @Override
    protected void onDestroy() {

        // The WebView is torn down before the base class finishes destroying the activity.
        mBinding.webviewFlowInvoice.destroy();
        super.onDestroy();

    }


    @Override
    public void onPause() {
        super.onPause();
        mBinding.webviewFlowInvoice.onPause(); // 暂停网页中正在播放的视频
        mBinding.webviewFlowInvoice.pauseTimers();
        Log.i("String", "onPause: 111");
    }
}
