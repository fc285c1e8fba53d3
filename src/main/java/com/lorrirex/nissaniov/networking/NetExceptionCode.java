/*
 * String constants for the "result" field of gateway responses, which the observers compare as
 * strings. BaseObserver treats "1" as success and intercepts 1001 and 1008 as an ended session;
 * any other code reaches onFailure, whose default only shows the server's msg.
 */
package com.lorrirex.nissaniov.networking;

public class NetExceptionCode {

    public static final String RESULT_CODE_0 = "0";//->默认错误
    /**
     * The observers compare with the literal "1" rather than this constant, so changing it alone
     * does not change what counts as success.
     */
    public static final String RESULT_CODE_1 = "1";//->默认成功
    public static final String RESULT_CODE_10 = "10";//->没有权限
    /**
     * Together with 1008, triggers the session reset and re-login dialog in
     * BaseObserver.commonError when a user is logged in.
     */
    public static final String RESULT_CODE_1001 = "1001";//->未登录
    public static final String RESULT_CODE_1002 = "1002";//->验证为空
    public static final String RESULT_CODE_1003 = "1003";//->后台错误:try打开数据库出错
    public static final String RESULT_CODE_1004 = "1004";//->手机号格式有问题
    public static final String RESULT_CODE_1005 = "1005";//->验证码错误
    public static final String RESULT_CODE_1006 = "1006";//->登录失败，密码错误
    public static final String RESULT_CODE_1007 = "1007";//->DA编码错误
    /**
     * Handled exactly like 1001 by commonError.
     */
    public static final String RESULT_CODE_1008 = "1008";//->已在其它设备登录，请重新登录
    public static final String RESULT_CODE_1009 = "1009";//->密码与旧密码相同
    public static final String RESULT_CODE_1010 = "1010";//->旧密码错误
    public static final String RESULT_CODE_1011 = "1011";//->用户名已存在
    public static final String RESULT_CODE_1012 = "1012";//->车辆绑定出错
    public static final String RESULT_CODE_1013 = "1013";//->该车辆不存在
    public static final String  RESULT_CODE_1014 = "1014";//->暂无记录

    public static final String  RESULT_CODE_1015 = "1015";//->用户无车
    public static final String  RESULT_CODE_1016 = "1016";//->参数传递错误
    public static final String  RESULT_CODE_1017 = "1017";//->身份证有误
    public static final String  RESULT_CODE_1018 = "1018";//->用户车辆关系异常

    /**
     * Matching is by exact string, so "2" and "2001" are unrelated codes, never a prefix match.
     */
    public static final String RESULT_CODE_2 = "2";//->请求参数为空，请检查参数
    public static final String RESULT_CODE_2001 = "2001";//->vin码和车牌不能为空
    public static final String RESULT_CODE_2002 = "2002";//->更新车牌号失败
    public static final String RESULT_CODE_2003 = "2003";//->设置默认车辆失败

    public static final String RESULT_CODE_2004 = "2004";//->小程序预约失败
    public static final String RESULT_CODE_2005 = "2005";//->推车失败
    public static final String RESULT_CODE_2006 = "2006";//->发送目的地失败

    public static final String RESULT_CODE_2007 = "2007";//->刷新积分失败


    public static final String RESULT_CODE_3 = "3";//->数据保存失败，已有相同卡号
    /**
     * commonError does not check this code, so in spite of its note it goes to onFailure like any
     * ordinary error.
     */
    public static final String RESULT_CODE_3003 = "3003";//-> 未登录
    public static final String RESULT_CODE_3004 = "3004";


    public static final String RESULT_CODE_4 = "4";//->deviceToke号为空，失败
    public static final String RESULT_CODE_5 = "5";//->deviceToke号为空，失败
    public static final String RESULT_CODE_6 = "6";//->userId为空，查询失败
    public static final String RESULT_CODE_7 = "7";//->车辆日程卡信息为空，失败
    public static final String RESULT_CODE_8 = "8";//->后台异常
    public static final String RESULT_CODE_9 = "9";//->车辆信息不匹配
    public static final String RESULT_CODE_11 = "11";//->该用户不为车辆的监管用户
    public static final String RESULT_CODE_12 = "12";//->该用户名已经存在，注册失败
    public static final String RESULT_CODE_13 = "13";//->请输入正确的车架编号
    public static final String RESULT_CODE_14 = "14";//->密码错误
    public static final String RESULT_CODE_15 = "15";//->短信发送超过限制条数
    public static final String RESULT_CODE_16 = "16";//->ios：appid不能为空
    public static final String RESULT_CODE_17 = "17";//->ios: deviceToken不能为空
}
