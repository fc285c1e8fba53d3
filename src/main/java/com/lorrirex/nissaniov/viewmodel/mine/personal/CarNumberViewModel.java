/*
 * Edits the car's licence plate, held as a one-character province in name and the rest in carNum.
 * initData splits the plate passed by the car info screen into those fields, and the activity's
 * province picker writes name through setForCarPlate. The submit button sends the joined plate,
 * then updates the cached login, notifies listeners on the bus and closes the screen.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.bean.CarInfoBean;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.personal.CarNumberActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class CarNumberViewModel extends BaseViewModel {

    private String carNo;
    public final ObservableField<String> name = new ObservableField<>("京");
    public final ObservableField<String> carNum = new ObservableField<>("");
    /**
     * Held until reset clears it; startToProvinces and getIntentInfo call into it, so they must
     * run before reset.
     */
    private CarNumberActivity activity;

    public CarNumberViewModel(CarNumberActivity activity) {
        this.activity = activity;
    }


    //选择车省份
    public void startToProvinces() {
        activity.initCarPlate();
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0108", "wd010801");
    }

    //被选择的省份
    public void setForCarPlate(String carPlate) {
        name.set(carPlate);
    }

    //提交修改的车牌号
    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0108", "wd010802");
        // Both parts must be non-empty before the request goes out; each check shows its own toast
        // and stops.
        if (name.get() == null || "".equals(name.get())) {
            ToastUtil.getInstance().showToast("请选择挂牌省份");
            return;
        }
        if (carNum.get() == null || "".equals(carNum.get())) {
            ToastUtil.getInstance().showToast("请输入字母代号");
            return;
        }
        request(SettingApi.updateCarNum(name.get() + carNum.get()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse bean) {
                Bundle bundle = new Bundle();
                // Posted under the key CarInfoViewModel listens for, carrying the full joined
                // plate.
                bundle.putString("EditNickNameSuccess", name.get() + carNum.get());
                if (Constants.cache.userLoginRespons != null) {
                    CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
                    if (carInfoBean != null) {
                        // The cached car info is updated and saved only when both login and car
                        // info are cached; the bus event, toast and finish happen either way.
                        Constants.cache.userLoginRespons.getCarInfo().setCarNo(name.get() + carNum.get());
                        saveCache();
                    }
                }
                RxBus.getDefault().post(bundle);
                ToastUtil.getInstance().showToast("修改成功");
                finish();
            }

            @Override
            protected void onFailure(BaseResponse bean, JsonObject result) {
                super.onFailure(bean, result);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getIntentInfo();
    }

    // 获取接口页面传过来的信息
    public void getIntentInfo() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle.containsKey("carNo")) {
            carNo = bundle.getString("carNo");
            // Only plates longer than five characters are split, e.g. a seven-character plate
            // gives name its first character and carNum the remaining six; shorter or missing
            // values leave the defaults.
            if (carNo != null && carNo.length() > 5) {
                name.set(carNo.substring(0, 1));
                carNum.set(carNo.substring(1));
                activity.setCarNum(carNo.substring(1));
            }
        }
    }


    @Override
    public void reset() {
        super.reset();
        activity = null;
    }
}
