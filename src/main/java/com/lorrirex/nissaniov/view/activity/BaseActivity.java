/*
 * Sets up each screen, and subclasses fill it in through getLayoutRes, createBaseModel, initData
 * and onInitToolBalUI. onCreate inflates the subclass layout as a data binding and runs initData.
 * It then binds the view model into the layout, gives it the context and disposable container, and
 * calls its onCreate. Resume, pause and destroy are forwarded to the same model. The static
 * currentActivity follows the most recently created or resumed screen, while login state,
 * bound-vehicle state and logout read or replace the shared Constants.cache.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.common.ActivityCollector;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.model.event.PageChangeEvent;
import com.lorrirex.nissaniov.utils.AndroidUtil;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：基类的Activity
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AutoLayoutActivity {

    private String toolBarTitle;
    private String toolBarRightText;
    protected Context mContext;
    /**
     * Set in onCreate and onResume; onDestroy clears it only if it still points at this screen, so
     * destroying an older screen does not wipe a newer one.
     */
    public static BaseActivity currentActivity;
    protected BaseViewModel baseViewModel;
    /**
     * Created lazily by addDisposable and disposed in onDestroy; it stays null if nothing was ever
     * added.
     */
    @NonNull
    public CompositeDisposable compositeDisposable;
    protected T mBinding;
    protected TitlebarViewModel mToolbarViewModel;
    protected TitlebarBinding mTitlebarBinding;
    private int permissionCode;
    private ImmersionBar immersionBar;

    public void handleMessage(BaseActivity mContext, Message msg) {

    }

    /**
     * May return null, in which case the layout gets no view model and all lifecycle forwarding to
     * it is skipped.
     */
    protected abstract BaseViewModel createBaseModel();


    protected void initImmersionBar(){
        immersionBar =ImmersionBar.with(this);
        // On the brand checked here, the light-status-bar flag is also written straight to the
        // window after the immersion bar is set up; other devices get only the immersion bar
        // settings.
        if (Build.BRAND.equals("OPPO")){
            immersionBar
                    .keyboardEnable(true,16)
                    .statusBarDarkFont(true)
                    .init();
            setOppoLightStatusBarIcon(true);
        }else{
            immersionBar
                    .keyboardEnable(true,16)
                    .statusBarDarkFont(true,0.2f)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }
    }
    /**
     * Reads the current system UI flags, sets or clears one bit and writes them back, so other
     * visibility flags keep their values; below API 19 the flags are written back unchanged.
     */
    private  void setOppoLightStatusBarIcon(boolean lightStatusBar) {
        Window window = getWindow() ;
        // The platform applies SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only when the window draws the
        // system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int vis = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }else if (Build.VERSION.SDK_INT >= 19){
            // OPPO 旧系统的浅色状态栏标志
            if (lightStatusBar) {
                vis |= 0x10;
            } else {
                vis &= ~0x10;
            }
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null makes the framework skip restoring saved state such as fragments, so each
        // screen starts fresh; savedInstanceState is still handed to initData.
        super.onCreate(null);

        currentActivity = this;
        mContext = this;
        // 强制竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Portrait is requested only when a different orientation is currently set, so no
            // redundant request is made.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The order matters: mBinding must exist before the view model is bound, and initData runs
        // before createBaseModel so subclasses can fill view model fields before the model's
        // onCreate sees them.
        initDataBinding();
        initData(savedInstanceState);
        baseViewModel = createBaseModel();
        if (null != baseViewModel) {
            // 布局中 ViewModel 变量的 id
            mBinding.setVariable(47, baseViewModel);
            // Set before baseViewModel.onCreate so the model already holds the activity's
            // disposable container reference and context when it starts.
            baseViewModel.compositeDisposable = compositeDisposable;
            baseViewModel.mContext = this;
            baseViewModel.onCreate();
        }
        initImmersionBar();
    }

    /**
     * 初始化DataBinding
     */
    protected void initDataBinding() {
        int layoutId = getLayoutRes();
        //DataBinding在这里只是作为View的提供者
        mBinding = DataBindingUtil.setContentView(this, layoutId);
    }

    /**
     * Hook that runs after the layout is inflated and before the view model is created; it
     * receives the real saved state even though super.onCreate was given null.
     */
    protected void initData(Bundle savedInstanceState) {};

    /**
     * 获取布局文件的ID
     *
     * @return layout Id
     */
    protected abstract int getLayoutRes();

    /**
     * 是否登录
     */
    public boolean isLogin() {
        // Judged by the cached login response; checkEnableLogin reads the separate
        // Constants.cache.isLogin flag instead.
        return Constants.cache.userLoginRespons != null;
    }

    /**
     * 是否绑定过车
     */
    public boolean isBind() {
        // Returns false when there is no login response or it carries no user.
        if(Constants.cache.userLoginRespons != null &&Constants.cache.userLoginRespons.getUser() != null ){
            return  Constants.cache.userLoginRespons.getUser().isBindVehicle();
        }else{
            return  false;
        }

    }

    /**
     * Returns true when the isLogin flag is set; otherwise it opens LoginActivity and returns
     * false, so callers should stop their action on false.
     */
    public boolean checkEnableLogin() {
        boolean result = false;
        if (!Constants.cache.isLogin) {
            UIHelper.startActivity(this, LoginActivity.class);
        } else {
            result = true;
        }
        return result;
    }

    public void goHome() {
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, a MainActivity already in the task is brought forward and
        // the screens above it, this one included, are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pageChange", 1);
        Log.i("String", "goHome: 1");
        // Posted on EventBus before MainActivity is started, alongside the pageChange extra of 1.
        EventBus.getDefault().post(new PageChangeEvent(0));
        mContext.startActivity(intent);
    }


    @Override
    public void onResume() {
        // Set before super.onResume so the static field points at the screen returning to the
        // front, not only at the last one created.
        currentActivity = this;
        super.onResume();
        MobclickAgent.onResume(this);
        if (baseViewModel != null) {
            baseViewModel.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases in this order: the data binding, the view model (onDestroy and then reset), the
        // immersion bar, and then every subscription in compositeDisposable.
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        if (mBinding != null) {
            mBinding.unbind();
        }
        if(baseViewModel != null) {
            baseViewModel.onDestroy();
            baseViewModel.reset();
        }
        if(immersionBar !=null){
            immersionBar.destroy();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (baseViewModel != null) {
            baseViewModel.onPause();
        }
    }

    /**
     * Creates the container on first use, so subclasses can add subscriptions at any point; they
     * are all disposed together in onDestroy.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * toolbar 基本设置
     */
    protected void initToolbar(Toolbar toolbar) {
        // Does nothing unless the subclass set mTitlebarBinding before super.onCreate. The default
        // home arrow and title are hidden so the title comes from the title-bar view model, and
        // onInitToolBalUI runs last so overrides can fill it in.
        if (mTitlebarBinding != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                // 设置是否现象返回箭头
                actionBar.setDisplayHomeAsUpEnabled(false);
                // 隐藏原始的Title
                actionBar.setDisplayShowTitleEnabled(false);
            }
            onInitToolBalUI();
        }
    }

    /**
     * toolbar 基本设置
     */
    protected void onInitToolBalUI() {
    }

    public void onBackButtonClick() {
        finish();
    }

    public void onMessageOnClick() {
    }

    public void onRightTextOnClick() {
        // Delegates to the view model, so it relies on createBaseModel having returned one.
        baseViewModel.onRightTextOnClick();
    }

    public void onLeftTextOnClick() {
        baseViewModel.onLeftTextOnClick();

    }

    public void setToolBarRightText(String toolBarRightText) {
        this.toolBarRightText = toolBarRightText;
    }

    public String getToolBarRightText() {
        return toolBarRightText;
    }


    public void setToolBarTitle(String toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
    }

    public String getToolBarTitle() {
        return toolBarTitle;
    }


    /**
     * 退出成功界面处理
     */
    public void handleLogoutSuccess() {

        this.unBindMessagePushAlias();

        // Replaces the whole cache with a new Cache that keeps only userPhone and saves it as JSON
        // under the "Cache" preference key, so stored login data is dropped but the phone number
        // survives.
        String userPhone = Constants.cache.userPhone;
        Constants.cache = new Cache();
        Constants.cache.userPhone = userPhone;
        PrefUtils.getInstance().set("Cache", new Gson().toJson(Constants.cache));

        // Posted for any EventBus subscriber of ExitEvent.
        EventBus.getDefault().post(new ExitEvent("result"));

        // MainActivity is started before LoginActivity, so the login screen ends up on top of a
        // fresh home screen; this screen then finishes.
        UIHelper.startActivity(mContext, MainActivity.class);
        UIHelper.startActivity(mContext, LoginActivity.class);
        finish();
    }

    //别名解绑
    private void unBindMessagePushAlias() {
        // Only the alias built from this exact prefix, the device id and the trailing "1" is
        // unbound.
        String newAlias = "VENUCIA"
                + AndroidUtil.getInstance().getDeviceId(mContext)
                + "1";
        PushManager.getInstance().unBindAlias(mContext, newAlias, false);
    }
}
