/*
 * Holds the bindable state of a shared toolbar: visibility flags for its parts, title and
 * right-hand text, left label and icons, and the name of a background colour. The constructor sets
 * the defaults: back arrow and title visible, the other optional parts GONE, and background
 * "white". A static data-binding adapter turns that background name into an actual toolbar colour,
 * so screens change the bar by setting observable fields rather than touching the Toolbar.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.StringUtil;

import java.util.Observable;

public class TitlebarViewModel extends Observable {

    private Context mContext;

    /**
     * Null until setProgressBar is called.
     */
    private ObservableInt progressValue;

    public ObservableInt enableBackVisible;
    public ObservableInt enableStringBackVisible;
    public ObservableInt enableTitleVisible;
    public ObservableInt enableMessageVisible;
    public ObservableInt enableProgressVisible;
    public ObservableInt enableRightTvVisible;
    public ObservableInt multiColorVisible;
    public ObservableBoolean enableTitleColor;
    public ObservableBoolean enableTitleBackColor;
    public ObservableField<String> toolTitleTv;
    public ObservableField<String> toolRightTv;
    public ObservableField<String> toolBarBackground;

    /**
     * Both drawables start empty and are filled in by whoever configures the bar.
     */
    public ObservableField<Drawable> enableMessageRes = new ObservableField<Drawable>();
    public ObservableField<Drawable> leftTextIconRes = new ObservableField<Drawable>();
    /**
     * The left text defaults to a cancel label.
     */
    public ObservableField<String> leftText = new ObservableField<String>("取消");

    /**
     * These two start INVISIBLE, unlike multiColorVisible which starts GONE, so in the layout they
     * keep their space while hidden.
     */
    public ObservableInt multiColorVisibleTwo = new ObservableInt(View.INVISIBLE);
    public ObservableInt multiColorVisibleThree = new ObservableInt(View.INVISIBLE);

    /**
     * These names are the exact, case-sensitive strings that setToolBarBackground compares
     * against.
     */
    public final static String WHITE = "white";
    public final static String BLACK = "black";
    public final static String TRANSPARENT = "transparent";
    public final static String BLUE = "BLUE";

    public TitlebarViewModel(Context context) {
        this.mContext = context;
        enableBackVisible = new ObservableInt(View.VISIBLE);// 显示箭头返回按钮
        enableStringBackVisible = new ObservableInt(View.GONE);// 显示文字“返回”
        enableTitleVisible = new ObservableInt(View.VISIBLE);// 是否显示标题
        enableMessageVisible = new ObservableInt(View.GONE);// 是否显示消息图标
        enableProgressVisible = new ObservableInt(View.GONE);// 是否显示progressbar
        enableRightTvVisible = new ObservableInt(View.GONE);// 是否显示右侧文字
        multiColorVisible = new ObservableInt(View.GONE);// 多彩化
        enableTitleColor = new ObservableBoolean(false);// 标题是否白色
        enableTitleBackColor = new ObservableBoolean(false);// 是否透明标题栏
        toolTitleTv = new ObservableField();
        toolRightTv = new ObservableField();
        // The default name "white" maps to the f9f9f9 colour resource in the adapter, not to pure
        // white.
        toolBarBackground = new ObservableField(WHITE);// 标题栏背景色
    }

    /**
     * 设置progress
     *
     * @param progressValue 进度值
     */
    public void setProgressBar(ObservableInt progressValue) {
        // Stores the caller's instance, so getProgressBar returns that same object and caller and
        // layout share one value.
        this.progressValue = progressValue;
    }

    public ObservableInt getProgressBar() {
        return progressValue;
    }

    /**
     * Any layout attribute android:loadToolBarBackground is routed here, and data binding calls it
     * again each time the bound string changes.
     */
    @BindingAdapter(value = {"android:loadToolBarBackground"})
    public static void setToolBarBackground(Toolbar toolbar, String background) {
        // A null or empty name leaves the current background untouched, while any unrecognised
        // name, including "Blue" in another case, falls to transparent.
        if(!StringUtil.isEmpty(background)) {
            if (background.equals("white")) {
                toolbar.setBackgroundResource(R.color.f9f9f9);
            } else if (background.equals("black")) {
                toolbar.setBackgroundResource(android.R.color.black);
            } else if (background.equals("transparent")) {
                toolbar.setBackgroundResource(android.R.color.transparent);
            } else if (background.equals("BLUE")) {
                // Unlike the other branches this sets a parsed colour value instead of a resource.
                toolbar.setBackgroundColor(Color.parseColor("#00a1e0"));
            } else {
                toolbar.setBackgroundResource(android.R.color.transparent);
            }
        }
    }
}
