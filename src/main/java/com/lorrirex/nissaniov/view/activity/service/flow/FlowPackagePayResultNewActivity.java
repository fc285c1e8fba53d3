/*
 * Shows a payment-result web page in a WebView and turns some of the page's links into native
 * screen changes. onCreate reads resultType from the launching Intent and orderNo from a sticky
 * Bundle on the RxBus. joinUrl then builds a signed URL from those values and the cached login,
 * and initWeb configures the WebView and loads it. The WebViewClient shows a LoadingDialog per
 * page, copies the page title into the toolbar, and hands referrer and repay links to
 * IndependentContactActivity or FlowPackageNewActivity. Page script can call loginOut through a
 * bridge named webkit, and Back walks web history before returning to FlowPackageNewActivity.
 */
package com.lorrirex.nissaniov.view.activity.service.flow;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityFlowPackagePayResultNewBinding;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

import rx.Subscriber;

public class FlowPackagePayResultNewActivity extends BaseActivity<ActivityFlowPackagePayResultNewBinding> {

    /**
     * Taken from the last sticky Bundle that has an orderNo key; joinUrl reads it only once, in
     * onCreate.
     */
    private String orderNo;
    private String url = "";
    /**
     * Read from the launching Intent's extras. It stays null when there are no extras or no such
     * key, and joinUrl then writes the text null into the resultType parameter.
     */
    private String resultType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_flow_package_pay_result_new;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // No view model: all content comes from the WebView, and the title goes through
        // mToolbarViewModel.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar is bound before super.onCreate; mBinding is never assigned in this class
        // and is used only after super returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resultType = bundle.getString("resultType");
        }
        // orderNo reaches the URL only if a Bundle is delivered before joinUrl runs below. A later
        // Bundle updates the field but not the URL already loaded, and errors and completion are
        // ignored.
        RxBus.getDefault().toObservableSticky(Bundle.class).subscribe(new Subscriber<Bundle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Bundle bundle) {
                // A Bundle without the key leaves orderNo unchanged, so an unrelated sticky Bundle
                // does not clear it.
                if (bundle.containsKey("orderNo")) {
                    orderNo = bundle.getString("orderNo");
                }
            }
        });
        url = joinUrl("pay_result");
        initWeb();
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
        // The right-hand title bar text opens the invoice list without closing this screen.
        UIHelper.startActivity(this, InvoiceListNewActivity.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWeb() {

        mBinding.webviewFlowPackagePayresultNew.setHorizontalScrollBarEnabled(false); //水平不显示
        mBinding.webviewFlowPackagePayresultNew.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings = mBinding.webviewFlowPackagePayresultNew.getSettings();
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
        // setMixedContentMode exists only from API 21; older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.webviewFlowPackagePayresultNew.loadUrl(url);
        mBinding.webviewFlowPackagePayresultNew.setWebViewClient(new WebViewClient() {
            // Each page start replaces this dialog, so this client leaves at most one showing.
            private LoadingDialog loadingDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a substring match anywhere in the URL, query included. The referrer page
                // opens natively in IndependentContactActivity, and this screen closes without
                // loading the link.
                if (url != null && url.contains("referrer")) {
                    UIHelper.startActivity(FlowPackagePayResultNewActivity.this, IndependentContactActivity.class);
                    FlowPackagePayResultNewActivity.this.finish();
                    return true;
                } else if (url.contains("repay=0") || url.contains("repay=1") || url.contains("repay=2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("repay", url);
                    UIHelper.startActivityWithData(FlowPackagePayResultNewActivity.this, FlowPackageNewActivity.class, bundle);
                    FlowPackagePayResultNewActivity.this.finish();
                }
                // Every other link stays in this WebView instead of an outside browser, and
                // returning true tells WebView the app handled it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // A redirect can start a new page before the last one finished, so the earlier
                // dialog is dismissed first to keep dialogs from stacking.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingDialog();
                loadingDialog.show();
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The toolbar shows whatever title the finished page reports.
                FlowPackagePayResultNewActivity.this.mToolbarViewModel.toolTitleTv.set(view.getTitle());
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书有误时不加载
            }
        });

        // The bridge is visible to page script as webkit. From API 17 only @JavascriptInterface
        // methods can be called, here pushVc, which does nothing, and loginOut.
        mBinding.webviewFlowPackagePayresultNew.addJavascriptInterface(new webkit() {

            @Override
            @JavascriptInterface
            public void pushVc() {
            }

            @JavascriptInterface
            public void loginOut() {
                // Bridge methods run on a WebView background thread, not the UI thread, when page
                // script calls webkit.loginOut().
                handleLogoutSuccess();
            }

        }, "webkit");
    }

    /**
     * 把路径、userId和签名拼起来
     */
    private String joinUrl(String toUrl) {
        // When logged out all three stay empty, e.g.
        // pay_result?userId=&sign=&timestamp=&appCode=nissan&resultType=... When logged in, sign
        // is md5Sign over the user id, the cached token and the same timestamp sent in the URL.
        String timestamp = "", userId = "", sign = "";
        if (Constants.cache.isLogin) {
            timestamp = RequestAction.getTime();
            userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
            String tokenStr = Constants.cache.userLoginRespons.getToken();
            sign = RequestAction.md5Sign(userId + "", tokenStr, timestamp);
        }
        // orderNo and resultType are joined in directly, so a null field appears as text, e.g.
        // &OrderNo=null.
        return "https://app.example/iovapp/" + toUrl + "?userId=" + userId + "&sign=" + sign + "&timestamp=" + timestamp + "&appCode=nissan&resultType=" + resultType + "&OrderNo=" + orderNo + "&projectType=L42P";
    }


    /**
     * Only pushVc is declared here; loginOut is added by the anonymous implementation in initWeb.
     */
    public interface webkit {

        void pushVc();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history and consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webviewFlowPackagePayresultNew.canGoBack()) {
            mBinding.webviewFlowPackagePayresultNew.goBack();
            return true;
        }
        // With no web history left, Back opens FlowPackageNewActivity and closes this screen, and
        // the key still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UIHelper.startActivity(this, FlowPackageNewActivity.class);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and must not be used after this.
        mBinding.webviewFlowPackagePayresultNew.destroy();
        // Clears sticky events on the default bus, the same source orderNo was read from; the call
        // is not limited to this screen's Bundle.
        RxBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webviewFlowPackagePayresultNew.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, so this resume must
        // pair with the pause in onPause.
        mBinding.webviewFlowPackagePayresultNew.resumeTimers();
        Log.i("String", "onResume: 222");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses this page, then JavaScript timers process-wide, while the screen is hidden.
        mBinding.webviewFlowPackagePayresultNew.onPause();
        mBinding.webviewFlowPackagePayresultNew.pauseTimers();
        Log.i("String", "onPause: 111");
    }
}
