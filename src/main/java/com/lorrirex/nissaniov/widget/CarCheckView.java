package com.lorrirex.nissaniov.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 首页车辆图片位（未绑定车辆时显示）。Its picture comes from the layout (android:src); the
 * home binding only switches its visibility.
 */
public class CarCheckView extends ImageView {

    public CarCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
