/*
 * Shows address search results in a RecyclerView and, in history mode, adds one extra clickable
 * footer row after the data rows. The caller fills the list with addAll or addAllWithClear, sets
 * the search type and registers listeners. getItemCount and getItemViewType together decide
 * whether the footer row exists. onCreateViewHolder picks a layout by view type, and
 * onBindViewHolder sends clicks back to the listeners with the row position. None of the list
 * methods calls a notify method, so rows on screen change only after the caller notifies the
 * adapter.
 */
package com.lorrirex.nissaniov.locationrebuild.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleItemAddressSearchBinding;
import com.lorrirex.nissaniov.databinding.ModuleItemAddressSearchFooterBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchAdapter<D> extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * onCreateViewHolder handles only these two values, so getItemViewType must never return
     * anything else.
     */
    private static final int ITEM_TYPE_NORMAL = 1;
    private static final int ITEM_TYPE_FOOT = 0;
    private List<D> mData;
    /**
     * Stays null until setSearchType is called; while null it acts like CURRENT, because both
     * checks compare against HISTORY only.
     */
    private SearchType searchType;
    private final LayoutInflater mLayoutInflater;
    /**
     * Both listeners may stay unset; clicks are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public void setmOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AddressSearchAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mData = new ArrayList<D>();
    }

    public void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    public enum SearchType {
        HISTORY,
        CURRENT;
    }

    /**
     * Returns null for any position at or past the end of the list, such as the footer at index
     * size.
     */
    public D getItem(int position) {
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // With HISTORY and 3 items, positions 0 to 2 are normal rows and position 3 is the footer.
        // With CURRENT, every row is normal.
        return searchType == SearchType.HISTORY && (position == mData.size() || mData.size() == 0) ? ITEM_TYPE_FOOT : ITEM_TYPE_NORMAL;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;
        ViewDataBinding binding = null;
        if (viewType == AddressSearchAdapter.ITEM_TYPE_FOOT) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.module_item_address_search_footer, parent, false);
            holder = new BindingViewHolder(binding);
        } else if (AddressSearchAdapter.ITEM_TYPE_NORMAL == viewType) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.module_item_address_search, parent, false);
            holder = new BindingViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final ViewDataBinding binding = holder.getBinding();
        // Branches on the class of the inflated binding, which matches the view type chosen in
        // onCreateViewHolder.
        if (binding instanceof ModuleItemAddressSearchBinding) {
            ModuleItemAddressSearchBinding normalBinding = (ModuleItemAddressSearchBinding) binding;
            normalBinding.tvSend2car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        // Passes the id of the clicked view so that one listener can tell which
                        // child was tapped.
                        mOnItemChildClickListener.onChildClick(v.getId(), position);
                    }
                }
            });
            // Only data rows reach this cast, so position is below the list size; D must be
            // AddressBean here.
            final AddressBean bean = (AddressBean) mData.get(position);
            normalBinding.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Forwards the bean's isSlur flag and marks the click as not a history
                        // clear.
                        mOnItemClickListener.onItemClick(position, bean.isSlur(), false, v);
                    }
                }
            });
            normalBinding.setItem(bean);
            holder.getBinding().executePendingBindings();
        } else if (binding instanceof ModuleItemAddressSearchFooterBinding) {
            ModuleItemAddressSearchFooterBinding footerBinding = (ModuleItemAddressSearchFooterBinding) binding;
            footerBinding.rlFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Footer clicks report isHistoryClear as true and isSlur as false;
                        // position here equals the data size.
                        mOnItemClickListener.onItemClick(position, false, true, v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // HISTORY with 3 items gives 4 rows, the last being the footer. An empty list gives 0
        // rows, so no footer appears.
        return searchType == SearchType.HISTORY && mData.size() > 0 ? (mData.size() + 1) : mData.size();
    }

    public void addAll(List<D> dataList) {
        mData.addAll(dataList);
    }

    /**
     * Clears and refills the same list instance rather than swapping in the caller's list.
     */
    public void addAllWithClear(List<D> dataList) {
        mData.clear();
        mData.addAll(dataList);
    }

    public void clearAll() {
        mData.clear();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isSlur, boolean isHistoryClear, View v);
    }

    public interface OnItemChildClickListener {
        void onChildClick(int viewId, int position);
    }
}
