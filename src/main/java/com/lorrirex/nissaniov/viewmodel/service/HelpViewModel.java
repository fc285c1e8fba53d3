/*
 * Supplies data-bound text for a help page by obtaining the phone's location with the AMap client
 * and using it to fetch rescue contacts from a logged-in or guest endpoint. The contacts are
 * sorted into fields for emergency, customer-service, insurance and dealer entries. Separately it
 * fetches the car's position and reverse-geocodes it into an address kept in carLocationCache.
 * That address is shown directly when the security code is off; when it is on, it appears only
 * after fingerprint or security-code verification sets hasHandle. The constructor starts both
 * flows, and the location callback triggers fetchRescueInfo, which dismisses the loading dialog
 * that initLocation shows.
 */
package com.lorrirex.nissaniov.viewmodel.service;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.KeyBoardUtils;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.DialogPwdValidateJudgeBinding;
import com.lorrirex.nissaniov.dialog.FingerPrintDialog;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.model.Response.SecPwdResponse;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.event.InsuranceEvent;
import com.lorrirex.nissaniov.model.service.InsuranceInfo;
import com.lorrirex.nissaniov.model.service.RescueResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.ServiceApi;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.utils.fingerprint.FingerPrintComponent;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HelpViewModel extends BaseViewModel {


    /**
     * Result codes compared against SecPwdResponse.getResult() in judegeSecPwdValid: success, a
     * message to show inside the dialog, or a switch to the recover-code dialog.
     */
    public static final String RESULT_OK = "1";
    public static final String RESULT_ERROR = "3003";
    public static final String RESULT_FAIL = "3004";



    /**
     * Holds the code typed into the password grid; judegeSecPwdValid reads it, so it must be set
     * before that call.
     */
    private String mSecPwd;

    /**
     * Coordinates of the phone kept as strings; they are filled by the setters, the location
     * callback, or the app's first location when empty.
     */
    public String lng;
    public String lat;

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }



    /**
     * Dealer name and phone for emergency rescue, plus the phone's own address; they keep their
     * placeholder text until the location or rescue responses overwrite them.
     */
    public ObservableField<String> speciallStore = new ObservableField<>("数据获取中");
    public ObservableField<String> speciallStorePhone = new ObservableField<>("--");
    public ObservableField<String> myLocationTv = new ObservableField<>("位置正在获取中..");

    /**
     * Rescue rows split by their type string ("1", "2", "3"); updateRescueInfo refills them on
     * every response and reads entries by position.
     */
    List<RescueResponse.RowsBean> type1 = new ArrayList<>();
    List<RescueResponse.RowsBean> type2 = new ArrayList<>();
    List<RescueResponse.RowsBean> type3 = new ArrayList<>();
    /**
     * Security-code switch copied from the logged-in user in the constructor; with value 1 the car
     * address is hidden until verification.
     */
    public  final ObservableField<Integer> cmdPwdIsOpen = new ObservableField<>(0);

    /**
     * Latest car-location text, either a status message or the geocoded address; verification
     * copies it into carLocationTv, so an address geocoded earlier appears at once.
     */
    String carLocationCache = "正在定位...";
    boolean hasHandle = false;//安全码验证之后，再次获取车辆位置不再进入安全码弹层

    /**
     * Entry point for refreshing the car position: with the code switch on and nothing verified
     * yet, it asks for verification instead of fetching; in every other case it fetches.
     */
    public void updateLocation(){
        if (cmdPwdIsOpen.get() == 1) {//0:关闭,1:开启
            if (hasHandle){
                getCarLocation();
            }else{
                showSecureCodeDialog();
            }
        }else{
            getCarLocation();
        }
    }

    /**
     * Needs a logged-in user with a bound car; otherwise it only shows a prompt. On success, a
     * non-null latitude and longitude leads to reverse geocoding, and the coordinate strings must
     * parse as decimals. carLocationTv is updated only when the code switch is off, so hidden
     * addresses stay in carLocationCache.
     */
    public void getCarLocation(){
        if (Constants.cache.isLogin && isBind()){
            request(LocationApi.carLocation(), new BaseObserver<CarPositionResponse>() {
                @Override
                protected void onSuccess(CarPositionResponse result) {
                    if (result.getRows().getLatitude()!= null && result.getRows().getLongitude()!=null) {
                        carLocationCache = "正在定位..";
                    }else {
                        carLocationCache = "定位失败";
                    }
                    if (HelpViewModel.this.cmdPwdIsOpen.get() == 0) {
                        carLocationTv.set(carLocationCache);
                    }

                    // The failure text set just above doubles as the flag that skips geocoding
                    // when either coordinate is missing.
                    if (!carLocationCache.contains("失败")) {
                        transferLatToLocation(Double.parseDouble(result.getRows().getLatitude()), Double.valueOf(result.getRows().getLongitude()));
                    }
                }

                @Override
                protected void onFailure(CarPositionResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    // Network failure overwrites the visible text even when the code switch is on.
                    carLocationTv.set("车辆位置获取失败");
                }
            });
        }else {
            carLocationTv.set("登录绑定车辆后获取");
            ToastUtil.getInstance().showToast("请先登录绑定车辆");
        }
    }
    // 获取救援信息数据
    public void fetchRescueInfo(){
        // If the location callback has not supplied coordinates, it falls back to the app's first
        // recorded location.
        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)){
            AMapLocation location = LanyouApp.getInstance().getFirstLoc();
            lng = String.valueOf(location.getLongitude());
            lat = String.valueOf(location.getLatitude());
        }
        // Logged-in and guest users hit different endpoints, but both paths dismiss the loading
        // dialog and share updateRescueInfo or the same failure text.
        if (Constants.cache.isLogin) {
            request(ServiceApi.getServicePhoneData(lng, lat), new BaseObserver<RescueResponse>() {
                @Override
                protected void onSuccess(RescueResponse result) {
                    loadingDialog.dismiss();
                    updateRescueInfo(result);

                }

                @Override
                protected void onFailure(RescueResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    loadingDialog.dismiss();
                    speciallStore.set("无法获取到数据");
                }
            });
        }else{
            request(ServiceApi.getServicePhoneDataGuest(lng, lat), new BaseObserver<RescueResponse>() {
                @Override
                protected void onSuccess(RescueResponse result) {
                    loadingDialog.dismiss();
                    updateRescueInfo(result);
                }

                @Override
                protected void onFailure(RescueResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    loadingDialog.dismiss();
                    speciallStore.set("无法获取到数据");
                }
            });
        }
    }

    /**
     * Copies the rows only when the row list is non-null and the response's result is not empty;
     * with no rows, the lists end up empty and every bound field keeps its earlier value.
     */
    private void updateRescueInfo(RescueResponse result) {
        List<RescueResponse.RowsBean> rowsBeanList = new ArrayList<>();
        if (result.getRows() != null && !result.getResult().isEmpty()){
            rowsBeanList.addAll(result.getRows());
        }

        // type1..type3 are fields and are cleared here, so each call holds only this
        // response's entries.
        type1.clear();
        type2.clear();
        type3.clear();
        // Each row is checked against all three type strings independently, and rows with any
        // other type are dropped.
        for (RescueResponse.RowsBean item : rowsBeanList){
            if (item.getType().equals("1")){
                type1.add(item);
            }
            if (item.getType().equals("2")){
                type2.add(item);
            }
            if (item.getType().equals("3")){
                type3.add(item);
            }
        }

        // 匪警，火警，医疗救护，交通事故
        if (type1.size() >= 4) {
        policeName.set(type1.get(0).getOrgName());
        policeHelpPhone.set(type1.get(0).getOrgTel());
        fireName.set(type1.get(1).getOrgName());
        fireHelpPhone.set(type1.get(1).getOrgTel());
        doctorName.set(type1.get(2).getOrgName());
        doctorHelpPhone.set(type1.get(2).getOrgTel());
        trafficName.set(type1.get(3).getOrgName());
        trafficHelpPhone.set(type1.get(3).getOrgTel());
        }

        // 客服电话
        if (type2.size() >= 2) {
        firstItemName.set(type2.get(0).getOrgName());
        afterSalesPhone1.set(type2.get(0).getOrgTel());
        afterSalesPhone2.set(type2.get(1).getOrgTel());
        }

        // 保险
        if (!type3.isEmpty()) {
            insuranceCompanyName.set(type3.get(0).getOrgName());
            insurancePhone.set(type3.get(0).getOrgTel());
        }
        // 紧急救援的专营店信息
        RescueResponse.SpeciallStoreInfo info = result.getDlrInfo();
        // Without dealer info, only the name changes to "--" and the phone keeps its previous
        // value.
        if (info == null){
            speciallStore.set("--");
        }else {
            speciallStore.set(info.getDlrShortName());
            speciallStorePhone.set(info.getPhone());
        }
    }



    /**
     * Does nothing once verified. With the code switch off, it fetches the car location directly.
     * Otherwise fingerprint verification is used if the user enabled it, and a six-cell password
     * dialog if not. Fingerprint success shows the cached address, and fingerprint failure leaves
     * everything unchanged.
     */
    public void showSecureCodeDialog() {

        if (!hasHandle) {
                if(cmdPwdIsOpen.get()==0){
                    getCarLocation();
                }else{
                    if (Constants.cache.userLoginRespons.getUser().getFingerIsOpen() == 1) {//判断是否开启指紋
                        new FingerPrintComponent(mContext, this, new FingerPrintComponent.IdentifyResultListener() {
                            @Override
                            public void onSuccess() {
                                hasHandle = true;
                                carLocationTv.set(carLocationCache);
                            }

                            @Override
                            public void onFailure() {
                            }
                        });


                    } else {

                        // Records a behaviour point before the password dialog opens.
                        BehaviorUtil.insertPoitValue(getActivity(), "fw07", "fw0701");
                        // The binding and dialog are kept in fields because judegeSecPwdValid
                        // later writes error text into dialogBinding and dismisses the dialog.
                        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_pwd_validate_judge, null, false);
                        TextView tv_cancel = dialogBinding.getRoot().findViewById(R.id.tv_cancel);
                        mFingerDialog = new FingerPrintDialog(mContext, 0, 0, dialogBinding.getRoot(), R.style.FingerPrint_DialogTheme);
                        // Not cancelable, so the dialog closes only through the cancel view, a
                        // successful check, or the recover-code branch.
                        mFingerDialog.setCancelable(false);
                        mFingerDialog.show();
                        tv_cancel.setOnClickListener(view -> {
                            if (mFingerDialog != null) {
                                mFingerDialog.cancel();
                            }
                        });
                        dialogBinding.gpvPwdValidatePwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
                            @Override
                            public void onTextChanged(String psw) {
                                // Typing again hides the error message left by a previous failed
                                // attempt.
                                dialogBinding.tvMessage.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onInputFinish(String psw) {
                                //输入完毕后，校验安全码
                                KeyBoardUtils.closeKeybord(dialogBinding.gpvPwdValidatePwd, mContext);
                                mSecPwd = psw;
                                judegeSecPwdValid(mFingerDialog);
                            }
                        });

                    }

                }
        }
    }

    /**
     * Validates mSecPwd on the server. Result "1" marks verification done, shows the cached
     * address and closes the dialog. On failure, "3003" shows the server message inside the dialog
     * so the user can retry, and "3004" swaps to the recover-code dialog; other codes leave the
     * dialog as it is.
     */
    protected void judegeSecPwdValid(Dialog dialog) {
       request(SettingApi.vilidateCmdpsw(mSecPwd), new BaseObserver<SecPwdResponse>() {
           @Override
           protected void onSuccess(SecPwdResponse result) {
               LogUtil.e(EventBus.TAG+",安全码验证成功:"+result.getMsg());
               if (result != null && RESULT_OK.equals(result.getResult())){
                   hasHandle = true;
                   carLocationTv.set(carLocationCache);
                   if (dialog != null && dialog.isShowing()){
                       dialog.dismiss();
                   }
               }
           }

           @Override
           protected void onFailure(SecPwdResponse result, JsonObject value) {
               LogUtil.e(EventBus.TAG+",安全码验证失败");
               if (RESULT_ERROR.equals(result.getResult())) {
                    dialogBinding.tvMessage.setVisibility(View.VISIBLE);
                    dialogBinding.tvMessage.setText(result.getMsg());
                } else if (RESULT_FAIL.equals(result.getResult())) {
                    //进入找回安全码
                    dialog.dismiss();
                    showFindSecPwdDialog(mContext);
               }

           }
       });
    }

    /**
     * Guards against a null or already closed dialog, so either button can call it safely.
     */
    private void dismissDialog(Dialog itemDialog) {
        if (itemDialog != null && itemDialog.isShowing()) {
            itemDialog.dismiss();
        }
    }

    /**
     * Offers two choices in a new non-cancelable dialog: the view with id tv_figure_validate only
     * closes it, while tv_input_psw closes it and opens VerifyInformationActivity from
     * BaseActivity.currentActivity.
     */
    public void showFindSecPwdDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_control_find_pwd_dialog,null);
        TextView tv_cancle = rootView.findViewById(R.id.tv_figure_validate);
        TextView tv_input_psw = rootView.findViewById(R.id.tv_input_psw);
        FingerPrintDialog dialog = new FingerPrintDialog(context, 0, 0, rootView, R.style.FingerPrint_DialogTheme);
        dialog.setCancelable(false);
        dialog.show();

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
            }
        });
        tv_input_psw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                UIHelper.startActivity(BaseActivity.currentActivity, VerifyInformationActivity.class);
            }
        });
    }


    /**
     * Display names and phones for the help list; the constructor gives them defaults, and
     * updateRescueInfo overwrites them only when enough rows of the matching type arrive.
     */
    public ObservableField<String> policeName;
    public ObservableField<String> fireName;
    public ObservableField<String> doctorName;
    public ObservableField<String> trafficName;
    public ObservableField<String> firstItemName;
    public ObservableField<String> policeHelpPhone;
    public ObservableField<String> fireHelpPhone;
    public ObservableField<String> doctorHelpPhone;
    public ObservableField<String> trafficHelpPhone;
    public ObservableField<String> afterSalesPhone1;
    public ObservableField<String> afterSalesPhone2;
    public ObservableField<String> insurancePhone;
    /**
     * This class sets the trailer fields only in the constructor.
     */
    public ObservableField<String> trailerPhone;
    public ObservableField<String> insuranceCompanyName;
    public ObservableField<String> trailerCompanyName;
    public ObservableField<String> carLocationTv;

    /**
     * Shown by initLocation and dismissed by the rescue callbacks or a location error; a null
     * location result never dismisses it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Visibility flags start as View.GONE, and this class never changes them.
     */
    public ObservableInt enableCarInsuranceVisible;
    public ObservableInt enableOtherServiceVisible;

    /**
     * Set only by the password-dialog branch of showSecureCodeDialog and reused by its validation
     * callbacks.
     */
    DialogPwdValidateJudgeBinding dialogBinding;
    private FingerPrintDialog mFingerDialog;

    /**
     * loadingDialog must exist before initLocation shows it, and initLocation must run before
     * startLocation applies mLocationOption. The location request then runs in parallel with the
     * car-location fetch.
     */
    public HelpViewModel(Context context) {
        mContext = context;
        policeName = new ObservableField<>("匪警");
        fireName = new ObservableField<>("火警");
        doctorName = new ObservableField<>("医疗救护");
        trafficName = new ObservableField<>("交通事故");
        firstItemName = new ObservableField<>("客服电话");
        policeHelpPhone = new ObservableField<>("110");
        fireHelpPhone = new ObservableField<>("119");
        doctorHelpPhone = new ObservableField<>("120");
        trafficHelpPhone = new ObservableField<>("112");
        afterSalesPhone1 = new ObservableField<>("4000000000");
        afterSalesPhone2 = new ObservableField<>("020-00000000");
        insurancePhone = new ObservableField<>("95518");
        trailerPhone = new ObservableField<>("4000000000");
        insuranceCompanyName = new ObservableField<>("太平洋保险");
        trailerCompanyName = new ObservableField<>("拖车");
        carLocationTv = new ObservableField<>("");
        loadingDialog = new LoadingDialog();

        initLocation();
        startLocation();
        // Any exception while reading the logged-in user, for example with no login data, falls
        // back to a login-and-bind prompt.
        try{
            cmdPwdIsOpen.set(Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen());
            // With the code switch on, the text invites the user to tap and enter the code, and
            // getCarLocation then fills only carLocationCache.
            carLocationTv.set((cmdPwdIsOpen.get() == 0)?"车辆位置正在获取中...":"点击输入安全码显示");
            getCarLocation();
        }catch (Exception e) {
            carLocationTv.set("登录绑定车辆后获取");
        }


        enableCarInsuranceVisible = new ObservableInt(View.GONE);
        enableOtherServiceVisible = new ObservableInt(View.GONE);

        //收到保险信息事件后更新保险公司名称和电话
        addDisposable(RxBus.getDefault().toDefaultFlowable(InsuranceEvent.class, insuranceEvent -> {
            InsuranceInfo info = insuranceEvent.getInfo();
            insuranceCompanyName.set(info.name);
            insurancePhone.set(info.phone);
        }));
    }

    /**
     * Starts an asynchronous AMap reverse-geocode with a 200 m radius in AMap's own coordinate
     * system. The callback stores the formatted address in carLocationCache and shows it if the
     * code switch is off or verification is done. A failed search shows the network message
     * whether or not the user has verified.
     */
    private void transferLatToLocation(Double latitude, Double longitude) {
        if (latitude != null && longitude != null) {
            LatLonPoint lp = new LatLonPoint(latitude, longitude);
            RegeocodeQuery query = new RegeocodeQuery(lp, 200, "autonavi");
            GeocodeSearch geocoderSearch = new GeocodeSearch(mContext);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {//逆地理编码成功
                        String addressCar = result.getRegeocodeAddress().getFormatAddress();
                        carLocationCache = addressCar;
                        if (HelpViewModel.this.cmdPwdIsOpen.get() == 0) {
                            carLocationTv.set(addressCar);
                        }else if (hasHandle) {
                            carLocationTv.set(carLocationCache);
                        }
                    } else {
                        carLocationTv.set("网络不给力，请稍后再试吧");
                    }
                }
            });
            geocoderSearch.getFromLocationAsyn(query);
        } else {
            carLocationTv.set("网络不给力，请稍后再试吧");
        }
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Configures a single, most-accurate fix with address lookup, mock locations rejected and a
     * 20-second network timeout, then shows the loading dialog.
     */
    private void initLocation(){
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //返回最近一段时间内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭wifi主动扫描
        mLocationOption.setWifiActiveScan(false);
        //设置请求超时时间
        mLocationOption.setHttpTimeOut(20*1000);
        //关闭定位缓存机制
        mLocationOption.setLocationCacheEnable(false);

        // Stays visible until fetchRescueInfo gets an answer or the location fails.
        loadingDialog.show();
    }
    /**
     * 开始定位
     */
    private void startLocation(){
        //初始化定位
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // A successful fix (error code 0) stops the client, records the address and
                // coordinates, and then fetches rescue data with them. Any other code shows
                // fallback texts, closes the loading dialog and asks for location permission.
                if (null != amapLocation) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功，更新当前位置并获取紧急救援信息
                        mLocationClient.stopLocation();
                        myLocationTv.set(amapLocation.getAddress());
                        lng = String.valueOf(amapLocation.getLongitude());
                        lat = String.valueOf(amapLocation.getLatitude());
                        fetchRescueInfo();
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息
                        myLocationTv.set("网络不给力，请稍后再试吧");
                        Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                        speciallStore.set("无法获取到数据");
                        speciallStorePhone.set("--");
                        loadingDialog.dismiss();
                        ToastUtil.getInstance().showToast("请打开定位权限才能使用完整的功能");
                    }
                }
            }
        });
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    //重新定位
    public void onReLocation() {
        myLocationTv.set("正在定位...");
        // Reuses the existing client and listener, so a new fix refreshes the address and calls
        // fetchRescueInfo again. The loading dialog is not shown again.
        mLocationClient.startLocation();
        BehaviorUtil.insertPoitValue(getActivity(), "fw07", "fw0709");
    }


}
