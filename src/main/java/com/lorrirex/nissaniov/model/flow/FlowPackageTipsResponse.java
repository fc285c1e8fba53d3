package com.lorrirex.nissaniov.model.flow;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 流量包提示
 */
public class FlowPackageTipsResponse extends BaseResponse {
}
