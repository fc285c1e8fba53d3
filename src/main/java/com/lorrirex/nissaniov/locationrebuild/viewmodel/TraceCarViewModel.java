/*
 * Drives a screen that wakes a vehicle's telematics unit and then follows its position, using the
 * integer status as a small state machine and mTraceStatus as the button label. init asks the
 * server once for the unit state: sleeping gives status 1, anything else gives status 2 and starts
 * position polling. A click in status 1 sends a wake request, and its success starts status
 * polling. An awake reply moves to status 4, and a click there starts position polling. Both polls
 * share one Handler, and each position reply reaches the view as an EventBus TraceEvent plus the
 * mSpeed text.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.TraceEvent;
import com.lorrirex.nissaniov.model.Response.TCUStatusResponse;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.NoToastObserver;
import com.lorrirex.nissaniov.networking.api.AwakenTCUApi;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class TraceCarViewModel extends BaseViewModel {
    /**追踪状态*/
    public ObservableField<String> mTraceStatus = new ObservableField<String>("正在初始化...");
    /** 车辆行驶时速*/
    public ObservableField<String> mSpeed = new ObservableField<>("0km/h");
    /** 当前状态 1为可以点击唤醒 2可以点击关闭 3唤醒中(不可点击) 4可以点击开始跟踪 */
    public int status = 0;
    /** 唤醒状态与位置请求的轮询间隔(毫秒)*/
    private final short delayTime = 10000;
    /** 唤醒状态轮询次数，车辆仍在休眠时计数减1，减到0时结束轮询 */
    private short mStatusPollingCycle = 18;

    private OnTraceCarActivityCallBack callBack;
    private AddressBean bean;


    /**
     * Created with no Looper argument, so it runs on the looper of the thread that constructs the
     * view model; it is the only scheduler for both polling tasks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 re-arms the position task and message 2 the status task, each after
            // delayTime (10 s), so a task keeps repeating until its callbacks are removed.
            if (msg.what == 1) {
                handler.postDelayed(mTraceTask, delayTime);
            } else if (msg.what == 2) {
                handler.postDelayed(mStatusTask, delayTime);
            }
        }
    };


    /** 请求追踪任务 */
    private Runnable mTraceTask = new Runnable() {
        @Override
        public void run() {
            // The request goes out first and the next run is queued right after, without waiting
            // for the reply, so runs stay 10 s apart even when a reply is slow.
            requestCarPosition();
            Message message = Message.obtain();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /** 请求状态任务 */
    private Runnable mStatusTask = new Runnable() {
        @Override
        public void run() {
            requestTCUStatus();
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }
    };

    public void setCallBack(OnTraceCarActivityCallBack callBack) {
        this.callBack = callBack;
    }

    public void init(AddressBean bean) {
        this.bean = bean;
        //进入页面，要判断当前车辆状态
        requestTCUStatusAtStart();
    }

    /** 请求TCU目前的状态，以此设置当前唤醒/追踪的状态 */
    private void requestTCUStatusAtStart() {

        request(AwakenTCUApi.getTCUStatus(), new BaseObserver<TCUStatusResponse>() {
            @Override
            protected void onSuccess(TCUStatusResponse result) {

                if (result.getRows().getStatus() == 1) {
                    //目前车辆在休眠状态
                    status = 1;
                    mTraceStatus.set("车辆在休眠，点击唤醒");
                } else {
                    //车辆处于可追踪状态
                    status = 2;
                    mTraceStatus.set("正在追踪，点击关闭");
                    //开始后台轮询车辆位置
                    if (handler != null) {
                        handler.post(mTraceTask);
                    }
                }
            }

            @Override
            protected void onFailure(TCUStatusResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    /** 请求TCU状态 */
    private void requestTCUStatus() {

        request(AwakenTCUApi.getTCUStatus(), new BaseObserver<TCUStatusResponse>() {
            @Override
            protected void onSuccess(TCUStatusResponse result) {

                // With the budget reset to 18 by requestAwaken, the 18th sleeping reply brings it
                // to 0, which at 10 s per poll is about three minutes before status falls back to
                // 1.
                if (result.getRows().getStatus() == 1) {
                    //轮询唤醒状态次数减一
                    mStatusPollingCycle--;
                    if (mStatusPollingCycle == 0) {
                        //若轮询18次后还是休眠状态，则认为唤醒失败，需要重新唤醒
                        status = 1;
                        mTraceStatus.set("唤醒失败，点击重试");
                        //取消轮询
                        if (handler != null) {
                            // Removing the pending run stops the chain, since only a run itself
                            // queues the next message.
                            handler.removeCallbacks(mStatusTask);
                        }
                    } else {
                        //仍在唤醒中，继续轮询
                        status = 3;
                        mTraceStatus.set("正在唤醒...");
                    }
                } else {
                    //唤醒成功，可开始追踪
                    status = 4;
                    mTraceStatus.set("点击开始追踪");
                    //取消轮询
                    if (handler != null) {
                        handler.removeCallbacks(mStatusTask);
                    }
                }
            }

            @Override
            protected void onFailure(TCUStatusResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    /** 请求车辆位置 */
    private void requestCarPosition() {
        request(LocationApi.carLocation(), new NoToastObserver<CarPositionResponse>() {
            @Override
            protected void onSuccess(CarPositionResponse result) {
                // Replies without rows, or with an empty latitude or longitude, are ignored,
                // leaving the map and the speed text unchanged.
                if (result.getRows() != null) {

                    String locationLat = result.getRows().getLatitude();
                    String locationLng = result.getRows().getLongitude();
                    if (!TextUtil.isEmpty(locationLat) && !TextUtil.isEmpty(locationLng)) {
                        //EventBus传给View
                        EventBus.getDefault().post(new TraceEvent(new LatLng(Double.valueOf(locationLat),Double.valueOf(locationLng))));
                        if ("--".equals(result.getRows().getVehSpeed())) {
                            mSpeed.set("--km/h");
                        } else {
                            // A numeric speed is parsed and cast to int, which drops the fraction:
                            // "45.8" shows as "45km/h"; an empty value shows "0km/h".
                            mSpeed.set((TextUtils.isEmpty(result.getRows().getVehSpeed()) ? "0km/h" : ((int) Double.parseDouble(result.getRows().getVehSpeed())) + "km/h"));
                        }
                    }
                }
            }
        });
    }

    /** 请求唤醒TCU */
    private void requestAwaken() {
        request(AwakenTCUApi.awaken(), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                //唤醒请求发送成功，开始轮询车辆状态
                status = 3;
                mTraceStatus.set("正在唤醒...");
                //重置轮询次数
                mStatusPollingCycle = 18;
                //启动轮询车机状态task
                if (handler != null) {
                    // The counter was reset to 18 just above, so each wake attempt gets a full 18
                    // polls even after an earlier one ran out; posting runs the first poll at
                    // once.
                    handler.post(mStatusTask);
                }
            }

            @Override
            protected void onFailure(BaseResponse result, JsonObject value) {
                super.onFailure(result, value);
                //唤醒失败
                status = 1;
                // A rejected wake request returns to status 1 so the next click retries the wake.
                mTraceStatus.set("唤醒失败，点击重试");
            }
        });
    }

    /**
     * Dispatches on status: 1 wakes, 2 hands closing to the callback without removing any polling
     * task here, 3 only records the behavior point, 4 switches to status 2 and starts position
     * polling.
     */
    public void onClickStartTrace() {
        if (status == 1) {
            //点击唤醒
            requestAwaken();
            BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0402", "wz040201");
        } else if (status == 2) {
            //点击关闭
            if (callBack != null) {
                callBack.onClickClose();
            }
            BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0402", "wz040202");
        } else if (status == 3) {
            //唤醒中，无可操作
            BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0402", "wz040203");
        } else if (status == 4) {
            //点击开始追踪
            status = 2;
            handler.post(mTraceTask);
            mTraceStatus.set("正在追踪，点击关闭");
            BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0402", "wz040203");
        }

    }

    public void onClickClose() {
        if (mStatusTask != null) {
            handler.removeCallbacks(mStatusTask);
        }
        if (mTraceTask != null) {
            handler.removeCallbacks(mTraceTask);
        }
        // Passing null removes every pending callback and message, including queued re-arm
        // messages 1 and 2 that removeCallbacks alone would leave.
        handler.removeCallbacksAndMessages(null);
        // With the handler null, the null checks in the reply callbacks keep late replies from
        // starting polling again.
        handler = null;
        if (callBack != null) {
            callBack.onClickClose();
        }

    }


    public interface OnTraceCarActivityCallBack {
        void onClickClose();
    }
}
