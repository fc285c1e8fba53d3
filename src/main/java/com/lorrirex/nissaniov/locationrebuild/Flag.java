package com.lorrirex.nissaniov.locationrebuild;

/**
 * 模块内通用flag
 */

public class Flag {
    //携带地址信息传递的时候传输的key
    public static final String TARGET_ADDRESS = "**Target_Address**";
    //其他页面跳转携带参数传输的时候传输的key
    public static final String JUMP_BUNDLE = "**jumpBundle**";
}
