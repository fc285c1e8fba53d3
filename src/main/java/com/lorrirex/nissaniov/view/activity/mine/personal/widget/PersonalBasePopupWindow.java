/*
 * A bottom-anchored popup base that subclasses fill with their own layout and wheel views.
 * Construction stores the context, gets a LayoutInflater, asks the subclass for the root view
 * through setLayoutView, and hands it to initPopupView. initPopupView makes the popup full width,
 * wrap-content high, focusable, animated and transparent-backed. The listener constructor then
 * also calls initPopupData. Both show methods dim the host window to 0.5 before showing, and the
 * dismiss listener sets it back. Every one of these casts mContext to Activity, so the context
 * passed in must be an Activity.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorrirex.nissaniov.R;

/**
 * 自定义PopupWindow的抽象基类
 *
 */
public abstract class PersonalBasePopupWindow extends PopupWindow {

    //region 变量
    protected Context mContext;//上下文
    /**
     * Filled in by both constructors before setLayoutView is called, so subclasses can inflate
     * their layout with it inside that method.
     */
    protected LayoutInflater inflater;
    protected View mMenuView;//视图对象
    //wheel view
    protected WheelView mWheelView;
    /**
     * mWheelView01 to mWheelView05 are only read or replaced through the accessors below; the base
     * class never assigns them, so they stay null until a subclass or a setter does.
     */
    protected WheelView mWheelView01;
    protected WheelView mWheelView02;
    protected WheelView mWheelView03;
    protected WheelView mWheelView04;
    protected WheelView mWheelView05;
    //endregion

    //region wheel view
    public WheelView getmWheelView() {
        return mWheelView;
    }

    public void setmWheelView(WheelView mWheelView) {
        this.mWheelView = mWheelView;
    }

    public WheelView getmWheelView01() {
        return mWheelView01;
    }

    public void setmWheelView01(WheelView mWheelView01) {
        this.mWheelView01 = mWheelView01;
    }

    public WheelView getmWheelView02() {
        return mWheelView02;
    }

    public void setmWheelView02(WheelView mWheelView02) {
        this.mWheelView02 = mWheelView02;
    }

    public WheelView getmWheelView03() {
        return mWheelView03;
    }

    public WheelView getmWheelView04() {
        return mWheelView04;
    }

    public void setmWheelView04(WheelView mWheelView04) {
        this.mWheelView04 = mWheelView04;
    }

    public void setmWheelView03(WheelView mWheelView03) {
        this.mWheelView03 = mWheelView03;
    }

    public WheelView getmWheelView05() {
        return mWheelView05;
    }

    public void setmWheelView05(WheelView mWheelView05) {
        this.mWheelView05 = mWheelView05;
    }
    //endregion

    //region 构造方法
    public PersonalBasePopupWindow(Context context, View.OnClickListener itemsOnClick) {
        this.mContext = context;
        // Set before setLayoutView runs because subclass overrides are called from here, while the
        // subclass's own field initializers have not run yet (Java runs them after this super
        // constructor returns); setLayoutView and initPopupData can rely only on mContext and
        // inflater.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //设置视图
        try{
            mMenuView = setLayoutView();
            //控件初始化
            initPopupView(context);
            //设置控件监听与内容
            initPopupData(itemsOnClick);
        }catch(Exception e){
            // Any exception from the layout, the window setup or initPopupData is printed and
            // swallowed, so construction still returns even if setup stopped partway.
            e.printStackTrace();
        }

    }
    //endregion

    public PersonalBasePopupWindow(Context context) {
        // Same sequence without initPopupData and without a try block, so exceptions here reach
        // the caller.
        this.mContext = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //设置视图
        mMenuView = setLayoutView();
        //控件初始化
        initPopupView(context);
    }

    /**
     * 控件初始化
     */
    private void initPopupView(Context context) {

        //设置视图
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //监听关闭，恢复默认
        setOnDismissListener(new OnDismissListener() {
            // The Activity is dimmed to 0.5 when the window is shown. Only this
            // dismiss handler restores 1.0, and it casts mContext to Activity.
            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha((Activity)mContext,1.0f);
            }
        });

    }

    /**
     * Dims first, then shows; if mContext is not an Activity the cast throws before the popup
     * appears.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //设置窗口，半透明
        backgroundAlpha((Activity) mContext, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        //设置窗口，半透明
        backgroundAlpha((Activity) mContext, 0.5f);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 设置添加屏幕的背景透明度
     * 取值 0.0-1.0，1.0 为不透明
     */
    public void backgroundAlpha(Activity context, float bgAlpha)
    {
        // Changes the host Activity window's own alpha, so the whole screen behind the popup
        // fades; edits to lp apply only once setAttributes is called.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The flag is added on every call, including the 1.0 restore, and nothing here clears it.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);


    }

    /**
     * 控件监听与内容
     */
    public abstract void initPopupData(View.OnClickListener itemsOnClick);

    /**
     * Must return the popup's root view; it is called once, during construction.
     */
    public abstract View setLayoutView();

}
