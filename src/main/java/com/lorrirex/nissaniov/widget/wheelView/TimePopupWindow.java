/*
 * A popup with five circular wheels for year, month, day, hour and minutes in steps of five.
 * initPopupData builds the wheels from the current time passed through DateUtil.modifiyMinute with
 * 5, then centres each wheel on that time. The year wheel runs up to 2030 and starts on its first
 * year. When scrolling stops on the year or month wheel, a callback rebuilds the day wheel. Clicks
 * on the left and right text views go to the listener the caller passed in.
 */
package com.lorrirex.nissaniov.widget.wheelView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.library.util.util.DateUtil;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.widget.popupwindow.BasePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类描述：时间选择器自定义控件
 */
public class TimePopupWindow extends BasePopupWindow {

    /**
     * 左边按钮
     */
    private TextView left;
    /**
     * 中间显示日期时间
     */
    private TextView center;
    /**
     * 右边按钮
     */
    private TextView right;

    /**
     * 分钟最大基数
     */
    private final int MAXMINUTE = 60 - 5;
    /**
     * 小时最大基数
     */
    private final int MAXHOUR = 24 - 1;
    /**
     * 月份最大基数
     */
    private final int MAXMONTH = 12;

    /**
     *     今天时间的数组
     */
    private List<String> timeArray;

    /**
     * Position in the month wheel; it is one less than the month because that list starts at "01".
     */
    private int mouthIndex;

    private int dayIndex;

    private int hourIndex;

    /**
     * Position in the minute wheel, which is the minute divided by 5.
     */
    private int minIndex;

    public TimePopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context, itemsOnClick);
    }


    @Override
    public View setLayoutView() {
        // Inflates the popup layout with no parent.
        return inflater.inflate(R.layout.layout_time_view, null);
    }

    @Override
    public void initPopupData(View.OnClickListener itemsOnClick) {

        left = (TextView) mMenuView.findViewById(R.id.left);
        center = (TextView) mMenuView.findViewById(R.id.center);
        right = (TextView) mMenuView.findViewById(R.id.right);
        mWheelView01 = (WheelView) mMenuView.findViewById(R.id.wheelview01);
        mWheelView02 = (WheelView) mMenuView.findViewById(R.id.wheelview02);
        mWheelView03 = (WheelView) mMenuView.findViewById(R.id.wheelview03);
        mWheelView04 = (WheelView) mMenuView.findViewById(R.id.wheelview04);
        mWheelView05 = (WheelView) mMenuView.findViewById(R.id.wheelview05);

        left.setOnClickListener(itemsOnClick);
        right.setOnClickListener(itemsOnClick);

        // Holds five strings in order: year, month, day, hour, minute. It must be set before
        // setYear and setDay, which read it.
        timeArray = getTodayTime();

        // Adds years from the current year to 2030; setYear adds nothing unless the start year is
        // below 2030.
        setYear(timeArray.get(0), "2030");

        setMonth();
        setDay();
        setHour();
        setMin();

        // For example month "03" gives index 2, and day "15" gives index 14.
        mouthIndex = Integer.valueOf(timeArray.get(1)) - 1;
        dayIndex = Integer.valueOf(timeArray.get(2)) - 1;
        hourIndex = Integer.valueOf(timeArray.get(3));
        int min = Integer.valueOf(timeArray.get(4));
        // Rounds down to a five-minute step, so minute 47 gives index 9, the "45" entry.
        minIndex  = min / 5;
        mWheelView01.setCircle(true);
        mWheelView02.setCircle(true);
        mWheelView03.setCircle(true);
        mWheelView04.setCircle(true);
        mWheelView05.setCircle(true);


        // The year wheel starts on its first entry, which is the current year.
        mWheelView01.setCenterItem(0);
        mWheelView02.setCenterItem(mouthIndex);
        mWheelView03.setCenterItem(dayIndex);
        mWheelView04.setCenterItem(hourIndex);
        mWheelView05.setCenterItem(minIndex);


        // Only the year and month wheels report scroll ends; both use the day rebuild below.
        mWheelView01.setNeedCallBack(true);
        mWheelView02.setNeedCallBack(true);
        WheelView.ScrollFinishedCallBack dayCallBack = new WheelView.ScrollFinishedCallBack() {
            @Override
            public void getSelectContent() {
                String year = (String) mWheelView01.getSelectItem();
                String mouth = (String) mWheelView02.getSelectItem();
                // Rebuilds the day list only when its length no longer fits the chosen month, and
                // then resets the day to "01".
                int lastDay = getMonthLastDay(Integer.valueOf(year), Integer.valueOf(mouth));
                mWheelView03.getDataSize(false);
                if (lastDay != mWheelView03.getDataSize(false)) {
                    mWheelView03.resetData();
                    for (int i = 1; i <= lastDay; i++) {
                        mWheelView03.addData(String.valueOf(fomatTimeUnit(i)));
                    }
                    mWheelView03.setCenterItem(0);
                }
            }
        };
        mWheelView01.setCallBack(dayCallBack);
        mWheelView02.setCallBack(dayCallBack);

    }


    /**
     *      获取今天时间的数组
     */
    private List<String> getTodayTime() {
        List<String> timeArray = new ArrayList<>();
        // Formatting to "yyyy-MM-dd HH:mm" and splitting on the space, "-" and ":" gives the five
        // zero-padded parts.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String result[] = dateFormat.format(DateUtil.modifiyMinute(new Date(), 5)).split(" ");
        String preResult[] = result[0].split("-");
        String AfterResult[] = result[1].split(":");
        for (String hh : preResult) {
            timeArray.add(hh);
        }
        for (String uu : AfterResult) {
            timeArray.add(uu);
        }

        return timeArray;
    }

    /**
     *      设置分钟数列表
     */
    private void setMin() {
        // Steps of five from 0 to 55 give 12 entries.
        for (int i = 0; i <= MAXMINUTE; i = i + 5) {
                mWheelView05.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }

    /**
     *      设置小时数列表
     */
    private void setHour() {
        // Hours 0 to 23.
        for (int i = 0; i <= MAXHOUR; i++) {
                mWheelView04.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }

    /**
     * 设置月份数列表
     */
    private void setMonth() {
        for (int i = 1; i <= MAXMONTH; i++) {
                mWheelView02.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }

    /**
     * 设置日期数
     */
    private void setDay() {
        // The day count comes from the year and month in timeArray.
        int lastDay = getMonthLastDay(Integer.valueOf(timeArray.get(0)), Integer.valueOf(timeArray.get(1)));
        for (int i = 1; i <= lastDay; i++) {
            mWheelView03.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }

    /**
     *      设置起始年和结束年份
     * @param start 起始年
     * @param end   结束年
     */
    private void setYear(String start, String end) {
        int startTime = Integer.valueOf(start);
        int endTime = Integer.valueOf(end);
        if (startTime < endTime) {
            for (int i = Integer.valueOf(start); i <= Integer.valueOf(end); i++) {
                mWheelView01.addData(String.valueOf(i));
            }
        }
    }

    /**
     * 获取当月的最大天数
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months start at 0, so the 1-based month is reduced by one.
        calendar.set(Calendar.MONTH, month - 1);
        // Setting the first day before choosing the month keeps a day such as the 31st from
        // rolling into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling back one day from the first wraps to the last day of the same month without
        // changing the month, for example February in a leap year gives 29.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 功能描述：格式化Unit 规则：小于10 前面补0
     */
    private String fomatTimeUnit(int unit) {
        // Pads with one zero below 10, so 7 becomes "07".
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }
}
