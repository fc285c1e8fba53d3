/*
 * Builds a bottom-sheet dialog entirely in code: a white vertical column of three 50dp text rows
 * (camera, album, cancel), with a 1px divider between the first two and an 8dp grey gap before
 * cancel. Each row forwards its tap to the OnChooseImageListener set after construction. The
 * camera and album rows do nothing without a listener, while cancel falls back to dismissing. No
 * row dismisses the dialog when a listener exists, so the listener is responsible for closing it.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的图片来源选择：拍照 / 从相册选择 / 取消。Views are built in code.
 */
public class CameraDialog extends Dialog {

    /**
     * May stay null. It is read when a row is clicked, so it can be set after the dialog is built
     * or shown.
     */
    private OnChooseImageListener onChooseImageListener;

    public CameraDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createItem(context, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseImageListener != null) {
                    onChooseImageListener.camera();
                }
            }
        }));
        root.addView(createDivider(context));
        root.addView(createItem(context, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseImageListener != null) {
                    onChooseImageListener.photo();
                }
            }
        }));
        View gap = new View(context);
        gap.setBackgroundColor(Color.parseColor("#F0F0F0"));
        // The gap view has no content, so its height comes only from these layout params: 8dp
        // converted to pixels.
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 8)));
        root.addView(createItem(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, closing is left to it; without one, this row still
                // closes the dialog.
                if (onChooseImageListener != null) {
                    onChooseImageListener.cancel();
                } else {
                    dismiss();
                }
            }
        }));
        setContentView(root);
        // Window attributes are changed after setContentView. If getWindow returns null, the
        // dialog keeps the position and width from its theme.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Pins the dialog to the bottom of the screen and stretches it to full width, which
            // gives it the sheet look.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setOnChooseImageListener(OnChooseImageListener onChooseImageListener) {
        this.onChooseImageListener = onChooseImageListener;
    }

    private static TextView createItem(Context context, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50)));
        item.setOnClickListener(listener);
        return item;
    }

    private static View createDivider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E3E4E6"));
        // The height is 1 raw pixel, not dp, so the line stays a single pixel thick on every
        // screen density.
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; for example, 50dp
     * at density 3.0 gives 150px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 选择结果回调
     */
    public interface OnChooseImageListener {
        void camera();

        void photo();

        void cancel();
    }
}
