/*
 * Display item for one insurance company, filled in a single constructor call. Name and phone are
 * public fields that also have getters, while status and orgId can only be read.
 */
package com.lorrirex.nissaniov.model.service;

import java.io.Serializable;

/**
 * 保险公司（列表显示用）
 */
public class InsuranceInfo implements Serializable {

    public String name;
    public String phone;
    private int status;//1 为我的默认保险公司
    private String orgId;

    public InsuranceInfo(String name, String phone, int status, String orgId) {
        this.name = name;
        this.phone = phone;
        this.status = status;
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getOrgId() {
        return orgId;
    }
}
