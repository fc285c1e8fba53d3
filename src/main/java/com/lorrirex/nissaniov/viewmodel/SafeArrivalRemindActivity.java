/*
 * Shows the safe-arrival reminder list with pull-to-refresh and an edit mode that the title bar's
 * right text toggles. One SafeArrivalRemindModel is shared by the layout, the base class and the
 * adapter's list, and the model's observable flags drive adapter redraws. Edit mode can change
 * from two places: the right-text click sets isEditMode, and a successful load clears it. In both
 * cases isEditMode's callback resets the title bar and the adapter.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.SafeArrivalRemindAdapter;
import com.lorrirex.nissaniov.databinding.ActivitySafeArrivalRemindBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

public class SafeArrivalRemindActivity extends BaseActivity<ActivitySafeArrivalRemindBinding> {
    SafeArrivalRemindModel model = new SafeArrivalRemindModel();

    SafeArrivalRemindAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title-bar binding is assigned before super.onCreate, and mBinding is read only after
        // that call.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);

        super.onCreate(savedInstanceState);

        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

        mBinding.setModel(model);


        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            model.loadData();
            // finishRefresh runs as soon as loadData returns, not in a request callback, so the
            // refresh indicator does not wait for the response.
            refreshlayout.finishRefresh();
        });


        // The adapter is given model.list itself. The model only clears and refills that list, and
        // each refill flips isModify, which triggers the redraw below.
        mAdapter = new SafeArrivalRemindAdapter(model.list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);


        // isModify is flipped on every load. Only the change matters, not its value.
        model.isModify.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mAdapter.notifyDataSetChanged();
            }
        });


        // ObservableBoolean notifies only when the value actually changes, so this runs on each
        // real switch. That includes a successful load setting isEditMode back to false. The
        // title-bar values repeat those in onRightTextOnClick, so both paths leave the same state.
        model.isEditMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.isEditMode.get()) {
                    mToolbarViewModel.toolRightTv.set("完成");
                    mToolbarViewModel.enableStringBackVisible.set(View.VISIBLE);
                    mToolbarViewModel.enableBackVisible.set(View.GONE);
                } else {
                    mToolbarViewModel.enableStringBackVisible.set(View.GONE);
                    mToolbarViewModel.enableBackVisible.set(View.VISIBLE);
                    mToolbarViewModel.toolRightTv.set("编辑");
                }
                mAdapter.setEdit(model.isEditMode.get());
                mAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("安全到达提醒");
        mToolbarViewModel.toolRightTv.set("编辑");
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);


        // The right text keeps the VISIBLE set above until model.show changes, even though show
        // starts as GONE.
        model.show.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mToolbarViewModel.enableRightTvVisible.set(model.show.get());
            }
        });

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_safe_arrival_remind;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }


    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        // The current label decides the direction: "编辑" turns edit mode on and any other text
        // turns it off, so the label and isEditMode must stay in step. isEditMode is set last so
        // that its callback also updates the adapter.
        if ("编辑".equals(mToolbarViewModel.toolRightTv.get())) {
            mToolbarViewModel.toolRightTv.set("完成");
            mToolbarViewModel.enableStringBackVisible.set(View.VISIBLE);
            mToolbarViewModel.enableBackVisible.set(View.GONE);
            model.isEditMode.set(true);
        } else {
            mToolbarViewModel.enableStringBackVisible.set(View.GONE);
            mToolbarViewModel.enableBackVisible.set(View.VISIBLE);
            mToolbarViewModel.toolRightTv.set("编辑");
            model.isEditMode.set(false);
        }
    }


}
