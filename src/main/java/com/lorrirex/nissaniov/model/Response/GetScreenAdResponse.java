/*
 * Mirrors GetHomeAdResponse, adding an endTime string to Rows, which is a non-static Serializable
 * inner class bound to its enclosing response.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.io.Serializable;

public class GetScreenAdResponse  extends BaseResponse{

    public Rows rows;
    public class Rows implements Serializable{
        public String adInfoAddr;//地址

        public String adInfoId;//广告id

        public String adInfoName;//标题

        public String endTime;

        public String link;//跳转的地址

        public String md5;
    }
}
