package com.lorrirex.nissaniov.model.flow;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 发票列表
 */
public class InvoiceItemResponse extends BaseResponse {
}
