/*
 * Web view model with no state or behaviour beyond BaseViewModel.
 */
package com.lorrirex.nissaniov.viewmodel;

public class WebViewViewModel extends BaseViewModel {

    public WebViewViewModel() {}
}
