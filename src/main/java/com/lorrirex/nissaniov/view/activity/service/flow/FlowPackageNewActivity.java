/*
 * Shows a web-based flow package page and connects it to native payment. onCreate loads either a
 * "repay" URL from the intent or a signed flow_package_list URL; the WebViewClient shows a loading
 * dialog for each page, routes links, toggles the history action and sets isAddViewView from the
 * finished page's title. Page scripts call the webkit bridge to go back, log out or start a
 * payment through mViewModel or UnionPay, and the UnionPay result returns in onActivityResult,
 * which opens FlowPackagePayResultNewActivity. Both back handlers read isAddViewView to choose
 * between the page's backTo() script and plain WebView history.
 */
package com.lorrirex.nissaniov.view.activity.service.flow;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityFlowPackageNewBinding;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.flow.FlowPackageViewNewModel;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowPackageNewActivity extends BaseActivity<ActivityFlowPackageNewBinding> {
    /**
     * Handed to the base class by createBaseModel; the payment bridge calls its doAlipay2 and
     * doWXPay2.
     */
    private FlowPackageViewNewModel mViewModel = new FlowPackageViewNewModel();
    private String url;
    /**
     * Set true when a page finishes with a title lacking "404", "505" and "error", and false on
     * such a title or an SSL error; when true and the network is up, back asks the page's backTo()
     * script first.
     */
    private boolean isAddViewView;
    /**
     * Passed unchanged as the last argument of UPPayAssistEx.startPay.
     */
    private String mMode = "00";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_flow_package_new;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = (TitlebarBinding) DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);

        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

        // With extras, the URL comes from the "repay" string as given; only with no extras at all
        // does joinUrl build the signed flow_package_list URL.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String repay = extras.getString("repay");
            if (repay != null)
                url = repay;
        } else {
            url = joinUrl("flow_package_list");
        }
        initWeb();
    }

    @Override
    public void onBackButtonClick() {
        // Offline, back walks the WebView history directly. Online, a page marked good hands back
        // to its backTo() script on API 19 and later, older versions just finish, and a failed
        // page walks the history.
        if (!CommonUtil.isNetworkAvailable(this)) {
            judgeBackPage();
        } else {
            if (isAddViewView) {
                if (Build.VERSION.SDK_INT >= 19) {
                    loadJsUrl();
                } else {
                    finish();
                }
            } else {
                judgeBackPage();
            }
        }
    }

    /**
     * 判断回退页面
     */
    private void judgeBackPage() {
        // Goes one page back in the WebView, or closes the activity once no history is left.
        if (mBinding.webviewFlowPackage.canGoBack()) {
            mBinding.webviewFlowPackage.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onInitToolBalUI() {
        // The history action starts visible; shouldOverrideUrlLoading later hides it on pages
        // other than the list and payment result pages.
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set("历史");
    }

    @Override
    public void onRightTextOnClick() {
        UIHelper.startActivity(this, FlowBoughtHistoryNewActivity.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {
        mBinding.webviewFlowPackage.setHorizontalScrollBarEnabled(false);
        mBinding.webviewFlowPackage.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = mBinding.webviewFlowPackage.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getCacheDir().getPath());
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
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mBinding.webviewFlowPackage.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are consumed instead of shown: a message of exactly "1" is ignored and
                // any other text runs judgeBackPage. Example: alert("ok") steps the WebView back,
                // or closes the activity if there is no history.
                if (!"1".equals(message)) {
                    judgeBackPage();
                }
                return true;
            }
        });
        mBinding.webviewFlowPackage.setWebViewClient(new WebViewClient() {

            // One dialog per page load; onPageStarted dismisses the previous one before showing a
            // new one, so redirects don't stack dialogs.
            private LoadingDialog loadingDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean b;
                // Links containing free_introduction open the native FreeIntroductionActivity and
                // are not loaded in the WebView.
                if (url.contains("free_introduction")) {
                    UIHelper.startActivity(FlowPackageNewActivity.this, FreeIntroductionActivity.class);
                    b = true;
                } else {
                    // The history action is shown only for flow_package_list and pay_result URLs
                    // and hidden for any other URL loaded here; a URL that also contains
                    // free_introduction takes the branch above instead.
                    if (url.contains("flow_package_list") || url.contains("pay_result")) {
                        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
                        mToolbarViewModel.toolRightTv.set("历史");
                    } else {
                        mToolbarViewModel.enableRightTvVisible.set(View.GONE);
                    }
                    view.loadUrl(url);
                    b = true;
                }
                return b;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingDialog();
                loadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A title containing "404", "505" or "error" marks the page as failed, which turns
                // off script-driven back. Example: title "404 Not Found" sets it false, while
                // "Packages" sets it true.
                if (view.getTitle().contains("404") || view.getTitle().contains("505") || view.getTitle().contains("error")) {
                    isAddViewView = false;
                } else {
                    isAddViewView = true;
                }
                mToolbarViewModel.toolTitleTv.set(view.getTitle());
                loadingDialog.dismiss();

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load and also marks the page as failed for back
                // handling.
                handler.cancel();
                isAddViewView = false;
            }
        });

        // Registered before loadUrl so the first page can already call the bridge.
        mBinding.webviewFlowPackage.addJavascriptInterface(new webkit(), "webkit");
        mBinding.webviewFlowPackage.loadUrl(url);
    }

    /**
     * Methods page JavaScript can call through the name "webkit". They run off the UI thread,
     * which is why backToBottom posts judgeBackPage to runOnUiThread.
     */
    public class webkit {
        @JavascriptInterface
        public void backToPage() {
        }

        @JavascriptInterface
        public void backToBottom() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    judgeBackPage();
                }
            });
        }

        @JavascriptInterface
        public void loginOut() {
            handleLogoutSuccess();
        }

        /**
         * Expects at least two strings, with a JSON payment object at index 1; shorter or null
         * input does nothing. The order number from OrderNo is posted to RxBus as a sticky Bundle
         * under "orderNo" before any payment starts. A missing key or invalid JSON raises
         * JSONException, which is only printed.
         */
        @JavascriptInterface
        public void androidFlowBuyResult(String[] param) {
            if (param != null && param.length >= 2) {
                String payDate = param[1];
                if (payDate != null) {
                    JSONObject resultJson;
                    try {
                        resultJson = new JSONObject(payDate);
                        if (resultJson != null) {
                            String payType = resultJson.getString("payType");
                            String orderNo = resultJson.getString("OrderNo");
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", orderNo);
                            RxBus.getDefault().postSticky(bundle);
                            // payType "1" passes orderString to doAlipay2, "2" passes appid plus
                            // the whole JSON text to doWXPay2, "3" starts UnionPay, and any other
                            // value does nothing after the order number is posted.
                            switch (payType) {
                                case "1":
                                    // 支付宝支付返回值
                                    String orderString = resultJson.getString("orderString");
                                    mViewModel.doAlipay2(orderString);
                                    break;

                                case "2":
                                    // 微信支付返回值
                                    String appid = resultJson.getString("appid");
                                    mViewModel.doWXPay2(appid, payDate);
                                    break;

                                case "3":
                                    // 银联支付
                                    String payNo = resultJson.getString("payNo").toString().trim();
                                    // UnionPay starts only when RespMsg contains "成功" and payNo,
                                    // trimmed, is exactly 21 digits; a failing RespMsg shows a
                                    // toast instead. Example: a success message with payNo "12345"
                                    // does nothing.
                                    if (resultJson.getString("RespMsg").contains("成功")) {
                                        if (payNo.length() == 21 && TextUtils.isDigitsOnly(payNo)) {
                                            UPPayAssistEx.startPay(FlowPackageNewActivity.this, null, null, payNo, mMode);
                                        }
                                    } else {
                                        ToastUtil.getInstance().showToast("暂时不支持银联支付, 请选择其他支付方式");
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Reads the payment control's pay_result: success and fail each open
     * FlowPackagePayResultNewActivity with resultType "1" or "0" and close this screen, cancel
     * only shows a toast, and any other string does neither. A null Intent returns at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        String msg = "";
        String resultType = "";
        String str = data.getExtras().getString("pay_result");
        boolean b = false;
        /*
        * 支付控件返回字符串:success: 支付成功, fail:支付失败,cancel:取消支付
        * */
        if (str.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String resultSign = resultJson.getString("sign");
                    String resultData = resultJson.getString("data");
                } catch (Exception e) {
                }
            }
            msg = "支付成功！";
            resultType = "1";
            b = true;
        } else if (str.equalsIgnoreCase("fail")) {
            resultType = "0";
            msg = "支付失败！";
            b = true;
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "支付已取消";
            b = false;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.getInstance().showToast(msg);
        }
        if (b){
            Bundle bundle = new Bundle();
            bundle.putString("resultType", resultType);
            UIHelper.startActivityWithData(FlowPackageNewActivity.this, FlowPackagePayResultNewActivity.class, bundle);
            FlowPackageNewActivity.this.finish();
        }
    }

    /**
     * 拼接Url
     */
    private String joinUrl(String string) {
        // Logged in, timestamp is RequestAction.getTime() and sign is RequestAction.md5Sign over
        // the user id, token and that timestamp; logged out, all three query values stay empty.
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

    /**
     * Follows onBackButtonClick except that a failed page with no WebView history falls back to
     * super.onBackPressed instead of finish().
     */
    @Override
    public void onBackPressed() {
        if (!CommonUtil.isNetworkAvailable(this)) {
            judgeBackPage();
        } else {
            if (isAddViewView) {
                if (Build.VERSION.SDK_INT >= 19) {
                    loadJsUrl();
                } else {
                    finish();
                }
            } else {
                if (mBinding.webviewFlowPackage.canGoBack()) {
                    mBinding.webviewFlowPackage.goBack();//返回上个页面
                } else {
                    super.onBackPressed();//退出Activity
                }
            }
        }
    }

    /**
     * Asks the page to handle back by running backTo(). With evaluateJavascript, a result of the
     * string "null" falls back to judgeBackPage, while any other result leaves navigation to the
     * page. Both callers reach it only on API 19 and later.
     */
    private void loadJsUrl() {
        if (Build.VERSION.SDK_INT < 19) {
            mBinding.webviewFlowPackage.loadUrl("javascript:backTo()");
        } else {
            mBinding.webviewFlowPackage.evaluateJavascript("javascript:backTo()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if ("null".equals(s)) {
                        FlowPackageNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                judgeBackPage();
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webviewFlowPackage.onResume();
        // resumeTimers and pauseTimers affect every WebView in the process, so they stay paired
        // across onResume and onPause.
        mBinding.webviewFlowPackage.resumeTimers();
        Log.i(String.class.getSimpleName(), "onResume: 222");
    }

    @Override
    protected void onDestroy() {
        mBinding.webviewFlowPackage.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webviewFlowPackage.onPause();
        mBinding.webviewFlowPackage.pauseTimers();
        Log.i(String.class.getSimpleName(), "onPause: 111");
    }
}
