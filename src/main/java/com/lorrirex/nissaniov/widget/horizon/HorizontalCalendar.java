/*
 * Builds a horizontally scrolling strip of day cells. The constructor expands the builder's start
 * and end dates into one Date per day, picks the initially selected index, and attaches a
 * RecyclerView adapter to the HorizontalCalendarView found in the activity. The adapter builds
 * each cell in code (month, day number, weekday and a thin selector bar) and colours it from
 * selectedPosition, the one piece of mutable selection state shared by the adapter and select(). A
 * tap goes through select(), which stores the index, rebinds every cell and then calls the
 * listener. Each cell's width is the view width divided by the number of dates on screen.
 */
package com.lorrirex.nissaniov.widget.horizon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 横向日历：在 HorizontalCalendarView 中列出 startDate 到 endDate（含）的每一天，
 * 每个日期显示月份、日期和星期，点击选中并回调 HorizontalCalendarListener。
 * The start date is selected at first.
 */
public class HorizontalCalendar {

    /**
     * The view is looked up by id in the builder's activity and setAdapter is called on it
     * straight away, so build() must run after the activity's content view contains that id.
     */
    private final HorizontalCalendarView calendarView;
    /**
     * One entry per day from start to end inclusive, each keeping the start date's time of day;
     * filled once in the constructor and not changed afterwards.
     */
    private final List<Date> dates = new ArrayList<>();
    /**
     * Always positive, because a builder value of 0 or less becomes 5, so cellWidth never divides
     * by zero.
     */
    private final int numberOfDatesOnScreen;
    private final String formatDayName;
    private final String formatDayNumber;
    private final String formatMonth;
    private final boolean showDayName;
    private final boolean showMonthName;
    private final int textColorNormal;
    /**
     * Not final because setTextColorSelected can replace it after construction; that setter stores
     * the int as given, while the constructor passes the builder's value through resolveColor.
     */
    private int textColorSelected;
    private final int selectedDateBackground;
    private final int selectorColor;

    /**
     * Index into dates of the highlighted cell, read by onBindViewHolder and written by the
     * constructor and select(). It stays 0 (the start date) when centerToday is off, when today is
     * outside the range, or when dates is empty.
     */
    private int selectedPosition = 0;
    private HorizontalCalendarListener calendarListener;
    private final DateAdapter adapter = new DateAdapter();

    private HorizontalCalendar(Builder builder) {
        Context context = builder.activity;
        this.calendarView = (HorizontalCalendarView) builder.activity.findViewById(builder.viewId);
        this.numberOfDatesOnScreen = builder.numberOfDatesOnScreen > 0 ? builder.numberOfDatesOnScreen : 5;
        this.formatDayName = builder.formatDayName;
        this.formatDayNumber = builder.formatDayNumber;
        this.formatMonth = builder.formatMonth;
        this.showDayName = builder.showDayName;
        this.showMonthName = builder.showMonthName;
        // Each builder colour may be a colour int or a colour resource id; resolveColor turns ids
        // into colour values using the activity as context.
        this.textColorNormal = resolveColor(context, builder.textColorNormal);
        this.textColorSelected = resolveColor(context, builder.textColorSelected);
        this.selectedDateBackground = resolveColor(context, builder.selectedDateBackground);
        this.selectorColor = resolveColor(context, builder.selectorColor);

        // Steps one day at a time from the start. calendar.after(end) compares full timestamps, so
        // the last day is included only if the start's time of day is not later than the end's.
        // With the builder's default end (the start plus one month at the same time), a start in a
        // 31-day month yields 32 days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(builder.startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(builder.endDate);
        while (!calendar.after(end)) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        // Matches today by year and day of year, ignoring time of day, and stops at the first hit;
        // with no hit the selection stays at index 0.
        if (builder.centerToday) {
            Calendar today = Calendar.getInstance();
            for (int i = 0; i < dates.size(); i++) {
                Calendar day = Calendar.getInstance();
                day.setTime(dates.get(i));
                if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        // The adapter is attached before scrolling. The scroll is skipped for index 0 because the
        // list already starts there.
        calendarView.setAdapter(adapter);
        if (selectedPosition > 0) {
            calendarView.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Accepts either a colour value or a colour resource id (0x7f… ids are looked up).
     */
    private static int resolveColor(Context context, int colorOrRes) {
        // A value whose top byte is 0x7f is treated as a resource id and looked up; if the lookup
        // throws, the number itself is returned as a colour. Any other value, e.g. Color.GRAY,
        // passes through unchanged.
        if ((colorOrRes >>> 24) == 0x7f) {
            try {
                return ContextCompat.getColor(context, colorOrRes);
            } catch (Exception e) {
                return colorOrRes;
            }
        }
        return colorOrRes;
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Changes the selected-cell text colour at runtime and rebinds every cell so that the visible
     * selected cell repaints.
     */
    public void setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
        adapter.notifyDataSetChanged();
    }

    /**
     * 星期的格式（如 "EEE"），供 DateFormat.format 使用
     */
    public String getFormatDayName() {
        return formatDayName;
    }

    /**
     * Stores the new index, then notifyDataSetChanged rebinds all cells, so the old cell drops and
     * the new cell takes the selected colours. The listener is called last with the Date at that
     * index and the index itself. position must lie within dates.
     */
    private void select(int position) {
        selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (calendarListener != null) {
            calendarListener.onDateSelected(dates.get(position), position);
        }
    }

    /**
     * Adapter over dates with a single view type; cells are built in code, so no layout resources
     * are involved.
     */
    private class DateAdapter extends RecyclerView.Adapter<DateViewHolder> {

        @Override
        public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView month = new TextView(context);
            month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            month.setGravity(Gravity.CENTER);
            TextView number = new TextView(context);
            number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            number.setGravity(Gravity.CENTER);
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setGravity(Gravity.CENTER);
            View selector = new View(context);
            // Cell layout: 6dp top padding, then the month, number and weekday rows, then a 3dp
            // bar after another 6dp margin; the bar's colour marks the selection.
            int pad = dp(context, 6);
            cell.setPadding(0, pad, 0, 0);
            cell.addView(month, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.addView(number, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams selectorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 3));
            selectorParams.topMargin = pad;
            cell.addView(selector, selectorParams);
            // The initial width comes from the parent RecyclerView. onBindViewHolder recomputes it
            // on every bind because the view may not have had its final width when this holder was
            // created.
            cell.setLayoutParams(new RecyclerView.LayoutParams(cellWidth(parent), ViewGroup.LayoutParams.MATCH_PARENT));
            return new DateViewHolder(cell, month, number, name, selector);
        }

        @Override
        public void onBindViewHolder(final DateViewHolder holder, int position) {
            Date date = dates.get(position);
            boolean selected = position == selectedPosition;
            int textColor = selected ? textColorSelected : textColorNormal;
            // Changing the existing LayoutParams takes effect on the next layout pass, and
            // HorizontalCalendarView rebinds every cell when its width changes, which reaches this
            // line again. Example: a 1080 px wide view with 5 dates on screen gives 216 px cells.
            holder.itemView.getLayoutParams().width = cellWidth(calendarView);
            // Hidden rows use GONE so they take no space; their text is still set on every bind.
            holder.month.setVisibility(showMonthName ? View.VISIBLE : View.GONE);
            holder.name.setVisibility(showDayName ? View.VISIBLE : View.GONE);
            holder.month.setText(DateFormat.format(formatMonth, date));
            holder.number.setText(DateFormat.format(formatDayNumber, date));
            holder.name.setText(DateFormat.format(formatDayName, date));
            holder.month.setTextColor(textColor);
            holder.number.setTextColor(textColor);
            holder.name.setTextColor(textColor);
            // Unselected cells are reset to transparent because holders are recycled and may still
            // carry the selected colours.
            holder.itemView.setBackgroundColor(selected ? selectedDateBackground : Color.TRANSPARENT);
            holder.selector.setBackgroundColor(selected ? selectorColor : Color.TRANSPARENT);
            // A new click listener is set on every bind. It reads getAdapterPosition at click time
            // instead of capturing position, so a holder rebound or moved since binding reports
            // its current index, and a holder being removed (NO_POSITION) is ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        select(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    /**
     * Uses the given view's width once it has been laid out, otherwise the screen width in pixels.
     * Integer division drops the remainder, so the cells together can fall a few pixels short of
     * the full width.
     */
    private int cellWidth(View parent) {
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        return width / numberOfDatesOnScreen;
    }

    /**
     * Converts dp to pixels for the display density, truncating toward zero; e.g. 6dp at density
     * 2.0 is 12 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Keeps direct references to a cell's child views so binding needs no view lookups.
     */
    private static class DateViewHolder extends RecyclerView.ViewHolder {
        final TextView month;
        final TextView number;
        final TextView name;
        final View selector;

        DateViewHolder(View itemView, TextView month, TextView number, TextView name, View selector) {
            super(itemView);
            this.month = month;
            this.number = number;
            this.name = name;
            this.selector = selector;
        }
    }

    /**
     * HorizontalCalendar 构建器
     */
    public static class Builder {
        private final Activity activity;
        private final int viewId;
        private Date startDate;
        private Date endDate;
        /**
         * Defaults used when a setter is not called: five cells per screen, DateFormat patterns
         * for a short month, a two-digit day and a short weekday, both labels shown, and today
         * selected when it is in range.
         */
        private int numberOfDatesOnScreen = 5;
        private String formatDayName = "EEE";
        private String formatDayNumber = "dd";
        private String formatMonth = "MMM";
        private boolean showDayName = true;
        private boolean showMonthName = true;
        private boolean centerToday = true;
        /**
         * Colours may be colour ints or colour resource ids; the HorizontalCalendar constructor
         * resolves the ids.
         */
        private int textColorNormal = Color.GRAY;
        private int textColorSelected = Color.BLACK;
        private int selectedDateBackground = Color.TRANSPARENT;
        private int selectorColor = Color.BLUE;

        /**
         * @param viewId id of the HorizontalCalendarView in the activity's layout
         */
        public Builder(Activity activity, int viewId) {
            this.activity = activity;
            this.viewId = viewId;
        }

        public Builder startDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfItemsOnScreen) {
            this.numberOfDatesOnScreen = numberOfItemsOnScreen;
            return this;
        }

        public Builder dayNameFormat(String format) {
            this.formatDayName = format;
            return this;
        }

        public Builder dayNumberFormat(String format) {
            this.formatDayNumber = format;
            return this;
        }

        public Builder monthFormat(String format) {
            this.formatMonth = format;
            return this;
        }

        public Builder showDayName(boolean value) {
            this.showDayName = value;
            return this;
        }

        public Builder showMonthName(boolean value) {
            this.showMonthName = value;
            return this;
        }

        /**
         * true 时初始选中今天（若在范围内），否则选中开始日期
         */
        public Builder centerToday(boolean centerToday) {
            this.centerToday = centerToday;
            return this;
        }

        public Builder textColor(int textColorNormal, int textColorSelected) {
            this.textColorNormal = textColorNormal;
            this.textColorSelected = textColorSelected;
            return this;
        }

        public Builder selectedDateBackground(int color) {
            this.selectedDateBackground = color;
            return this;
        }

        public Builder selectorColor(int color) {
            this.selectorColor = color;
            return this;
        }

        /**
         * Missing dates are filled in here: a null start becomes the current moment and a null end
         * becomes the start plus one calendar month, so both keep the start's time of day.
         */
        public HorizontalCalendar build() {
            if (startDate == null) {
                startDate = new Date();
            }
            if (endDate == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                calendar.add(Calendar.MONTH, 1);
                endDate = calendar.getTime();
            }
            return new HorizontalCalendar(this);
        }
    }
}
