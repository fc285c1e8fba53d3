/*
 * Works out app-specific directory paths, on external storage when it is mounted and under the
 * internal data directory otherwise, creates them on disk and returns them as strings ending in a
 * slash.
 */
package com.lorrirex.library.util.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件缓存路径 <br/>
 */
public class FileCachePath {

	/**
	 * SD 卡默认路径
	 */
	public final static String sdCardPath = "/Android/data/";
	/**
	 * 内部存储下的路径前缀，拼接在包名前
	 */
	public final static String dataPath = "/data/";

	/**
	 * 应用缓存文件夹
	 */
	public final static String cache = "/cache/";

	/**
	 * 缓存设计，如果SD卡存在，在SD卡上建立以应用包名命名的文件夹，并在其下创建 .cache 目录.
	 * 如果SD卡不存在，在系统目录下建立以包名命名的文件夹，并在其下创建 .cache 目录.
	 * 
	 * @return 以包名命名的缓存文件夹路径
	 */
	public static String getCachePath(Context ctx) {
		File cacheDir = null;
		String cacheDirPath = null;
		String pkg = ctx.getPackageName();
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cacheDir = Environment.getExternalStorageDirectory();
			cacheDirPath = sdCardPath + pkg + "/";
		} else {
			cacheDir = Environment.getDataDirectory();
			// With a data directory of /data, this fallback yields /data/data/<pkg>/cache/.
			cacheDirPath = dataPath + pkg + cache;
		}
		StringBuffer buffer = new StringBuffer();
		StringBuffer cacheBuffer = new StringBuffer();
		buffer.append(cacheDir.getPath()).append(cacheDirPath);
		// Only the .cache subfolder is created, but mkdirs also creates its parents; for package
		// com.x with external root /storage/emulated/0, the returned path is
		// /storage/emulated/0/Android/data/com.x/ and the folder made is that path plus .cache.
		cacheBuffer.append(buffer.toString()).append(".cache");

		File fileCache = new File(cacheBuffer.toString());
		if (!fileCache.exists()) {
			fileCache.mkdirs();
		}

		return buffer.toString();
	}

	/**
	 * 获取车的皮肤缓存目录
	 * 
	 * @param ctx
	 * @return 返回系统创建的外部存储或内部存储的皮肤目录
	 */
	public static String getCarDataCachePath(Context ctx) {

		File cacheDir = null;
		String cacheDirPath = null;
		String pkg = ctx.getPackageName();
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cacheDir = Environment.getExternalStorageDirectory();
			cacheDirPath = sdCardPath + pkg + "/carSkin/";
		} else {
			cacheDir = Environment.getDataDirectory();
			cacheDirPath = dataPath + pkg + cache + "/carSkin/";
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append(cacheDir.getPath()).append(cacheDirPath);

		// Unlike in getCachePath, the returned carSkin directory itself is the one created.
		File fileCache = new File(buffer.toString());
		if (!fileCache.exists()) {
			fileCache.mkdirs();
		}

		return buffer.toString();
	}


}
