/*
 * Holds a public list of message rows, each with content, a createDate timestamp, a type code and
 * an unread count.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.util.List;

/**
 * 消息
 */
public class FirstlistResponse extends BaseResponse{

    public List<Rows> rows;

    public static class Rows{
        public String content;//内容

        public long createDate;//时间戳

        public int type;//类型:0系统消息,1车辆消息

        public int unread;//未读数
    }
}
