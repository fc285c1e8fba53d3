/*
 * Replacement for AutoLayout (com.zhy.autolayout, not served here): an AppCompatActivity whose
 * inflated LinearLayouts and RelativeLayouts become AutoLinearLayout / AutoRelativeLayout, so px
 * sizes in its layouts are taken as design px of 750 x 1334 and scaled to the screen.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

public class AutoLayoutActivity extends AppCompatActivity {
    private static final String LINEAR_LAYOUT = "LinearLayout";
    private static final String RELATIVE_LAYOUT = "RelativeLayout";

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if (LINEAR_LAYOUT.equals(name)) {
            return new AutoLinearLayout(context, attrs);
        }
        if (RELATIVE_LAYOUT.equals(name)) {
            return new AutoRelativeLayout(context, attrs);
        }
        return super.onCreateView(name, context, attrs);
    }
}
