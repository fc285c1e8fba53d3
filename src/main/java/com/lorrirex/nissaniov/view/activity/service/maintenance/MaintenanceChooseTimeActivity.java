/*
 * Lets the user pick an appointment slot for the store whose DlrCode arrives in the intent extras.
 * A horizontal calendar offers the days from tomorrow to fifteen days ahead. Each selected day
 * triggers a request for that day's slots, and the observer callback fills a sticky grid grouped
 * into morning and afternoon. Tapping a slot that still has capacity marks it selected, posts the
 * chosen date, weekday and time on the EventBus, and closes the screen. The slot list is shared by
 * reference with the grid adapter, so it is always cleared and refilled in place rather than
 * replaced.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;

import com.lorrirex.library.util.util.DateUtil;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.maiintenance.StickyGridTimeAdapter;
import com.lorrirex.nissaniov.databinding.ActivityOrderTimeChooseBinding;
import com.lorrirex.nissaniov.model.event.TimeEvent;
import com.lorrirex.nissaniov.model.maintenance.ItemOrderTime;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceGetOrderTimeViewModel;
import com.lorrirex.nissaniov.widget.horizon.HorizontalCalendar;
import com.lorrirex.nissaniov.widget.horizon.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

public class MaintenanceChooseTimeActivity extends BaseActivity<ActivityOrderTimeChooseBinding> implements Observer {
    /**
     * Days added to the current date to get the first bookable day.
     */
    private static final int TOMORROW = 1;
    /**
     * Days added to the current date to get the last bookable day. Opened on the 1st of a month,
     * the calendar runs from the 2nd to the 16th.
     */
    private static final int TWO_WEEKS = 15;

    /**
     * chooseDate is formatted yyyy-MM-dd, chooseWeek uses the calendar's day-name pattern, and
     * chooseTime is the slot's time quantum plus ":00", so 14 gives "14:00".
     */
    private String DlrCode, chooseDate, chooseWeek, chooseTime;
    private StickyGridTimeAdapter mGridAdapter;
    /**
     * The same list instance backs the grid adapter and the click handler, so replacing it would
     * leave the adapter showing stale data.
     */
    private List<ItemOrderTime.DayBean> hasHeaderIdList = null;
    private HorizontalCalendar horizontalCalendar;
    private Maintenance4sStoreListResponse.DlrBean orderStoreInfo;
    private MaintenanceGetOrderTimeViewModel mViewModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);


        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("选择预约时间");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_time_choose;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getExtras() returns null when the intent has no extras, so a caller must always supply
        // DlrCode or this line throws.
        DlrCode = getIntent().getExtras().getString("DlrCode");

        mViewModel = new MaintenanceGetOrderTimeViewModel();
        // Registered before the first request at the end of this method so its response is not
        // missed.
        mViewModel.addObserver(this);

        hasHeaderIdList = new ArrayList<>();  //分组集合


        mGridAdapter = new StickyGridTimeAdapter(mContext, hasHeaderIdList, mBinding.gridTime);


        mBinding.gridTime.setAdapter(mGridAdapter);

        mBinding.gridTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemOrderTime.DayBean bean = hasHeaderIdList.get(position);
                // Amount is compared as a string; "0" marks a full slot, and a null amount would
                // throw here.
                if (!bean.getAmount().equals("0")) {
                    // Keeps exactly one item selected, clearing any earlier choice.
                    for (int i = 0; i < hasHeaderIdList.size(); i++) {
                        if (i == position)
                            hasHeaderIdList.get(i).setSelect(true);
                        else hasHeaderIdList.get(i).setSelect(false);
                    }
                    chooseTime = bean.getTimeQuantum() + ":00";
                    mGridAdapter.notifyDataSetChanged();
                    // Posted before leaving so the receiving screen gets the last calendar date,
                    // its weekday and this slot together.
                    EventBus.getDefault().post(new TimeEvent(chooseDate, chooseWeek, chooseTime));
                    MaintenanceChooseTimeActivity.this.onBackPressed();
                } else {
                    ToastUtil.getInstance().showToast("此时间段已无法预约");
                }
            }
        });

        // Both bounds are derived from the same instant so they stay exactly fourteen days apart.
        Date date = new Date();
        Date startDate;
        Date endDate;
        Calendar calendar = new GregorianCalendar();

        calendar.setTime(date);
        calendar.add(Calendar.DATE, TOMORROW);
        startDate = calendar.getTime();

        // Resetting to the original date is needed because add() accumulates; without it the end
        // date would be sixteen days out.
        calendar.setTime(date);
        calendar.add(Calendar.DATE, TWO_WEEKS);
        endDate = calendar.getTime();

        horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)
                .startDate(startDate)
                .endDate(endDate)
                .datesNumberOnScreen(3)
                .dayNameFormat("EEE")
                .dayNumberFormat("dd")
                .monthFormat("MMM")
                .showDayName(true)
                .showMonthName(true)
                .centerToday(false)
                .textColor(Color.BLACK, Color.BLACK)
                .selectedDateBackground(Color.TRANSPARENT)
                .selectorColor(R.color.blue)
                .build();

        horizontalCalendar.setTextColorSelected(Color.BLACK);

        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Date date, int position) {
                chooseDate = DateUtil.format(date, "yyyy-MM-dd");
                // Formatted with the calendar's own day-name pattern so the weekday text matches
                // what the user saw.
                chooseWeek = DateFormat.format(horizontalCalendar.getFormatDayName(), date).toString();
                // A fresh view model per tap, so slots that arrive late for an earlier day are not shown.
                mViewModel.deleteObserver(MaintenanceChooseTimeActivity.this);
                mViewModel = new MaintenanceGetOrderTimeViewModel();
                mViewModel.addObserver(MaintenanceChooseTimeActivity.this);
                // Emptied at once so the previous day's slots cannot be tapped while the new
                // request is pending.
                hasHeaderIdList.clear();
                mGridAdapter.notifyDataSetChanged();
                mViewModel.requestDlrOrderTime(DlrCode, chooseDate);
            }
        });

        DlrCode = getIntent().getExtras().getString("DlrCode");

        // The start date counts as selected on entry, so its slots load without a tap.
        chooseDate = DateUtil.format(startDate, "yyyy-MM-dd");
        chooseWeek = DateFormat.format(horizontalCalendar.getFormatDayName(), startDate).toString();
        mViewModel.requestDlrOrderTime(DlrCode, chooseDate);
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // The screen drives its own MaintenanceGetOrderTimeViewModel instead of a base view model.
        return null;
    }

    /**
     * 处理数据hasHeaderId
     */
    private List<ItemOrderTime.DayBean> createHeadIdForData(List<ItemOrderTime.DayBean> nonHeaderIdList) {
        // Mutates each item in place and returns the same list. Quantum 12 goes to group 1
        // (morning), and 13 goes to group 2 (afternoon).
        for (ItemOrderTime.DayBean mGridItem : nonHeaderIdList) {
            if (mGridItem.getTimeQuantum() <= 12) {
                mGridItem.setHeaderId(1);  //第一组
                mGridItem.setAmOrpm("上午");
            } else {
                mGridItem.setHeaderId(2);//第二组
                mGridItem.setAmOrpm("下午");
            }

        }
        return nonHeaderIdList;
    }

    @Override
    public void update(Observable o, Object arg) {

        // The type check guards the cast, and the identity check only accepts the view model
        // created for the latest date.
        if (arg instanceof ItemOrderTime && o == mViewModel) {
            ItemOrderTime pager = (ItemOrderTime) arg;
            hasHeaderIdList.clear();
            List<ItemOrderTime.DayBean> dataTimes = pager.getDay();

            // A null or empty day list leaves the grid empty, and the notify below still runs so
            // the cleared state is shown.
            if (dataTimes != null && dataTimes.size() > 0) {
                hasHeaderIdList.addAll(createHeadIdForData(dataTimes));
            }
            mGridAdapter.notifyDataSetChanged();
        }
    }
}
