/*
 * Paged message list whose rows are owned by the view model. The intent's Type picks the title
 * from MsgListViewModel.titles and is also passed to the view model. The adapter is built over the
 * view model's own rowsList object, so when isLoading turns false the screen only has to redraw
 * and close the refresh and load-more indicators. Pull-to-refresh calls the view model's refresh,
 * load-more calls load, and canLoadMore switches load-more on or off. Each row shows an optional
 * cover, a title, a description and a time, and a tap on a row with a nonzero pushtype opens a web
 * page.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityMsgListBinding;
import com.lorrirex.nissaniov.model.Response.ListResponse;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MsgListViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.yanxuwen.MyRecyclerview.MyBaseAdapter;
import com.yanxuwen.MyRecyclerview.MyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MsgListActivity extends BaseActivity<ActivityMsgListBinding> {

    public MsgListViewModel msgListViewModel = new MsgListViewModel();
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this,R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        Bundle bundle = this.getIntent().getExtras();
        // getInt returns 0 when Type is absent, so such an intent gets titles[0].
        int type = bundle.getInt("Type");
        mToolbarViewModel.toolTitleTv.set(MsgListViewModel.titles[type]);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

        MyRecyclerView recyclerview_message_list = mBinding.recyclerviewMsgList;


        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_message_list.setLayoutManager(layout);
        // In experience mode neither pull-to-refresh nor load-more is switched on here.
        if(!Constants.cache.isExperience){
            recyclerview_message_list.setPullRefreshEnabled(true);
            recyclerview_message_list.setLoadingMoreEnabled(true);
        }
        // The adapter keeps this same list object for binding rows, so changes the view model
        // makes to it show after notifyDataSetChanged.
        myAdapter = new MyAdapter(this, msgListViewModel.rowsList);
        mBinding.recyclerviewMsgList.setAdapter(myAdapter);

        mBinding.recyclerviewMsgList.setLoadingListener(new MyRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                msgListViewModel.refresh();
            }

            @Override
            public void onLoadMore() {
                msgListViewModel.load();
            }
        });

        msgListViewModel.isLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback fires on every change, and only the switch to false ends a round.
                // Both indicators are closed because either a refresh or a load-more may have
                // started it.
                if (!msgListViewModel.isLoading.get()) {
                    myAdapter.notifyDataSetChanged();
                    mBinding.recyclerviewMsgList.loadMoreComplete();
                    mBinding.recyclerviewMsgList.refreshComplete();
                }
            }
        });

        msgListViewModel.canLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Follows canLoadMore both ways: load-more is off while it is false and on while
                // it is true.
                mBinding.recyclerviewMsgList.setLoadingMoreEnabled(msgListViewModel.canLoadMore.get());
            }
        });
        // Called after both callbacks are attached, so any isLoading or canLoadMore change it
        // causes reaches them.
        msgListViewModel.setType(type);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return msgListViewModel;
    }

    /**
     * Binds ListResponse.Rows items to item_msglist_message views, reading from the list passed
     * in, which is the view model's rowsList.
     */
    public class MyAdapter extends MyBaseAdapter {


        /**
         * One formatter per adapter, reused for every row's time.
         */
        private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        private List<ListResponse.Rows> items;

        public MyAdapter(Context context, List<ListResponse.Rows> items) {
            super(context, items);
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(setLayout(R.layout.item_msglist_message, parent));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);

            final ListResponse.Rows rows = items.get(position);
            ViewHolder tempHolder = (ViewHolder) holder;

            // Both branches set visibility, because a recycled holder would otherwise keep the
            // previous row's image state. A null or empty cover hides the image, and a failed load
            // shows the ic_load_pic_wrong drawable.
            if(rows.cover == null || rows.cover.equals("")) {
                tempHolder.imageview_message.setVisibility(View.GONE);
            } else {
                tempHolder.imageview_message.setVisibility(View.VISIBLE);
                Glide.with(MsgListActivity.this)
                        .load(rows.cover)
                        .crossFade()
                        .error(R.mipmap.ic_load_pic_wrong)
                        .into(tempHolder.imageview_message);
            }

            // A pushtype of 0 hides the divider and the read-all area, matching the click handler
            // below, which ignores such rows.
            if(rows.pushtype == 0) {
                tempHolder.view_line.setVisibility(View.GONE);
                tempHolder.layout_read_all.setVisibility(View.GONE);
            } else {
                tempHolder.view_line.setVisibility(View.VISIBLE);
                tempHolder.layout_read_all.setVisibility(View.VISIBLE);
            }

            tempHolder.textview_title.setText(rows.title);
            if(rows.description == null) {
                tempHolder.textview_content.setText("");
            }else {
                tempHolder.textview_content.setText(rows.description);
            }

            // createDate is taken as seconds. Multiplying by 1000L makes the product a long in
            // milliseconds, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
            tempHolder.textview_date.setText(simpleDateFormat.format(new Date(rows.createDate * 1000L)));

            tempHolder.layout_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rows.pushtype != 0) {
                        // A row with its own url opens it in WebViewActivity. Otherwise a
                        // detail-page URL is built from the row id and opened in
                        // CustomerServiceActivity with NoHead set to 0.
                        if(!TextUtil.isEmpty(rows.url)){
                            Bundle bundle = new Bundle();
                            bundle.putString("url",rows.url);
                            UIHelper.startActivityWithData(MsgListActivity.this, WebViewActivity.class,bundle);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putInt("NoHead",0);
                            String url = "https://api.carmaker.example/iovapp";
                            // Dropping the /iovapp suffix leaves the host root, so for id 42 the
                            // result is that root followed by /business/app_msginfo?id=42&.
                            url = url.replace("/iovapp", "");
                            url = url+"/business/app_msginfo?id="+rows.id+"&";
                            bundle.putString("url",url);
                            UIHelper.startActivityWithData(MsgListActivity.this, CustomerServiceActivity.class,bundle);
                        }
                    }
                }
            });
        }

        /**
         * Looks up the row's views once at creation, so binding does no lookups.
         */
        public class ViewHolder extends BaseViewHolder {
            View view_line;
            View layout_read_all;
            TextView textview_content;
            ImageView imageview_message;
            TextView textview_title;
            TextView textview_date;
            View layout_items;

            public ViewHolder(View view) {
                super(view);
                view_line = view.findViewById(R.id.view_line);
                layout_read_all = view.findViewById(R.id.layout_read_all);
                textview_content = (TextView) view.findViewById(R.id.textview_content);
                imageview_message = (ImageView) view.findViewById(R.id.imageview_message);
                textview_title = (TextView) view.findViewById(R.id.textview_title);
                textview_date = (TextView) view.findViewById(R.id.textview_date);
                layout_items = view.findViewById(R.id.layout_items);
            }
        }
    }
}
