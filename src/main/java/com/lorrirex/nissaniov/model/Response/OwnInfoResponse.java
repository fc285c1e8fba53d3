/*
 * Holds the user's profile as one object under rows, with every value kept as a string.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 个人资料（iov331.owninfo.get）
 */
public class OwnInfoResponse extends BaseResponse {

    private OwnInfoBean rows;

    public OwnInfoBean getRows() {
        return rows;
    }

    public static class OwnInfoBean implements Serializable {

        private String picUrl;
        private String nickName;
        private String realName;
        /**
         * A raw string whose format is whatever the server sends.
         */
        private String birthday;
        /**
         * A count sent as text, so parse it before arithmetic: "2" gives 2. Guard against null
         * first.
         */
        private String contactNum;//紧急联系人数量

        public String getPicUrl() {
            return picUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getContactNum() {
            return contactNum;
        }

    }
}
