/*
 * Base type that the server result classes here extend; both fields are strings with getters only,
 * and no setters.
 */
package com.lorrirex.nissaniov.model.common;

import java.io.Serializable;

/**
 * 返回数据的外层：result "1" 为成功，msg 为提示
 */
public class BaseResponse implements Serializable {

    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
