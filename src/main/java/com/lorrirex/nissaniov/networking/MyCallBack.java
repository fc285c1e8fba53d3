/*
 * Two-outcome callback: a typed value on success, or code and message strings on error.
 */
package com.lorrirex.nissaniov.networking;

/**
 * 自定义回调
 **/
public interface MyCallBack<T> {

    void onSuccess(T t);

    void onError(String code, String msg);
}
