/*
 * Generic RecyclerView adapter base that keeps one list of T items and calls notifyDataSetChanged
 * after each mutation. Subclasses create and bind holders through onCreateVH and onBindVH, to
 * which onCreateViewHolder and onBindViewHolder forward unchanged. Every mutator first recreates
 * the list when clearDataList has left it null.
 */
package com.lorrirex.nissaniov.view.activity.mine.set.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 自定义RecyclerView.Adapter
 */

public abstract class BaseSingleTypeAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;

    public List<T> dataList;

    public LayoutInflater inflater;

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Starts with an empty, non-null list, so getItemCount is 0 until data arrives.
     */
    public BaseSingleTypeAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<T>();
        this.inflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addData(T d) {
        if (dataList == null) {
            dataList = new ArrayList<T>();
        }
        dataList.add(d);
        this.notifyDataSetChanged();
    }

    public void removeData(T d) {
        if (dataList == null) {
            dataList = new ArrayList<T>();
        }
        dataList.remove(d);
        this.notifyDataSetChanged();
    }

    /**
     * When the caller passes the adapter's own list, it is copied first, since clearing dataList
     * would otherwise empty the source before addAll. Example: updateList(getDataList()) with 3
     * items still ends with those 3, not 0.
     */
    public void updateList(List<T> datas) {

        if (datas == dataList && datas != null) {
            datas = new ArrayList<T>(datas);
        }
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<T>();
        }
        if (datas.size() > 0)
            dataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void addDataList(List<T> datas) {
        if (dataList == null) {
            dataList = new ArrayList<T>();
        }
        dataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Clears and then drops the list; getItemCount reports 0 while it is null, and the next
     * mutator builds a new one.
     */
    public void clearDataList() {
        if (dataList == null) {
            dataList = new ArrayList<T>();
        }
        dataList.clear();
        dataList = null;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // clearDataList() leaves the list null
        return dataList == null ? 0 : dataList.size();
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVH(parent,viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindVH(holder,position);
    }

}
