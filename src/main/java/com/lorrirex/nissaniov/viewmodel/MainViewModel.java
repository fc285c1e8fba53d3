/*
 * Drives the main screen's bound state and app-level chores. On create it registers for EventBus
 * events, starts a one-shot AMap location request and asks the server whether a newer build
 * exists. onResume copies the cached login response into the observable fields the view binds to.
 * A higher server version code opens an upgrade dialog, then a network-type check, then an APK
 * download. Crash logs on disk can be uploaded and are deleted once the upload succeeds. onDestroy
 * undoes the EventBus registration and releases the notification and location client.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.AppUpgradeDialog;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.Response.AppUpdateResponse;
import com.lorrirex.nissaniov.model.bean.CarInfoBean;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.common.UserBean;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.model.event.AppDownloadEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.NoToastObserver;
import com.lorrirex.nissaniov.networking.api.AppUpdateApi;
import com.lorrirex.nissaniov.networking.api.CrashHandleApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.AndroidUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.DownloadAndInstallApkAsyncTask;
import com.lorrirex.nissaniov.utils.FilePathUtils;
import com.lorrirex.nissaniov.utils.NotifyUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.utils.UpdateAppUtil;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * isBind() comes from ScanBindCarViewModel and decides both the plate number and the bound/unbound
 * text set in onResume.
 */
public class MainViewModel extends ScanBindCarViewModel {
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<String> userName = new ObservableField<>("");
    /**
     * No method here writes this field, so it shows "12" unless other code sets it.
     */
    public final ObservableField<String> integrate = new ObservableField<>("12");
    public final ObservableField<String> carNo = new ObservableField<>("");
    public final ObservableField<String> carStatus = new ObservableField<>("");
    /**
     * Starts at 4, which getStatusText maps to the fallback "未认证" until onResume copies the user's
     * verifyStatus in.
     */
    public final ObservableInt realNameCertification = new ObservableInt(4);
    private CustomDialog remindDialog;

    private AppUpgradeDialog dialog;

    private DownloadAndInstallApkAsyncTask mTask;

    // 是否在下载
    public static boolean isDownload;

    //进度消息通知
    private NotifyUtil notify;
    private NotificationCompat.Builder notifyBuilder;
    /**
     * Last percentage pushed to the notification; reset to -1 before each download so the first
     * value, 0, still counts as a change.
     */
    private Integer curProgress;

    //定位
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Set true after the first accepted fix; the listener ignores every later callback once it is
     * set.
     */
    private boolean isFirstLoc;

    private File crashFile;

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; appDownloaEvent receives events only between
        // the two calls.
        EventBus.getDefault().register(this);
        //初始化定位
        initLocation();
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {

        }));

        //检查版本升级
        fetchAppUpgrade();

    }

    //定位监听，首次定位成功后停止定位
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && !isFirstLoc) {
                if (aMapLocation != null && aMapLocation.getLatitude() > 0) {
                    // The same fix is stored as both the first and the often-used location on the
                    // application singleton.
                    LanyouApp.getInstance().setFirstLoc(aMapLocation);
                    LanyouApp.getInstance().setOftenLoc(aMapLocation);
                    isFirstLoc = true;
                    // Stops the periodic requests started in initLocation, so the view model takes
                    // one location per lifetime.
                    locationClient.stopLocation();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Null when nobody is logged in; then only the bind status below is updated.
        UserLoginResponse loginResponse = Constants.cache.userLoginRespons;
        if (loginResponse != null) {
            UserBean userBean = loginResponse.getUser();
            if (userBean != null) {
                realNameCertification.set(userBean.getVerifyStatus());
                userName.set(userBean.getUserRealName());
                imageUrl.set(userBean.getPicUrl());
            }
            //初始化 是否绑定车辆 车牌号
            CarInfoBean carInfo = loginResponse.getCarInfo();
            if (carInfo != null) {
                // The plate is shown only when car info exists and isBind() holds; otherwise carNo
                // keeps whatever it held before.
                if (isBind()) {
                    carNo.set(carInfo.getCarNo());
                }
            }
        }

        // Evaluated whether or not a login response is cached.
        if (isBind()) {
            carStatus.set("已绑定");
        }else {
            carStatus.set("未绑定");
        }

    }

    //定位参数
    private AMapLocationClientOption getDefaultOption() {
        // Requests a fix every 10000 ms with a 30000 ms network timeout, GPS first, address lookup
        // on and cached fixes allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置gps优先
        mOption.setGpsFirst(true);
        // 设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        // 设置定位间隔
        mOption.setInterval(10000);
        // 设置返回逆地理地址信息
        mOption.setNeedAddress(true);
        // 设置网络模式
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        // 设置不使用传感器
        mOption.setSensorEnable(false);
        // 设置开启wifi扫描
        mOption.setWifiScan(true);
        // 设置使用缓存定位
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    //初始化定位
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // Requests continue until the listener accepts a valid fix or onDestroy stops the client.
        locationClient.startLocation();

    }

    //修改车辆
    public void updateCarNo(String carNoStr) {
        carNo.set(carNoStr);
    }

    /**
     * 获取认证状态
     */
    public final String getStatusText() {
        // 0 gives 认证中, 1 认证成功, 2 认证失败, 3 解绑状态; any other value, including the initial 4, falls
        // through to 未认证.
        if (realNameCertification.get() == 0) {
            return "认证中";
        }
        if (realNameCertification.get() == 1) {
            return "认证成功";
        }
        if (realNameCertification.get() == 2) {
            return "认证失败";
        }
        if (realNameCertification.get() == 3) {
            return "解绑状态";
        }

        return "未认证";
    }

    public void checkRealNameStatus() {
        // Skips the request entirely when not logged in.
        if (Constants.cache.isLogin) {
            request(Api.checkRealNameStatus(), new BaseObserver<JsonObject>() {

                @Override
                protected void onSuccess(JsonObject result) {

                    // Expects a body like {"rows":{"verifyStatus":1}}; the value goes only into
                    // the cached user and is persisted by saveCache, so realNameCertification
                    // shows it on the next onResume.
                    if (result.has("rows") && result.get("rows").isJsonObject()) {
                        JsonObject jsonObject = result.get("rows").getAsJsonObject();
                        if (jsonObject != null && jsonObject.has("verifyStatus")) {
                            int verifyStatus = jsonObject.get("verifyStatus").getAsInt();
                            Constants.cache.userLoginRespons.getUser().setVerifyStatus(verifyStatus);

                            saveCache();
                        }
                    }
                }
            });
        }
    }

    //检查是否需要升级
    public void fetchAppUpgrade() {

        request(AppUpdateApi.fetchAppUpdate(), new NoToastObserver<AppUpdateResponse>() {

            @SuppressLint("DefaultLocale")
            @Override
            protected void onSuccess(AppUpdateResponse s) {
                if (s.getRows() != null) {
                    String version = s.getRows().getVersion();
                    if (!TextUtils.isEmpty(version)) {
                        // Versions are compared as integer version codes: server "35" against
                        // installed 34 opens the dialog, while "34" or lower does nothing.
                        int curVersion = AndroidUtil.getInstance().getVersionCode(getActivity());
                        try {
                            int updateVersion = Integer.parseInt(version);
                            if (updateVersion > curVersion) {
                                //需要升级版本
                                String url = s.getRows().getFilePath();
                                String fileSize = s.getRows().getFileSize();
                                String detail = s.getRows().getDetail();
                                String remark = s.getRows().getRemark();
                                // A non-numeric version or file size throws NumberFormatException,
                                // which is caught and swallowed, so no dialog appears.
                                int apkSizeByte = Integer.parseInt(fileSize);

                                startUpdate(url, apkSizeByte, updateVersion, remark,detail);
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示升级对话框
     *
     * @param url           下载地址
     * @param size          Apk文件大小
     * @param newVersion    版本号
     */
    public void startUpdate(String url, int size, int newVersion,String remark, String detail) {
        // Converts bytes to megabytes: 5242880 bytes becomes 5.0 and is shown as "5.00".
        double apkSizeD = size * 1.0 / 1024 / 1024;
        String apkSizeStr = String.format("%.2f", apkSizeD);
        // The dialog is built only once per view model, so later calls reuse the first call's
        // title, size, texts and download url.
        if (dialog == null) {
            dialog = new AppUpgradeDialog.Builder(getActivity())
                    .setmTitle("日产智联" + newVersion)
                    .setmSmallTitle("大小: " + apkSizeStr + "M")
                    .setmContent(remark)
                    .setmSecondContent(detail)
                    .setmBtnText("立即下载")
                    .setOnClickListener(v -> {
                        dialog.dismiss();
                        judgeConnectTypeAndDownload(url);
                    }).create();

        }
        // Shows the dialog only while the activity exists and is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 判断网络连接类型，非wifi时需要提示的
     */
    private void judgeConnectTypeAndDownload(String url) {
        // On Wi-Fi the download starts at once; otherwise the user must confirm, and cancel just
        // closes the prompt.
        if (CommonUtil.isWifi(getActivity())) {
            UpdateAppUtil.downloadAPK(getActivity(), url);

        } else {
            // Rebuilt on every non-Wi-Fi tap, replacing any earlier reminder dialog.
            remindDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("下载提醒")
                    .setMessage("您正在使用移动网络数据，是否继续下载？")
                    .setNegativeColor(R.color.dark_black_text_color)
                    .setPositiveColor(R.color.dark_black_text_color)
                    .setNegativeButton("取消", (dialog, which) -> remindDialog.dismiss())
                    .setPositiveButton("继续下载", (dialog, which) -> {
                        remindDialog.dismiss();
                        UpdateAppUtil.downloadAPK(getActivity(), url);
                    }).create();
            remindDialog.show();
        }
    }

    /**
     * Shows an ongoing progress notification, marks isDownload, then downloads and installs the
     * APK in an AsyncTask bound to the application context.
     */
    private void startDownloadTask(String url) {
        if (notify == null)
            notify = new NotifyUtil(getActivity(), 2);
        notifyBuilder = notify.notify_progress(
                null,
                R.mipmap.icon_launcher,
                "正在下载新版本，请稍后...",
                "正在下载新版本，请稍后...",
                "正在下载中",
                false, false, false);
        isDownload = true;
        curProgress = -1;
        mTask = new DownloadAndInstallApkAsyncTask(LanyouApp.getInstance()) {
            @Override
            protected void onPostExecute(
                    com.lorrirex.nissaniov.utils.DownloadAndInstallApkAsyncTask.DwonLoadResponse s) {
                super.onPostExecute(s);
                isDownload = false;
                // Three outcomes: a null result posts a failure, code 0 installs from s.filePath
                // and posts success, any other code toasts s.result and posts failure; the
                // notification is cleared in each.
                if (s == null) {
                    notify.clear();
                    EventBus.getDefault().post(
                            new AppDownloadEvent(AppDownloadEvent.CODE_FAIL));
                    return;
                }
                if (s.code == 0) {
                    // 安装
                    AndroidUtil.installApk(LanyouApp.getSmiContext(), s.filePath);
                    notify.clear();
                    EventBus.getDefault().post(
                            new AppDownloadEvent(AppDownloadEvent.CODE_SUCCESS));
                } else {
                    ToastUtil.getInstance().showToast(s.result);
                    EventBus.getDefault().post(
                            new AppDownloadEvent(AppDownloadEvent.CODE_FAIL));
                    notify.clear();
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                Log.i("TAG", "onProgressUpdate: " + values[0]);
                // Updates the notification only when the percentage changes, on a 0 to 100 scale.
                if (curProgress != values[0]) {
                    curProgress = values[0];
                    notifyBuilder.setProgress(100, values[0], false);
                    notify.sent();
                }
            }
        };
        mTask.execute(url);
    }

    //上传最近一次的闪退信息
    public void uploadRecentCrashInfo(String version) {
        // Stays empty unless the log contains the handler marker after its first character.
        String functionName = "";
        File crashDir = new File(FilePathUtils.getCrashDir());
        if (crashDir.exists()) {
            File[] files = crashDir.listFiles();
            // Uploads only the last entry of the listFiles array, and only if it is a regular
            // file.
            if (files.length > 0 && files[files.length - 1].isFile()) {
                crashFile = files[files.length - 1];
                try {
                    crashFile.getName().replace(".log", "");
                    String res = readFile(crashFile, "UTF-8");
                    // Takes the text before the first marker, e.g. "MainActivity.onCreate
                    // IOVCrashHandler..." gives "MainActivity.onCreate "; a marker at index 0
                    // fails the > 0 test and leaves it empty.
                    if (res.indexOf("IOVCrashHandler") > 0) {
                        functionName = res.substring(0, res.indexOf("IOVCrashHandler"));
                        Log.d("crash", functionName);
                    }
                    // The whole file content is sent as the crash info.
                    uploadCrashInfoHttp(functionName, version, "20171221", res);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String readFile(File file, String charset) throws IOException {
        Scanner scanner = new Scanner(file, charset);
        try {
            // "\\A" matches only the start of input, so next() returns the entire file; an empty
            // file returns "". The finally block closes the scanner on both paths.
            scanner.useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            scanner.close();
        }
    }

    private void uploadCrashInfoHttp(String functionName, String version, String crashTime, String crashInfo) {
        // The phone number wins over the user name when both are set; with no cached user the
        // upload goes out with an empty name.
        String userName = "";
        if (Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null) {
            if (Constants.cache.userLoginRespons.getUser().getUserName() != null) {
                userName = Constants.cache.userLoginRespons.getUser().getUserName();
            }
            if (Constants.cache.userLoginRespons.getUser().getUserPhone() != null) {
                userName = Constants.cache.userLoginRespons.getUser().getUserPhone();
            }
        }

        request(CrashHandleApi.uploadCrashInfo(userName, functionName, version, crashTime, crashInfo), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse data) {
                // A successful upload deletes every regular file in the crash folder, not just the
                // one uploaded.
                clearCrashInfo();
            }
        });
    }

    private void clearCrashInfo() {
        File crashDir = new File(FilePathUtils.getCrashDir());
        if (crashDir.exists()) {
            File[] files = crashDir.listFiles();
            for (File file : files) {
                // Subdirectories are left in place.
                if (!file.isDirectory())
                    file.delete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (notify != null)
            notify.clear();
        if (locationClient != null) {
            // Stops any running requests before destroying the client, covering the case where no
            // valid fix ever arrived.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * Delivered on the main thread; it only keeps the static isDownload flag in step with the
     * event code, and other codes leave it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appDownloaEvent(AppDownloadEvent event) {
        if (event.code == AppDownloadEvent.CODE_SUCCESS) {
            // 下载成功
            isDownload = false;
        } else if (event.code == AppDownloadEvent.CODE_FAIL) {
            // 下载失败
            isDownload = false;
        } else if (event.code == AppDownloadEvent.CODE_PROGRESS) {
            // 下载进度
            isDownload = true;
        }
    }
}
