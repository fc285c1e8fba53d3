/*
 * A dialog without a title whose content is a view the caller supplies. onClick is an empty hook
 * that subclasses override to handle clicks.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 以给定 View 为内容的对话框，子类重写 onClick 处理点击
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context, View contentView, int theme) {
        super(context, theme);
        // The no-title feature has to be requested before setContentView, because a window rejects
        // feature requests once it has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    @Override
    public void onClick(View view) {
    }
}
