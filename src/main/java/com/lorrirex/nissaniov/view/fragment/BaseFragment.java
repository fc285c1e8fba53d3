/*
 * Base for data-bound fragments. onCreateView inflates the layout, asks the subclass for its view
 * model, binds it into the layout, wires it up and calls its onCreate, and only then runs initData
 * with the binding ready. onResume and onPause are forwarded to the view model. onDestroy unbinds
 * the layout, tears the view model down and disposes any subscriptions collected through
 * addDisposable.
 */
package com.lorrirex.nissaniov.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 描述：基类的Fragment（与 BaseActivity 对应）
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T mBinding;
    protected BaseViewModel baseViewModel;
    protected Activity activity;
    /**
     * Created lazily by addDisposable, so it stays null in fragments that never add a
     * subscription.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * 获取布局文件的ID
     */
    public abstract int getLayoutId();

    protected abstract BaseViewModel createBaseModel();

    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached when attached, so subclasses have the host activity before onCreateView runs.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        baseViewModel = createBaseModel();
        // A subclass returning null skips the view-model binding and lifecycle forwarding but
        // still runs initData.
        if (baseViewModel != null) {
            // 布局中 ViewModel 变量的 id
            mBinding.setVariable(47, baseViewModel);
            // The view model gets whatever reference the field holds at this moment.
            baseViewModel.compositeDisposable = compositeDisposable;
            baseViewModel.mContext = getActivity();
            baseViewModel.onCreate();
        }
        // initData runs after the view model's onCreate, so subclasses see a fully wired model.
        initData(savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (baseViewModel != null) {
            baseViewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (baseViewModel != null) {
            baseViewModel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
        if (baseViewModel != null) {
            baseViewModel.onDestroy();
            // onDestroy runs before reset on the view model.
            baseViewModel.reset();
        }
        // The isDisposed check avoids a second dispose when the fragment is destroyed again.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
