/*
 * Lists the phone's contacts in a RecyclerView with a letter side bar for jumping and a text box
 * for filtering, backed by AddressListViewModel. initData loads model data, checks the contacts
 * permission, hooks up the side bar and filter listeners, then installs the layout manager and
 * adapter. Contact loading starts through mModel.startThread only once READ_CONTACTS is granted,
 * either already or via the permission callback; mHandler later refreshes the model and reattaches
 * the adapter to the list.
 */
package com.lorrirex.nissaniov.view.activity.set;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.set.AddressListAdapter;
import com.lorrirex.nissaniov.databinding.ActivityAddressListBinding;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.set.AddressListViewModel;
import com.lorrirex.nissaniov.widget.sortlistview.SideBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class AddressListActivity  extends BaseActivity<ActivityAddressListBinding>{

    /**
     * Built with this activity as context at field initialisation; the same instance is handed to
     * the base class by createBaseModel.
     */
    AddressListViewModel mModel = new AddressListViewModel(this);
    /**
     * Assigned only in initRecyclerview; the side bar listener and mHandler read it, so they
     * depend on initData having run first.
     */
    public AddressListAdapter mAdapter;

    /**
     * 用于更新列表
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mModel.updateData();
            // Setting the adapter again makes the list rebind every row from the data just
            // updated.
            mBinding.countryLvcountry.setAdapter(mAdapter);
        }
    };


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.address_list));
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
        checkPermission();
        mBinding.sidrbar.setTextView(mBinding.dialog);
        //设置右侧触摸监听
        mBinding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    ((LinearLayoutManager) mBinding.countryLvcountry.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        });
        //根据输入框输入值的改变来过滤搜索
        mBinding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, including when the box is cleared to an empty
                // string.
                mModel.filterData(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Runs after the listeners are registered; they only read mAdapter and the layout manager
        // once the user touches or types, by which time this has set them.
        initRecyclerview();
    }
    /**
     * 权限设置，如果没有读取联系人的权限则申请
     */
    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 must match the check in onRequestPermissionsResult, or the grant
            // would never start loading.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            //设置sidRbar可见性
            mBinding.sidrbar.setVisibility(View.VISIBLE);
            // The side bar is shown only when contacts can be read.
            mModel.startThread();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // grantResults can be empty when the request is interrupted, hence the length check;
            // only one permission was requested, so index 0 is READ_CONTACTS.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBinding.sidrbar.setVisibility(View.VISIBLE);
                mModel.startThread();
            } else {
                // On denial the side bar is hidden and no loading thread starts.
                mBinding.sidrbar.setVisibility(View.GONE);
                ToastUtil.getInstance().showToast("获取联系人的权限申请失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initRecyclerview() {
        mAdapter = new AddressListAdapter(this);
        // Divider colour and thickness come from resources; showLastDivider also draws one below
        // the final row.
        mBinding.countryLvcountry.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ActivityCompat.getColor(this,R.color.app_background_gray))
                .sizeResId(R.dimen.dp_5)
                .showLastDivider()
                .build());
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.countryLvcountry.setLayoutManager(layoutManager);
    }
}
