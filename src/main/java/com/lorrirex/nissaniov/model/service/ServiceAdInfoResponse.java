/*
 * Carousel ads for the service page. Each entry in rows is one ad with an image address, title,
 * link and id. Both the response and its item class override toString to print every field.
 */
package com.lorrirex.nissaniov.model.service;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 服务页轮播广告（iov331.adInfo.get）
 */
public class ServiceAdInfoResponse extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // String concatenation calls List.toString, which in turn calls each RowsBean.toString. A
        // null rows prints as "null".
        return "ServiceAdInfoResponse{rows=" + rows + "}";
    }

    public static class RowsBean implements Serializable {

        private String adInfoAddr;//图片地址
        private String adInfoName;//标题
        private String link;//跳转地址
        private String adInfoId;

        public String getAdInfoAddr() {
            return adInfoAddr;
        }

        public String getAdInfoName() {
            return adInfoName;
        }

        public String getLink() {
            return link;
        }

        public String getAdInfoId() {
            return adInfoId;
        }

        @Override
        public String toString() {
            return "RowsBean{adInfoAddr=" + adInfoAddr + ", adInfoName=" + adInfoName + ", link=" + link + ", adInfoId=" + adInfoId + "}";
        }
    }
}
