/*
 * Shows a title and HTML content from the caller in a WebView inside a dialog that closes on its
 * cancel control. Any page load that hits an SSL error is cancelled rather than continued.
 */
package com.lorrirex.nissaniov.dialog;

import android.content.Context;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

public class InvoiceExplainDialog extends BaseDialog {

    private TextView tvCancel;

    private TextView tvTitle;

    private WebView webView;

    public InvoiceExplainDialog(Context context) {
        super(context, View.inflate(context, R.layout.dialog_invoice_explain, null), R.style.FingerPrint_DialogTheme);
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.tv_content);
        // 取消
        findViewById(R.id.tv_cancel).setOnClickListener(v ->
                dismiss()
        );
    }

    public void setTitle(String stitle) {
        tvTitle.setText(stitle);
    }

    public void setTvContent(String sContent) {
        // A null base URL loads the HTML string as is, with no origin for relative links.
        webView.loadDataWithBaseURL(null, sContent, "text/html", "UTF-8", null);
        // A new client is set on every call, and its only override cancels the load of any
        // resource whose SSL check fails.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError e) {

                sslErrorHandler.cancel();
            }
        });
    }
}
