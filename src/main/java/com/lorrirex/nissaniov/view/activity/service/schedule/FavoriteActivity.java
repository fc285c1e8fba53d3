/*
 * Shows the favourites list, titled "收藏夹" (Favorites), as a KRefreshListActivity backed by
 * FavoriteViewModel. onCreate passes the launcher's "requestCode" extra on to the view model.
 */
package com.lorrirex.nissaniov.view.activity.service.schedule;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityFavoriteBinding;
import com.lorrirex.nissaniov.view.KRefreshListActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.FavoriteViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class FavoriteActivity extends KRefreshListActivity<ActivityFavoriteBinding> {

    /**
     * Returned from createBaseModel, so the list screen and the request code share one instance.
     */
    FavoriteViewModel favoriteViewModel = new FavoriteViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(FavoriteActivity.this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        Intent intent = getIntent();
        // Defaults to 0 when the key is missing, but the intent must carry extras, because
        // getExtras() is dereferenced without a null check.
        int requestCode = intent.getExtras().getInt("requestCode",0);
        favoriteViewModel.setRequestCode(requestCode);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("收藏夹");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_favorite;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return favoriteViewModel;
    }
}
