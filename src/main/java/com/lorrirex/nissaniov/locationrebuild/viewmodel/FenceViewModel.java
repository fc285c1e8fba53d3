/*
 * View model behind the geofence editing screen: it loads the car position and the saved fence,
 * lets the user step the fence radius and toggle the fence, and saves it. init picks a source: a
 * fake response built from the phone's own location in experience mode, or two zipped network
 * requests otherwise. Both paths feed handleFence, which fills the bound fields (fenceCenter,
 * fenceRad, isFenceOpen) and the shared fence state that addR, shortenR and requestSave read. Map
 * drawing is driven through EventBus events (CarLocationEvent, RailEvent, ClearCircleEvent), and
 * drag updates of the center arrive back through onUpDateFenceCenter. onCreate must run before
 * init so the EventBus subscription is live.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.locationrebuild.Api;
import com.lorrirex.nissaniov.locationrebuild.FakeData;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.locationrebuild.bean.CarPositionAndFenceBean;
import com.lorrirex.nissaniov.locationrebuild.bean.FenceLocalBean;
import com.lorrirex.nissaniov.locationrebuild.event.CarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ClearCircleEvent;
import com.lorrirex.nissaniov.locationrebuild.event.RailEvent;
import com.lorrirex.nissaniov.locationrebuild.event.UpDateFenceCenterEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.ReverseGeocodingUtils;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.bean.GeographyFenceSearchResponse;
import com.lorrirex.nissaniov.model.bean.SaveFenceResponse;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.networking.api.GeographyFenceApi;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.DoubleFormat;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenceViewModel extends BaseViewModel {
    public OnFenceFragmentCallBack callBack;

    /**
     * Allowed radius steps in kilometres; they must stay in ascending order because addR and
     * shortenR locate the current radius with Arrays.binarySearch.
     */
    private Double radius[] = {0.3,0.5,1.0,2.0,5.0};

    /**
     * Current radius in kilometres; it is converted to metres (times 1000) for map circles and for
     * the save request.
     */
    private double r = radius[0];

    public ObservableField<String> fenceCenter = new ObservableField<String>();
    public ObservableField<String> fenceRad = new ObservableField<String>("0.3公里");
    public ObservableField<Boolean> isFenceOpen = new ObservableField<Boolean>(false);

    /**
     * Set once a car position (or, in experience mode, the phone location) is known; onClickSave
     * refuses to save while it is false.
     */
    private boolean isLocateSuccess = false;
    /**
     * Chooses between the save call (no fence on the server yet) and the update call (existing
     * fence identified by fenceId) in requestSave.
     */
    private boolean hadFence = false;
    /**
     * Keeps commonError from stacking a second session dialog while one is still open.
     */
    private boolean isShowDialog = false;

    private int fenceId;

    /**
     * Car position from the last successful car request; compareDistance skips its check while
     * this is null.
     */
    private LatLng mCarLatLng;
    /**
     * Fence center coordinates, 0.0 until a fence response or a map drag supplies them.
     */
    private double mFenceLat = 0.0;
    private double mFenceLng = 0.0;

    /**
     * In-memory fake fence data used in experience mode; requestSave edits it in place instead of
     * calling the server.
     */
    private GeographyFenceSearchResponse fakePlatFormResponse;

    public FenceViewModel() {

    }

    public interface OnFenceFragmentCallBack {
        void onClickClose();
        void onClickSave();
    }

    public void setCallBack(OnFenceFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Must run after onCreate, because the loaders post EventBus events the map listens for and
     * also rely on this model's subscription for drag updates.
     */
    public void init(){
        if(Constants.cache.isExperience){
            getFakeRailAndCarLocation();//获取围栏和车辆位置，同时刷新围栏电子位置
        }else {
            requestRailAndCarLocation();//获取围栏和车辆位置，同时刷新围栏电子位置
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate harmless.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取假数据围栏信息case
     */
    private void getFakeRailAndCarLocation(){
        // Without a phone location nothing is loaded, isLocateSuccess stays false, and onClickSave
        // only shows the location error.
        if(LocationFragment.aMapLocation!=null){
            fakePlatFormResponse = FakeData.getFakePlatFormResponse(mContext);
            // The fake fence center is overwritten with the phone's own coordinates, so the fake
            // car and fence sit at the user's position.
            fakePlatFormResponse.getRows().setLat(LocationFragment.aMapLocation.getLatitude()+"");
            fakePlatFormResponse.getRows().setLng(LocationFragment.aMapLocation.getLongitude()+"");
            // Set right after fakePlatFormResponse is assigned, which lets the experience branch
            // of requestSave use it.
            isLocateSuccess = true;
            EventBus.getDefault().post(new CarLocationEvent(Double.valueOf(fakePlatFormResponse.getRows().getLat()), Double.valueOf(fakePlatFormResponse.getRows().getLng())));
            handleFence(fakePlatFormResponse);
            isFenceOpen.set(fakePlatFormResponse.getRows().getArrivedSafety() ==1);
        }
    }

    public void requestRailAndCarLocation() {
        Observable<CarPositionResponse> mCarObservable =
                RetrofitHelper.createApi(Api.class).getCarPositionResponse(LocationApi.carLocation())
                        .subscribeOn(Schedulers.io());
        Observable<GeographyFenceSearchResponse> mFenceObservable =
                RetrofitHelper.createApi(Api.class).getGeographyFenceSearchResponse(GeographyFenceApi.search(Constants.cache.userLoginRespons.getCarInfo().getDcm_no()))
                        .subscribeOn(Schedulers.io());
        // zip emits only after both requests answer, so car and fence are always handled together;
        // if either request fails, onError runs and neither is handled.
        Observable.zip(mCarObservable, mFenceObservable, new BiFunction<CarPositionResponse, GeographyFenceSearchResponse, CarPositionAndFenceBean>() {
            @Override
            public CarPositionAndFenceBean apply(CarPositionResponse carPositionResponse, GeographyFenceSearchResponse geographyFenceSearchResponse) throws Exception {
                return new CarPositionAndFenceBean(carPositionResponse, geographyFenceSearchResponse);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CarPositionAndFenceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // With no network the subscription is disposed at once, so neither request runs
                // and only the network toast is shown.
                if (!CommonUtil.isNetworkAvailable(LanyouApp.getSmiContext())) {
                    if (d != null && !d.isDisposed()) {
                        d.dispose();
                    }
                    ToastUtil.getInstance().showToast(com.lorrirex.nissaniov.R.string.toast_network_error);
                }
            }

            @Override
            public void onNext(CarPositionAndFenceBean carPositionAndFenceBean) {
                final CarPositionResponse carPositionResponse = carPositionAndFenceBean.carPositionResponse;
                final GeographyFenceSearchResponse fenceResponse = carPositionAndFenceBean.geographyFenceSearchResponse;
                // Car first, then fence; each checks its own result code through commonError, and
                // isShowDialog keeps the session dialog to one even when both report it.
                handleCarPosition(carPositionResponse);
                handleFence(fenceResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Host and connection failures count as a network error; any other failure,
                // including a timeout, shows the timeout message.
                if (e instanceof UnknownHostException || e instanceof ConnectException) {
                    ToastUtil.getInstance().showToast(com.lorrirex.nissaniov.R.string.toast_network_error);
                } else {
                    ToastUtil.getInstance().showToast(com.lorrirex.nissaniov.R.string.toast_network_timeout);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Proceeds only for result "1"; commonError runs first, so session-expired codes reset the
     * cache and show the login dialog instead.
     */
    private void handleFence(GeographyFenceSearchResponse fenceResponse){
        if (!commonError(fenceResponse.getResult(), fenceResponse.getMsg()) && "1".equals(fenceResponse.getResult())) {
            if (fenceResponse.getRows() == null) {
                return;
            }
            // No fence saved on the server: the radius falls back to the locally cached radius
            // from the last successful save, or stays at its current value, and the toggle shows
            // off.
            if(fenceResponse.getIsExist()==0){
                hadFence = false;
                if(Constants.cache.fenceLocalBean!=null){
                    r = Constants.cache.fenceLocalBean.getRadius();
                }
                fenceRad.set(r+"公里");
                isFenceOpen.set(false);
                // The center address is filled only when reverse geocoding succeeds; on failure
                // fenceCenter keeps its old value, which can block requestSave.
                if(!TextUtils.isEmpty(fenceResponse.getRows().getLat()) && !TextUtils.isEmpty(fenceResponse.getRows().getLng())) {
                    mFenceLat = Double.parseDouble(fenceResponse.getRows().getLat());
                    mFenceLng = Double.parseDouble(fenceResponse.getRows().getLng());

                    new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            if(i==AMapException.CODE_AMAP_SUCCESS){
                                fenceCenter.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                            }
                        }
                    }, mContext, new LatLonPoint(Double.parseDouble(fenceResponse.getRows().getLat()), Double.parseDouble(fenceResponse.getRows().getLng())));
                }
            }else {
                hadFence = true;
                GeographyFenceSearchResponse.RowsBean rows = fenceResponse.getRows();
                // The server radius is in metres; for example 500 becomes r = 0.5 and the label
                // "0.5公里", while 2000 becomes 2.0 and the label "2公里" because r ≥ 1 shows only the
                // integer part.
                r = DoubleFormat.firstDis(rows.getRadius() / 1000.0);
                if(r>=1){
                    fenceRad.set((int)r+"公里");
                }else {
                    fenceRad.set(r+"公里");
                }
                isFenceOpen.set(rows.getArrivedSafety() == 1);
                // Kept for the update request in requestSave.
                fenceId = rows.getSafeAddrId();

                if(!TextUtils.isEmpty(fenceResponse.getRows().getLat()) && !TextUtils.isEmpty(fenceResponse.getRows().getLng())){
                    mFenceLat = Double.parseDouble(fenceResponse.getRows().getLat());
                    mFenceLng = Double.parseDouble(fenceResponse.getRows().getLng());
                }
                // A circle is drawn only for an enabled fence; dragging is turned off in
                // experience mode so the fake center stays put.
                if(isFenceOpen.get()) {
                    if(Constants.cache.isExperience){
                        EventBus.getDefault().post(new RailEvent(mFenceLat, mFenceLng, r * 1000.0).setDragEnable(false));
                    }else {
                        EventBus.getDefault().post(new RailEvent(mFenceLat, mFenceLng, r * 1000.0).setDragEnable(true));
                    }
                }

                // A stored fence name takes priority; otherwise the address is resolved from the
                // fence coordinates.
                if(!TextUtils.isEmpty(rows.getSafeAddrName())){
                    fenceCenter.set(rows.getSafeAddrName());
                }else {
                    new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            if(i==AMapException.CODE_AMAP_SUCCESS){
                                fenceCenter.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                            }
                        }
                    }, mContext, new LatLonPoint(mFenceLat, mFenceLng));
                }

                // Persists the enabled state under the "isOpen" preference key for use outside
                // this view model.
                PrefUtils.getInstance().setBoolean("isOpen",rows.getArrivedSafety() == 1);
            }
        }
    }

    private void handleCarPosition(CarPositionResponse carPositionResponse){
        // Only a result of "1" with both coordinates non-empty marks the location as known;
        // otherwise isLocateSuccess keeps its previous value.
        if (!commonError(carPositionResponse.getResult(), carPositionResponse.getMsg()) && "1".equals(carPositionResponse.getResult())) {
            if (carPositionResponse.getRows() == null) {
                return;
            }
            String lat = carPositionResponse.getRows().getLatitude();
            String lng = carPositionResponse.getRows().getLongitude();
            if (!(TextUtil.isEmpty(lat) || TextUtil.isEmpty(lng))) {
                isLocateSuccess = true;
                double carLat = Double.valueOf(lat);
                double carLng = Double.valueOf(lng);
                mCarLatLng = new LatLng(carLat, carLng);
                EventBus.getDefault().post(new CarLocationEvent(carLat, carLng));
            }
        }

    }

    /**
     * 保存围栏
     */
    public void requestSave() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0304");
        // Experience mode only changes the in-memory fake response, so the saved values survive
        // while this view model keeps the object and nothing reaches the server.
        if(Constants.cache.isExperience){
            fakePlatFormResponse.getRows().setRadius((int)(r * 1000));
            fakePlatFormResponse.getRows().setArrivedSafety(isFenceOpen.get()?1:0);
            fakePlatFormResponse.setIsExist(1);
            ToastUtil.getInstance().showToast("保存成功");
            onClickClose();

            return;
        }

        // fenceCenter comes from geocoding or the stored name, and it is sent as both name and
        // address, so an empty value stops the save.
        if(TextUtils.isEmpty(fenceCenter.get())){
            ToastUtil.getInstance().showToast("暂无法获取定位，请稍候再试");
            return;
        }

        // Radius is sent in whole metres, e.g. r = 0.5 gives "500"; the enabled flag is sent as
        // "1" or "0".
        if(!hadFence) {
            request(GeographyFenceApi.save(fenceCenter.get(),fenceCenter.get(),mFenceLat + "", mFenceLng + "", "", Constants.cache.userLoginRespons.getCarInfo().getDcm_no(), (int) (r * 1000) + "", isFenceOpen.get() ? "1" : "0", "", ""), new DialogObserver<SaveFenceResponse>() {
                @Override
                protected void onSuccess(SaveFenceResponse result) {
                    sendFenceStatusChange();
                    if(result.getRows()!=null){
                        fenceId = result.getRows().getSafeAddrId();
                    }
                    // Caching the saved radius lets a later response with isExist == 0 restore it
                    // in handleFence.
                    FenceLocalBean localBean = new FenceLocalBean();
                    localBean.setRadius(r);
                    Constants.cache.fenceLocalBean = localBean;
                    saveCache();
                    ToastUtil.getInstance().showToast("保存成功");
                    onClickClose();
                }

                @Override
                protected void onFailure(SaveFenceResponse result, JsonObject value) {
                    super.onFailure(result, value);
                }
            });
        }else {
            // Same payload as the save call, but keyed by fenceId so the existing server record is
            // replaced.
            request(GeographyFenceApi.update(fenceId,Constants.cache.userLoginRespons.getCarInfo().getDcm_no(),fenceCenter.get(),fenceCenter.get(),mFenceLat + "", mFenceLng + "", "",(int) (r * 1000) + "", isFenceOpen.get() ? "1" : "0", "", ""), new DialogObserver<SaveFenceResponse>() {
                @Override
                protected void onSuccess(SaveFenceResponse result) {
                    sendFenceStatusChange();
                    if(result.getRows()!=null){
                        fenceId = result.getRows().getSafeAddrId();
                    }
                    FenceLocalBean localBean = new FenceLocalBean();
                    localBean.setRadius(r);
                    Constants.cache.fenceLocalBean = localBean;
                    saveCache();

                    ToastUtil.getInstance().showToast("保存成功");
                    onClickClose();
                }

                @Override
                protected void onFailure(SaveFenceResponse result, JsonObject value) {
                    super.onFailure(result, value);
                }
            });
        }


    }

    /**
     * Broadcasts the new enabled state on RxBus as a Bundle, with "fence_status" holding "1" or
     * "0" and the marker key identifying the message type.
     */
    private void sendFenceStatusChange() {
        Bundle bundle = new Bundle();
        bundle.putString("fence_status", isFenceOpen.get() ? "1" : "0");
        bundle.putString("LOCATION_FENCE_STATUS_CHANGE", "LOCATION_FENCE_STATUS_CHANGE");
        RxBus.getDefault().post(bundle);
    }


    /**
     * Reacts only to user touches: checked changes made from code leave the button unpressed and
     * post no map events.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            isFenceOpen.set(isChecked);
            if (isChecked) {
                // Turning the fence on redraws the circle at the current center and radius in
                // metres; turning it off clears it.
                EventBus.getDefault().post(new RailEvent(mFenceLat, mFenceLng, r * 1000).setDragEnable(!Constants.cache.isExperience));
            } else {
                EventBus.getDefault().post(new ClearCircleEvent());
            }
        }

    }

    /**
     * Steps up to the next entry of radius; e.g. r = 0.5 is found at index 1, so r becomes 1.0 and
     * the label "1公里".
     */
    public void addR() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0302");
        // r below the last entry guarantees i + 1 stays in range whenever i is a valid index.
        if (r < radius[4]) {
            int i = Arrays.binarySearch(radius, r);
            if(i>=0 && i <radius.length){
                r = radius[i + 1];
            }else {
                r = radius[0];
            }
            if(r>=1){
                fenceRad.set((int)r+"公里");
            }else{
                fenceRad.set(r+"公里");
            }

            if (isFenceOpen.get()) {
                EventBus.getDefault()
                        .post(new RailEvent(mFenceLat, mFenceLng, r * 1000).setDragEnable(!Constants.cache.isExperience));
            }
        } else {
            ToastUtil.getInstance().showToast("已达到围栏上限");
        }
    }

    public void shortenR() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0303");
        // Steps down one entry, e.g. r = 1.0 (index 2) becomes 0.5, unless that would leave the
        // car outside the circle.
        if (r > radius[0]) {
            int i = Arrays.binarySearch(radius, r);
            if(i>=0 && i <radius.length){
                r = radius[i - 1];
                // If the car is farther than the new radius, r is put back one step (0.5 returns
                // to 1.0), the toast explains why, and the label and circle are left unchanged.
                if (compareDistance("请修改围栏中心再减小半径，确保车辆在围栏内")) {
                    int tempi = Arrays.binarySearch(radius, r);
                    r = radius[tempi + 1];
                    return;
                }
            }else {
                // An off-step radius resets to the smallest step without the distance check.
                r = radius[0];
            }

            if(r>=1){
                fenceRad.set((int)r+"公里");
            }else{
                fenceRad.set(r+"公里");
            }

            if (isFenceOpen.get()) {
                EventBus.getDefault()
                        .post(new RailEvent(mFenceLat, mFenceLng, r * 1000).setDragEnable(!Constants.cache.isExperience));
            }
        } else {
            ToastUtil.getInstance().showToast("已达到围栏下限");
        }

    }

    /**
     * 比较点与点之间的距离
     */
    private boolean compareDistance(String s) {
        boolean isOutCircle = false;
        float calculateLineDistance = 0;
        if (mCarLatLng != null) {
            if(!Constants.cache.isExperience){
                calculateLineDistance = AMapUtils.calculateLineDistance(mCarLatLng, new LatLng(mFenceLat, mFenceLng));
            }
            if (calculateLineDistance > r * 1000) {
                //车辆位置不在围栏内
                ToastUtil.getInstance().showToast(s);
                isOutCircle = true;
            }
        }
        return isOutCircle;
    }


    /**
     * Delegates to the fragment; it does nothing if no callback has been set, including after a
     * successful save.
     */
    public void onClickClose() {
        if (callBack != null)
            callBack.onClickClose();
    }

    /**
     * Saving needs a known car position so the distance rules and fence data refer to a real
     * location.
     */
    public void onClickSave() {
        if (isLocateSuccess) {
            requestSave();
        } else {
            ToastUtil.getInstance().showToast(mContext.getString(com.lorrirex.nissaniov.R.string.get_location_error));
        }
    }

    /**
     * Posted when the user drags the fence center on the map; the coordinates update immediately
     * while the address follows after reverse geocoding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDateFenceCenter(UpDateFenceCenterEvent event) {
        mFenceLat = event.fenceCenterLat;
        mFenceLng = event.fenceCenterLng;
        new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // On a failed lookup fenceCenter keeps the previous address even though the
                // coordinates have moved.
                if(i==AMapException.CODE_AMAP_SUCCESS){
                    fenceCenter.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                }
            }
        }, mContext, new LatLonPoint(event.fenceCenterLat, event.fenceCenterLng));

    }


    /**
     * 会话失效时清空缓存并提示重新登录
     */
    protected boolean commonError(String result, String msg) {
        boolean isError = false;
        // Codes "1008" and "1001" are treated as an ended session; every other code returns false
        // and is left to the caller's "1" check.
        if (result.equals("1008") || result.equals("1001")) {
            if (!isShowDialog) {
                isShowDialog = true;
                // The cache is replaced with a fresh one that keeps only the last phone number,
                // then persisted.
                String lastUsePhone = Constants.cache.userPhone;
                Constants.cache = new Cache();
                Constants.cache.userPhone = lastUsePhone;
                saveCache();
                // The dialog is non-cancelable, so the user can only leave through the confirm
                // button, which resets isShowDialog.
                CustomDialog tokenDialog = new CustomDialog.Builder(BaseActivity.currentActivity)
                        .setTitle("温馨提示")
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                isShowDialog = false;
                                // Posts ExitEvent, then starts MainActivity followed by
                                // LoginActivity so the login screen opens on top.
                                EventBus.getDefault().post(new ExitEvent("result"));
                                UIHelper.startActivity(BaseActivity.currentActivity, MainActivity.class);
                                UIHelper.startActivity(BaseActivity.currentActivity, LoginActivity.class);
                            }
                        })
                        .create();
                tokenDialog.setCancelable(false);
                tokenDialog.show();
            }
            isError = true;
        }
        return isError;
    }



}
