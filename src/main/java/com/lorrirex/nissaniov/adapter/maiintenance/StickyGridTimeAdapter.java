/*
 * Feeds a sticky-header grid of booking time slots from a list of day beans, and draws every cell
 * and header as a plain TextView built in code. The text, text colour and rounded background of
 * each cell depend on whether its amount is "0" (full), whether it is selected, or neither. Its
 * header id and header text both come from the same bean. The adapter keeps no copy of the list,
 * so once the caller notifies, positions reflect the list's current contents.
 */
package com.lorrirex.nissaniov.adapter.maiintenance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrirex.nissaniov.model.maintenance.ItemOrderTime;
import com.lorrirex.nissaniov.widget.stickygridheaders.StickyGridHeadersGridView;
import com.lorrirex.nissaniov.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import java.util.List;

/**
 * 预约时间格子：按上午/下午分组，每格显示整点时间；已约满的格子灰显，选中的格子高亮。
 * Cells and headers are built in code.
 */
public class StickyGridTimeAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_FULL = Color.parseColor("#BBBBBB");
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_BORDER = Color.parseColor("#E3E4E6");
    private static final int COLOR_HEADER_BG = Color.parseColor("#F5F5F5");

    private final Context mContext;
    /**
     * The caller's list; it refills this same instance and then notifies.
     */
    private final List<ItemOrderTime.DayBean> list;

    /**
     * @param gridView the grid this adapter is set on (its cells size themselves to its columns)
     */
    public StickyGridTimeAdapter(Context context, List<ItemOrderTime.DayBean> list, StickyGridHeadersGridView gridView) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a
        // fresh cell.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : createCell();
        ItemOrderTime.DayBean bean = list.get(position);
        // Fullness is an exact string match, so an amount such as "00" or " 0" counts as
        // available.
        boolean full = "0".equals(bean.getAmount());
        // A new drawable on every bind keeps the stroke of a full or plain cell from lingering on
        // a recycled cell that becomes selected, which sets no stroke.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        if (full) {
            // E.g. a time quantum of 9 shows "9:00" above the full label. The full state wins even
            // when the bean is also selected.
            cell.setText(bean.getTimeQuantum() + ":00\n已约满");
            cell.setTextColor(COLOR_FULL);
            background.setColor(Color.WHITE);
            background.setStroke(dp(1), COLOR_BORDER);
        } else if (bean.isSelect()) {
            cell.setText(bean.getTimeQuantum() + ":00");
            cell.setTextColor(Color.WHITE);
            background.setColor(COLOR_SELECTED);
        } else {
            cell.setText(bean.getTimeQuantum() + ":00");
            cell.setTextColor(COLOR_TEXT);
            background.setColor(Color.WHITE);
            background.setStroke(dp(1), COLOR_BORDER);
        }
        cell.setBackground(background);
        return cell;
    }

    private TextView createCell() {
        TextView cell = new TextView(mContext);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Fills the column width with a fixed height of 48 dp.
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return cell;
    }

    @Override
    public long getHeaderId(int position) {
        return list.get(position).getHeaderId();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TextView header = convertView instanceof TextView ? (TextView) convertView : null;
        if (header == null) {
            header = new TextView(mContext);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            header.setTextColor(COLOR_TEXT);
            header.setBackgroundColor(COLOR_HEADER_BG);
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.setPadding(dp(15), dp(10), dp(15), dp(10));
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The text is set on every call, so a reused header shows the label of the position it now
        // stands for.
        header.setText(list.get(position).getAmOrpm());
        return header;
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density and truncates the result, e.g. 48 dp at
        // density 1.5 gives 72 px and 1 dp at density 0.75 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
