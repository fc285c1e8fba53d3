/*
 * Lists saved location searches and addresses, with an optional trailing footer row. When type is
 * 1, getItemCount adds one row and getItemViewType places the footer after the last entry, or at
 * position 0 when the list is empty. Body rows show a search icon for search records, or a
 * location icon with distance and address text. Clicks go to the registered OnItemClickListener
 * with code 2 for a body row and 1 for the footer. setType switches modes, and the caller must
 * refresh the list afterwards.
 */
package com.lorrirex.nissaniov.adapter.location;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemSearchAddressFootBinding;
import com.lorrirex.nissaniov.databinding.ItemSelectAddressBinding;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.utils.CalculateUtil;

import java.util.List;

public class AddressSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflate;

    private final int FOOTER_TYPE = 1;
    private final int BODY_TYPE = 2;
    /**
     * Mode switch: 1 adds the footer row, and any other value shows entries only.
     */
    private int type;

    private List<LocationSearchModel> mList;

    public AddressSelectAdapter(Context context, List<LocationSearchModel> mList, int type) {
        this.mList = mList;
        this.mInflate = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case FOOTER_TYPE:
                ItemSearchAddressFootBinding footBinding = DataBindingUtil.inflate(mInflate, R.layout.item_search_address_foot, parent, false);
                viewHolder = new FootViewHolder(footBinding);
                break;

            case BODY_TYPE:
                ItemSelectAddressBinding bodyBinding = DataBindingUtil.inflate(mInflate, R.layout.item_select_address, parent, false);
                viewHolder = new BodyViewHolder(bodyBinding);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            final LocationSearchModel model = mList.get(position);
            bodyViewHolder.getBinding().setModel(model);
            boolean isSearch = false;
            String distance = "";
            // Model type 1 marks a saved search record. It gets the search icon, no distance text
            // and isHis true in the click callback.
            if (model.getType() == 1) {//搜索的记录
                bodyViewHolder.getBinding().imgIcon.setImageResource(R.mipmap.location_record_search);
                isSearch = true;
            } else {
                bodyViewHolder.getBinding().imgIcon.setImageResource(R.mipmap.location_location);
                if (LanyouApp.getInstance().getOftenLoc() == null) {
                    distance = model.getAddressDetail();
                } else {
                    // AMapUtils.calculateLineDistance returns metres between the entry and the
                    // app's frequent location, which CalculateUtil.formatKm turns into text. The
                    // result is "距您" plus that text, a "|" and the address detail. Without a
                    // frequent location, only the address detail is shown.
                    float onlyDistance = AMapUtils.calculateLineDistance(new LatLng(model.getLat(), model.getLng()), new LatLng(LanyouApp.getInstance().getOftenLoc().getLatitude(), LanyouApp.getInstance().getOftenLoc().getLongitude()));
                    String str = CalculateUtil.formatKm(onlyDistance);
                    distance = "距您" + str + "|" + model.getAddressDetail();
                }
            }
            bodyViewHolder.getBinding().tvDistance.setText(distance);
            // Applies the new model at once rather than on the next frame, so a recycled row does
            // not briefly show the previous entry.
            bodyViewHolder.getBinding().executePendingBindings();
            // The anonymous listener can only capture a final local, so the flag is copied here.
            final boolean finalIsSearch = isSearch;
            bodyViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onItemClickListener is only assigned through setOnItemClickListener, which
                    // must be called before any row is clicked.
                    onItemClickListener.onItemClick(position, 2, finalIsSearch);
                }
            });
        }
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // In footer mode the footer sits at position mList.size(), so position 0 means the
            // list is empty. The listener is cleared in that case.
            if (position == 0) {
                footViewHolder.getBinding().tvClear.setText("暂无历史记录");
                footViewHolder.getBinding().getRoot().setOnClickListener(null);
            } else {
                footViewHolder.getBinding().tvClear.setText("清除历史记录");
                footViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports code 1 for the clear-history footer. isHis is always false here.
                        onItemClickListener.onItemClick(position, 1, false);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows in either mode, so getItemViewType and onBindViewHolder are
        // not reached.
        if (mList == null) return 0;
        // With 3 entries in footer mode the count is 4 and the footer sits at position 3. With 0
        // entries the count is 1, and that row is the footer.
        if (type == 1) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (type == 1) {
            // Non-short-circuit OR; both checks have no side effects. The empty-list case makes
            // position 0 the footer, which the footer binding shows as the no-history text.
            boolean b = (position == mList.size()) | (mList.size() == 0);
            if (b) {
                return FOOTER_TYPE;
            } else {
                return BODY_TYPE;
            }
        } else {
            return BODY_TYPE;
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        ItemSearchAddressFootBinding binding;

        public FootViewHolder(ItemSearchAddressFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemSearchAddressFootBinding getBinding() {
            return binding;
        }
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        ItemSelectAddressBinding binding;

        public BodyViewHolder(ItemSelectAddressBinding binging) {
            super(binging.getRoot());
            this.binding = binging;
        }

        public ItemSelectAddressBinding getBinding() {
            return binding;
        }
    }

    /**
     * 切换模式
     */
    public void setType(int type) {
        // Nothing is notified here, so the new mode takes effect only when the caller refreshes
        // the adapter.
        this.type = type;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The type argument is 2 for a body row and 1 for the footer. isHis is true only for a search
     * record row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int type, boolean isHis);
    }
}
