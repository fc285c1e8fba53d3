package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 电子围栏开关结果（iov331.app.platQuickSwitch）
 */
public class FenceStatusResponse extends BaseResponse {
}
