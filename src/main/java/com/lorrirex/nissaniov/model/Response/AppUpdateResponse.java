/*
 * Wraps the new-version record. Rows is a single object, not a list, and every value, including
 * the version code and size, is a string.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 新版本信息（iov.upgradefile.down）
 */
public class AppUpdateResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        /**
         * Parse to an integer before comparing with the installed versionCode, since string order
         * puts "10" before "9".
         */
        private String version;//版本号（versionCode）
        private String filePath;//apk 下载地址
        /**
         * Parse as a long before showing a size; null or empty text fails to parse.
         */
        private String fileSize;//字节数
        private String remark;
        private String detail;

        public String getVersion() {
            return version;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getRemark() {
            return remark;
        }

        public String getDetail() {
            return detail;
        }
    }
}
