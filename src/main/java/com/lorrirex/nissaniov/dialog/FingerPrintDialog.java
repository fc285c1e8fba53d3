/*
 * Shows a given view in a dialog centered on screen, and can force the window's width and height
 * in pixels.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中显示一个给定内容视图的对话框（安全码、指纹等弹窗使用）。
 * width / height in px; 0 keeps the content's own size.
 */
public class FingerPrintDialog extends Dialog {

    public FingerPrintDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Zero or a negative value leaves the size the window attributes already had; a width
            // of 600 sets 600px.
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            window.setAttributes(params);
        }
    }
}
