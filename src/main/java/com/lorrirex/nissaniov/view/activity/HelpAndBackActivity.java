/*
 * Shows one of two signed web pages in a WebView, chosen by the "type" intent extra, and keeps the
 * toolbar title and right-hand text in step with the page being shown. onCreate sets up the title
 * bar and connects the view model's progress listener to start and end, which call functions in
 * the page's JavaScript. initData configures the WebView, builds the URL through joinUrl, and
 * installs the page clients and the "webkit" JavaScript bridge. Both the toolbar back button and
 * the hardware back key step back through WebView history before leaving. The lifecycle methods
 * pass pause, resume and teardown on to the WebView.
 */
package com.lorrirex.nissaniov.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.common.AndroidBug5497Workaround;
import com.lorrirex.nissaniov.databinding.ActivityHelpAndBackBinding;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.HelpAndBackModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

import java.lang.reflect.Method;

public class HelpAndBackActivity extends BaseActivity<ActivityHelpAndBackBinding> {

    /**
     * Full-screen view received in onShowCustomView; it is non-null only while it sits in the
     * frame, and a non-null value makes the next show request get refused.
     */
    private View customView;
    /**
     * Callback that came with customView; onHideCustomView calls it once the view has been
     * removed.
     */
    private WebChromeClient.CustomViewCallback mCallback;
    /**
     * The same instance is returned by createBaseModel, so the base class and this activity work
     * on one model.
     */
    HelpAndBackModel model = new HelpAndBackModel();
    /**
     * Set by initData from the type extra and stays null for any type other than 1 or 2.
     */
    private String path;
    /**
     * Used as the toolbar title whenever the page reports an empty title.
     */
    private String title;

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar content is set before super.onCreate, and mBinding is read only after
        // super.onCreate returns, so these calls must stay in this order.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);

        mToolbarViewModel = new TitlebarViewModel(this);

        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.multiColorVisible.set(View.GONE);
        mToolbarViewModel.enableBackVisible.set(View.VISIBLE);
        AndroidBug5497Workaround.assistActivity(this);

        // A true flag means an upload is starting, and start() tells the page; a false flag hands
        // the result string to the page through end().
        model.setOnShowProgressChange((b, result) -> {
            if (b) {
                start();
            } else {
                end(result);
            }
        });
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initData(Bundle savedInstanceState) {
        mBinding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
        mBinding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings = mBinding.webView.getSettings();
        // JavaScript must stay enabled for the "webkit" bridge and for the start/end callbacks
        // below.
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true); //设置可以运行js脚本
        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so the call is guarded by version.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A type of 1 or 2 picks the page path and the fallback title; any other value leaves both
        // unset.
        int type = getIntent().getExtras().getInt("type");
        switch (type) {
            //客服
            case 1:
                path = "feedback";
                title = "客服";
                break;
            //开发票
            case 2:
                path = "draw_bill";
                title = "开发票";
                break;
            default:
                break;
        }
        mBinding.webView.loadUrl(joinUrl(path));
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link loads in this WebView, and returning true marks the navigation as
                // handled. The right-hand toolbar text appears only when the new URL contains
                // "invoice_info", and any other URL clears it.
                view.loadUrl(url);// 使用当前WebView处理跳转
                Log.i("String", "shouldOverrideUrlLoading: " + url);
                if (url.contains("invoice_info")) {
                    mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
                    mToolbarViewModel.toolRightTv.set("开票说明");
                } else {
                    mToolbarViewModel.enableRightTvVisible.set(View.GONE);
                    mToolbarViewModel.toolRightTv.set("");
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // On an SSL error the load is cancelled instead of continuing.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // request.getUrl() and getMethod() need API 21, so only the logging is guarded;
                // every request still goes to the default handling.
                if (Build.VERSION.SDK_INT >= 21) {
                    Log.i("String", "shouldInterceptRequest: " + request.getUrl() + "￥￥" + request.getMethod());
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden from 80 percent on. For example, 79 shows the bar at 79, while
                // 80 hides it.
                if (newProgress >= 80) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String sTitle) {
                super.onReceivedTitle(view, sTitle);
                // An empty page title falls back to the title chosen in initData.
                if (TextUtil.isEmpty(sTitle)) {
                    mToolbarViewModel.toolTitleTv.set(title);
                } else {
                    mToolbarViewModel.toolTitleTv.set(sTitle);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view is shown at a time: a second request is dismissed at once
                // through its own callback. Otherwise the view is added to the frame and the
                // normal layout is hidden.
                if (customView != null) {
                    callback.onCustomViewHidden();
                } else {
                    customView = view;
                    mCallback = callback;
                    mBinding.frame.addView(customView);
                    mBinding.linearLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHideCustomView() {
                // The normal layout is restored even when there is no custom view. After that, the
                // view is removed, its callback is told, customView is cleared so a new view can
                // be shown, and the screen returns to portrait.
                mBinding.linearLayout.setVisibility(View.VISIBLE);
                if (customView == null)
                    return;
                customView.setVisibility(View.GONE);
                // 从视图中移除全屏装载的View。
                mBinding.frame.removeView(customView);
                mCallback.onCustomViewHidden();
                customView = null;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }
        });
        // Exposed to page JavaScript as the object "webkit". Bridge calls arrive off the UI
        // thread, so the work moves to it with runOnUiThread. Type 1 does nothing, any other type
        // opens the model's dialog, and title is ignored.
        mBinding.webView.addJavascriptInterface(new webkit() {
            @JavascriptInterface
            @Override
            public void helpAndFeedBack(int type, String title) {
                runOnUiThread(() -> {
                    if (1 != type) {
                        model.showDialog();
                    }
                });
            }
        }, "webkit");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_help_and_back;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }

    //重写activity的onResume方法
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView, which onPause pauses.
        mBinding.webView.onResume();
        Log.i("String", "onResume: 222");
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its parent and destroyed before super.onDestroy runs.
        mBinding.linearLayout.removeView(mBinding.webView);
        mBinding.webView.destroy();
        super.onDestroy();
    }

    //重写activity的onPause方法
    @Override
    public void onPause() {
        super.onPause();
        mBinding.webView.onPause();
        Log.i("String", "onPause: 111");
    }

    @Override
    public void onBackButtonClick() {
        // If the WebView has history, it goes back one page and the right-hand text is cleared.
        // Otherwise the activity finishes.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            mToolbarViewModel.enableRightTvVisible.set(View.GONE);
            mToolbarViewModel.toolRightTv.set("");
            return;
        }
        finish();
    }

    @Override
    public void onRightTextOnClick() {
        model.showInvoiceExplain();
    }

    /**
     * Needs a cached login response for the user id and token. The sign is md5Sign over the user
     * id as a string, the token and the timestamp, and the same timestamp goes into the query next
     * to the sign.
     */
    private String joinUrl(String path) {
        String timestamp = RequestAction.getTime();
        int userId = Constants.cache.userLoginRespons.getUser().getUserId();
        String token = Constants.cache.userLoginRespons.getToken();

        String sign = RequestAction.md5Sign(userId + "", token, timestamp);

        return "https://help.example/iovapp/" + path + "?userId=" + userId + "&"
                + "sign=" + sign + "&"
                + "timestamp=" + timestamp + "&"
                + "appCode=nissan" + "&" + "projectType=L42P";

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Mirrors onBackButtonClick for the hardware back key but leaves the toolbar text alone.
        // Any other key, or back with no history, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are passed to the model.
        if (resultCode == Activity.RESULT_OK) {
            model.setDataCallBack(requestCode, resultCode, data);
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the system "status_bar_height" dimension and returns 0 when the resource is not
        // found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getVirtualBarHeigh() {
        int vh = 0;
        // Display.getRealMetrics is called by reflection, and the height visible to the app is
        // subtracted from it. For example, a real height of 1920 and a visible height of 1794 give
        // 126. Any exception leaves the result at 0.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * Implemented anonymously in initData as the object registered for the JavaScript bridge.
     */
    public interface webkit {
        void helpAndFeedBack(int type, String title);
    }

    private void start() {
        // evaluateJavascript exists only from API 19, so older versions run the script through
        // loadUrl with "javascript:". The script's result is ignored.
        if (Build.VERSION.SDK_INT < 19) {
            mBinding.webView.loadUrl("javascript:startUploadImgCB()");
        } else {
            mBinding.webView.evaluateJavascript("javascript:startUploadImgCB()", s -> {
            });
        }
    }

    private void end(String result) {
        // The result is escaped before it goes inside the single-quoted argument, so quotes and
        // line breaks cannot end the literal early.
        String escaped = escapeJs(result);
        if (Build.VERSION.SDK_INT < 19) {
            mBinding.webView.loadUrl("javascript:getAppImgCB('" + escaped + "')");
        } else {
            mBinding.webView.evaluateJavascript("javascript:getAppImgCB('" + escaped + "')", s -> {
            });
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // A null passes through unchanged, and string concatenation then puts the text null
        // between the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added by later replacements are not
        // doubled again. For example, it's becomes it\'s and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
