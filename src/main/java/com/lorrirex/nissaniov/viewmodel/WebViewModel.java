/*
 * Web page view model whose back action simply finishes the screen.
 */
package com.lorrirex.nissaniov.viewmodel;

public class WebViewModel extends BaseViewModel {



    public void back() {
        finish();
    }
}
