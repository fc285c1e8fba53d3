/*
 * Holds one page of information rows with the current page index and the total page count. Rows is
 * an inner class, so it cannot exist without a ListResponse, and the list stays null until
 * assigned.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.util.List;

public class ListResponse extends BaseResponse{
    //当前页

    public int pageindex;
    //总页数

    public int pages;
    public List<Rows> rows;
    public class Rows{
        public String cover;//简述图片

        public long createDate;//创建时间

        public String description;//简述

        public int id;//信息Id

        public int pushtype;//信息推送类型:0全部推送,1星级用户,2普通用户

        public String title;//信息标题

        public int type;//信息类型:0公告,1资讯

        public String url;//信息URL
    }

}
