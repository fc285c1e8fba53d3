/*
 * Keypad of province abbreviations for a plate number, built once in the constructor as rows of
 * eight equal-width keys; tapping a key passes its text to the listener set through setListener.
 */
package com.lorrirex.library.widget.carplate;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 车牌省份简称选择
 */
public class CarPlateChooseView extends LinearLayout {

    public interface OnCarPlateClickListener {
        void carPlateChoose(String carPlate);
    }

    /**
     * 31 entries at 8 columns make four rows, the last of them holding seven keys.
     */
    private static final String[] PROVINCES = {
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽",
            "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽",
            "贵", "粤", "青", "藏", "川", "宁", "琼"};
    private static final int COLUMNS = 8;

    private OnCarPlateClickListener listener;

    public CarPlateChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(6);
        LinearLayout row = null;
        for (int i = 0; i < PROVINCES.length; i++) {
            // A new row starts at every multiple of COLUMNS, so row is non-null before the first
            // key is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final String province = PROVINCES[i];
            TextView key = new TextView(context);
            key.setText(province);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            key.setTextColor(Color.parseColor("#333333"));
            key.setBackgroundColor(Color.WHITE);
            key.setPadding(0, padding * 2, 0, padding * 2);
            // The listener is read at click time, so it may be set after construction.
            key.setOnClickListener(v -> {
                if (listener != null) {
                    listener.carPlateChoose(province);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            // Half the 6dp unit goes on each side, so neighbouring keys sit one full unit apart.
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            row.addView(key, params);
        }
        // 最后一行补空位，保持列宽一致
        int rest = PROVINCES.length % COLUMNS;
        // Here rest is 7, so one blank TextView with the same weight fills the eighth column.
        if (rest != 0 && row != null) {
            for (int i = rest; i < COLUMNS; i++) {
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
                row.addView(new TextView(context), params);
            }
        }
    }

    public void setListener(OnCarPlateClickListener listener) {
        this.listener = listener;
    }

    private int dp(float value) {
        // Rounds the same way as dp2px: 6dp at density 3 gives 18 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
