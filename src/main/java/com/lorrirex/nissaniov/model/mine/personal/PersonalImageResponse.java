/*
 * Result of an avatar upload. The stored image's path is read through getRows().getImagePath(),
 * which throws if rows is null, so check rows first.
 */
package com.lorrirex.nissaniov.model.mine.personal;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 上传头像的结果（iov331.owninfo.setimage）
 */
public class PersonalImageResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }

    }
}
