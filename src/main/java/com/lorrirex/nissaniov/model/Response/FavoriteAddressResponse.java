/*
 * Adds a list of FavoriteAddress rows to IovListResponse; getRows returns that stored list itself,
 * or null before setRows.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.bean.FavoriteAddress;

import java.util.List;

public class FavoriteAddressResponse extends IovListResponse {
    private List<FavoriteAddress> rows;

    public List<FavoriteAddress> getRows() {
        return rows;
    }

    public void setRows(List<FavoriteAddress> rows) {
        this.rows = rows;
    }


}
