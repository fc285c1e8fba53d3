/*
 * Holds cmdPswErrorCount as a String next to the BaseResponse fields, so any numeric use of it
 * needs a parse first.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 获取二级密码
 */

public class SecPwdResponse extends BaseResponse {

    private String cmdPswErrorCount;

    public String getCmdPswErrorCount() {
        return cmdPswErrorCount;
    }

    public void setCmdPswErrorCount(String cmdPswErrorCount) {
        this.cmdPswErrorCount = cmdPswErrorCount;
    }
}
