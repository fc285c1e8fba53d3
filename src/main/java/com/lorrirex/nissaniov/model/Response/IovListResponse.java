/*
 * Base for paged list replies; subclasses such as the safe-arrival list add their own rows.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 分页列表的外层：当前页、总页数、总条数
 */
public class IovListResponse extends BaseResponse {

    private int pageindex;
    private int pages;
    private int records;
}
