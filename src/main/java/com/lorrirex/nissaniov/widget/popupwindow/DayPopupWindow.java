/*
 * Date picker built on three wheels: years from the current year down to 1900, months 01–12, and
 * days 01 up to the month's length. Initial selections come from the date returned by
 * getTodayTime. Scroll-finished callbacks on the year and month wheels call refreshDayItem, which
 * rebuilds the day wheel when the month length changes. The left and right views receive the
 * caller's click listener; center gets none.
 */
package com.lorrirex.nissaniov.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.library.util.util.DateUtil;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.widget.wheelView.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 弹出日期选择框
 * @附加功能 1.级联 2.并对非法日期显示效果优化
 *
 */
public class DayPopupWindow extends BasePopupWindow {
  /**MAXMONTH 每年月数*/
  private final int MAXMONTH = 12;

  /**
   * Looked up in initPopupData; center is given no listener.
   */
  private TextView left;
  private TextView center;
  private TextView right;

  /**yearIndex 当前年份*/
  private int yearIndex;


  public DayPopupWindow(Context context, View.OnClickListener itemsOnClick) {
    super(context, itemsOnClick);
  }

  @Override
  public View setLayoutView() {
    return   inflater.inflate(R.layout.layout_day_view, null);

  }

  /**
   * Expects exactly three dash-separated parts and otherwise returns silently; a part that is not
   * numeric makes parseInt throw outside the try block.
   */
  public void setCenterItem(String date) {
    if (!TextUtil.isEmpty(date)) {
      final List<String> timeArray = new ArrayList<>();
      try {
        String[] result = date.split("-");
        for (String hh : result) {
          timeArray.add(hh);
        }

        if (timeArray.size() != 3) {
          return;
        }
      } catch (Exception e) {
        e.printStackTrace();//打印异常信息，debug找错
        return;
      }
      int year = Integer.parseInt(timeArray.get(0));
      int month = Integer.parseInt(timeArray.get(1));
      int day = Integer.parseInt(timeArray.get(2));
      // Years are stored in descending order from yearIndex, so the index is yearIndex minus year;
      // with 2024 and "2000-02-29", the indices are 24, 1 and 28.
      mWheelView01.setCenterItem(this.yearIndex - year);
      mWheelView02.setCenterItem(month - 1);
      // setDay only appends, so the old days are cleared first, or the new month's days would be
      // stacked onto them.
      mWheelView03.resetData();
      setDay(year, month);
      mWheelView03.setCenterItem(day - 1);
    }
  }
  @Override
  public void initPopupData(View.OnClickListener itemsOnClick) {
    left = (TextView) mMenuView.findViewById(R.id.left);
    center = (TextView) mMenuView.findViewById(R.id.center);
    right = (TextView) mMenuView.findViewById(R.id.right);
    mWheelView01 = (WheelView) mMenuView.findViewById(R.id.wheelview01);
    mWheelView02 = (WheelView) mMenuView.findViewById(R.id.wheelview02);
    mWheelView03 = (WheelView) mMenuView.findViewById(R.id.wheelview03);

    left.setOnClickListener(itemsOnClick);
    right.setOnClickListener(itemsOnClick);

    // Holds five zero-padded strings: year, month, day, hour and minute; parseInt turns "03" into
    // 3.
    final List<String> timeArray = getTodayTime();
    this.yearIndex = Integer.parseInt(timeArray.get(0));
    // Index 0 is the current year, which is why the year wheel is centred on 0 below.
    setYear(1900, this.yearIndex);//循环设置年
    setMonth();
    int day = Integer.parseInt(timeArray.get(2));
    setDay(this.yearIndex, Integer.parseInt(timeArray.get(1))); //循环设置日

    mWheelView01.setCenterItem(0); //设置"年"的中间项
    mWheelView02.setCenterItem(Integer.parseInt(timeArray.get(1)) - 1);//设置"月"的中间项
    mWheelView03.setCenterItem(day - 1); //设置"日"的中间项
    // The day wheel gets no callback; only year or month changes can alter the month length.
    mWheelView01.setNeedCallBack(true);
    mWheelView01.setCallBack(new WheelView.ScrollFinishedCallBack() {
      @Override
      public void getSelectContent() {
        refreshDayItem();
      }
    });
    mWheelView02.setNeedCallBack(true);
    mWheelView02.setCallBack(new WheelView.ScrollFinishedCallBack() {
      @Override
      public void getSelectContent() {
        refreshDayItem();
      }
    });
  }

  /**
   * Cascades a year or month change into the day wheel. For example, if 31 January 2023 is
   * selected and the month moves to 02, lastDay is 28, which differs from 31, so 28 days are
   * rebuilt and the selection is clamped to index 27. When the lengths match, nothing changes.
   */
  private void refreshDayItem() {
    int year = Integer.parseInt((String) mWheelView01.getSelectItem());
    int mouth = Integer.parseInt((String) mWheelView02.getSelectItem());
    int lastDay = getMonthLastDay(year, mouth);
    int selectItem = Integer.parseInt((String) mWheelView03.getSelectItem());
    if (lastDay != mWheelView03.getDataSize(false)) {
      mWheelView03.resetData();
      for (int i = 1; i <= lastDay; i++) {
        mWheelView03.addData(String.valueOf(fomatTimeUnit(i)));// 天
      }
      int count = mWheelView03.getDataSize(false);
      // Clamps to the new last day when the old day no longer exists in the month.
      if (selectItem > count) {
        mWheelView03.setCenterItem(count - 1);
      } else {
        mWheelView03.setCenterItem(selectItem - 1);
      }
    }
  }


  /**
   * 获取当前时间
   * <p>
   * 以List<String>返回
   */
  private List<String> getTodayTime() {
    // Splitting "yyyy-MM-dd HH:mm" on the space, then on "-" and ":", yields the five parts in
    // order.
    List<String> timeArray = new ArrayList<String>();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String time =  simpleDateFormat.format(DateUtil.modifiyMinute(new Date(),5));//当前时间后5分钟
    String[] result = time.split(" ");
    String[] preResult = result[0].split("-");
    String[] AfterResult = result[1].split(":");
    for (String hh : preResult) {
      timeArray.add(hh);
    }
    for (String uu : AfterResult) {
      timeArray.add(uu);
    }
    return timeArray;
  }
  /**
   * Appends zero-padded month labels "01" through "12"; it is called once, on an empty wheel.
   */
  private void setMonth() {
    for (int i = 1; i <= MAXMONTH; i++) {
      mWheelView02.addData(String.valueOf(fomatTimeUnit(i)));
    }
  }
  /**
   * Appends without clearing; callers other than the first fill must reset the wheel first.
   */
  private void setDay(int year, int month) {
    int lastDay = getMonthLastDay(year, month);
    for (int i = 1; i <= lastDay; i++) {
      mWheelView03.addData(String.valueOf(fomatTimeUnit(i)));
    }
  }
  /**
   * Adds nothing unless the start is before the end, so a current year of 1900 or earlier leaves
   * the year wheel empty.
   */
  private void setYear(int startTime, int endTime) {

    if (startTime < endTime) {
      for (int i = endTime; i >= startTime; i--) {
        mWheelView01.addData(String.valueOf(i));
      }
    }
  }
  /**
   * Takes a 1-based month. It moves to the 1st of that month, and rolling DATE by -1 wraps to the
   * month's last day without changing the month; for 2024, month 2 gives Feb 29, so it returns 29.
   */
  public static int getMonthLastDay(int year, int month) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month - 1);
    calendar.set(Calendar.DATE, 1);
    calendar.roll(Calendar.DATE, -1);
    int maxDate = calendar.get(Calendar.DATE);
    return maxDate;
  }

  /**
   * 单位数字不足两位数则前位补齐
   */
  private String fomatTimeUnit(int unit) {
    // Zero-pads to two digits: 7 becomes "07", 12 stays "12"; refreshDayItem parses these back to
    // ints.
    return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
  }

}
