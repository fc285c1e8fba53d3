/*
 * Maps status codes 0 to 3 to Chinese labels for in review, success, failed and unbound; any other
 * value gives the prompt to start real-name verification.
 */
package com.lorrirex.nissaniov.utils;

public class LanyouUtils {

  public static final String getStatusText(int status) {
    return status == 0 ? "认证中"
        : status == 1 ? "认证成功" : status == 2 ? "认证失败" : status == 3 ? "解绑状态" : "立即实名认证";
  }

}
