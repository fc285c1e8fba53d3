/*
 * Exposes six methods marked with JavascriptInterface, which lets page script in a WebView call
 * them once an instance is added through addJavascriptInterface. The page calls each method by its
 * exact Java name, so renaming one breaks calls from the page.
 */
package com.lorrirex.nissaniov.model.event;

public class Webkit {
    @android.webkit.JavascriptInterface
    public void realNameAuthenticationSucc() {

    }
    @android.webkit.JavascriptInterface
    public void BackToToot() {

    }
    @android.webkit.JavascriptInterface
    public void unicombundBackToPage() {

    }
    @android.webkit.JavascriptInterface
    public void unicombundBackToBottom() {

    }
    @android.webkit.JavascriptInterface
    public void unicombundSuccessBackToBottom() {

    }
    @android.webkit.JavascriptInterface
    public void toUntyingVehicles() {

    }
}
