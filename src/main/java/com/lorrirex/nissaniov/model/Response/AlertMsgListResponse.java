/*
 * Lists the message-alert switches, one bean per alert kind with its on or off status, both kept
 * as strings.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 消息提醒开关（iov.amsg.setstatus）
 */
public class AlertMsgListResponse extends BaseResponse {

    private List<AlertMsgBean> rows;

    public List<AlertMsgBean> getRows() {
        return rows;
    }

    public static class AlertMsgBean implements Serializable {

        /**
         * Codes arrive as strings, so compare them with equals rather than ==.
         */
        private String alertContent;//"1" 保养提醒，"3" 防盗提醒
        private String status;//"1" 开，"0" 关

        public String getAlertContent() {
            return alertContent;
        }

        public String getStatus() {
            return status;
        }
    }
}
