/*
 * Binds contact entries into rows of the base single-type adapter and shows a catalog header on
 * the first entry of each sort letter. getSectionForPosition and getPositionForSection work as a
 * pair, reading the base class dataList.
 */
package com.lorrirex.nissaniov.adapter.set;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemGetEmergencyContactBinding;
import com.lorrirex.nissaniov.model.mine.set.GetEmergencyContactModel;
import com.lorrirex.nissaniov.view.activity.mine.set.base.BaseSingleTypeAdapter;
import com.lorrirex.nissaniov.view.activity.mine.set.base.BaseSingleTypeViewHolder;

public class GetEmergencyContactAdapter extends BaseSingleTypeAdapter<GetEmergencyContactModel, BaseSingleTypeViewHolder> {




    public GetEmergencyContactAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseSingleTypeViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemGetEmergencyContactBinding itemGetEmergencyContactBinding = DataBindingUtil.inflate(  inflater, R.layout.item_get_emergency_contact, parent, false);
        return new BaseSingleTypeViewHolder<ItemGetEmergencyContactBinding>(itemGetEmergencyContactBinding);
    }

    @Override
    public void onBindVH(BaseSingleTypeViewHolder baseSingleTypeViewHolder, int position) {
        final ItemGetEmergencyContactBinding itemGetEmergencyContactBinding = (ItemGetEmergencyContactBinding)baseSingleTypeViewHolder.getBinding();
        // The model is set before the header decision, which depends only on the sort letters in
        // dataList.
        itemGetEmergencyContactBinding.setGetEmergencyContactModel(dataList.get(position));


        // Example: with sort letters B, C, C, position 2 gives section 67 and the first C is at 1,
        // so its catalog is hidden; position 1 is that first C, so its catalog shows.
        int section = getSectionForPosition(position);
        if(position == getPositionForSection(section)){
            itemGetEmergencyContactBinding.catalog.setVisibility(View.VISIBLE);
        }else{
            itemGetEmergencyContactBinding.catalog.setVisibility(View.GONE);
        }
    }
    /**
     * Returns the char code of the first sort letter as stored; it throws on an empty sort string.
     */
    public int getSectionForPosition(int position) {
        return dataList.get(position).getSortLetters().charAt(0);
    }


    /**
     * Scans from the start on each call, so each bind takes time linear in the list size. It
     * returns -1 when no upper-cased first letter matches section, which leaves that row's catalog
     * hidden.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = dataList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
