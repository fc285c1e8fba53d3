/*
 * Holds the vehicle skin download info: one object under rows with the package address and its
 * version.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 车辆皮肤（iov331.themeskin.appskin）
 */
public class DownloadSkinBean extends BaseResponse {

    private DownLoadSkinInfo rows;

    public DownLoadSkinInfo getRows() {
        return rows;
    }

    public static class DownLoadSkinInfo implements Serializable {

        private String filepath;//皮肤压缩包地址
        /**
         * Kept as a string, so compare it with equals, or parse it before any numeric ordering.
         */
        private String version;

        public String getFilepath() {
            return filepath;
        }

        public String getVersion() {
            return version;
        }
    }
}
