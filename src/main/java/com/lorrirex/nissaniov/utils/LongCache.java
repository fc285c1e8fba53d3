/*
 * Serializable holder of persistent flags for a first install and for which onboarding guides were
 * shown, plus the cached splash-screen ad response. The defaults mark a first install with no
 * guides shown yet.
 */
package com.lorrirex.nissaniov.utils;

import com.lorrirex.nissaniov.model.Response.GetScreenAdResponse;

import java.io.Serializable;

/**
 * 常驻缓存
 */
public class LongCache implements Serializable{
    /**
     * 是否是第一次安装应用
     */
    public boolean isFirstInstall = true;
    /**
     * 是否已经显示了定位的新手引导
     */
    public boolean isShowLocationGuide = false;
    /**
     * 是否已经显示了服务的新手引导
     */
    public boolean isShowServiceGuide = false;
    /**
     * 是否已经显示了下发指令的新手引导
     */
    public boolean isShowSendCarGuide = false;

    public GetScreenAdResponse getScreenAdResponse;// 启动页广告
}
