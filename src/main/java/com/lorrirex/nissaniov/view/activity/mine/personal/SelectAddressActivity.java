/*
 * Lets the user search for an address and pick one from a list supplied by
 * SelectAddressViewModel's adapter. Pressing Enter in the search box hides the keyboard and sends
 * the query. Load-more stays off until the model enables it through OnLoadMoreListener. The title
 * and the save mode come from the launching intent's requestCode and isAdd extras. The screen
 * closes when an RxBus Bundle carries both chooseaddr and favoriteAddress, or when a started
 * activity returns result code 2.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;

import com.lorrirex.library.util.util.KeyBoardUtils;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivitySelectAddressBinding;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel;

public class SelectAddressActivity extends BaseActivity<ActivitySelectAddressBinding> {
    SelectAddressViewModel mModel = new SelectAddressViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        mBinding.etSearch.setOnKeyListener((v, keyCode, event) -> {
            // The listener sees both key down and key up, so acting on ACTION_UP alone sends each
            // Enter press once. Returning false lets the edit text still handle the key normally.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                KeyBoardUtils.closeKeybord(mBinding.etSearch,this);
                mModel.send();
            }
            return false;
        });
        // Both gestures start disabled. The model turns load-more on through enableLoad once it
        // has more data to page through.
        mBinding.smart.setEnableLoadmore(false);
        mBinding.smart.setEnableRefresh(false);
        mModel.setOnLoadMoreListener(new SelectAddressViewModel.OnLoadMoreListener() {
            @Override
            public void enableLoad(boolean isEnable) {
                mBinding.smart.setEnableLoadmore(isEnable);
            }

            @Override
            public void onLoadComplete() {
                // Ends the load-more indicator after each page the model delivers.
                mBinding.smart.finishLoadmore();
            }
        });
        mBinding.smart.setOnLoadmoreListener(refreshlayout -> {
            mModel.loadMoreData();
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mModel.getAdapter());
        mModel.getAdapter().setOnItemClickListener((position, type, isSearch) -> {
            // Type 1 is the clear-history row. Other rows are either search suggestions or saved
            // entries, told apart by isSearch.
            if (type == 1) {
                mModel.clearHistory();
            } else {
                if (isSearch) {
                    mModel.clickSearchItem(position);
                } else {
                    // Requires the launching intent to carry extras; without them getExtras
                    // returns null and this throws.
                    mModel.saveAddress(position, getIntent().getExtras().getBoolean("isAdd"));
                }
            }
        });
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, data -> {
            // Other Bundles posted on the bus are ignored; both keys must be present to close the
            // screen.
            if (data.containsKey("chooseaddr") && data.containsKey("favoriteAddress")) {
                finish();
            }
        }));
    }

    @Override
    protected void onInitToolBalUI() {
        // Reads the requestCode and isAdd extras, which must be present when the activity is
        // launched.
        String rightStr = mModel.setTitle(getIntent().getExtras().getInt("requestCode"), getIntent().getExtras().getBoolean("isAdd"));
        mToolbarViewModel.toolTitleTv.set(rightStr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_address;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity started from here that returns result code 2 closes this screen as well,
        // whatever its request code.
        if (resultCode == 2) {
            finish();
        }


    }
}
