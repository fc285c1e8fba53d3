/*
 * Holds the invoice explanation as a title and an HTML body under a single rows object.
 */
package com.lorrirex.nissaniov.model.Response;

import com.google.gson.annotations.SerializedName;
import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.io.Serializable;

/**
 * 发票说明（iov.app.invoice.invoiceExplain）
 */
public class InvoiceExplainResponse extends BaseResponse {

    /**
     * SerializedName binds the JSON key rows to this field, so renaming the field is safe but
     * changing the annotation breaks parsing.
     */
    @SerializedName("rows")
    private RowsBean rowsBean;

    public RowsBean getRowsBean() {
        return rowsBean;
    }

    public static class RowsBean implements Serializable {

        private String title;
        private String content;//HTML

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
