/*
 * Carries one ad record in rows. Rows is a non-static inner class, so each instance is tied to an
 * enclosing GetHomeAdResponse.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.io.Serializable;

public class GetHomeAdResponse extends BaseResponse{
    public Rows rows;
    public class Rows implements Serializable{
        public String adInfoAddr;//地址

        public String adInfoId;//广告id

        public String adInfoName;//标题

        public String link;//跳转的地址

        public String md5;
    }
}
