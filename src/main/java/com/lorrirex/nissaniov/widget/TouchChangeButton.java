/*
 * A FrameLayout button holding an ImageView and a TextView, both centered and configured from
 * styled attributes. A touch listener swaps the image to the pressed resource and halves the text
 * opacity on press, then restores both on release or cancel. Whether it consumes the press depends
 * on whether setOnClickListener has been called.
 */
package com.lorrirex.nissaniov.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.zhy.autolayout.utils.AutoUtils;

public class TouchChangeButton extends FrameLayout {
    public TouchChangeButton(Context context) {
        this(context, null);
    }

    public TouchChangeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //图片
    private ImageView imageview;
    //文字
    private TextView textView;
    //图片id
    private int src;
    private int clickSrc;
    private boolean hasOnClickListener = false;

    public TouchChangeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TouchChangeButton, defStyleAttr, 0);

        // Attributes are read by index into the TouchChangeButton styleable array. The pressed
        // image falls back to the normal one, and with no normal image src is -1.
        src = attributes.getResourceId(2, -1);
        clickSrc = attributes.getResourceId(1, src);
        int textColor = attributes.getColor(0, getResources().getColor(R.color.white));
        int textSize = attributes.getDimensionPixelOffset(4, getResources().getDimensionPixelOffset(R.dimen.string_middle_small));
        String text = attributes.getString(3);


        imageview = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        imageview.setLayoutParams(layoutParams);
        imageview.setImageResource(src);
        addView(imageview);

        textView = new TextView(context);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams1);
        textView.setText(text);
        // The size is read in pixels, scaled by AutoUtils for the screen height and applied in
        // pixel units, so TextView does not scale it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(textSize));
        textView.setTextColor(textColor);
        addView(textView);
        setOnTouchListener(onTouchListener);

    }

    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                imageview.setImageResource(clickSrc);
                textView.setAlpha(0.5f);
                // Without a click listener, returning true claims the gesture, so the later up or
                // cancel reaches this listener and restores the look. With one, returning false
                // lets the clickable view's own touch handling run the click and still receive the
                // rest of the gesture.
                return hasOnClickListener ? false : true;
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                imageview.setImageResource(src);
                textView.setAlpha(1.0f);
            }
            return false;
        }
    };


    public void setImageResource(@DrawableRes int id) {
        src = id;
        // Pressed and normal images become the same, so pressing no longer changes the picture.
        clickSrc = id;
        imageview.setImageResource(id);

    }

    public void setText(@StringRes int resid) {
        textView.setText(resid);
    }

    public void setText(String str) {
        textView.setText(str);
    }

    public void setTextColor(@ColorInt int resColor) {
        textView.setTextColor(resColor);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The flag is set even when l is null and is never cleared.
        hasOnClickListener = true;
        super.setOnClickListener(l);
    }
}
