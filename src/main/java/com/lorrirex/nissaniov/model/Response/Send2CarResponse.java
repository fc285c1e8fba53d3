package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 发送目的地信息到车机后返回的参数
 */

public class Send2CarResponse extends BaseResponse {
}
