package com.lorrirex.nissaniov.carskin;

import com.lorrirex.library.util.util.FileCachePath;
import com.lorrirex.nissaniov.LanyouApp;

import java.io.File;

/**
 * 首页车型图片（车辆皮肤）的本地文件。
 * Entries are "file://" uris inside the car skin cache directory that SkinCheckService unpacks
 * into; FilePathUtils strips the scheme and falls back to a built-in drawable while a file is
 * missing.
 */
public class Car {

    public static String[] resHomeDraws = {
            "file://" + new File(FileCachePath.getCarDataCachePath(LanyouApp.getInstance()), "home_car_0.png").getPath(),
            "file://" + new File(FileCachePath.getCarDataCachePath(LanyouApp.getInstance()), "home_car_1.png").getPath()
    };
}
