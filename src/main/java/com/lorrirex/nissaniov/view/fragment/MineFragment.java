/*
 * "Mine" tab fragment that shows the user's avatar and keeps the real-name status current through
 * MineViewModel. An RxBus subscription made in onCreate reloads the avatar when a Bundle carrying
 * the "getheadimage" key is posted, and its disposable goes through addDisposable. onResume
 * reloads the avatar and real-name status each time the fragment resumes.
 */
package com.lorrirex.nissaniov.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lorrirex.library.util.util.GlideCircleTransform;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentMineBinding;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.MineViewModel;

import io.reactivex.functions.Consumer;

/**
 * 我的  Fragment
 */

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    MineViewModel mineViewModel=new MineViewModel(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //拍头像获取后刷新显示头像
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) throws Exception {
                if (bundle.containsKey("getheadimage")) {
                    refreshHead();
                }
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mineViewModel;
    }

    public void refreshHead() {
        // The picture URL is loaded only when logged in with a non-empty URL, cropped to a circle,
        // with the default head shown if loading fails. In every other case the default image is
        // set directly, so a logged-out user never keeps an earlier avatar.
        if(Constants.cache.isLogin && Constants.cache.userLoginRespons!=null && Constants.cache.userLoginRespons.getUser().getPicUrl()!=null && !Constants.cache.userLoginRespons.getUser().getPicUrl().equals("")) {
            Glide.with(getActivity())
                    .load(Constants.cache.userLoginRespons.getUser().getPicUrl())
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})        //圆形裁剪头像
                    .error(R.mipmap.ic_default_head) //错误图片
                    .into(mBinding.ivMineHead);
        }else{
            mBinding.ivMineHead.setImageResource(R.mipmap.ic_default_head);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshHead();
        mineViewModel.updateRealNameStatus();

    }


    /**
     * Showing the fragment refreshes only the real-name status; the avatar is refreshed on resume
     * and on the bus event.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mineViewModel.updateRealNameStatus();
        }
    }
}
