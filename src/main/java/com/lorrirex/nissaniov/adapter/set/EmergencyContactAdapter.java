/*
 * Binds emergency contact entries into rows of the base single-type adapter, loading each row's
 * head image before setting its model. The inflater, dataList and context it uses come from that
 * base class.
 */
package com.lorrirex.nissaniov.adapter.set;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemEmergencyContactBinding;
import com.lorrirex.nissaniov.model.mine.set.EmergencyContactModel;
import com.lorrirex.nissaniov.rx.BindingUtil;
import com.lorrirex.nissaniov.utils.ContactsPickerHelper;
import com.lorrirex.nissaniov.view.activity.mine.set.base.BaseSingleTypeAdapter;
import com.lorrirex.nissaniov.view.activity.mine.set.base.BaseSingleTypeViewHolder;

public class EmergencyContactAdapter extends BaseSingleTypeAdapter<EmergencyContactModel, BaseSingleTypeViewHolder> {




    public EmergencyContactAdapter(Activity context) {
        super(context);
    }

    @Override
    public BaseSingleTypeViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Wraps the binding in the generic holder; onBindVH casts it back to
        // ItemEmergencyContactBinding.
        ItemEmergencyContactBinding itemEmergencyContactBinding = DataBindingUtil.inflate( inflater, R.layout.item_emergency_contact, parent, false);
        return new BaseSingleTypeViewHolder<ItemEmergencyContactBinding>(itemEmergencyContactBinding);
    }

    @Override
    public void onBindVH(BaseSingleTypeViewHolder baseSingleTypeViewHolder, int position) {
        final ItemEmergencyContactBinding itemEmergencyContactBinding = (ItemEmergencyContactBinding)baseSingleTypeViewHolder.getBinding();

        // Category 1 loads the head through loadImage with the contact id. Any other category
        // reads the contact's photo bytes with ContactsPickerHelper.getPhotoByte and passes them
        // to loadImage2. Both branches pass the selected-head drawable for both drawable
        // arguments.
        if(dataList.get(position).getCategory() == 1){
            BindingUtil.loadImage(itemEmergencyContactBinding.ivSelectContactHead,dataList.get(position).getContactId(), context.getResources().getDrawable(R.drawable.set_head_selected),context.getResources().getDrawable(R.drawable.set_head_selected) );
        }else{
            BindingUtil.loadImage2(itemEmergencyContactBinding.ivSelectContactHead, ContactsPickerHelper.getPhotoByte(context,dataList.get(position).getContactId()),context.getResources().getDrawable(R.drawable.set_head_selected),context.getResources().getDrawable(R.drawable.set_head_selected) );
        }

        // The model is set without executePendingBindings, so its values are applied on the
        // binding's next scheduled pass.
        itemEmergencyContactBinding.setEmergencyContactMode(dataList.get(position));
    }
}
