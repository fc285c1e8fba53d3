/*
 * Drives the home screen. It fills data-bound fields with mileage, fuel use, the next trip, the
 * geofence switch, the unread message count and the car diagnosis result, and it reacts to clicks,
 * pull-to-refresh, RxBus bundles and EventBus events. The hosting view must hand over the refresh
 * layout, the three image views and the animation listener before onResume, because initView,
 * refreshData and the scan animations use them without null checks. A diagnosis runs as a request,
 * then a cached result, two scan animations and a background ticking thread whose messages drive a
 * percentage through the main-thread handler. The same handler also repeats the car-status poll
 * every 15 seconds. In experience mode, built-in or random demo values replace the server data.
 */
package com.lorrirex.nissaniov.viewmodel.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.carskin.Car;
import com.lorrirex.nissaniov.carskin.SkinCheckService;
import com.lorrirex.nissaniov.databinding.DialogPwdValidateBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.dialog.FingerPrintDialog;
import com.lorrirex.nissaniov.locationrebuild.event.ClearCircleEvent;
import com.lorrirex.nissaniov.locationrebuild.event.RequestCarAndRailEvent;
import com.lorrirex.nissaniov.locationrebuild.event.SwitchFenceEvent;
import com.lorrirex.nissaniov.model.Response.CarDetectResponse;
import com.lorrirex.nissaniov.model.Response.FirstlistResponse;
import com.lorrirex.nissaniov.model.Response.GetHomeAdResponse;
import com.lorrirex.nissaniov.model.Response.GetScreenAdResponse;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.bean.CarStatusBean;
import com.lorrirex.nissaniov.model.bean.DownloadSkinBean;
import com.lorrirex.nissaniov.model.bean.FenceStatusResponse;
import com.lorrirex.nissaniov.model.bean.IndexPageResponse;
import com.lorrirex.nissaniov.model.common.UserBean;
import com.lorrirex.nissaniov.model.event.BindCarEvent;
import com.lorrirex.nissaniov.model.event.LogOutEvent;
import com.lorrirex.nissaniov.model.event.RealNameEvent;
import com.lorrirex.nissaniov.model.event.UnZipEvent;
import com.lorrirex.nissaniov.model.event.VerifyStatusEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.NoToastObserver;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.networking.api.CarStatusApi;
import com.lorrirex.nissaniov.networking.api.GeographyFenceApi;
import com.lorrirex.nissaniov.networking.api.HomeApi;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.rx.RxLoginEvent;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.library.util.util.FileCachePath;
import com.lorrirex.nissaniov.utils.FilePathUtils;
import com.lorrirex.nissaniov.utils.LanyouUtils;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.SharePreTool;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.utils.fingerprint.FingerPrintComponent;
import com.lorrirex.nissaniov.view.activity.AcountScanActivity;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity;
import com.lorrirex.nissaniov.view.activity.MessageActivity;
import com.lorrirex.nissaniov.view.activity.MyWebViewActivity;
import com.lorrirex.nissaniov.view.activity.RealNameWebActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeNewActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddMarchActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerUpdateActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MsgListViewModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名称：HomeViewModel
 * <p>
 * 类描述：首页ViewModel
 * <p>
 */
public class HomeViewModel extends BaseViewModel implements OnRefreshListener {
    public static final String TAG = "HomeViewModel";
    /**
     * Controls whether the status carousel is shown. A diagnosis hides it, and it is shown again
     * when demo entries exist or when a car-status poll has produced entries.
     */
    public ObservableBoolean loopViewPagerVisible = new ObservableBoolean(false);
    public ObservableField<String> remainDistance = new ObservableField<String>("--");/**剩余里程*/
    public ObservableField<String> totalDistance = new ObservableField<String>("--");/**总里程*/
    public ObservableField<String> remainOilWear = new ObservableField<String>("--");/**平均油耗*/
    public ObservableField<String> destination = new ObservableField<String>("--");
    public ObservableField<String> goOffTime = new ObservableField<String>("--");
    public ObservableField<String> remark = new ObservableField<String>("");/**备注*/
    public ObservableField<String> textCheckCar = new ObservableField<String>("登录/注册");
    public ObservableField<String> textCheckContent = new ObservableField<String>("登录随时随地掌握车辆状态,日产智联伴您轻松出行");
    public ObservableField<SpannableString> textCheckScore = new ObservableField<SpannableString>();
    /**
     * Holds the plain numeric score. It is set alongside textCheckScore, whose text carries the
     * score plus a trailing unit character on a second line.
     */
    public ObservableField<Integer> textCheckScoreWithoutChar = new ObservableField<Integer>(0);
    /**
     * Switches to "wkm" when total mileage reaches 10000 and is shown in tens of thousands. Every
     * reset path in this class puts it back to "km".
     */
    public ObservableField<String> textKMUnit = new ObservableField<String>("km");
    /**
     * Sum of unread counts over the message types listed in MsgListViewModel.Types. getMsgCount
     * refreshes it, and it is reset to 0 when logged out.
     */
    public ObservableInt messageNum = new ObservableInt(0);
    /**
     * Set to 1 only for a logged-in, non-experience user without a bound car. Every other path in
     * initView and viewToNoBind sets it to 0.
     */
    public ObservableInt ivCar = new ObservableInt(0);
    public ObservableInt checkScoreVisible = new ObservableInt(View.GONE);
    public ObservableInt scanDownVisible = new ObservableInt(View.GONE);
    public ObservableInt scanUpVisible = new ObservableInt(View.GONE);
    public ObservableBoolean isScanShow = new ObservableBoolean(false);/**是否已登录*/
    public ObservableBoolean hasArrange = new ObservableBoolean(false);/**是否有下一路程*/
    /**
     * The values used here are 0 for not yet diagnosed, 1 for a diagnosis running, 2 for a result
     * shown (which enables clickCheckContent) and 3 for a failed diagnosis request.
     */
    public ObservableInt hasCheck = new ObservableInt(0);/**体检状态*/
    /**
     * Both animators are rebuilt by initCarStateScanAnim for every diagnosis. The down scan starts
     * at once and the up scan after a 2 second delay.
     */
    private ObjectAnimator downScanAnim;
    private ObjectAnimator upScanAnim;
    public ObservableBoolean isOpen = new ObservableBoolean(false);/**是否已经打开电子围栏*/
    /**
     * Kept equal to isOpen by most setters. viewToNoBind in experience mode is the exception: it
     * keeps isOpen and clears this flag.
     */
    public ObservableBoolean isOpenToChange = new ObservableBoolean(false);/**布局是否是打开的效果*/
    public ObservableInt isShowExprence = new ObservableInt(View.GONE);//是否是体验模式

    /**
     * True from the start of the down scan until the end of the up scan, mirroring
     * isCarDetectStarted for data binding.
     */
    public ObservableBoolean checkCarViewIsVisible = new ObservableBoolean();//汽车检测动画view是否可视
    int index = 0;
    /**
     * Set by RxBus bundles announcing that a trip was edited or deleted. updateData consumes it,
     * so the next call reloads the home data exactly once.
     */
    private boolean needRefreshData = false;

    /**
     * Id of the next trip, stored only when that trip has a timestamp. SkipToArrange passes it to
     * the trip update page.
     */
    private  String routeId;

    private DialogPwdValidateBinding dialogPwdValidateBinding;
    private FingerPrintDialog mFingerDialog;
    private String mSecPwd;

    /**
     *下拉控件
     */
    private SmartRefreshLayout refreshLayout ;
    /**
     *汽车上下灰度灯
     */
    private ImageView scan_cursor_up ;
    private ImageView img_home_car ;
    private ImageView scan_cursor ;
    /**
     *动画执行标致
     */
    private boolean isCarDetectStarted = false;
    /**
     * Guards against a second polling chain. initView sets it when polling starts, and onPause and
     * the LogOutEvent handler clear it together with the pending poll.
     */
    private boolean hasStartPollingCarStatus = false;

    /**
     * Last diagnosis result. The handler's completion step reads it to show the score and fault
     * summary once progress reaches 100%.
     */
    private CarDetectResponse detectResponse;
    /**
     * Replaced on each successful poll. The completion step of a diagnosis shows the carousel
     * again only if this list is non-empty.
     */
    private List<String> carStatusList;//轮播中的数据

    //汽车动画中的白色车辆图片
    private int[] draws = {
            R.drawable.ic_home_car_white,
            R.drawable.ic_home_car_white};

    /**
     * Demo diagnosis JSON for experience mode, with score 100, zero faults and twenty items all
     * marked normal. checkCar parses it with gson into a CarDetectResponse.
     */
    public static final String exceprience100 = "{\"score\":100,\"uploadTime\":\"\",\"timestamp\":1519784520,\"faults\":0,\"total\":20,\"upkeepOrder\":\"1986\",\"upkeepState\":4,\"detectionResultList\":[{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":4,\"detailRemark\":[\"防止刹车抱死车轮打滑\"],\"statusName\":\"正常\",\"name\":\"ABS\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/ef106bdb8af708541e1f0ccc233e8338.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":23,\"detailRemark\":[\"盲区监测系统\"],\"statusName\":\"正常\",\"name\":\"BSW系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/0be138634720f7793856549cf11f404b.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":26,\"detailRemark\":[\"电子手刹系统\"],\"statusName\":\"正常\",\"name\":\"EPKB\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/901094a87631ae0cdce951ace9de7f2a.png\"},{\"status\":1,\"score\":4,\"remark\":\"\",\"id\":34,\"detailRemark\":[\"水温报警\"],\"statusName\":\"正常\",\"name\":\"水温报警\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201802/4f8cd37c4a353c8556dc956e30846d4c.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":6,\"detailRemark\":[\"左后轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"左后胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/93f94d229791e394f077a9387ea193b2.png\"},{\"status\":1,\"score\":10,\"remark\":\"\",\"id\":10,\"detailRemark\":[\"刹车液液位监控\"],\"statusName\":\"正常\",\"name\":\"制动系统故障\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/8b9372dc05c69598af37a2e6d953a962.png\"},{\"status\":1,\"score\":10,\"remark\":\"\",\"id\":14,\"detailRemark\":[\"发动机系统监控\"],\"statusName\":\"正常\",\"name\":\"发动机故障灯\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/3be7bccb079c0cb21fcd1e89a4c4bbf7.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":27,\"detailRemark\":[\"自动驻车功能\"],\"statusName\":\"正常\",\"name\":\"AVH\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/4fe24868f39ed8dc2147db784dd08b4e.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":11,\"detailRemark\":[\"辅助控制转动方向盘力度\"],\"statusName\":\"正常\",\"name\":\"EPS系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/a08efbff3dff38186f8d554b95159cdf.png\"},{\"status\":1,\"score\":5,\"remark\":\"请速去检查\",\"id\":1,\"detailRemark\":[\"控制四轮刹车力度防侧滑\"],\"statusName\":\"正常\",\"name\":\"ESP系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/2cc758ac03986f9416d971324621671d.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":25,\"detailRemark\":[\"预碰撞智能刹车辅助系统\"],\"statusName\":\"正常\",\"name\":\"FEB系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/8282289819cbb7f5256b4602db57323d.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":24,\"detailRemark\":[\"车道偏离预警系统\"],\"statusName\":\"正常\",\"name\":\"LDW系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/91ebd333eb2b8bb7905140be651e8724.png\"},{\"status\":1,\"score\":5,\"remark\":\"请速去检查\",\"id\":2,\"detailRemark\":[\"控制发动机动力防侧滑\"],\"statusName\":\"正常\",\"name\":\"TCS系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/8074e7ec26ecd5491106df04cdf1a85f.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":3,\"detailRemark\":[\"刹车力度分配监控\"],\"statusName\":\"正常\",\"name\":\"制动力分配系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/e21372a6c7f195f04fd4f8ffb24683d3.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":13,\"detailRemark\":[\"安全气囊系统监控\"],\"statusName\":\"正常\",\"name\":\"安全气囊状态\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/d2a53bd1d7daf830222c0c7bb3e9ddfa.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":12,\"detailRemark\":[\"燃油压力监控\"],\"statusName\":\"正常\",\"name\":\"油压报警\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/b77e75e98bc442174c54687b4e867ddb.png\"},{\"status\":1,\"score\":4,\"remark\":\"\",\"id\":35,\"detailRemark\":[\"油温报警指示灯\"],\"statusName\":\"正常\",\"name\":\"油温报警\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201802/bf4ac655907a29dcf11b623352a1d927.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":7,\"detailRemark\":[\"右前轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"右前胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/397b05f96eb4bf01c5a4308a5717a060.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":8,\"detailRemark\":[\"右后轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"右后胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/761a63f9d2eda579a6ba389213c7f09c.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":5,\"detailRemark\":[\"左前轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"左前胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/93f94d229791e394f077a9387ea193b2.png\"}],\"date\":\"2018-02-28 10:22\",\"warnScore\":80,\"hint\":\"一切正常放心用车\",\"result\":\"1\",\"msg\":\"SUCCESS\",\"repairOrder\":\"9340\",\"repairState\":4}";
    /**
     * Demo diagnosis JSON with score 80 and two abnormal items out of twenty. checkCar picks
     * either this one or the 100-score one at random.
     */
    public static final String exceprience80 = "{\"score\":80,\"uploadTime\":\"\",\"timestamp\":1519784520,\"faults\":2,\"total\":20,\"upkeepOrder\":\"1986\",\"upkeepState\":4,\"detectionResultList\":[{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":4,\"detailRemark\":[\"防止刹车抱死车轮打滑\"],\"statusName\":\"正常\",\"name\":\"ABS\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/ef106bdb8af708541e1f0ccc233e8338.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":23,\"detailRemark\":[\"盲区监测系统\"],\"statusName\":\"正常\",\"name\":\"BSW系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/0be138634720f7793856549cf11f404b.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":26,\"detailRemark\":[\"电子手刹系统\"],\"statusName\":\"正常\",\"name\":\"EPKB\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/901094a87631ae0cdce951ace9de7f2a.png\"},{\"status\":1,\"score\":4,\"remark\":\"\",\"id\":34,\"detailRemark\":[\"水温报警\"],\"statusName\":\"正常\",\"name\":\"水温报警\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201802/4f8cd37c4a353c8556dc956e30846d4c.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":6,\"detailRemark\":[\"左后轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"左后胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/93f94d229791e394f077a9387ea193b2.png\"},{\"status\":2,\"score\":10,\"remark\":\"\",\"id\":10,\"detailRemark\":[\"刹车液液位监控\"],\"statusName\":\"异常\",\"name\":\"制动系统故障\",\"icon\":\"http://files.example/iovfiles/icon_app/exception/201801/8ddf2b73c7eaac302a6db0c878239190.png\"},{\"status\":2,\"score\":10,\"remark\":\"\",\"id\":14,\"detailRemark\":[\"发动机系统监控\"],\"statusName\":\"异常\",\"name\":\"发动机故障灯\",\"icon\":\"http://files.example/iovfiles/icon_app/exception/201801/20d12ab22f1e1596a0817eb396cf601e.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":27,\"detailRemark\":[\"自动驻车功能\"],\"statusName\":\"正常\",\"name\":\"AVH\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/4fe24868f39ed8dc2147db784dd08b4e.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":11,\"detailRemark\":[\"辅助控制转动方向盘力度\"],\"statusName\":\"正常\",\"name\":\"EPS系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/a08efbff3dff38186f8d554b95159cdf.png\"},{\"status\":1,\"score\":5,\"remark\":\"请速去检查\",\"id\":1,\"detailRemark\":[\"控制四轮刹车力度防侧滑\"],\"statusName\":\"正常\",\"name\":\"ESP系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/2cc758ac03986f9416d971324621671d.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":25,\"detailRemark\":[\"预碰撞智能刹车辅助系统\"],\"statusName\":\"正常\",\"name\":\"FEB系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/8282289819cbb7f5256b4602db57323d.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":24,\"detailRemark\":[\"车道偏离预警系统\"],\"statusName\":\"正常\",\"name\":\"LDW系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/91ebd333eb2b8bb7905140be651e8724.png\"},{\"status\":1,\"score\":5,\"remark\":\"请速去检查\",\"id\":2,\"detailRemark\":[\"控制发动机动力防侧滑\"],\"statusName\":\"正常\",\"name\":\"TCS系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/8074e7ec26ecd5491106df04cdf1a85f.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":3,\"detailRemark\":[\"刹车力度分配监控\"],\"statusName\":\"正常\",\"name\":\"制动力分配系统\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/e21372a6c7f195f04fd4f8ffb24683d3.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":13,\"detailRemark\":[\"安全气囊系统监控\"],\"statusName\":\"正常\",\"name\":\"安全气囊状态\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/d2a53bd1d7daf830222c0c7bb3e9ddfa.png\"},{\"status\":1,\"score\":5,\"remark\":\"\",\"id\":12,\"detailRemark\":[\"燃油压力监控\"],\"statusName\":\"正常\",\"name\":\"油压报警\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/b77e75e98bc442174c54687b4e867ddb.png\"},{\"status\":1,\"score\":4,\"remark\":\"\",\"id\":35,\"detailRemark\":[\"油温报警指示灯\"],\"statusName\":\"正常\",\"name\":\"油温报警\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201802/bf4ac655907a29dcf11b623352a1d927.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":7,\"detailRemark\":[\"右前轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"右前胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/397b05f96eb4bf01c5a4308a5717a060.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":8,\"detailRemark\":[\"右后轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"右后胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/761a63f9d2eda579a6ba389213c7f09c.png\"},{\"status\":1,\"score\":3,\"remark\":\"\",\"id\":5,\"detailRemark\":[\"左前轮胎胎压监控\"],\"statusName\":\"正常\",\"name\":\"左前胎压\",\"icon\":\"http://files.example/iovfiles/icon_app/normal/201801/93f94d229791e394f077a9387ea193b2.png\"}],\"date\":\"2018-02-28 10:22\",\"warnScore\":80,\"hint\":\"一切正常放心用车\",\"result\":\"1\",\"msg\":\"SUCCESS\",\"repairOrder\":\"9340\",\"repairState\":4}";


    /**
     * Must be called before any refresh can run, because refreshData and onRefresh call
     * finishRefresh on this layout without a null check. Load-more is disabled, so only pull-down
     * gestures reach onRefresh.
     */
    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setEnableLoadmore(false);

    }

    /**
     * The three image views are used by initCarStateScanAnim, onResume and showCarTypeImg without
     * null checks, so the view must set them before onResume.
     */
    public void setScan_cursor_up(ImageView scan_cursor_up) {
        this.scan_cursor_up = scan_cursor_up;
    }

    public void setImg_home_car(ImageView img_home_car) {
        this.img_home_car = img_home_car;
    }

    public void setScan_cursor(ImageView scan_cursor) {
        this.scan_cursor = scan_cursor;
    }

    /**
     * @return void
     * @Description: 有刷新标记时刷新首页数据
     */
    public void updateData() {
        // Reloads at most once per raised flag. Clearing the flag before refreshData means
        // repeated calls do nothing until another trip-change bundle arrives.
        if (needRefreshData) {
            needRefreshData = false;
            refreshData();
        }
    }

    /**
     * @return void
     * @Title: refreshData
     * @Description: 刷新首页数据
     */
    private void refreshData() {

        // Shows the values cached by the last successful load first, with isLocal true, so the
        // cards are filled before the request returns. These values are blanked when they belong
        // to a different user.
        getLocationData(PrefUtils.getInstance().get("totalMile"), PrefUtils.getInstance().get("remainMile"), PrefUtils.getInstance().get("avgOil"), true);
        // On success the fresh values are saved for the current user and then shown, followed by
        // the next trip and the fence switch. A response without rows leaves the cached values on
        // screen.
        request(HomeApi.indexPage(), new BaseObserver<IndexPageResponse>() {
            @Override
            protected void onSuccess(IndexPageResponse indexPageResponse) {

                if (indexPageResponse.getRows() != null) {
                    String remainMile = indexPageResponse.getRows().getRemainMile();
                    String totalMile = indexPageResponse.getRows().getTotalMile();
                    String avgOil = indexPageResponse.getRows().getAvgOil();

                    saveNewData(totalMile, remainMile, avgOil);
                    getLocationData(totalMile, remainMile, avgOil, false);

                    setNextRouteUIData(indexPageResponse.getRows().getNextRoute());

                    setFenceData(indexPageResponse.getRows().getTfence());

                }
            }

            @Override
            protected void onFinished() {
                // Runs whether the request succeeded or failed, so the pull-down indicator always
                // stops after a reload.
                refreshLayout.finishRefresh();

            }
        });
    }

    /**
     * 车辆定位_车辆的总里程、剩余燃油里程和平均油耗
     *
     * @param totalMile
     * @param remainMile
     * @param avgOil
     */
    private void getLocationData(String totalMile, String remainMile, String avgOil, boolean isLocal) {
        // Cached values are tied to the user id that saveNewData stores. When the logged-in user
        // differs, all three fields show dashes instead of another account's data. Server values,
        // passed with isLocal false, skip this check.
        if (isLocal && Constants.cache.userLoginRespons.getUser().getUserId() != PrefUtils.getInstance().getInt("userDataID")) {
            remainDistance.set("--");
            totalDistance.set("--");
            remainOilWear.set("--");
        } else {
            if (!TextUtil.isEmpty(remainMile)) {
                remainDistance.set(remainMile);
            } else {
                remainDistance.set("--");
            }
            if (totalMile != null && !"".equals(totalMile)) {
                // Rounds up before scaling. For example, "12345.6" becomes 12346, then 1.2346; the
                // floor of 12.346 is 12, and dividing by 10 gives 1.2, shown with unit wkm. Below
                // 10000 the raw string is shown unchanged, such as "8765.4".
                double total = Math.ceil(Double.valueOf(totalMile));
                if (total >= 10000) {
                    double totalWan = total / 10000d;

                    //保留1位小数
                    totalWan = (Math.floor(totalWan * 10)) / 10;
                    totalDistance.set("" + totalWan);
                    textKMUnit.set("wkm");
                } else {
                    totalDistance.set(totalMile);
                    textKMUnit.set("km");
                }

            } else {
                totalDistance.set("--");
            }
            if (avgOil != null && !"".equals(avgOil)) {
                try {
                    // Caps the display at 99.9: "120" shows 99.9, while "7.8" stays as it is. Text
                    // that does not parse leaves the previous value on screen, because the catch
                    // block does nothing.
                    String oilValue = (Float.parseFloat(avgOil) > 99.9 ? "99.9" : avgOil);
                    remainOilWear.set(oilValue);
                } catch (NumberFormatException e) {

                }

            } else {
                remainOilWear.set("--");
            }
        }


    }

    /**
     * Records which user the cached figures belong to, then stores each value. Null or empty input
     * is written as an empty string, so a later local read shows dashes for it.
     */
    private void saveNewData(String totalMile, String remainMile, String avgOil) {
        PrefUtils.getInstance().setInt("userDataID", Constants.cache.userLoginRespons.getUser().getUserId());
        if (!TextUtil.isEmpty(totalMile)) {
            PrefUtils.getInstance().set("totalMile", totalMile);
        } else {
            PrefUtils.getInstance().set("totalMile", "");
        }
        if (!TextUtil.isEmpty(remainMile)) {
            PrefUtils.getInstance().set("remainMile", remainMile);
        } else {
            PrefUtils.getInstance().set("remainMile", "");
        }
        if (!TextUtil.isEmpty(avgOil)) {
            PrefUtils.getInstance().set("avgOil", avgOil);
        } else {
            PrefUtils.getInstance().set("avgOil", "");
        }
    }

    /**
     * 下一出行日程
     *
     * @param nextRoute
     */
    private void setNextRouteUIData(IndexPageResponse.RowsBean.NextRouteBean nextRoute) {

        // A missing route, a null or unparsable count, or a count of 0 or less all hide the trip
        // card by clearing hasArrange.
        if (nextRoute == null) {
            hasArrange.set(false);
        } else {
            int nextRouteCount = 0;
            if (nextRoute.getCount() != null) {
                try {
                    nextRouteCount = Integer.parseInt(nextRoute.getCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (nextRouteCount > 0) {
                hasArrange.set(true);
                destination.set(TextUtil.isEmpty(nextRoute.getAddr()) ? "--" : "目的地：" + nextRoute.getAddr());

                String result = "";
                if (TextUtils.isEmpty(nextRoute.getRemark())) {
                    remark.set("");
                } else {
                    // Drops a single trailing slash, so "bring charger/" becomes "bring charger".
                    // Any other slashes are kept.
                    if (nextRoute.getRemark().endsWith("/")) {
                        result = nextRoute.getRemark().substring(0, nextRoute.getRemark().length() - 1);
                    } else {
                        result = nextRoute.getRemark();
                    }
                    remark.set(result);
                }

                String timeStamp = nextRoute.getTimeStamp();

                if (!TextUtil.isEmpty(timeStamp)) {
                    Calendar calendar = Calendar.getInstance();
                    // The timestamp is in seconds and is multiplied by 1000 to get milliseconds.
                    // The formatter puts the departure label before month, day and 24-hour time.
                    calendar.setTimeInMillis(Long.valueOf(timeStamp) * 1000);
                    routeId = nextRoute.getRouteId();
                    SimpleDateFormat df = new SimpleDateFormat("出发时间：MM月dd日 HH:mm");
                    goOffTime.set(df.format(new Date(Long.valueOf(timeStamp) * 1000)));
                } else {
                    goOffTime.set("--");
                }

            } else {
                hasArrange.set(false);
            }

        }
    }

    /**
     * Only the string "1" means open. Null, "0" or any other value closes both the state flag and
     * the layout flag.
     */
    private void setFenceData(String status) {

        isOpen.set("1".equals(status));
        isOpenToChange.set("1".equals(status));
    }

    public void updateCarPic() {
    }

    /**
     * 处理车辆车形
     *
     * @param iv_home_car_type
     * @param index
     */
    public void showPic(ImageView iv_home_car_type, int index) {
        // carType is fixed, so both branches end in the same setImageRes call. index selects the
        // entry in Car.resHomeDraws and the matching fallback in draws.
        String carType = "l42p";
        if (FilePathUtils.isDownloadOK(Car.resHomeDraws[index], carType)) {
            FilePathUtils.setImageRes(mContext, Car.resHomeDraws[index], draws[index], iv_home_car_type, carType);
        } else {
            if (!TextUtils.isEmpty(carType) && carType.contains("l42p")) {
                FilePathUtils.setImageRes(mContext, Car.resHomeDraws[index], draws[index], iv_home_car_type, carType);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        // Rebuilds the screen state from the cached login data and rechecks real-name status on
        // every resume. When the user is logged out or has no bound car, the car image falls back
        // to the white default.
        super.onResume();
        LogUtil.d("onresume");
        initView();
        updateRealNameStatus();
        if (!Constants.cache.isLogin || !isBind()) {
            img_home_car.setImageResource(R.drawable.ic_home_car_white);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling chain while the screen is hidden. Clearing the flag lets the next
        // initView start a fresh chain.
        handler.removeCallbacks(carStatusRunnable);
        hasStartPollingCarStatus = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that EventBus stops delivering events to this
        // view model.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Prompts to set a security code only for a verified, non-experience user who has no
        // command password yet. Each null check guards the next step of the cache chain.
        if (Constants.cache != null && Constants.cache.userLoginRespons != null
                && Constants.cache.userLoginRespons.getUser() != null
                && Constants.cache.userLoginRespons.getUser().getVerifyStatus() == 1
                && !Constants.cache.isExperience
                && !Constants.cache.userLoginRespons.getUser().isSetCmdPsw()) {
            setSecureCodeDialog();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (Constants.cache.isExperience) {
            isShowExprence.set(View.VISIBLE);
        } else if (Constants.cache.isLogin) {

            // The home ad is shown only when its md5 differs from the cached response or nothing
            // is cached. The ad screen opens only after Glide reports the image ready, so it is
            // not opened before the picture has loaded.
            request(HomeApi.getHomeAd(), new NoToastObserver<GetHomeAdResponse>() {
                @Override
                protected void onSuccess(final GetHomeAdResponse getHomeAdResponse) {
                    if (getHomeAdResponse.rows != null) {
                        if (getHomeAdResponse.rows.adInfoAddr != null) {
                            if (Constants.cache.getHomeAdResponse == null ||
                                    !Constants.cache.getHomeAdResponse.rows.md5.equals(getHomeAdResponse.rows.md5)) {
                                Glide.with(mContext)
                                .load(getHomeAdResponse.rows.adInfoAddr)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        //图片加载完成后再打开广告页
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("GetHomeAdResponse", getHomeAdResponse);
                                        UIHelper.startActivityWithData(getActivity(), AdActivity.class, bundle);
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }


        request(HomeApi.getScreenAd(), new NoToastObserver<GetScreenAdResponse>() {
            @Override
            protected void onSuccess(final GetScreenAdResponse result) {
                // A response without rows clears the cached screen ad and saves that. A new or
                // changed ad is cached only after its image has loaded, so the cache keeps entries
                // whose image could be fetched.
                if (result.rows == null) {
                    Constants.longCache.getScreenAdResponse = null;
                    saveLongCache();
                } else if (result.rows.adInfoAddr != null) {
                    if (Constants.longCache.getScreenAdResponse == null || !Constants.longCache.getScreenAdResponse.rows.equals(result.rows)) {
                        Glide.with(mContext).load(result.rows.adInfoAddr)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        //缓存一下数据
                                        Constants.longCache.getScreenAdResponse = result;
                                        saveLongCache();
                                    }
                                });
                    }
                }
            }
        });


        // Bundle events are dispatched by key. A scan request opens the scanner, a fence status
        // change from elsewhere updates the switch, and a trip change or a home marker sets the
        // flag that updateData consumes.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) throws Exception {
                if (bundle.containsKey("scancar")) {
                    toScan();
                } else if (bundle.containsKey("LOCATION_FENCE_STATUS_CHANGE")) {
                    setFenceData(bundle.getString("fence_status"));
                } else if (bundle.containsKey("editmarch")
                        || bundle.containsKey("deletemarch")
                        || bundle.containsKey("HOMEVIEWMODEL")) {//服务模块编辑了日程/或者删除了日程
                    needRefreshData = true;
                }
            }
        }));


        // Shows the experience banner when a login event arrives while experience mode is active.
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxLoginEvent.class, new Consumer<RxLoginEvent>() {
            @Override
            public void accept(RxLoginEvent rxLoginEvent) throws Exception {
                if (Constants.cache.isExperience) {
                    isShowExprence.set(View.VISIBLE);
                }
            }
        }));


        // In experience mode the mileage fields get demo values and the diagnosis hint says the
        // car has not been diagnosed yet.
        if (Constants.cache.isExperience) {
            setExecprienceData(true);
        }
    }

    private void setSecureCodeDialog() {
        // The positive button opens the security code editor with a "securecode" marker in the
        // bundle. Cancel only dismisses the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle("设置安全码");
        builder.setMessage("因涉及到车辆位置隐私，请设置安全码以保障您的隐私安全");
        builder.setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("securecode", "securecode");
                UIHelper.startActivityWithData(mContext, EditSecureCodeNewActivity.class, bundle);
            }
        });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create(R.layout.dialog_sesure_code).show();

    }

    /**
     * Asks for the camera permission on every call. The scan screen opens only when permission is
     * granted; otherwise a toast explains how to enable it in the system settings.
     */
    public void toScan() {
        // 动态权限申请
        AndPermission.with(getActivity()).permission(Manifest.permission.CAMERA).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                //行为采集
                BehaviorUtil.insertPoitValue(getActivity(), "sy03");

                UIHelper.startActivity(getActivity(), AcountScanActivity.class);

            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                showToast("相机权限未开启，请前往系统设置中打开相机权限开关");
            }
        }).start();

    }

    /**
     * Each random value is nextInt(100) % 3, so it lies in 0 to 2. For example, 47 gives 2, which
     * picks "6868" for total distance. The default branch handles 0. With toDiagnose false, as
     * from pull-to-refresh, the hint text is left unchanged.
     */
    private void setExecprienceData(boolean toDiagnose) {
        if (toDiagnose) {
            textCheckContent.set("车辆暂未诊断");

        }

        int remain = new Random().nextInt(100) % 3;
        int total = new Random().nextInt(100) % 3;
        int remainOil = new Random().nextInt(100) % 3;
        switch (remain) {
            case 1:
                totalDistance.set("1.1W");
                break;
            case 2:
                totalDistance.set("6868");
                break;
            case 3:
                totalDistance.set("5000");
                break;
            default:
                totalDistance.set("80");
                break;


        }
        switch (total) {
            case 1:
                remainDistance.set("80");
                break;
            case 2:
                remainDistance.set("50");
                break;
            case 3:
                remainDistance.set("20");
                break;
            default:
                remainDistance.set("80");
                break;
        }
        switch (remainOil) {
            case 1:
                remainOilWear.set("5.6");
                break;
            case 2:
                remainOilWear.set("6.0");
                break;
            case 3:
                remainOilWear.set("6.4");
                break;
            default:
                remainOilWear.set("80");
                break;
        }


    }

    /**
     * Recomputes the visible state from Constants.cache in this order: the demo carousel for
     * experience mode, car-status polling for bound accounts, then the card texts for logged-out,
     * unbound, unverified and verified users. Only the verified branch loads remote data through
     * refreshData.
     */
    private void initView() {

        // The loopViewPagerVisible check stops the demo list from being pushed again on every
        // resume once the carousel is already showing.
        if (Constants.cache.isExperience && !loopViewPagerVisible.get()) {

            List<String> datas = new ArrayList<>();
            loopViewPagerVisible.set(true);
            datas.add("车门未锁");
            datas.add("车门未关");
            datas.add("车灯未关");
            setChanged();
            notifyObservers(datas);
        }

        if (Constants.cache.isLogin && !Constants.cache.isExperience) {
            // Polling starts only for a real, bound account, and only once until onPause or logout
            // clears the flag. This avoids parallel chains of 15-second requests.
            if (Constants.cache.userLoginRespons.getUser().isBindVehicle() && !hasStartPollingCarStatus) {
                pollingCarStatus();//车况，车门等状态向后台轮询，15秒一次
                hasStartPollingCarStatus = true;
            }
        }
        if (!Constants.cache.isLogin) {
            isScanShow.set(false);
            textCheckCar.set(mContext.getString(R.string.tv_login_register));
            textCheckContent.set(mContext.getString(R.string.tv_home_login_car_status_trip_tips));
            ivCar.set(0);
            messageNum.set(0);
            hasArrange.set(false);
            destination.set("");
            goOffTime.set("");
            isOpen.set(false);
            isOpenToChange.set(false);
            checkScoreVisible.set(View.GONE);
            hasCheck.set(0);

            textKMUnit.set("km");

        } else { //如果登录了

            isScanShow.set(true);
            if (!Constants.cache.isExperience) {
                getMsgCount();//获取消息个数
            }


            if (!isBind()) { //检测是否绑定

                viewToNoBind();

            } else {//已绑定
                if (Constants.cache.userLoginRespons.getUser().getVerifyStatus() != 1) {//如果没有认证成功
                    textCheckCar.set(mContext.getString(R.string.tv_immediately_authentication));
                    textCheckContent.set(mContext.getString(R.string.tv_home_authentication_tips));
                    ivCar.set(0);
                    textKMUnit.set("km");
                } else { //认证成功

                    // Texts return to the start-diagnosis prompt only while hasCheck is 0, so a
                    // running, finished or failed diagnosis keeps its own texts. A cached result
                    // then restores the score and summary.
                    if (hasCheck.get() == 0) {
                        textCheckCar.set(mContext.getString(R.string.tv_check_car));//开始体检
                        textCheckContent.set(mContext.getString(R.string.tv_home_no_check_car_tips));
                        checkScoreVisible.set(View.GONE);
                        textKMUnit.set("km");
                    }

                    if (Constants.cache.carDetectResponse != null) {
                        hadCarDetectResponse();
                    }

                    ivCar.set(0);
                    refreshData();

                }
            }
        }
    }


    /**
     * 检查实名认证的状态是否发生变化
     */
    public void updateRealNameStatus() {

        // Skipped when logged out or in experience mode. When the server's verifyStatus differs
        // from the cached user, the cache is updated and saved. A status other than 1 replaces the
        // card texts with that status label and the authentication hint.
        if (!Constants.cache.isLogin || Constants.cache.isExperience) {
            return;
        }
        request(Api.checkRealNameStatus(), new NoToastObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                if (result.has("rows") && result.get("rows").isJsonObject()) {
                    JsonObject rows = result.get("rows").getAsJsonObject();
                    if (rows != null) {
                        if (rows.has("verifyStatus")) {
                            int verifyStatus = rows.get("verifyStatus").getAsInt();
                            UserBean userBean = Constants.cache.userLoginRespons.getUser();
                            if (userBean.getVerifyStatus() != verifyStatus) {
                                userBean.setVerifyStatus(verifyStatus);//更新userBean认证状态
                                saveCache();//序列化
                                if (verifyStatus != 1) { //如果验证不成功
                                    textCheckCar.set(LanyouUtils.getStatusText(verifyStatus));
                                    textCheckContent.set(mContext.getString(R.string.tv_home_authentication_tips));
                                }

                            }

                        } else {//如果没有认证结果
                            // A rows object without verifyStatus hides the score circle.
                            checkScoreVisible.set(View.GONE);
                        }
                    }
                }
            }
        });

    }

    private void pollingCarStatus() {
        // Runs the first poll immediately. Each run then schedules the next one through message
        // 272 in the handler.
        handler.post(carStatusRunnable);
    }

    /**
     * Caches the whole list response, then sums unread counts only for types listed in
     * MsgListViewModel.Types. For example, rows (type 1, unread 3) and (type 9, unread 2) give 3
     * when only type 1 is listed.
     */
    public void getMsgCount() {
        request(HomeApi.firstlist(), new NoToastObserver<FirstlistResponse>() {
            @Override
            protected void onSuccess(FirstlistResponse firstlistResponse) {
                /**持久化消息数据**/
                Constants.cache.firstlistResponse = firstlistResponse;
                saveCache();

                //统计未读消息数
                int unreadCount = 0;
                for (FirstlistResponse.Rows rows : firstlistResponse.rows) {
                    for (int type : MsgListViewModel.Types) {
                        if (type == rows.type) {
                            unreadCount += rows.unread;
                        }
                    }
                }
                messageNum.set(unreadCount);
            }

        });
    }

    /**
     * 未绑定时view的状态
     */
    private void viewToNoBind() {

        if (!Constants.cache.isExperience) {
            textCheckCar.set(mContext.getString(R.string.tv_immediately_bind));
        } else {
            if (checkScoreVisible.get() == View.GONE) {
                textCheckCar.set(mContext.getString(R.string.tv_check_car));
            } else {
                textCheckCar.set(mContext.getString(R.string.tv_check_car_again));
            }

        }

        if (!Constants.cache.isExperience) {
            ivCar.set(1);
        } else {
            ivCar.set(0);
        }


        hasArrange.set(false);
        destination.set("");
        goOffTime.set("");

        if (!Constants.cache.isExperience) {
            isOpen.set(false);
        }
        isOpenToChange.set(false);


        if (!Constants.cache.isExperience) {
            checkScoreVisible.set(View.GONE);
            hasCheck.set(0);
            textCheckContent.set(mContext.getString(R.string.tv_home_bind_open_live_tips));
        }

        textKMUnit.set("km");
    }

    /**
     * Restores the last cached diagnosis. The score text looks like "85" plus a newline and a unit
     * character, with the last character drawn at 25 pixels. The summary lists total and faulty
     * items, or shows a healthy message when faults is 0.
     */
    private void hadCarDetectResponse() {
        hasCheck.set(2);
        textCheckCar.set(mContext.getString(R.string.tv_check_car_again));
        checkScoreVisible.set(View.VISIBLE);
        SpannableString scoreTxt = new SpannableString(Constants.cache.carDetectResponse.getScore() + "\n分");
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(25);
        scoreTxt.setSpan(span, scoreTxt.length() - 1, scoreTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textCheckScore.set(scoreTxt);
        textCheckScoreWithoutChar.set(Constants.cache.carDetectResponse.getScore());
        if (Constants.cache.carDetectResponse.getFaults() > 0) {
            textCheckContent.set("共" + Constants.cache.carDetectResponse.getTotal() + "项，" + Constants.cache.carDetectResponse.getFaults() + "个异常，查看详情");
        } else {
            textCheckContent.set("您的车辆非常健康，查看详情");
        }
    }

    /**
     * On logout the pending poll is removed and the flag is cleared, so the next login can start
     * polling again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeCallBack(LogOutEvent event) {
        handler.removeCallbacks(carStatusRunnable);
        hasStartPollingCarStatus = false;
    }

    /**
     * Both verification events rebuild the card and recheck real-name status with the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainThreadEvent(VerifyStatusEvent event) {
        initView();
        updateRealNameStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upRealName(RealNameEvent event) {
        initView();
        updateRealNameStatus();
    }

    public void onClickScan() {
        // isFastClick from the base class filters out repeated taps before scanning starts.
        if (!isFastClick()) toScan();
    }

    public void onClickMsg() {
        if (!isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "sy04");
            // Experience mode skips the status checks. Otherwise the message screen opens only
            // when CheckUserStatusUtils reports that all statuses are fine.
            if (Constants.cache.isExperience) {
                UIHelper.startActivity(mContext, MessageActivity.class);
            } else if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                UIHelper.startActivity(mContext, MessageActivity.class);
            }
        }
    }

    public void SkipToArrange() {
        if (!isFastClick()) {
            if (Constants.cache.isExperience) {
                showToast("体验模式下不可用，请先登录");

            } else if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                // A trip with no departure time, or with the "--" placeholder, counts as no trip,
                // so the add page opens. Otherwise the update page receives type "1" and the
                // stored routeId.
                if (!hasArrange.get() || TextUtil.isEmpty(goOffTime.get()) || "--".equals(goOffTime.get())) { //如果没有行程
                    UIHelper.startActivity(mContext, AddMarchActivity.class);//添加行程
                } else {//有下一行程，进入行程修改页
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("routeId", routeId);
                    UIHelper.startActivityWithData(mContext, MarchManagerUpdateActivity.class, bundle);
                }
            }
        }
    }


    public void clickCheckContent() {
        // Details exist only after a finished diagnosis, which is state 2. Other states ignore the
        // tap.
        if (hasCheck.get() == 2) {
            UIHelper.startActivity(mContext, CarCheckDetailActivity.class);
        }
    }


    /**
     * Acts only when the button shows the start or repeat diagnosis text. The displayed text also
     * decides which behaviour code, first or repeat diagnosis, is recorded before checkCar runs.
     */
    public void toLogin() {


        if (!isFastClick()) {
            if (Constants.cache.isExperience || CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                if (mContext.getString(R.string.tv_check_car).equals(textCheckCar.get()) ||
                        mContext.getString(R.string.tv_check_car_again).equals(textCheckCar.get())) {


                    if (mContext.getString(R.string.tv_check_car_again).equals(textCheckCar.get())) {
                        BehaviorUtil.insertPoitValue(getActivity(), "sy17");//如果是再次体检
                    } else {
                        BehaviorUtil.insertPoitValue(getActivity(), "sy06");//如果是第一次体检
                    }
                    checkCar();

                }


            }
        }
    }


    /**
     * Hides the carousel, marks state 1, shows the diagnosing label and hands a result to
     * doResult. In experience mode the odd values of nextInt(100), half of them, pick the
     * 100-score JSON. Online, a network failure, an error or a failure result sets state 3 and
     * offers a repeat.
     */
    private void checkCar() {

        //开始检测车辆
        loopViewPagerVisible.set(false);

        if (Constants.cache.isExperience) {

            loopViewPagerVisible.set(false);

            CarDetectResponse carDetectResponse;
            String json;
            if (new Random().nextInt(100) % 2 == 1) {
                json = exceprience100;
            } else {
                json = exceprience80;
            }
            carDetectResponse = gson.fromJson(json, CarDetectResponse.class);
            textCheckCar.set("正在诊断...");
            checkScoreVisible.set(View.GONE);
            hasCheck.set(1);
            doResult(carDetectResponse);
        } else {
            request(HomeApi.carDetect(), new BaseObserver<CarDetectResponse>() {
                @Override
                protected void onStart() {
                    textCheckCar.set("正在诊断...");
                    checkScoreVisible.set(View.GONE);
                    hasCheck.set(1);
                    loopViewPagerVisible.set(false);

                }

                @Override
                public void onNetworkFailure() {
                    super.onNetworkFailure();
                    hasCheck.set(3);
                    textCheckCar.set(mContext.getString(R.string.tv_check_car_again));
                    textCheckContent.set(mContext.getString(R.string.home_tips_check_car_faild));
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    hasCheck.set(3);
                    textCheckCar.set(mContext.getString(R.string.tv_check_car_again));
                    textCheckContent.set(mContext.getString(R.string.home_tips_check_car_faild));
                }

                @Override
                protected void onSuccess(CarDetectResponse carDetectResponse) {
                    doResult(carDetectResponse);
                }

                @Override
                protected void onFailure(CarDetectResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    hasCheck.set(3);
                    textCheckCar.set(mContext.getString(R.string.tv_check_car_again));
                    textCheckContent.set(mContext.getString(R.string.home_tips_check_car_faild));

                }
            });

        }


    }

    /**
     * Caches the result, starts the scan animations and launches a progress thread over twenty
     * check names. The handler turns the thread's ticks into a percentage and, at 100%, shows the
     * score taken from detectResponse.
     */
    private void doResult(CarDetectResponse carDetectResponse) {

        detectResponse = carDetectResponse;//得到车辆体检数据后，开始车辆滑动动画
        Constants.cache.carDetectResponse = carDetectResponse;
        saveCache();
        initCarStateScanAnim();//处理检测时的动画
        downScanAnim.start();
        upScanAnim.start();


        String[] array = { "制动系统故障"
                , "发动机故障灯"
                , "ABS"
                , "AVH"
                , "BSW系统"
                , "EPKB"
                , "EPS系统"
                , "ESP系统"
                , "FEB系统"
                , "LDW系统"
                , "TCS系统"
                , "制动力分配系统"
                , "安全气囊状态"
                , "油压报警"
                , "水温报警"
                , "油温报警"
                , "右前胎压"
                , "右后胎压"
                , "左前胎压"
                , "左后胎压"};
        // countCheckName sets the progress step. With twenty names, each step is ceil(100 / 20) =
        // 5 percent.
        listCheckName = Arrays.asList(array);
        countCheckName = listCheckName.size();

        // The thread only sleeps and posts messages. All UI changes happen in the handler on the
        // main thread.
        new Thread(new CheckCarRunnable()).start();



    }

    /**
     * 处理检测时的动画
     */
    private void initCarStateScanAnim() {
        // Measures the car and cursor images to size the scan path. The car height sets how far
        // the cursor travels.
        img_home_car.measure(-2, -2);

        int height = img_home_car.getMeasuredHeight();
        scan_cursor.measure(-2, -2);
        int heightScan = scan_cursor.getMeasuredHeight();
        //扫描向下移动的动画
        downScanAnim = ObjectAnimator.ofFloat(scan_cursor, "translationY", -heightScan + heightScan / 4, height);
        // The down scan moves from three quarters of the cursor height above the top to the car
        // height. For example, a 40-pixel cursor and a 200-pixel car give a range of -30 to 200
        // over 3 seconds.
        downScanAnim.setDuration(3000);
        downScanAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The start of the down scan marks the whole diagnosis animation as running.
                // animationChangeListener must already be set, because it is called without a null
                // check.
                isCarDetectStarted = true;
                scanDownVisible.set(View.VISIBLE);
                checkCarViewIsVisible.set(true);
                animationChangeListener.onChange(true);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only hides the down cursor. The running flags stay set until the up scan ends.
                scanDownVisible.set(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        //扫描向上移动的动画
        upScanAnim = ObjectAnimator.ofFloat(scan_cursor_up, "translationY", height, -heightScan + heightScan / 4);
        // The up scan runs the same path in reverse on the upper cursor. It starts 2 seconds in,
        // so the two scans overlap for 1 second.
        upScanAnim.setDuration(3000);
        upScanAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                scanUpVisible.set(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The up scan ends about 5 seconds in (a 2 second delay plus 3 seconds). It then
                // clears the running flags and notifies the listener with false.
                scanUpVisible.set(View.GONE);
                isCarDetectStarted = false;
                checkCarViewIsVisible.set(false);
                animationChangeListener.onChange(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // 向上扫描的动画延迟2秒开始
        upScanAnim.setStartDelay(2000);
    }

    /**
     * Ticks every 200 ms, posting message 1 after each sleep, and stops once process reaches 100.
     * With 20 items that is 21 ticks, about 4.2 seconds. Leftover tick messages are then removed,
     * and in experience mode the demo carousel list is pushed again.
     */
    public class CheckCarRunnable implements Runnable {

        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(200);

                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);

                    if (process >= 100) {
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Drops tick messages still queued, so the percentage is not recomputed after
            // completion.
            handler.removeMessages(1);


            //模拟数据
            if (Constants.cache.isExperience) {
                List<String> datas = new ArrayList<>();
                loopViewPagerVisible.set(true);
                datas.add("车门未锁");
                datas.add("车门未关");
                datas.add("车灯未关");
                setChanged();
                notifyObservers(datas);
            }


        }
    }


    /**
     * Progress state shared by the handler and the ticking thread. item counts ticks, process is
     * item times the step, and both are reset to 0 after the result is shown.
     */
    private List<String> listCheckName;
    private int countCheckName;
    private int process;
    private int item;


    /**
     * Main-thread handler. Message 1 advances the diagnosis progress, and message 272 schedules
     * the next car-status poll 15 seconds later.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Example with 20 items: the step is 5 and the ticks give 0, 5, up to 95. item
                    // is held at 19 before the increment, so the 21st tick uses item 20 and yields
                    // 100.
                    int step = (int) Math.ceil(100d / countCheckName); //每项对应的进度
                    process = item * step;
                    if (item >= countCheckName - 1) {
                        item = countCheckName - 1;
                    }
                    textCheckContent.set(process + "%");
                    item++;

                    // At 100% the result appears 300 ms later through a separate handler. That
                    // delayed step also resets item and process for the next diagnosis.
                    if (process >= 100) {

                        process = 100;
                        textCheckContent.set(process + "%"); //进度100

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                item = 0;
                                process = 0;

                                hasCheck.set(2);
                                checkScoreVisible.set(View.VISIBLE);
                                textCheckCar.set(mContext.getString(R.string.tv_check_car_again));

                                SpannableString scoreTxt = new SpannableString(detectResponse.getScore() + "\n分");
                                AbsoluteSizeSpan span = new AbsoluteSizeSpan(25);
                                scoreTxt.setSpan(span, scoreTxt.length() - 1, scoreTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                textCheckScore.set(scoreTxt);
                                textCheckScoreWithoutChar.set(detectResponse.getScore());

                                if (carStatusList != null && carStatusList.size() > 0) {
                                    loopViewPagerVisible.set(true); //控制轮播是不是显示
                                }


                                if (detectResponse.getFaults() > 0) {
                                    textCheckContent.set("共" + detectResponse.getTotal() + "项，" + detectResponse.getFaults() + "个异常，查看详情");
                                } else {
                                    // With no faults, the summary shows the current time as the
                                    // last diagnosis time, formatted as year-month-day
                                    // hour:minute.
                                    Date day = new Date();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    textCheckContent.set("上次诊断:" + df.format(day) + " 查看详情");
                                }
                            }

                        }, 300);


                    }
                    break;

                case 272: {
                    // Re-posts the poll runnable, so polling continues every 15 seconds until
                    // removeCallbacks stops it.
                    handler.postDelayed(carStatusRunnable, 15 * 1000);
                    break;
                }

                default:
                    break;
            }


            super.handleMessage(msg);
        }

    };

    //轮询车门，车锁等状态
    private Runnable carStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run fires the status request and immediately schedules the next poll through
            // message 272, without waiting for the response.
            requestCarStatus();
            Message message = Message.obtain();
            message.what = 272;
            handler.sendMessage(message);
        }
    };


    /**
     * Builds the carousel list from each non-empty status text in a fixed order: back door, the
     * four doors, lock, then light. Any non-empty tire field adds one tire-pressure warning. The
     * list is pushed to observers on every success, even when it is empty.
     */
    private void requestCarStatus() {
        request(CarStatusApi.getCarStatus(), new NoToastObserver<CarStatusBean>() {
            @Override
            protected void onSuccess(CarStatusBean result) {
                carStatusList = new ArrayList<>();
                carStatusList.clear();
                if (result != null && result.getRows() != null) {
                    if (!TextUtils.isEmpty(result.getRows().getBackDoor())) {
                        carStatusList.add(result.getRows().getBackDoor());
                    }
                    if (!TextUtils.isEmpty(result.getRows().getFlDoor())) {
                        carStatusList.add(result.getRows().getFlDoor());
                    }
                    if (!TextUtils.isEmpty(result.getRows().getRlDoor())) {
                        carStatusList.add(result.getRows().getRlDoor());
                    }
                    if (!TextUtils.isEmpty(result.getRows().getFrDoor())) {
                        carStatusList.add(result.getRows().getFrDoor());
                    }
                    if (!TextUtils.isEmpty(result.getRows().getRrDoor())) {
                        carStatusList.add(result.getRows().getRrDoor());
                    }
                    if (!TextUtils.isEmpty(result.getRows().getLockStatus())) {
                        carStatusList.add(result.getRows().getLockStatus());
                    }
                    if (!TextUtils.isEmpty(result.getRows().getLight())) {
                        carStatusList.add(result.getRows().getLight());
                    }

                    CarStatusBean.RowsBean bean = result.getRows();
                    if(!TextUtils.isEmpty(bean.getFlTire())||!TextUtils.isEmpty(bean.getRlTire())
                            ||!TextUtils.isEmpty(bean.getFrTire())||!TextUtils.isEmpty(bean.getRrTire())){
                        carStatusList.add("胎压存在异常");
                    }
                }

                setChanged();
                notifyObservers(carStatusList);
            }
        });
    }


    /**
     * 是否在汽车体检动画中
     *
     * @return
     */
    public boolean isCarDetectStarted() {
        return isCarDetectStarted;
    }


    /**
     * 去实名认证的界面
     */
    public void goRealName() {
        // Fetches the real-name URL from the server, then opens the matching web screen.
        realNameUrl();
    }

    void realNameUrl() {
        // Requires rows to be an object holding a non-empty url. The url is passed with type 1,
        // and whether it contains a particular host string decides which web screen opens.
        request(Api.realNameUrl(1), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                if (result.has("rows")) {
                    JsonObject rows = result.get("rows").isJsonObject() ? result.get("rows").getAsJsonObject() : null;
                    if (rows != null && rows.has("url")) {
                        String url = rows.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            bundle.putInt("type", 1);
                            if (!url.contains("brand.example")) {
                                UIHelper.startActivityWithData(mContext, RealNameWebActivity.class, bundle);
                            } else {
                                UIHelper.startActivityWithData(mContext, MyWebViewActivity.class, bundle);
                            }

                        }
                    }
                }
            }
        });

    }

    /**
     * When the command password is enabled, the jump waits for the FingerPrintComponent success
     * callback, and a failure does nothing. Otherwise the jump proceeds directly.
     */
    public void onClickGeofenceDetial() {
        if (!isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "sy11");
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                if (Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen() == 1) {
                    FingerPrintComponent fingerPrintComponent = new FingerPrintComponent(getActivity(), this, new FingerPrintComponent.IdentifyResultListener() {
                        @Override
                        public void onSuccess() {
                            sendToFenceRxMessage();
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                } else {
                    sendToFenceRxMessage();
                }
            }
        }
    }

    /**
     * Requests the car position first and posts the SKIPGEOFENCE bundle only when both latitude
     * and longitude are present. Otherwise, or on a failure result, a toast says the location is
     * unavailable.
     */
    public void sendToFenceRxMessage() {
        request(LocationApi.carLocation(), new BaseObserver<CarPositionResponse>() {
            @Override
            protected void onSuccess(CarPositionResponse result) {
                if (result.getRows() != null && result.getRows().getLatitude() != null && result.getRows().getLongitude() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SKIPGEOFENCE", "SKIPGEOFENCE");
                    RxBus.getDefault().post(bundle);
                } else {
                    ToastUtil.getInstance().showToast("暂无法获取定位，请稍后再试");
                }
            }

            @Override
            protected void onFailure(CarPositionResponse result, JsonObject value) {
                super.onFailure(result, value);
                ToastUtil.getInstance().showToast("暂无法获取定位，请稍后再试");
            }
        });
    }

    /**
     * Every branch stops the refresh indicator, either directly or through refreshData's
     * onFinished when a logged-in, bound and verified user reloads. Experience mode only redraws
     * random demo values.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //行为采集
        BehaviorUtil.insertPoitValue(getActivity(), "sy02");

        if (Constants.cache.isLogin && Constants.cache.isExperience) {
            setExecprienceData(false);
        }

        if (Constants.cache.isLogin && !Constants.cache.isExperience) {
            getMsgCount();
            if (Constants.cache.userLoginRespons.getUser().isBindVehicle() && Constants.cache.userLoginRespons.getUser().getVerifyStatus() == 1) {
                refreshData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * In experience mode the fence switch only flips locally. Otherwise the server call in swich
     * decides the new state.
     */
    public void sendStatis() {
        if (!isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "sy10");

            if (Constants.cache.isExperience) {
                isOpen.set(!isOpen.get());
                if (isOpen.get()) {
                    isOpenToChange.set(true);
                } else {
                    isOpenToChange.set(false);
                }
            } else if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                swich();
            }
        }
    }

    //开关点击事件
    public void swich() {
        // Requests the opposite of the current state: 0 to close, 1 to open. Both flags flip only
        // when the result is "1". The new state is then saved and posted as a bundle, which this
        // class's own RxBus listener also receives.
        int status = isOpen.get() ? 0 : 1;
        request(GeographyFenceApi.modifi(Constants.cache.userLoginRespons.getCarInfo().getDcm_no(), String.valueOf(status)), new DialogObserver<FenceStatusResponse>() {
            @Override
            protected void onSuccess(FenceStatusResponse result) {
                if ("1".equals(result.getResult())) {
                    isOpen.set(!isOpen.get());
                    isOpenToChange.set(!isOpenToChange.get());
                    PrefUtils.getInstance().setBoolean("isOpen", isOpen.get());
                    Bundle bundle = new Bundle();
                    bundle.putString("fence_status", isOpen.get()?"1":"0");
                    bundle.putString("LOCATION_FENCE_STATUS_CHANGE", "LOCATION_FENCE_STATUS_CHANGE");
                    RxBus.getDefault().post(bundle);
                }
                //通知地图中清除圈
                if (!isOpen.get()) {
                    // The map events use isOpen as it stands after the result check, and a toast
                    // shows the server message for every successful response.
                    EventBus.getDefault().post(new ClearCircleEvent());
                } else {//通知地图中重新请求车辆和围栏
                    EventBus.getDefault().post(new RequestCarAndRailEvent());
                }
                EventBus.getDefault().post(new SwitchFenceEvent(isOpen.get()));
                ToastUtil.getInstance().showToast(result.getMsg());
            }

            @Override
            protected void onFailure(FenceStatusResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unzipEvent(UnZipEvent event) {
        // Called after a skin archive has been unpacked. It shows the car image from the new
        // directory.
        String filePath = event.getFilePath();
        showCarTypeImg(filePath);
    }

    /**
     * Looks for a file named dcmType, underscore, colour and ".png" in the directory; type "abc"
     * and colour "red" give abc_red.png. An empty or "defaultColor" colour means white. Without a
     * match, without car info, or when the path is not a directory, the white default drawable is
     * shown.
     */
    public void showCarTypeImg(String filePath) {
        boolean matchCarTypeColor = false;
        File carTypeDirection = new File(filePath);
        if (Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getCarInfo() != null) {
            String carColor = Constants.cache.userLoginRespons.getCarInfo().getCarColor();
            String dcmType = Constants.cache.userLoginRespons.getCarInfo().getDcmType();

            if (TextUtils.isEmpty(carColor) || "defaultColor".equalsIgnoreCase(carColor)) {
                carColor = "white";
            }
            if (!TextUtils.isEmpty(carColor)
                    && !TextUtils.isEmpty(dcmType)
                    && carTypeDirection.isDirectory()) {

                File showCarFile = new File(carTypeDirection.getAbsolutePath(), dcmType + "_" + carColor + ".png");
                if (showCarFile.exists()) {
                    matchCarTypeColor = true;
                    Glide.with(getActivity())
                            .load(showCarFile)
                            .crossFade()
                            .skipMemoryCache(false)
                            .into(img_home_car);

                }
            }
        }
        if (!matchCarTypeColor) {
            img_home_car.setImageResource(R.drawable.ic_home_car_white);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindCarChange(BindCarEvent event) {
        // Type 0 means a car was bound, so the skin is checked. Type 1 clears the shown and cached
        // mileage. initView runs in every case.
        int bindType = event.getBindType();
        if (bindType == 0) { //绑定成功
            checkSkin();
        } else if (bindType == 1) {//绑定被移除
            img_home_car.setImageResource(R.drawable.ic_home_car_white);
            remainDistance.set("--");
            totalDistance.set("--");
            remainOilWear.set("--");
            PrefUtils.getInstance().set("totalMile", "");
            PrefUtils.getInstance().set("remainMile", "");
            PrefUtils.getInstance().set("avgOil", "");
        }
        //绑定状态变化后重新刷新首页
        initView();
    }

    /**
     * Shows the cached skin first. Then, if the device is online and the car has a dcmType, it
     * asks for the latest skin info. Offline, it only shows a toast. Logged-out or unbound users
     * get the white default.
     */
    public void checkSkin() {
        if (Constants.cache.isLogin && isBind()) {
            if (Constants.cache.isExperience) {
                img_home_car.setImageResource(R.drawable.ic_home_car_white);
            } else {
                //显示之前的缓存
                showCarTypeImg(FileCachePath.getCarDataCachePath(getActivity()));
                //获取最新的缓存
                if (!CommonUtil.isNetworkAvailable(getActivity())) {
                    ToastUtil.getInstance().showToast("咦，断网咯，检查下网络吧");
                } else if (Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getCarInfo() != null
                        && !TextUtils.isEmpty(Constants.cache.userLoginRespons.getCarInfo().getDcmType())) {
                    // The subscription is handed to subscribeDisposable when it starts, so it
                    // joins the view model's other disposables.
                    RetrofitHelper.createApi(NetworkService.class)
                            .request(Api.downloadSkin())
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(disposable -> subscribeDisposable(disposable))
                            .compose(RxUtil.applySchedulersIO())
                            .subscribe(new BaseObserver<DownloadSkinBean>() {
                                @Override
                                protected void onSuccess(DownloadSkinBean result) {
                                    if (result.getResult().equals("1")) {
                                        DownloadSkinBean.DownLoadSkinInfo item = result.getRows();
                                        if (item != null && item.getFilepath() != null) {
                                            //保存成功的标志
                                            boolean hasDownload = SharePreTool.getSP(getActivity()).getBoolean("png_download_success", false);
                                            String downloadVersion = SharePreTool.getSP(getActivity()).getString("png_download_version", "");

                                            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
                                            String version = item.getVersion();
                                            String filepath = item.getFilepath();

                                            // A download starts when the server version differs
                                            // from the stored one or when the previous download
                                            // was not flagged successful.
                                            if (!version.equals(downloadVersion) || !hasDownload) {
                                                downloadCarTypeImg(version, userId, filepath);
                                            }


                                        }
                                    } else {
                                        ToastUtil.getInstance().showToast(result.getMsg());
                                    }
                                }
                            });
                }
            }
        } else {
            img_home_car.setImageResource(R.drawable.ic_home_car_white);
        }
    }


    /**
     * Ignores a null disposable. Any other is added to the view model's disposables.
     */
    private void subscribeDisposable(Disposable disposable) throws Exception {
        if (disposable != null) addDisposable(disposable);
    }

    /**
     * 开启service，并携带数据
     *
     * @param version
     * @param userId
     * @param filePath
     */
    private void downloadCarTypeImg(String version, int userId, String filePath) {
        // 动态权限申请
        AndPermission.with(getActivity())
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Storage permission is required before the skin service starts. The
                        // service receives the file path, user id and version as extras.
                        Intent upgradeIntent = new Intent(mContext, SkinCheckService.class);
                        upgradeIntent.putExtra(SkinCheckService.SKIN_FILEPATH, filePath);
                        upgradeIntent.putExtra(SkinCheckService.SKIN_USEID, userId);
                        upgradeIntent.putExtra(SkinCheckService.SKIN_VERSION, version);
                        mContext.startService(upgradeIntent);
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtil.getInstance().showToast("需要读写手机存储权限，请在本地设置中打开");
            }
        }).start();
    }


    /**
     * Receives true when the down scan starts and false when the up scan ends. It must be set
     * before any diagnosis begins.
     */
    private AnimationChangeListener animationChangeListener;

    /**
     * Lets the hosting view react to the start and end of the diagnosis scan animation.
     */
    public interface AnimationChangeListener {
        void onChange(boolean isStarted);
    }


    public void setAnimationChangeListener(AnimationChangeListener animationChangeListener) {
        this.animationChangeListener = animationChangeListener;
    }
}
