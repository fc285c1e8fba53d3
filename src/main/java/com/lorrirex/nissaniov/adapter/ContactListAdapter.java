/*
 * Shows a list of contact beans, each bound through a ContactListItemViewModel into
 * item_contact_list, with the head image taken from the bean's bitmap or a fixed drawable when the
 * bean has none. The two mutators change only the backing list, so the caller must notify
 * afterwards or the RecyclerView keeps the old count and positions.
 */
package com.lorrirex.nissaniov.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ItemContactListBinding;
import com.lorrirex.nissaniov.model.bean.ContactListItemBean;
import com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全到达提醒里已选联系人的横向列表（item_contact_list）。
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactViewHolder> {

    /**
     * Owned by the adapter: the lists passed in have their elements added here, so later changes
     * to those list objects are not seen.
     */
    private final List<ContactListItemBean> datas = new ArrayList<>();

    public ContactListAdapter() {
    }

    /**
     * Appends the given contacts; the caller notifies.
     */
    public void addDatas(List<ContactListItemBean> list) {
        if (list != null) {
            datas.addAll(list);
        }
    }

    /**
     * Replaces the shown contacts with the given list; the caller notifies.
     */
    public void updateDatas(List<ContactListItemBean> list) {
        // Clearing first means a null list leaves the adapter empty instead of keeping the old
        // entries.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContactListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_contact_list, parent, false);
        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContactListItemBean bean = datas.get(position);
        holder.binding.setContactListItemViewModel(new ContactListItemViewModel(bean));
        // Both branches set an image because holders are recycled; without the fallback a reused
        // row would keep the previous contact's bitmap.
        if (bean.getBitmap() != null) {
            holder.binding.ivSelectContactHead.setImageBitmap(bean.getBitmap());
        } else {
            holder.binding.ivSelectContactHead.setImageResource(R.drawable.set_head_selected);
        }
        // Applies the new view model right away, so a recycled row does not first draw the
        // previous contact's text.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        final ItemContactListBinding binding;

        ContactViewHolder(ItemContactListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
