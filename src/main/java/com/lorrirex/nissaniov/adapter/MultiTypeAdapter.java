/*
 * Lists items of mixed kinds, where each item names its own layout resource and binding variable
 * id. The layout id doubles as the view type, so onCreateViewHolder inflates straight from
 * viewType and onBindViewHolder hands the item itself to that variable. The list mutators send no
 * notification, so the caller must notify afterwards.
 */
package com.lorrirex.nissaniov.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表：每个条目给出自己的布局和变量 id，布局即条目类型
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.ItemViewHolder> {

    public interface IItem {
        int getLayout();

        int getVariableId();
    }

    private final List<IItem> items = new ArrayList<>();

    public void addItem(IItem item) {
        items.add(item);
    }

    public void removeItem(int position) {
        items.remove(position);
    }

    public void clear() {
        items.clear();
    }

    public IItem getItem(int position) {
        return items.get(position);
    }

    public int findPos(IItem item) {
        // Uses equals, so the result is -1 when the item is absent and the first match when
        // several items compare equal.
        return items.indexOf(item);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        IItem item = items.get(position);
        // If the inflated layout declares no variable with this id, setVariable returns false and
        // nothing from the item is bound.
        holder.binding.setVariable(item.getVariableId(), item);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
