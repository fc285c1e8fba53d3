/*
 * Wraps a data-binding object in a RecyclerView holder whose item view is the binding's root,
 * keeps the binding for getBinding, and runs AutoUtils.autoSize on that root once when the holder
 * is built.
 */
package com.lorrirex.nissaniov.view.activity.mine.set.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseSingleTypeViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private B mBinding;

    public BaseSingleTypeViewHolder(B binding) {
        super(binding.getRoot());
        this.mBinding = binding;
        AutoUtils.autoSize(binding.getRoot());
    }

    public B getBinding() {
        return mBinding;
    }
}
