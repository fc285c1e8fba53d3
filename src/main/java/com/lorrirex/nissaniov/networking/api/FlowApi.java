/*
 * Builds request maps for the data-plan balance and detail, plan lists, purchase records, invoices
 * and three payment channels. Every method starts from this class's own sign(). It differs from
 * BaseApi.sign by also sending currentVin and by adding appCode only when a login is cached.
 * Several methods then overwrite appCode with another value. The string constants hold the api
 * names that sign() puts into the map.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class FlowApi {

    /***
     * 获取流量套餐余量
     */
    public static final String FLOW_GET_SPECIFIED = "iov.app.appflowPackage.getSpecifiedFlow";
    /***
     * 服务流程规定
     */
    public static final String FLOW_GET_SERVICE_REGULATIONS = "iov.app.flowPackage.regulation";
    /***
     * 购买记录
     */
    public static final String FLOW_GET_BUYING_RECORDS = "iov.app.flowPackage.getCarFlowRecords";
    /*
     * addInvoice 申请发票
     */
    public static final String ADD_INVOICE = "iov.app.invoice.addInvoice";
    /*
     * 可以申请发票记录
     */
    public static final String QUERY_INVOICE_LIST = "iov.app.invoice.getInvoiceList";
    /*
     * 发票抬头说明
     */
    public static final String QUERY_INVOICE_DESCRIPTION = "iov.app.invoice.invoiceExplain";
    /**
     * Holds the same api name as FLOW_PACKAGE_DETAIL, so getRestFlow and getRestFlowDetail reach
     * the same method and differ only in appCode.
     */
    public static final String SERVICE_GET_REST_FLOW = "iov.app.flowPackage.flowDetail";

    /***
     * 获取流量套餐
     */
    public static final String FLOW_GET_FLOWS = "iov.app.flowPackage.getFlows";
    /**
     * 支付宝支付
     */
    public static final String FLOW_PAY_ALIPAY_TRADENO = "iov.pay.alipay.order";
    /**
     * 支付宝支付回调
     */
    public static final String FLOW_PAY_ALIPAY_SYNC = "iov.pay.alipay.sync";
    /**
     * 微信
     */
    public static final String FLOW_PAY_WEIXIN_TRADENO = "iov.pay.weixin.tradeno";
    /**
     * 银联
     */
    public static final String FLOW_PAY_UNION_TRADENO = "iov.pay.union.apptradeno";
    /**
     * 流量套餐详情
     */
    public static final String FLOW_PACKAGE_DETAIL = "iov.app.flowPackage.flowDetail";
    /**
     * Api name sent by getTipsItems.
     */
    public static final String FLOW_GET_SERVICE_ITEMS = "iov.app.flowPackage.serviceItems";

    /*
    * 剩余流量
    * */
    public static Map<String, Object> getRestFlow() {
        Map<String, Object> params = sign(SERVICE_GET_REST_FLOW);
        // Overwrites the appCode set by sign(). When no login is cached the map is empty, and this
        // becomes its only entry.
        params.put("appCode", "venucia");

        return params;
    }

    /*
     * 流量套餐
     * */
    public static Map<String, Object> getFlows() {
        Map<String, Object> params = sign(FLOW_GET_FLOWS);
        // The plan list is always requested with type 1.
        params.put("type", "1");

        return params;
    }


    /**
     * Keeps the appCode from sign(), unlike getRestFlow, which uses the same api name.
     */
    public static Map<String, Object> getRestFlowDetail() {
        Map<String, Object> params = sign(FLOW_PACKAGE_DETAIL);

        return params;
    }

    public static Map<String, Object> getTipsItems() {
        Map<String, Object> params = sign(FLOW_GET_SERVICE_ITEMS);
        params.put("appCode", "venucia");

        return params;
    }

    public static Map<String, Object> getFreeServiceTips() {
        Map<String, Object> params = sign(FLOW_GET_SERVICE_REGULATIONS);
        params.put("appCode", "venucia");

        return params;
    }

    /**
     * @param pageSize  显示记录数
     * @param pageIndex 页码
     */
    public static Map<String, Object> getCarFlowRecords(String pageSize, String pageIndex) {
        // Paging arguments are strings and are forwarded unchanged after appCode is replaced.
        Map<String, Object> params = sign(FLOW_GET_BUYING_RECORDS);
        params.put("appCode", "venucia");
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);

        return params;
    }


    /**
     * 申请发票
     */
    public static Map<String, Object> addInvoice(
            String recordIds, String headType, String invoiceKind, String invoiceHead, String identifyNumber,
            String invoiceContent, String bankAccount, String registerPhone, String registerAddress, String remark,
            String email
    ) {
        Map<String, Object> params = sign(ADD_INVOICE);
        params.put("recordIds", recordIds);
        // invoiceType is always 1. Every other field comes from the caller and is put as given,
        // including a null value.
        params.put("invoiceType", "1");
        params.put("headType", headType);
        params.put("invoiceKind", invoiceKind);
        params.put("invoiceHead", invoiceHead);
        params.put("identifyNumber", identifyNumber);
        params.put("invoiceContent", invoiceContent);
        params.put("bankAccount", bankAccount);
        params.put("registerPhone", registerPhone);
        params.put("registerAddress", registerAddress);
        params.put("remark", remark);
        params.put("email", email);
        return params;
    }

    /**
     * 获取支付宝购买套餐
     *
     * @param goodIds：商品Ids
     * @param goodsName：商品名称
     * @param type：商品类型
     */
    public static Map<String, Object> payAli(String goodIds, String goodsName, String typeId, String typeName, String type) {
        Map<String, Object> params = sign(FLOW_PAY_ALIPAY_TRADENO);
        params.put("typeId", typeId);
        params.put("typeName", typeName);
        params.put("type", type);
        params.put("goodsName", (goodsName));
        // The goods id goes under goodsId here but under goodsIds for the other two payment
        // channels; the other four fields match across all three.
        params.put("goodsId", goodIds);
        return params;
    }

    /**
     * 支付宝支付结果回调
     *
     * @param payResult: 支付完成返回的result
     */
    public static Map<String, Object> syncPayAli(String payResult) {
        Map<String, Object> params = sign(FLOW_PAY_ALIPAY_SYNC);
        // payResult is forwarded unchanged inside the signed map.
        params.put("payResult", payResult);
        return params;
    }

    public static Map<String, Object> payWechat(String goodIds, String goodsName, String typeId, String typeName, String type) {
        Map<String, Object> params = sign(FLOW_PAY_WEIXIN_TRADENO);
        params.put("typeId", typeId);
        params.put("typeName", typeName);
        params.put("type", type);
        params.put("goodsName", (goodsName));
        params.put("goodsIds", goodIds);
        return params;
    }

    public static Map<String, Object> payBank(String goodIds, String goodsName, String typeId, String typeName, String type) {
        Map<String, Object> params = sign(FLOW_PAY_UNION_TRADENO);
        params.put("typeId", typeId);
        params.put("typeName", typeName);
        params.put("type", type);
        params.put("goodsName", (goodsName));
        params.put("goodsIds", goodIds);
        return params;
    }

    /**
     * @param rows      显示记录数
     * @param pageIndex 页码
     */
    public static Map<String, Object> getInvoiceExplain(String rows, String pageIndex) {
        Map<String, Object> params = sign(QUERY_INVOICE_DESCRIPTION);
        return params;
    }


    /**
     * @param rows      显示记录数
     * @param pageIndex 页码
     */
    public static Map<String, Object> getInvoiceList(String rows, String pageIndex) {
        Map<String, Object> params = sign(QUERY_INVOICE_LIST);
        return params;
    }

    /**
     * vin stays empty when the login has no car info, so currentVin is still put. Without a cached
     * login the map comes back empty, with no api name or appCode.
     */
    public static Map<String, Object> sign(String api) {
        String vin = "";
        Map<String, Object> params = new HashMap<String, Object>();
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            if (Constants.cache.userLoginRespons.getCarInfo() != null) {
                vin = Constants.cache.userLoginRespons.getCarInfo().getVin();
            }
            // One timestamp feeds both the signature and the sent field, so they cannot differ.
            String timestamp = RequestAction.getTime();
            params.put("userId", userId);
            params.put("api", api);
            params.put("sign", RequestAction.md5Sign(userId + "", token, timestamp));
            params.put("timestamp", timestamp);
            params.put("appCode", "nissan");
            params.put("currentVin", vin);
        }
        return params;
    }
}
