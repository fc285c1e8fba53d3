/*
 * Shows a list of address entries in a RecyclerView and, when type is 1, adds one extra footer row
 * after them. getItemViewType marks the footer position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the row and wires its clicks to the OnItemClickListener. The
 * footer has two looks: with no entries it fills the list as an empty-state view saying there are
 * no search records, and otherwise it is a short row for clearing search records.
 * setOnItemClickListener must be called before rows are clicked, because the click handlers call
 * the listener without a null check.
 */
package com.lorrirex.nissaniov.adapter.location;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemAddressBinding;
import com.lorrirex.nissaniov.databinding.ItemSearchAddressFootwithEmptyviewBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AddressBean> mList;
    /**
     * A value of 1 turns on the footer row; any other value shows only the address rows.
     */
    private int type;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int FOOTER_TYPE = 1;
    private final int BODY_TYPE = 2;
    private LayoutInflater mInflate;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * clickType is 1 for the footer and 2 for an address row; isSearch is true only for
         * entries whose model type is 0.
         */
        public void onItemClick(int position, int clickType, boolean isSearch);
    }

    public LocationAdapter(Context context, List<AddressBean> mList, int type) {
        this.context = context;
        this.mList = mList;
        this.mInflate = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for an unknown viewType, and getItemViewType never returns one.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case FOOTER_TYPE: {
                ItemSearchAddressFootwithEmptyviewBinding binding = DataBindingUtil.inflate(mInflate, R.layout.item_search_address_footwith_emptyview, parent, false);
                holder = new FootViewHolder(binding);
                break;
            }
            case BODY_TYPE: {
                ItemAddressBinding binding = DataBindingUtil.inflate(mInflate, R.layout.item_address, parent, false);
               holder = new BodyViewHolder(binding);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof BodyViewHolder){
            BodyViewHolder bodyViewHolder = (BodyViewHolder)holder;
            AddressBean model = mList.get(position);
            bodyViewHolder.getBinding().setModel(model);
            boolean isSearch = false;
            // Type 0 entries are past search records and get the search icon; every other type
            // gets the location icon.
            if (model.getType() == 0) {
                bodyViewHolder.getBinding().imgIcon.setImageResource(R.mipmap.location_record_search);
                isSearch = true;
            } else {
                bodyViewHolder.getBinding().imgIcon.setImageResource(R.mipmap.location_location);
            }
            // Applies the new model to the views now rather than on the next frame, so a recycled
            // row does not briefly show the old address.
            bodyViewHolder.getBinding().executePendingBindings();
            // The lambda needs an effectively final copy, because isSearch may be reassigned
            // above.
            boolean finalIsSearch = isSearch;
            bodyViewHolder.getBinding().getRoot().setOnClickListener(view -> {
                // The position captured at bind time is passed on.
                onItemClickListener.onItemClick(position, 2, finalIsSearch);
            });
        }
        if(holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // With type 1, the footer sits at position 0 only when the list is empty, because
            // getItemCount is then 1.
            if (position == 0) {
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                footViewHolder.getBinding().rlFoot.setLayoutParams(flp);
                footViewHolder.getBinding().ivEmpty.setVisibility(View.VISIBLE);
                footViewHolder.getBinding().tvClear.setText("暂时没有搜索记录");
                footViewHolder.getBinding().tvClear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                // Fixed height of 168 pixels, since layout params take raw pixels and not dp.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 84 * 2);
                footViewHolder.getBinding().rlFoot.setLayoutParams(lp);
                footViewHolder.getBinding().tvClear.setText("清除搜索记录");
                footViewHolder.getBinding().tvClear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                footViewHolder.getBinding().ivEmpty.setVisibility(View.GONE);
                // Only the non-empty footer gets a click handler, which reports clickType 1.
                footViewHolder.getBinding().getRoot().setOnClickListener(view -> {
                    onItemClickListener.onItemClick(position, 1, false);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. With type 1 and 3 entries the count is 4, the extra row being
        // the footer; with any other type it is 3.
        return mList == null ? 0 : type == 1 ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With type 1 and 3 entries, position 3 equals mList.size() and becomes the footer, while
        // positions 0 to 2 are body rows. The non-short-circuit | evaluates both sides, so mList
        // must not be null here.
        return type == 1 && (mList.size() == 0 | position == mList.size()) ? FOOTER_TYPE : BODY_TYPE;
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        ItemAddressBinding binding;

        public BodyViewHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemAddressBinding getBinding() {
            return binding;
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        ItemSearchAddressFootwithEmptyviewBinding binding;

        public FootViewHolder(ItemSearchAddressFootwithEmptyviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemSearchAddressFootwithEmptyviewBinding getBinding() {
            return binding;
        }
    }

    /**
     * Changes the row count and the view types but does not notify the adapter, so the caller must
     * refresh the list afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 用于添加Item事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
