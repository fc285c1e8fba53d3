package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.HelpAndBackActivity;
import com.lorrirex.nissaniov.view.activity.service.flow.FlowBoughtHistoryNewActivity;
import com.lorrirex.nissaniov.view.activity.service.flow.FlowPackageNewActivity;
import com.lorrirex.nissaniov.view.activity.service.flow.FlowPackagePayResultNewActivity;
import com.lorrirex.nissaniov.view.activity.service.flow.FreeIntroductionActivity;
import com.lorrirex.nissaniov.view.activity.service.flow.IndependentContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * Data packages: the purchase page and its payment answers (the payment stand-ins leave the
 * order unpaid), the pay result page, the purchase history with the invoice notes, and the pages the
 * web pages lead to. What the web pages do is played by calling the app's page bridge and page
 * client as the pages would.
 */
@RunWith(RobolectricTestRunner.class)
public class DataPackageTest extends StandInTest {

    private static WebView web(Activity screen) {
        return AppHost.find(screen.getWindow().getDecorView(), WebView.class);
    }

    /** The page asks the app to pay: webkit.androidFlowBuyResult(["", json]). */
    private static void pageBuys(Activity flow, String json) throws Exception {
        Object bridge = shadowOf(web(flow)).getJavascriptInterface("webkit");
        Method buy = bridge.getClass().getMethod("androidFlowBuyResult", String[].class);
        buy.invoke(bridge, (Object) new String[]{"", json});
        AppHost.idle(300);
    }

    /** The page goes to another address. */
    private static Activity pageGoesTo(Activity screen, String url) {
        WebView view = web(screen);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
        return AppHost.follow(screen, 1000);
    }

    @Test
    public void aPackageBoughtButNotPaidShowsTheUnpaidResult() throws Exception {
        Activity flow = AppHost.tap(ServiceTest.ownersTab(server, 2), "流量包");
        int userId = Constants.cache.userLoginRespons.getUser().getUserId();
        assertEquals(FlowPackageNewActivity.class, flow.getClass());
        String list = shadowOf(web(flow)).getLastLoadedUrl();
        assertTrue(list, list.startsWith("https://app.service.example/iovapp/flow_package_list?userId=" + userId + "&sign="));
        assertTrue(list, list.endsWith("&appCode=nissan&projectType=L42P"));

        // Alipay: the stand-in's cashier leaves the signed order unpaid, as a user cancelling.
        pageBuys(flow, "{\"payType\":\"1\",\"OrderNo\":\"F1000\",\"orderString\":\"app_id=1&biz_content=%7B%7D&sign=s0\"}");
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        // WeChat Pay: the SDK finds no WeChat installed.
        pageBuys(flow, "{\"payType\":\"2\",\"OrderNo\":\"F1001\",\"appid\":\"wx0\",\"prepayid\":\"p1\",\"sign\":\"s1\"}");
        assertEquals("请先安装微信，再选择微信支付", ShadowToast.getTextOfLatestToast());
        assertFalse(flow.isFinishing());

        // UnionPay: the plug-in answers the page that the payment failed.
        pageBuys(flow, "{\"payType\":\"3\",\"OrderNo\":\"F1002\",\"payNo\":\"123456789012345678901\",\"RespMsg\":\"下单成功\"}");
        Activity result = AppHost.follow(flow, 1000);
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(FlowPackagePayResultNewActivity.class, result.getClass());
        String page = shadowOf(web(result)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://app.example/iovapp/pay_result?userId=" + userId));
        assertTrue(page, page.contains("resultType=0") && page.contains("OrderNo=F1002"));
        // A key other than back leaves the result page open, and a page that finishes without having
        // started (as after a redirect) closes no dialog it never opened.
        result.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(result.isFinishing());
        shadowOf(web(result)).getWebViewClient().onPageFinished(web(result), page);

        // The result page's referrer link.
        Activity referrer = pageGoesTo(result, "https://app.example/iovapp/referrer?from=pay_result");
        assertEquals(IndependentContactActivity.class, referrer.getClass());
        assertTrue(shadowOf(web(referrer)).getLastLoadedUrl().startsWith("https://app.example/iovapp/referrer?"));
        shadowOf(web(referrer)).getWebViewClient().onPageFinished(web(referrer), shadowOf(web(referrer)).getLastLoadedUrl());
    }

    @Test
    public void thePurchaseHistoryLeadsToTheInvoiceAndItsNotesFromTheServer() throws Exception {
        Activity flow = AppHost.tap(ServiceTest.ownersTab(server, 2), "流量包");
        // The free introduction opens natively.
        Activity free = pageGoesTo(flow, "https://app.service.example/iovapp/free_introduction?x=1");
        assertEquals(FreeIntroductionActivity.class, free.getClass());
        assertTrue(shadowOf(web(free)).getLastLoadedUrl().startsWith("https://app.example/iovapp/free_introduction?"));
        // A page that finishes without having started closes no dialog it never opened.
        shadowOf(web(free)).getWebViewClient().onPageFinished(web(free), "https://app.example/iovapp/free_introduction");
        free.finish();

        Activity history = AppHost.tap(flow, "历史");
        assertEquals(FlowBoughtHistoryNewActivity.class, history.getClass());
        assertTrue(shadowOf(web(history)).getLastLoadedUrl().startsWith("https://app.service.example/iovapp/buy_history?"));
        Activity invoice = AppHost.tap(history, "开发票");
        assertEquals(HelpAndBackActivity.class, invoice.getClass());
        assertTrue(shadowOf(web(invoice)).getLastLoadedUrl().startsWith("https://help.example/iovapp/draw_bill?"));
        pageGoesTo(invoice, "https://help.example/iovapp/invoice_info?id=1");
        AppHost.tap(invoice, "开票说明");
        AppHost.idle(1500);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("开票须知", title.getText().toString());
    }
}
