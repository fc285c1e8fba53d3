/*
 * Hosts the app's four-tab main screen, where a bottom navigation bar switches among four
 * fragments that are hidden and shown in one container rather than recreated. Push-message extras
 * from the launch or new intent are routed to a tab, a fragment action or another activity. Work
 * arrives over two buses. RxBus Bundle and login consumers are added during initData. EventBus
 * subscribers are registered in onCreate and released in onDestroy, and handle sharing, page
 * changes, exit and bar visibility. Sharing uses one share board built in initShare and a static
 * flag that makes onKeyUp skip a key release after a share starts.
 */
package com.lorrirex.nissaniov.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.lorrirex.library.view.bottomnavigation.BottomNavigationBar;
import com.lorrirex.library.view.bottomnavigation.BottomNavigationItem;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityMainBinding;
import com.lorrirex.nissaniov.dialog.CommonDialogFragment;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.bean.LastKMBean;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.model.event.PageChangeEvent;
import com.lorrirex.nissaniov.model.event.ShareLocationEvent;
import com.lorrirex.nissaniov.model.event.VerifyStatusEvent;
import com.lorrirex.nissaniov.model.location.LocationShareModel;
import com.lorrirex.nissaniov.push.IOVGTIntentService;
import com.lorrirex.nissaniov.push.IOVGTPushService;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.rx.RxLoginEvent;
import com.lorrirex.nissaniov.utils.AccountUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerActivity;
import com.lorrirex.nissaniov.view.fragment.HomeFragment;
import com.lorrirex.nissaniov.view.fragment.MineFragment;
import com.lorrirex.nissaniov.view.fragment.ServiceFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MainViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the bar's listener, but only onTabSelected acts; the unselect and reselect callbacks
 * are empty.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements BottomNavigationBar.OnTabSelectedListener {
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Static so the static nested share listener can write it; onKeyUp reads and clears it, and
     * the value outlives any one MainActivity instance.
     */
    private static boolean isResumeFromShare = false;
    /**
     * Returned from createBaseModel, so the base class and this activity share one view model;
     * scan parts and car number updates go to it.
     */
    MainViewModel mMainModel = new MainViewModel();
    private FragmentManager mFragmentManager;
    /**
     * Index order is the tab order: 0 home, 1 location, 2 service, 3 mine; onTabSelected,
     * setFragmentContent and push routing all rely on these indexes.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeFragment homeFragment;
    private LocationFragment locationFragment;
    private ServiceFragment serviceFragment;
    private MineFragment mineFragment;
    /**
     * Index of the fragment currently shown; reset to 0 by createBottomNavigation and otherwise
     * changed only in setFragmentContent.
     */
    public int lastSelectedPosition = 0;
    /**
     * Holds the last raw scan string received over RxBus, stored before its format is checked.
     */
    String codeResult = "";
    /**
     * Set by onMainThreadShareMsg just before the share board opens and read when a platform is
     * clicked; null until the first ShareLocationEvent.
     */
    private LocationShareModel mLocationShareModel;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mMainModel;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        PushManager.getInstance().initialize(this.getApplicationContext(), IOVGTPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), IOVGTIntentService.class);
        // initShare, initUI and initFragment must run before onGetPushMessage, because push
        // routing selects tabs on the bar and calls into locationFragment, which initFragment
        // creates.
        initShare();
        initUI();
        initFragment();
        onGetPushMessage(getIntent());
        BehaviorUtil.insertPoitValue(MainActivity.this, "sy01");
        // The behavior point is recorded either way; sending the collected data happens only when
        // the cache says the user is logged in.
        if (Constants.cache.isLogin) {
            BehaviorUtil.sendData(MainActivity.this);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and paired with unregister in onDestroy, so the
        // @Subscribe methods below only fire while this activity exists.
        EventBus.getDefault().register(this);
    }

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA
    };
    private boolean isNeedCheck = true;


    private void initUI() {
        mBinding.bottomNavigationBar.setTabSelectedListener(this);

        // Receives every Bundle posted on RxBus; skipGeofence subscribes a second consumer to the
        // same type, so each Bundle reaches both and each one acts only on its own key.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) throws Exception {
                if (bundle.containsKey("mainbindcar")) {
                    String result = bundle.getString("mainbindcar");
                    codeResult = result;
                    // A result containing an underscore is split on it and passed on as parts,
                    // e.g. "A_B_C" becomes {"A","B","C"}; without one, only a toast is shown and
                    // the view model is not called.
                    if (result.contains("_")) {
                        String[] strs = result.split("_");
                        mMainModel.handlerScan(strs);
                    } else {
                        ToastUtil.getInstance().showToast("扫描功能仅用于车机的绑定和登录");
                    }
                }
            }
        }));
    }

    private void initFragment() {

        // Fragments are created and listed before createBottomNavigation, which adds
        // fragmentList.get(0) to the container; with an empty list that call would throw.
        homeFragment = new HomeFragment();
        locationFragment = new LocationFragment();
        serviceFragment = new ServiceFragment();
        mineFragment = new MineFragment();
        fragmentList.add(homeFragment);
        fragmentList.add(locationFragment);
        fragmentList.add(serviceFragment);
        fragmentList.add(mineFragment);
        createBottomNavigation(1, 1);
        skipGeofence();
        // On each login event the screen returns to the first tab.
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxLoginEvent.class, new Consumer<RxLoginEvent>() {
            @Override
            public void accept(RxLoginEvent rxLoginEvent) throws Exception {
                setFragmentContent(0);
            }
        }));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so later getIntent calls see this push, not the
        // launch intent.
        setIntent(intent);
        LogUtil.e(Constants.LOG_PUSH_TAG + "1111111111");
        onGetPushMessage(intent);
    }

    /**
     * Clears and rebuilds the four tabs, marks tab 0 selected and adds only the first fragment;
     * the other three are added lazily by setFragmentContent the first time they are shown.
     */
    private void createBottomNavigation(int mode, int backgroundStyle) {
        mBinding.bottomNavigationBar.clearAll();

        mBinding.bottomNavigationBar.setMode(mode);

        mBinding.bottomNavigationBar.setBackgroundStyle(backgroundStyle);

        mBinding.bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.ic_home, R.string.bt_home)
                .setActiveColorResource(R.color.red))
                .addItem(new BottomNavigationItem(R.mipmap.ic_location, R.string.bt_navigation)
                        .setActiveColorResource(R.color.red))
                .addItem(new BottomNavigationItem(R.mipmap.ic_service, R.string.bt_service)
                        .setActiveColorResource(R.color.red))
                .addItem(new BottomNavigationItem(R.mipmap.ic_mine, R.string.mine)
                        .setActiveColorResource(R.color.red))
                .setFirstSelectedPosition(0)
                .initialise();
        lastSelectedPosition = 0;
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction().add(R.id.fragment, fragmentList.get(lastSelectedPosition)).commit();
    }

    /**
     * Hides the current fragment and either adds or shows the target, so each fragment keeps its
     * state after first display. Example: going from 0 to 2 on a first visit hides home and adds
     * service; a later switch from 2 to 0 hides service and shows home. A request for the current
     * index does nothing.
     */
    public void setFragmentContent(int toPos) {
        if (lastSelectedPosition != toPos) {
            Fragment from = fragmentList.get(lastSelectedPosition);
            Fragment to = fragmentList.get(toPos);
            // Updated before selectTab so that, if the bar reports the selection back through
            // onTabSelected, the equality check above returns at once instead of switching again.
            lastSelectedPosition = toPos;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                // commitAllowingStateLoss lets the switch commit even after the activity state has
                // been saved, for instance when an event arrives in the background; such a switch
                // may not survive a restore.
                transaction
                        .hide(from)
                        .add(R.id.fragment, to)
                        .commitAllowingStateLoss();
            } else {
                transaction
                        .hide(from)
                        .show(to)
                        .commitAllowingStateLoss();
            }
            mBinding.bottomNavigationBar.selectTab(toPos);

        }
    }

    @Override
    public void onTabSelected(int position) {
        setFragmentContent(position);
        switch (position) {
            case 0:
                BehaviorUtil.insertPoitValue(MainActivity.this, "sy13");
                break;
            case 1:
                BehaviorUtil.insertPoitValue(MainActivity.this, "sy14");
                break;
            case 2:
                BehaviorUtil.insertPoitValue(MainActivity.this, "sy15");
                break;
            case 3:
                BehaviorUtil.insertPoitValue(MainActivity.this, "sy16");
                break;
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Only intents whose extras hold a non-empty "lanyouMessageContent" JSON string act; its
     * "type" picks one branch. Example: {"type":"112"} sets verify status 2, and a type matching
     * none of the listed codes opens MessageActivity.
     */
    private void onGetPushMessage(Intent intentParam) {
        Bundle bundle = intentParam.getExtras();
        if (bundle != null) {
            LogUtil.e(Constants.LOG_PUSH_TAG + " 启动了onNewIntent");

            String objStr = bundle.getString("lanyouMessageContent");
            if (!TextUtil.isEmpty(objStr)) {
                LogUtil.e(Constants.LOG_PUSH_TAG + ", objStr" + objStr);
                bundle.getString("lanyouMessage");
                JSONObject jsonObject;
                String type = "";
                try {
                    jsonObject = new JSONObject(objStr);
                    type = jsonObject.optString("type");
                    LogUtil.e(Constants.LOG_PUSH_TAG + " 启动了onNewIntent type = " + type);

                    if (type != null) {
                        if ("110".equals(type) || "111".equals(type) || "112".equals(type)) {
                            handleVerifyStatus(type);
                        } else if (Constants.PUSH_TYPE_1011.equals(type)) {
                            // Selects the location tab before handing a destination to
                            // locationFragment; the same JSON is parsed again by Gson into
                            // LastKMBean, whose ELAT and ELNG strings become the destination's
                            // latitude and longitude.
                            mBinding.bottomNavigationBar.selectTab(1);
                            LastKMBean lastKMBean = new Gson().fromJson(objStr, LastKMBean.class);
                            AddressBean bean = new AddressBean();
                            bean.setTitle("目的地");
                            bean.setLat(Double.valueOf(lastKMBean.getELAT()));
                            bean.setLng(Double.valueOf(lastKMBean.getELNG()));
                            locationFragment.jumpToGoThere(bean);

                        } else if (Constants.PUSH_TYPE_11.equals(type)) {
                            Intent intent = new Intent(this, MarchManagerActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (Constants.PUSH_TYPE_14.equals(type)) {
                            LogUtil.e(Constants.LOG_PUSH_TAG + ", 维修保养推送");
                            Intent intent = new Intent(this, MaintenanceActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(this, MessageActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    }


                } catch (JSONException e) {
                    // Malformed JSON is only logged, and no screen opens.
                    e.printStackTrace();


                }
            }
        }
    }

    /**
     * Maps the push type to a stored verify status: "110" to 3, "111" to 1, "112" to 2, with 1 as
     * the default. The value is written into the cached user, persisted with saveCache, then
     * announced with a VerifyStatusEvent so subscribers reread it.
     */
    private void handleVerifyStatus(String type) {
        int verifyStatus = 1;
        if ("110".equals(type)) {
            verifyStatus = 3;

        } else if ("111".equals(type)) {
            verifyStatus = 1;

        } else if ("112".equals(type)) {
            verifyStatus = 2;
        }
        Constants.cache.userLoginRespons.getUser().setVerifyStatus(verifyStatus);
        AccountUtil.saveCache();
        EventBus.getDefault().post(new VerifyStatusEvent("result"));
    }

    /**
     * 请求权限
     */
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否说有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Two request codes act. PERMISSON_REQUESTCODE clears isNeedCheck if any permission was
     * denied. Code 3000 posts a Bundle with key "scancar" over RxBus when all were granted, and
     * otherwise shows a toast. An empty results array counts as all granted in verifyPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] paramArrayOfInt) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(paramArrayOfInt)) {
                isNeedCheck = false;
            }
        } else if (requestCode == 3000) {
            if (verifyPermissions(paramArrayOfInt)) {
                Bundle bundle = new Bundle();
                bundle.putString("scancar", "scancar");
                RxBus.getDefault().post(bundle);
            } else {
                ToastUtil.getInstance().showToast("请选择照相机权限");
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A key release that arrives while a share is running is consumed and clears the flag, so
        // it does not open the exit dialog.
        if (isResumeFromShare) {
            isResumeFromShare = false;
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "提示");
            bundle.putString("content", "确定要退出应用?");
            bundle.putString("left", "否");
            bundle.putString("right", "是");
            // Back shows a confirm dialog tagged "closeApp", and only a result of 2 ends the
            // process with System.exit(0). super.onKeyUp is skipped on this path, so the
            // activity's default back handling does not finish the screen while the dialog
            // decides.
            CommonDialogFragment.newInstance(bundle).dialogToObservable(currentActivity, "closeApp").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    if (integer.intValue() == 2) {
                        System.exit(0);
                    }
                }
            });

            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 显示缺失权限提示
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        builder.setPositiveButton(R.string.setting,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });

        builder.setCancelable(false);

        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before any check. Then request 12 with result
        // 1 and non-null data carries a car number, which goes to the view model unless it is
        // empty.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1 && requestCode == 12 && data != null) {
            String carNo = data.getExtras().getString("carNo");
            if (!StringUtil.isEmpty(carNo)) {
                mMainModel.updateCarNo(carNo);
            }
        }
    }

    /**
     * Changes the tab through the bar, so the fragment switch and behavior point happen if the bar
     * reports the selection back to onTabSelected.
     */
    public void selectTab(int poi) {
        mBinding.bottomNavigationBar.selectTab(poi);
    }

    /**
     * On a Bundle with key "SKIPGEOFENCE", selects the location tab and calls jumpToFence 400 ms
     * later through a new Handler on the current thread's looper; other Bundles are ignored here.
     */
    private void skipGeofence() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) throws Exception {
                if (bundle.containsKey("SKIPGEOFENCE")) {
                    mBinding.bottomNavigationBar.selectTab(1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            locationFragment.jumpToFence();
                        }
                    }, 400);
                }
            }
        }));
    }

    /**
     * Builds the share board once with four platforms. Each click builds a fresh ShareAction for
     * the chosen platform. It carries a web link from mLocationShareModel with the location icon
     * as thumbnail, and the description serves as both share text and web description.
     */
    private void initShare() {
        mShareListener = new MainActivity.CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback(new ShareBoardlistener() {

                    @Override
                    public void onclick(SnsPlatform snsPlatform,
                                        SHARE_MEDIA share_media) {

                        if (mLocationShareModel == null) {
                            ToastUtil.getInstance().showToast("您要分享的内容为空");
                        } else {
                            UMWeb web = new UMWeb(mLocationShareModel.getUrl());
                            UMImage image = new UMImage(MainActivity.this, R.mipmap.ic_location);//资源文件
                            web.setTitle(mLocationShareModel.getTitle());//标题
                            web.setThumb(image);  //缩略图
                            web.setDescription(mLocationShareModel.getDescription());//描述
                            new ShareAction(MainActivity.this).setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .withText(mLocationShareModel.getDescription())
                                    .withMedia(web)
                                    .share();
                        }
                    }
                });
    }

    /**
     * Holds the activity only weakly, so keeping this listener does not keep a finished activity
     * reachable.
     */
    private static class CustomShareListener implements UMShareListener {
        private WeakReference<MainActivity> mActivity;

        private CustomShareListener(MainActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Raises the static flag read by onKeyUp; onResult and onCancel lower it, while
            // onError leaves it as it is.
            isResumeFromShare = true;

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            isResumeFromShare = false;
            Toast.makeText(mActivity.get(), CommonUtil.platformToString(platform) + " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                // Errors whose message contains "2008" show a per-platform toast for the two
                // platform groups listed and nothing for others; any other error shows a generic
                // failure toast. A null throwable shows nothing.
                if (t.getMessage().contains("2008")) {
                    if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        Toast.makeText(mActivity.get(), "您尚未安装微信,暂无法分享", Toast.LENGTH_SHORT).show();
                    } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                        Toast.makeText(mActivity.get(), "您尚未安装QQ,暂无法分享", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity.get(), CommonUtil.platformToString(platform) + " 分享失败", Toast.LENGTH_SHORT).show();
                }
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            isResumeFromShare = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadShareMsg(ShareLocationEvent event) {
        // The model is stored before the board opens, because the board's click callback reads
        // this field.
        mLocationShareModel = event.locationShareModel;
        mShareAction.open();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChangeEvent(PageChangeEvent event) {
        // The page is used as a fragmentList index; the current index is ignored by
        // setFragmentContent.
        setFragmentContent(event.getPage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ExitLoginEvent(ExitEvent exitEvent) {
        // Any ExitEvent closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideGuideBar(String hideGuideBar) {
        // Subscribed to plain String events, so every String posted on the default EventBus
        // reaches it; only the exact values "**hide**" and "**show**" change the bar, and anything
        // else is ignored.
        if (hideGuideBar.equals("**hide**")) {
            mBinding.bottomNavigationBar.setVisibility(View.GONE);
        } else if (hideGuideBar.equals("**show**")) {
            mBinding.bottomNavigationBar.setVisibility(View.VISIBLE);
        }
    }
}
