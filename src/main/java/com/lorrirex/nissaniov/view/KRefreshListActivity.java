/*
 * Base for list screens with pull-to-refresh and load-more. onCreate attaches a RecyclerView
 * (android.R.id.list) and a SmartRefreshLayout (R.id.refreshLayout) to a shared adapter and to the
 * view model, which is cast to BaseRefreshViewModel. A pull gesture calls the model's refresh, and
 * load-more calls loadMore until the model's loaded flag is true. The model reports back through
 * an OnModelListener, which ends the layout's animations and switches load-more off once
 * everything is loaded. Messages sent to the handler reach this activity's handleMessage first and
 * then the model's.
 */
package com.lorrirex.nissaniov.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.listener.OnModelListener;
import com.lorrirex.nissaniov.utils.BaseHandler;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseRefreshViewModel;

/**
 * Description: <带刷新的列表><br>
 */

public abstract class KRefreshListActivity<T extends ViewDataBinding> extends BaseActivity<T> implements OnRefreshListener {
    public RecyclerView list;
    protected SmartRefreshLayout refreshLayout;
    /**
     * Created with the activity and shared with the model through setAdapter, so items the model
     * adds appear in the list.
     */
    protected MultiTypeAdapter adapter = new MultiTypeAdapter();

    protected BaseHandler handler;

    @Override
    public void handleMessage(BaseActivity mContext, Message msg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        handler = new BaseHandler(KRefreshListActivity.this) {
            @Override
            public void handleMessage(Context context, Message msg) {
                KRefreshListActivity.this.handleMessage((BaseActivity) context, msg);
                // The cast assumes the view model is a BaseRefreshViewModel; any other type throws
                // ClassCastException here and at every later cast.
                if (baseViewModel != null) {
                    ((BaseRefreshViewModel) baseViewModel).handleMessage((BaseActivity) context, msg);
                }
            }
        };

        super.onCreate(savedInstanceState);
        // Either view may be missing from the layout, and each null view is simply skipped during
        // wiring.
        list = (RecyclerView) findViewById(android.R.id.list);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        if (list != null) {
            list.setHasFixedSize(true);
            list.setLayoutManager(getLayoutManager());
            list.setAdapter(adapter);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadmoreListener(refreshlayout -> {
                // When loaded is true there are no more pages, so instead of fetching more, the
                // layout shows its no-more-data state and turns load-more off.
                if (baseViewModel != null && !((BaseRefreshViewModel) baseViewModel).loaded) {
                    ((BaseRefreshViewModel) baseViewModel).loadMore();
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                    refreshLayout.setLoadmoreFinished(true);
                }
            });
        }

        // The model is wired up only if baseViewModel is still non-null after super.onCreate.
        if (baseViewModel != null) {
            ((BaseRefreshViewModel) baseViewModel).handler = KRefreshListActivity.this.handler;
            ((BaseRefreshViewModel) baseViewModel).setOnModelListener(new OnModelListener() {

                @Override
                public void onRefreshing() {
                    refreshLayout.finishRefresh(false);
                    // After a refresh, load-more is turned back on unless the model already
                    // reports that everything is loaded.
                    if (baseViewModel == null || !((BaseRefreshViewModel) baseViewModel).loaded) {

                        refreshLayout.setLoadmoreFinished(false);
                    } else {
                        refreshLayout.finishLoadmoreWithNoMoreData();
                        refreshLayout.setLoadmoreFinished(true);
                    }

                }

                @Override
                public void onLoadMore() {
                    // Ends the load-more animation; if that page was the last one, the layout
                    // switches to no-more-data.
                    refreshLayout.finishLoadmore(true);
                    if (baseViewModel != null && ((BaseRefreshViewModel) baseViewModel).loaded) {
                        refreshLayout.finishLoadmoreWithNoMoreData();
                        refreshLayout.setLoadmoreFinished(true);
                    }
                }

                @Override
                public void enable(boolean freshing) {
                    // The model can turn the refresh gestures on or off with this flag.
                    refreshLayout.setEnabled(freshing);
                }
            });
            ((BaseRefreshViewModel) baseViewModel).setAdapter(adapter);
            ((BaseRefreshViewModel) baseViewModel).initRefresh();
        }

    }


    /**
     * Subclasses can override this to use another layout; by default the list is a vertical,
     * non-reversed linear list.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(KRefreshListActivity.this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Without a view model, a pull-to-refresh requests nothing.
        if (baseViewModel != null)
            ((BaseRefreshViewModel) baseViewModel).refresh();
    }



}
