package com.lorrirex.nissaniov.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 图片路径工具类
 */
public class FilePathUtils {

    /**
     * 获取磁盘缓存地址
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath;
        // External cache is used when storage is mounted or not removable and getExternalCacheDir
        // is non-null; otherwise the internal cache directory is used.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * 获取奔溃日志的存放目录
     */
    public static String getCrashDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // DIRECTORY_DOCUMENTS exists only from KITKAT (API 19); older builds compose the same
            // Documents/iov/crash path under the storage root by hand.
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    + File.separator+"iov"+"/crash";
        } else {
            return Environment.getExternalStorageDirectory() + File.separator + "Documents" +
                    File.separator+"iov"+"/crash";
        }
    }

    /**
     * 文件是否存在
     *
     * @return 是否存在
     */
    public static boolean isFileExist(String filePath) {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        // isFile() is false for directories and missing paths, so only existing regular files
        // pass.
        if (file.isFile() && file.exists()) {
            return true;
        }
        return false;
    }

    private static String replace(String path) {
        String target = null;
        String regex = "file://";
        if (path.contains(regex)) {
            target = path.replace(regex, "");
        }
        return target;
    }


    /**
     * 设置图片，文件不存在时显示默认图片
     * @param src 图片文件uri
     * @param res 本地drawable文件
     * @param target
     */
    public static void setImageRes(Context context,String src, @DrawableRes int res, ImageView target,String pcpType) {
        // Glide is used only when src is non-empty, pcpType contains "l42p" (case-sensitive) and
        // the stripped file exists; every other case shows res. Glide still gets the original src,
        // scheme included.
        if (TextUtil.isEmpty(src)){
            target.setImageResource(res);
        }else {
            if (!TextUtil.isEmpty(pcpType)){
                String filePath = replace(src); //文件路径
                if(pcpType.contains("l42p")){
                    if (isFileExist(filePath)){
                        Glide.with(context).load(src).dontAnimate().skipMemoryCache(false).into(target);
                    }else{
                        target.setImageResource(res);
                    }
                }else{
                    target.setImageResource(res);
                }
            }else{
                target.setImageResource(res);
            }

        }
    }

    /**
     * 判断logo是否下载成功，未下载成功返回false
     * @param logo
     * @param pcpType
     */
    public static boolean isDownloadOK(String logo,String pcpType){
        if((logo!= null && !logo.equals("")) && (pcpType != null && !pcpType.equals(""))) {
            String filePath = replace(logo); //文件路径
            return isFileExist(filePath);
        }
        return false;
    }

}
