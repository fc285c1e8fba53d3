/*
 * Drives paged list loading for a MultiTypeAdapter through a Handler. refresh() and loadMore()
 * post REFRESH_MSG or LOAD_MSG, and handleMessage resets or advances page before calling load(),
 * which subclasses override to fetch a page and pass it to parseData. parseData clears the adapter
 * on page 1, reports completion through OnModelListener, and appends one adapter item per model.
 * handler, adapter and the listener are dereferenced without checks, so they must be set first.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.os.Handler;
import android.os.Message;

import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.listener.OnModelListener;
import com.lorrirex.nissaniov.model.BaseModel;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

import java.util.List;

/**
 * 封装RecycleView
 */

public class BaseRefreshViewModel extends BaseViewModel {
    public static final int REFRESH_MSG = 0x1001;
    public static final int LOAD_MSG = 0x1002;
    protected MultiTypeAdapter adapter;
    public Handler handler;
    private OnModelListener onModelListener;

    public boolean loaded = false;

    /**
     * REFRESH_MSG restarts at page 1 and clears loaded; LOAD_MSG advances page and loads without
     * checking loaded. Any other message code is ignored.
     */
    public void handleMessage(BaseActivity mContext, Message msg) {
        switch (msg.what) {
            case REFRESH_MSG:
                page = 1;
                loaded = false;
                load();
                break;
            case LOAD_MSG:
                page++;
                load();
                break;
        }
    }

    /**
     * 设置adapter
     */
    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 下拉刷新结束
     */
    public void refreshComplete() {
        onModelListener.onRefreshing();
    }

    /**
     * 上拉加载结束
     */
    public void loadComplete() {
        onModelListener.onLoadMore();
    }

    /**
     * 重新刷新
     */
    public void refresh() {
        page = 1;
        handler.sendEmptyMessage(REFRESH_MSG);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        handler.sendEmptyMessage(LOAD_MSG);
    }

    /**
     * 加载数据,必须重写
     */
    public void load() {

    }

    /**
     * 解析数据
     */
    public void parseData(List<? extends BaseModel> models) {
        // loaded marks the final page. With pageSize 10, a page of 7 models sets it; a null list
        // leaves it unchanged.
        if (models != null && models.size() < pageSize) {
            loaded = true;
        }
        if (page == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            refreshComplete();
        } else {
            loadComplete();
        }
        if (models == null || models.size() == 0)
            return;
        for (BaseModel model : models) {
            adapter.addItem(model.createItem(adapter));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same flow as above, but type is passed to createItem, and only a null list returns early; an
     * empty list still triggers a final notify.
     */
    public void parseData(int type, List<? extends BaseModel> models) {
        if(models != null && models.size() < pageSize) {
            loaded = true;
        }
        if(page == 1) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            refreshComplete();
        } else {
            loadComplete();
        }
        if(models==null) return;
        for (BaseModel model : models) {
            adapter.addItem(model.createItem(type, adapter));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置是否可刷新
     */
    public void enableRefresh(boolean enable) {
        if (onModelListener != null) {
            onModelListener.enable(enable);
        }
    }


    public void setOnModelListener(OnModelListener onModelListener) {
        this.onModelListener = onModelListener;
    }

    @Override
    public void initRefresh() {

    }
}
