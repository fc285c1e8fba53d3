/*
 * Drives a car-tracking panel whose label and speed fields are bound to the UI. On creation it
 * queries the TCU status: status 1 waits for the user to tap to wake the car, and anything else
 * starts polling the car position at once. onStartTrace acts on the current status: it sends a
 * wake request, stops tracking, or starts tracking. Each polling Runnable fires one request and
 * then sends a Handler message whose handler reposts that same Runnable after delayTime, so the
 * loop runs until removeCallbacks. Wake-up polling ends when the car answers awake or after 18
 * replies that still say asleep.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.Response.TCUStatusResponse;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.NoToastObserver;
import com.lorrirex.nissaniov.networking.api.AwakenTCUApi;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;

import org.greenrobot.eventbus.EventBus;

public class TraceCarViewModel extends BaseViewModel{
    /**
     * Bound label of the tracking button; the values set later tell the user what a tap will do.
     */
    public ObservableField<String> mTraceStatus = new ObservableField<>("正在初始化...");
    public ObservableField<String> mSpeed = new ObservableField<>("0km/h");

    /**
     * Posted on the default EventBus: hideGuide when the panel is created, showGuide in onFinish.
     */
    public static final String showGuide = "**show**";
    public static final String hideGuide = "**hide**";

    /**
     * 10*1000 = 10000 is a constant that fits in a short, whose maximum is 32767.
     */
    private  final short  delayTime = 10*1000;
    /**
     * Decremented only on replies that still report status 1; failed requests do not count.
     * requestAwaken resets it to 18.
     */
    private  short  mStatusPollingCycle = 18; //唤醒状态最多轮询18次

    private double Lat_A = 39.981167;
    private double Lon_A = 116.345103;
    private double Lat_B = 39.981265;
    private double Lon_B = 116.347152;

    private double Lat_C = 39.979387;
    private double Lon_C = 116.347356;
    private double Lat_D = 39.979313;
    private double Lon_D = 116.348896;

    private LatLng carLatLng;

    /**
     * Created in the instance initializer with no Looper argument, so it binds to the Looper of
     * the thread that constructs the view model.
     */
    private Handler handler;
    /**
     * 追踪汽车状态：1：休眠中  2：追踪中  3：唤醒中   4：开始追踪
     */
    public int status = 0;

    {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // The message is sent right after the request is fired, so the 10-second gap
                    // runs from sending, not from the response.
                    handler.postDelayed(mTraceTask, delayTime);
                } else if (msg.what == 2) {
                    handler.postDelayed(mStatusTask, delayTime);
                } else if (msg.what == 3) {
                    mTraceStatus.set("正在追踪，点击关闭");
                }
            }
        };
    }

    /**
     * 追踪任务
     */
    private Runnable mTraceTask = new Runnable() {
        @Override
        public void run() {
            requestCarPosition();

            Message message = Message.obtain();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * 每次轮询的具体内容
     */
    private Runnable mStatusTask = new Runnable() {
        @Override
        public void run() {
            requestTCUStatus();
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    };

    private ILocationFragmentCallBack iLocationFragmentCallBack;

    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().post(hideGuide);

        LatLng A = new LatLng(Lat_A+0.0004,Lon_A+0.0004);
        LatLng B = new LatLng(Lat_B+0.0004,Lon_B+0.0004);
        LatLng C = new LatLng(Lat_C+0.0004,Lon_C+0.0004);
        LatLng D = new LatLng(Lat_D+0.0004,Lon_D+0.0004);

        // Status 1 means the car is asleep.
        request(AwakenTCUApi.getTCUStatus(), new BaseObserver<TCUStatusResponse>() {
            @Override
            protected void onSuccess(TCUStatusResponse result) {
                //休眠状态
                if(result.getRows().getStatus() == 1){
                    status = 1;
                    mTraceStatus.set("车辆在休眠，点击唤醒");
                }else{
                    status = 2;
                    mTraceStatus.set("正在追踪，点击关闭");
                    // An awake car starts position polling immediately; the first request goes out
                    // without the 10-second delay.
                    handler.post(mTraceTask);
                }
            }

            @Override
            protected void onFailure(TCUStatusResponse result, JsonObject value) {
                super.onFailure(result, value);
                // A failed first query is treated like a sleeping car, so a tap tries to wake it.
                status = 1;
                mTraceStatus.set("唤醒失败，点击重试");
            }
        });
    }

    /**
     * 获取汽车状态
     */
    private void requestTCUStatus(){
        request(AwakenTCUApi.getTCUStatus(), new BaseObserver<TCUStatusResponse>() {
            @Override
            protected void onSuccess(TCUStatusResponse result) {
                if(result.getRows().getStatus() == 1){

                    mStatusPollingCycle -- ;
                    // Example: starting from 18, seventeen asleep replies bring it to 1 and keep
                    // polling; the eighteenth brings it to 0 and marks the wake as failed.
                    if(mStatusPollingCycle == 0){
                        //轮询次数用完，唤醒失败
                        status = 1;
                        mTraceStatus.set("唤醒失败，点击重试");
                        // Removes the repost already queued by message 2, ending the loop.
                        handler.removeCallbacks(mStatusTask);
                    }else{
                        status = 3;
                        mTraceStatus.set("正在唤醒...");
                    }
                }else{
                    // Awake: polling stops and status 4 waits for a tap to start tracking.
                    status = 4;
                    mTraceStatus.set("点击开始追踪");
                    handler.removeCallbacks(mStatusTask);

                }
            }

            @Override
            protected void onFailure(TCUStatusResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    /**
     * 请求车位置
     */
    private void requestCarPosition(){
        request(LocationApi.carLocation(), new NoToastObserver<CarPositionResponse>() {
            @Override
            protected void onSuccess(CarPositionResponse result) {
                if(result.getRows() != null){
                    String locationLat = result.getRows().getLatitude();
                    String locationLng = result.getRows().getLongitude();
                    // An empty coordinate skips the whole update, keeping the last position and
                    // speed.
                    if(TextUtil.isEmpty(locationLat) || TextUtil.isEmpty(locationLng))return;

                    carLatLng = new LatLng(Double.valueOf(locationLat),Double.valueOf(locationLng));

                    // The last position is persisted under these two keys.
                    PrefUtils.getInstance().setDouble("car_locationLat",carLatLng.latitude);
                    PrefUtils.getInstance().setDouble("car_locationLng",carLatLng.longitude);
                    // Speed is truncated to whole km/h, so "62.7" shows "62km/h"; an empty value
                    // shows 0km/h.
                    mSpeed.set(TextUtils.isEmpty(result.getRows().getVehSpeed()) ? "0km/h" : (int)Double.parseDouble(result.getRows().getVehSpeed()) + "km/h");
                    // The callback must be set before the first successful position reply.
                    iLocationFragmentCallBack.drawCarTraceLine(carLatLng);
                }
            }

            @Override
            protected void onFailure(CarPositionResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    /**
     * 唤醒
     */
    private void requestAwaken(){
        request(AwakenTCUApi.awaken(), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                status = 3;
                mTraceStatus.set("正在唤醒...");
                // Each wake gets a full 18 polls, however many the previous attempt used.
                mStatusPollingCycle = 18;
                // The first status poll goes out at once; the later ones follow every 10 seconds.
                handler.post(mStatusTask);
            }

            @Override
            protected void onFailure(BaseResponse result, JsonObject value) {
                super.onFailure(result, value);
                status = 1;
                mTraceStatus.set("唤醒失败，点击重试");
            }
        });
    }

    public void onFinish() {
        EventBus.getDefault().post(showGuide);

        // Switches the host back to the collect fragment with empty arguments.
        iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**",new Bundle());

        // Both tasks are removed before the handler reference is dropped, which ends the repost
        // loops.
        if (mStatusTask != null ){
            handler.removeCallbacks(mStatusTask);
        }

        if (mTraceTask != null) {
            handler.removeCallbacks(mTraceTask);
        }

        handler = null;
    }

    public void onStartTrace() {
        // 1 sends a wake request, 2 stops tracking, 3 only records the tap while waking is in
        // progress, and 4 starts position polling.
        if(status == 1){
            requestAwaken();
            BehaviorUtil.insertPoitValue(getActivity(),"wz04","wz0402","wz040201");
        }else if(status == 2){
            onFinish();
            BehaviorUtil.insertPoitValue(getActivity(),"wz04","wz0402","wz040202");
        }else if(status == 3){
            BehaviorUtil.insertPoitValue(getActivity(),"wz04","wz0402","wz040203");
        }else if(status == 4){
            status = 2;
            handler.post(mTraceTask);
            mTraceStatus.set("正在追踪，点击关闭");
            BehaviorUtil.insertPoitValue(getActivity(),"wz04","wz0402","wz040203");
        }
    }
}
