/*
 * Single callback that is handed the View tied to a next-page request.
 */
package com.lorrirex.nissaniov.listener;

import android.view.View;

/**
 * 加载下一页时回调函数
 */
public interface OnListLoadNextPageListener {
  void onLoadNextPage(View view);
}
