package com.lorrirex.nissaniov.photo;

import android.os.Environment;

import java.io.File;

/**
 * 拍照/选图用的存储路径
 */
public class CommonUtil {

    private static final String DATA_DIR = "carowner" + File.separator + "photo";

    /**
     * Directory for taken and picked photos on external storage. The path always ends with the
     * file separator, so callers append a file name directly. The directory is not created here.
     */
    public static String getDataPath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + DATA_DIR
                + File.separator;
    }
}
