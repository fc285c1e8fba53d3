/*
 * Flattens a list of categories into one ListView sequence in which each category contributes a
 * header row followed by its insurance rows, all counted through each category's getItemCount.
 * getCount, getItem and getItemViewType each walk the categories with a running start offset to
 * turn a flat position into a category and a local index, where local index 0 is the header.
 * getView picks the layout from that type, fills headers with the item as a String and insurance
 * rows with an InsuranceInfo. Tapping a phone number opens a confirm dialog, and confirming it
 * opens the dialer.
 */
package com.lorrirex.nissaniov.adapter.service;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.service.CategoryInfo;
import com.lorrirex.nissaniov.model.service.InsuranceInfo;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    /* header和itemview 类型 */
    private static final int TYPE_CATEGORY_ITEM = 0;
    private static final int TYPE_ITEM = 1;
    /* 列表网格数据*/
    private List<CategoryInfo> mListData;
    /* LayoutInflater*/
    private LayoutInflater mInflater;


    public CategoryAdapter(Context context, List<CategoryInfo> pData) {
        mListData = pData;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Sums every category's count, so each header row is part of the total; a null list gives
        // 0.
        int count = 0;
        if (null != mListData) {
            for (CategoryInfo category : mListData) {
                count += category.getItemCount();
            }
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        Object o = null;
        if (null == mListData || position < 0 || position > getCount()) {
            return o;
        }

        // Example: with counts 3 and 2 and position 3, the local index in the first category is 3,
        // which is not below 3, so the offset moves to 3; in the second category the local index
        // is 0, which returns that category's item 0, its header.
        int categroyFirstIndex = 0;
        for (CategoryInfo category : mListData) {
            int size = category.getItemCount();
            int categoryIndex = position - categroyFirstIndex;
            if (categoryIndex < size) {
                o = category.getItem(categoryIndex);
                break;
            }
            categroyFirstIndex += size;
        }
        return o;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to an item row, which also covers a null list and negative positions, such as
        // the position - 1 lookup getView makes.
        int type = 1;
        if (null == mListData || position < 0 || position > getCount()) {
            return type;
        }

        int categroyFirstIndex = 0;
        for (CategoryInfo category : mListData) {
            int size = category.getItemCount();
            // 在当前category中的位置
            int categoryIndex = position - categroyFirstIndex;
            // Only a local index of exactly 0 marks a header. A position inside a category, such
            // as 1 with counts 3 and 2, gives a local index of 1 and then -2, never 0, so it stays
            // at type 1.
            if (categoryIndex == 0) {
                type = 0;
                break;
            }
            categroyFirstIndex += size;
        }
        return type;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled for each position, so header rows cannot be
        // selected or clicked.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return this.getItemViewType(position) != TYPE_CATEGORY_ITEM;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_CATEGORY_ITEM:
            if (null == convertView) {
                    convertView = mInflater.inflate(R.layout.layout_insurance_header, null);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.header);
                // A header's item is expected to be a String; any other type throws
                // ClassCastException here.
                String itemValue = (String) getItem(position);
                textView.setText(itemValue);
                AutoUtils.autoSize(convertView);
                break;
            case TYPE_ITEM:
                ViewHolder holder = null;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_listview_insurance, null);
                    holder = new ViewHolder();
                    holder.tv_name_insurance = (TextView) convertView.findViewById(R.id.tv_name_insurance);
                    holder.tv_phone_insurance = (TextView) convertView.findViewById(R.id.tv_phone_insurance);
                    // The listener is set once per inflated row and reads the number from the
                    // view's current text when clicked, so a recycled row dials whatever number it
                    // now shows.
                    holder.tv_phone_insurance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialogPhone(((TextView) v).getText().toString());
                        }
                    });
                    holder.iv_choice_insurance = (ImageView) convertView.findViewById(R.id.iv_choice_insurance);
                    holder.tv_grey_line = convertView.findViewById(R.id.tv_grey_line);
                    convertView.setTag(holder);
                    // Scaling runs only when the row is first inflated; recycled rows keep the
                    // sizes already applied.
                    AutoUtils.autoSize(convertView);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                InsuranceInfo insuranceInfo = (InsuranceInfo) getItem(position);
                holder.tv_name_insurance.setText(insuranceInfo.getName());
                holder.tv_phone_insurance.setText(insuranceInfo.getPhone());
                // Status 1 shows the selected check image; any other value shows the unselected
                // one.
                if (insuranceInfo.getStatus() == 1) {
                    holder.iv_choice_insurance.setImageResource(R.mipmap.list_choose_blue_selected);
                } else {
                    holder.iv_choice_insurance.setImageResource(R.mipmap.list_choose_blue_unselected);
                }
                // The divider is hidden on the first insurance row under each header and shown on
                // every later row.
                if (getItemViewType(position - 1) == TYPE_CATEGORY_ITEM) {
                    holder.tv_grey_line.setVisibility(View.INVISIBLE);
                } else {
                    holder.tv_grey_line.setVisibility(View.VISIBLE);
                }
                break;
        }
        return convertView;
    }


    private class ViewHolder {
        TextView tv_name_insurance;
        TextView tv_phone_insurance;
        ImageView iv_choice_insurance;
        View tv_grey_line;
    }

    private void callPhone(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)){
            ToastUtil.getInstance().showToast("未获取到电话号码");
        }else {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no
            // permission.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            Uri uri = Uri.parse("tel:" + phoneStr);
            // NEW_TASK lets startActivity succeed even when the inflater's context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            mInflater.getContext().startActivity(intent);
        }

    }

    /**
     * Empty input only shows a toast; otherwise a two-button dialog is built on the inflater's
     * context, and only the positive button goes on to callPhone.
     */
    public void showDialogPhone(final String phoneC) {
        if (TextUtil.isEmpty(phoneC)){
            ToastUtil.getInstance().showToast("未获取到电话号码");
        }else {
            CustomDialog.Builder builder = new CustomDialog.Builder(mInflater.getContext());
            builder.setTitle("温馨提示");
            builder.setMessage("是否拨打" + phoneC);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    callPhone(phoneC);
                }
            });
            builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });
            builder.create(R.layout.custom_dialog_context).show();

        }
    }
}
