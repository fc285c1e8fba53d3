/*
 * Lists the device's contacts vertically for picking an emergency contact, with a search box and a
 * side letter bar. Loading starts only once READ_CONTACTS is granted, either at once in
 * checkPermission or later in onRequestPermissionsResult, and in both cases the letter bar is
 * shown and the view model's startThread is called. A refusal hides the letter bar and shows a
 * dialog that either closes the screen or opens this app's system settings. Each edit of the
 * search box goes to filterData, touching a letter scrolls to the first row for it, and mHandler
 * refreshes the view model data and attaches the adapter.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.set.GetEmergencyContactAdapter;
import com.lorrirex.nissaniov.databinding.ActivityGetEmergencyContactBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.GetEmergencyContactViewModel;
import com.lorrirex.nissaniov.widget.sortlistview.SideBar;

public class GetEmergencyContactActivity extends BaseActivity<ActivityGetEmergencyContactBinding> {
    /**
     * Built with this activity during construction, before onCreate, and returned to the base
     * class through createBaseModel.
     */
    GetEmergencyContactViewModel mModel = new GetEmergencyContactViewModel(this);
    public GetEmergencyContactAdapter mAdapter;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_get_emergency_contact;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before any content view so that the soft keyboard pans the window over the list
        // instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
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
        // The letter bar shows the letter being touched in the dialog view.
        mBinding.slideBar.setTextView(mBinding.dialog);
        //设置右侧触摸监听
        mBinding.slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                // A value of -1 means no row starts with that letter and the list stays put;
                // otherwise an offset of 0 puts that row at the top.
                if (position != -1) {
                    ((LinearLayoutManager) mBinding.getEmergencyContactRv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        });
        //搜索框的编辑框监听
        mBinding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, deletions included, and always passes the whole current
                // text, which is an empty string once the box is cleared.
                mModel.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter is created only after the permission check and stays detached from the
        // RecyclerView until mHandler sets it.
        initRecyclerView();
    }

    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 has to match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                    1);
        }else {
            mBinding.slideBar.setVisibility(View.VISIBLE);
            mModel.startThread();
        }
    }

    //重写此方法，从而判断权限的调用结果，动态申请权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults, as when the request is interrupted, is handled as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBinding.slideBar.setVisibility(View.VISIBLE);
                mModel.startThread();
            } else {
                mBinding.slideBar.setVisibility(View.GONE);
                showMissingPermissionDialog();
            }
        }
    }

    private void initRecyclerView() {
        mAdapter = new GetEmergencyContactAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.getEmergencyContactRv.setLayoutManager(layoutManager);
    }


    //弹出对话框引导用户进入设置界面手动开启权限
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        // 拒绝, 退出
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> finish());
        // 去设置
        builder.setPositiveButton(R.string.setting,
                (dialog, which) -> startAppSettings());
        // With cancel disabled, back and outside taps can't close the dialog, so the user must
        // choose cancel or settings.
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's own package name opens its details page, where the
        // permission can be granted by hand.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }


    /**
     * Created during construction on the main thread, this Handler uses the main looper, so
     * handleMessage runs on the UI thread and only after initData has returned and mAdapter
     * exists. Any message, whatever its what or content, refreshes the data and then resets the
     * adapter, which rebinds the whole list.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mModel.updateData();
            mBinding.getEmergencyContactRv.setAdapter(mAdapter);
        }
    };



}
