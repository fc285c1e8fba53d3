/*
 * Action-sheet popup with three text items inflated from its layout. All three items route to the
 * single click listener passed in, so the caller tells them apart by view id.
 */
package com.lorrirex.nissaniov.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;

public class PhotoPopupWindow extends BasePopupWindow {

  private TextView tv_take_image;
  private TextView tv_take_photo;
  private TextView tv_cancle;

  public PhotoPopupWindow(Context context, View.OnClickListener itemsOnClick) {
    super(context, itemsOnClick);
  }

  @Override
  public View setLayoutView() {
    return inflater.inflate(R.layout.view_actionsheet_image, null);
  }

  @Override
  public void initPopupData(View.OnClickListener itemsOnClick) {
    // Views are found here rather than in setLayoutView, because mMenuView is assigned only after
    // setLayoutView returns.
    tv_take_image = (TextView) mMenuView.findViewById(R.id.tv_take_image);
    tv_take_photo = (TextView) mMenuView.findViewById(R.id.tv_take_photo);
    tv_cancle = (TextView) mMenuView.findViewById(R.id.tv_cancle);

    // 设置按钮监听
    tv_take_image.setOnClickListener(itemsOnClick);
    tv_take_photo.setOnClickListener(itemsOnClick);
    tv_cancle.setOnClickListener(itemsOnClick);
  }

}
