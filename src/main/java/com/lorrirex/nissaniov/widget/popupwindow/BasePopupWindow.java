/*
 * Provides a base for full-width popup windows whose content view is supplied by a subclass. The
 * constructor gets the inflater, asks setLayoutView for the content view, then initPopupView sets
 * size, focus, a transparent background and a dismiss listener. The two-argument constructor also
 * calls initPopupData with the click listener, so subclasses can look up and wire views inside
 * mMenuView; the one-argument constructor skips that step. Showing through showAtLocation dims the
 * host Activity window to alpha 0.5, and dismissing restores 1. The wheel fields are never
 * assigned here; subclasses fill them themselves or through the setters.
 */
package com.lorrirex.nissaniov.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorrirex.nissaniov.widget.wheelView.WheelView;

public abstract class BasePopupWindow extends PopupWindow {

  /**
   * Cast to Activity both in showAtLocation and in the dismiss listener, so the context passed in
   * must be an Activity before the popup is shown.
   */
  protected Context mContext;
  protected LayoutInflater inflater;
  protected View mMenuView;
  /**
   * Slots for up to six wheel pickers, null until a subclass or a setter assigns them.
   */
  protected WheelView mWheelView;
  protected WheelView mWheelView01;
  protected WheelView mWheelView02;
  protected WheelView mWheelView03;
  protected WheelView mWheelView04;
  protected WheelView mWheelView05;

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

  /**
   * The inflater must be set before setLayoutView, because subclasses inflate with it.
   * setLayoutView runs inside this super call, before the subclass's own field initializers and
   * constructor body. mMenuView must exist before initPopupView uses it as content, and before
   * initPopupData searches it for views.
   */
  public BasePopupWindow(Context context, View.OnClickListener itemsOnClick) {
    super();
    mContext = context;
    inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mMenuView = setLayoutView();

    initPopupView(context);
    initPopupData(itemsOnClick);

  }

  /**
   * Skips initPopupData, so a subclass built this way must find its views in setLayoutView or
   * later.
   */
  public BasePopupWindow(Context context) {
    super();
    mContext = context;
    inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mMenuView = setLayoutView();

    initPopupView(context);
  }

  /**
   * 设置布局View
   * @return
   */
  abstract public View setLayoutView();
  /**
   * 初始化数据
   *
   */

  abstract public void initPopupData(View.OnClickListener itemsOnClick);

  /**
   * 初始化PopupView
   */
  private void initPopupView(Context context) {
    // 设置SelectPicPopupWindow的View
    this.setContentView(mMenuView);
    // 设置SelectPicPopupWindow弹出窗体的宽
    this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
    // 设置SelectPicPopupWindow弹出窗体的高
    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    // 设置SelectPicPopupWindow弹出窗体可点击
    this.setFocusable(true);
    // 实例化一个ColorDrawable颜色为半透明
    ColorDrawable dw = new ColorDrawable(0x00000000);
    // 设置弹出窗体的背景
    this.setBackgroundDrawable(dw);

    setOnDismissListener(new OnDismissListener() {
      // 设置监听

      @Override
      public void onDismiss() {
        // Restores full opacity on dismiss, which undoes the 0.5 set in showAtLocation.
        backgroundAlpha((Activity) mContext, 1f);
      }
    });
  }

  @Override
  public void showAtLocation(View parent, int gravity, int x, int y) {
    // The context must be an Activity, or this cast throws. The host is dimmed each time the
    // popup is shown.
    backgroundAlpha((Activity) mContext, 0.5f);// 0.0 全透明
    super.showAtLocation(parent, gravity, x, y);
  }

  /**
   * 设置添加屏幕的背景透明度
   *
   * @param bgAlpha
   */
  public void backgroundAlpha(Activity context, float bgAlpha) {
    // Changing lp alone does not update the window; setAttributes reapplies the modified
    // attributes so the new alpha takes effect on the whole host window.
    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
    lp.alpha = bgAlpha;
    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    context.getWindow().setAttributes(lp);
  }


}
