/*
 * Drives the About screen's update check. curStatus holds one of four status constants and the
 * layout binds to it. On create it either shows the download as in progress, when
 * MainViewModel.isDownload is set, or asks the server for the latest version and marks an update
 * when the server's numeric version code is higher. startUpdate shows the upgrade dialog, and
 * confirming starts a download after a network check. Download progress then comes back as
 * AppDownloadEvent and updates curStatus; after a success event, onResume compares version codes
 * once and fetches again if nothing changed. The EventBus registration in onCreate is paired with
 * the unregister in onDestroy.
 */
package com.lorrirex.nissaniov.viewmodel.mine;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.Response.AppUpdateResponse;
import com.lorrirex.nissaniov.model.event.AppDownloadEvent;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.AppUpdateApi;
import com.lorrirex.nissaniov.utils.AndroidUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.DownloadAndInstallApkAsyncTask;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.utils.UpdateAppUtil;
import com.lorrirex.nissaniov.view.activity.WebViewActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MainViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutViewModel extends BaseViewModel {
    /**
     * Initial label; onCreate appends the installed version name.
     */
    public ObservableField<String> tipsVersion = new ObservableField<>("日产智联手机应用");
    public static final int NO_UPDATE_STATUS = 1;
    public static final int HAS_UPDATE_STATUS = 2;
    public static final int DOWNLOADING_STATUS = 3;
    public static final int INSTALLING_STATUS = 4;
    /**
     * Always one of the four status constants above. HAS_UPDATE_STATUS falls to the default branch
     * in getStatusText and gives empty text.
     */
    public final ObservableInt curStatus = new ObservableInt(NO_UPDATE_STATUS);
    /**
     * Server version code, 0 until a fetch succeeds; also used in the upgrade dialog title.
     */
    public final ObservableInt updateVersion = new ObservableInt();
    private AppUpgradeDialog dialog;


    private DownloadAndInstallApkAsyncTask mTask;
    /**
     * Installed version code at the last check or success event, compared again in onResume.
     */
    private int curVersion;
    private String url;
    private String detail;
    private String remark;
    /**
     * Size in bytes; startUpdate converts it to megabytes.
     */
    private int fileSize;
    private CustomDialog remindDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration must be undone in onDestroy, or events would keep reaching this instance
        // after the screen is gone.
        EventBus.getDefault().register(this);
        tipsVersion.set("日产智联手机应用" + AndroidUtil.getInstance().getVersionName(LanyouApp.getSmiContext()));
        // While a download is already running, the status shows downloading and no version query
        // is made.
        if (MainViewModel.isDownload) {
            curStatus.set(DOWNLOADING_STATUS);
        } else {
            fetchAppVersion();
        }
    }

    private void fetchAppVersion() {
        request(AppUpdateApi.fetchAppUpdate(), new DialogObserver<AppUpdateResponse>() {
            @Override
            protected void onSuccess(AppUpdateResponse s) {
                // A null rows or an empty version leaves every field and the status as they were.
                if (s.getRows() != null) {
                    String version = s.getRows().getVersion();
                    if (!TextUtils.isEmpty(version)) {
                        curVersion = AndroidUtil.getInstance().getVersionCode(getActivity());
                        try {
                            // Codes compare as integers: server "25" against installed 24 sets
                            // HAS_UPDATE_STATUS, while an equal or lower code only updates
                            // updateVersion.
                            int updateVersionCode = Integer.parseInt(version);
                            updateVersion.set(updateVersionCode);
                            if (updateVersionCode > curVersion) {
                                url = s.getRows().getFilePath();
                                String mSize = s.getRows().getFileSize();
                                // If the size does not parse, the catch skips the rest, so url may
                                // be set while the status stays unchanged.
                                fileSize = Integer.parseInt(mSize);
                                detail = s.getRows().getDetail();
                                remark = s.getRows().getRemark();
                                curStatus.set(HAS_UPDATE_STATUS);
                            }
                        } catch (NumberFormatException e) {

                        }
                    }
                }
            }
        });
    }

    public void startUpdate() {
        // Bytes to megabytes with two decimals, for example 15728640 / 1024 / 1024 = 15.00.
        double size = fileSize * 1.0 / 1024 / 1024;
        String mSize = String.format("%.2f", size);
        // The dialog is built once with the values present on the first call and is reused by
        // later calls.
        if (dialog == null) {
            dialog = new AppUpgradeDialog.Builder(getActivity())
                    .setmTitle("日产智联" + updateVersion.get())
                    .setmSmallTitle("大小: " + mSize + "M")
                    .setmContent(remark)
                    .setmSecondContent(detail)
                    .setmBtnText("立即下载")
                    .setOnClickListener(view -> {
                        // The listener dismisses the dialog itself, since the dialog's confirm
                        // button does not.
                        dialog.dismiss();
                        judgeConnectTypeAndDownload();
                    })
                    .create();
        }
        dialog.show();
    }

    private void judgeConnectTypeAndDownload() {
        // On Wi-Fi the download starts at once; otherwise a new reminder dialog asks before using
        // mobile data.
        if (CommonUtil.isWifi(getActivity())) {
            UpdateAppUtil.downloadAPK(getActivity(), url);
        } else {
            remindDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("下载提醒")
                    .setMessage("您正在使用移动网络数据，是否继续下载？")
                    .setNegativeColor(R.color.dark_black_text_color)
                    .setPositiveColor(R.color.dark_black_text_color)
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                        remindDialog.dismiss();
                    })
                    .setPositiveButton("继续下载", (dialogInterface, i) -> {
                        remindDialog.dismiss();
                        UpdateAppUtil.downloadAPK(getActivity(), url);
                    }).create();
            remindDialog.show();
        }
    }

    private void startDownloadTask() {
        curStatus.set(DOWNLOADING_STATUS);
        // A null result is ignored. Code 0 moves to installing and installs the downloaded file;
        // any other code resets the status and shows the task's message.
        mTask = new DownloadAndInstallApkAsyncTask(getActivity()) {
            @Override
            protected void onPostExecute(DwonLoadResponse s) {
                super.onPostExecute(s);
                if (s == null) {
                    return;
                }
                if (s.code == 0) {
                    curStatus.set(INSTALLING_STATUS);
                    AndroidUtil.installApk(LanyouApp.getSmiContext(), s.filePath);
                } else {
                    curStatus.set(NO_UPDATE_STATUS);
                    ToastUtil.getInstance().showToast(s.result);
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }
        };
        mTask.execute(url);
    }

    /**
     * Text reads "available version" followed by the code.
     */
    public String getVersionText(int version) {
        return "有可用版本" + version;
    }

    /**
     * Maps the no-update, downloading and installing states to their labels; any other status
     * gives "".
     */
    public String getStatusText(int status) {
        String text = "";
        switch (status) {
            case NO_UPDATE_STATUS:
                text = "当前已是最新版本";
                break;
            case DOWNLOADING_STATUS:
                text = "正在下载....";
                break;
            case INSTALLING_STATUS:
                text = "正在安装....";
                break;
            default:
                break;
        }
        return text;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops a download only if a task was created.
        if (mTask != null) {
            mTask.cancelDownload();
        }
    }


    /**
     * Builds the user-agreement page address with appCode and projectType query parameters and
     * opens it in the web view screen with the agreement title.
     */
    public void toServiceProtol(){
        StringBuilder mUrl = new StringBuilder();
        mUrl.append("https://vit.example/iovapp")
                .append("/user_protocol")
                .append("?")
                .append("appCode=")
                .append("nissan")
                .append("&")
                .append("projectType=")
                .append("L42P");
        LogUtil.e(mUrl.toString());
        Bundle bundle = new Bundle();
        bundle.putString("url", mUrl.toString());
        bundle.putString("title", "日产智联用户协议");
        UIHelper.startActivityWithData(getActivity(), WebViewActivity.class, bundle);
    }

    /**
     * Delivered on the main thread because it sets observable fields bound to the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appDownloaEvent(AppDownloadEvent event) {
        if (event.code == AppDownloadEvent.CODE_SUCCESS) {
            curStatus.set(INSTALLING_STATUS);
            // Records the version code at success time so onResume can tell whether the install
            // actually replaced the app.
            curVersion = AndroidUtil.getInstance().getVersionCode(LanyouApp.getSmiContext());
            needCompareVersion = true;
        } else if (event.code == AppDownloadEvent.CODE_FAIL) {
            curStatus.set(NO_UPDATE_STATUS);
        } else if (event.code == AppDownloadEvent.CODE_PROGRESS) {
            curStatus.set(DOWNLOADING_STATUS);
        }
    }

    /**
     * Set by a success event and consumed once by the next onResume.
     */
    private boolean needCompareVersion;

    /**
     * 检查安装成功
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needCompareVersion) {
            // Cleared first, so the check runs once per success event.
            needCompareVersion = false;
            int version = AndroidUtil.getInstance().getVersionCode(getActivity());
            // An unchanged version code means the update did not take, so the server is queried
            // again and can restore HAS_UPDATE_STATUS.
            if (curVersion == version) {
                fetchAppVersion();
            }
        }
    }
}
