/*
 * Popup that hosts a car-plate chooser inflated from its layout. It uses the one-argument base
 * constructor, so no click listener is wired, and callers attach a plate listener through
 * setListener after construction.
 */
package com.lorrirex.nissaniov.widget.popupwindow;

import android.content.Context;
import android.view.View;

import com.lorrirex.library.widget.carplate.CarPlateChooseView;
import com.lorrirex.nissaniov.R;

/**
 * 弹出选择车牌弹窗
 *
 */
public class CarPlatePopupWindow  extends BasePopupWindow  {

  /**车牌选择View*/
  private CarPlateChooseView carPlateChooseView;

  public CarPlatePopupWindow(Context context) {
    super(context);
  }


  @Override
  public View setLayoutView() {
    View view = inflater.inflate(R.layout.popup_window_choose_car_plate, null);

    // Assigned during the base constructor; the value survives because the field is declared
    // without an initializer.
    carPlateChooseView = (CarPlateChooseView)view.findViewById(R.id.carPlateChooseView);

    return view;
  }


  @Override
  public void initPopupData(View.OnClickListener itemsOnClick) {
  }


  /**
   * 设置车牌选择监听器
   * @param listener 监听器
   */
  public void setListener(CarPlateChooseView.OnCarPlateClickListener listener) {
    // Guards against the layout lacking the chooser id, which would leave the field null.
    if (null != carPlateChooseView) {
      carPlateChooseView.setListener(listener);
    }
  }

}
