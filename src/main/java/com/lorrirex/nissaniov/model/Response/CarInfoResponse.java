/*
 * Holds the vehicle data found from a scanned code, with a verification status and whether the
 * user's phone matches the owner's.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.bean.CarInfoBean;
import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 扫码得到的车辆信息（iov331.app.getVehInfoByDAId）
 */
public class CarInfoResponse extends BaseResponse {

    private CarInfoBean carInfo;
    private int verifyStatus;
    /**
     * A primitive boolean reads false when the key is absent, the same as a mismatch.
     */
    private boolean phoneIsMatch;//手机号与车主是否一致

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public boolean isPhoneIsMatch() {
        return phoneIsMatch;
    }

}
