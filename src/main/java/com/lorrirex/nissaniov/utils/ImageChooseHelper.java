/*
 * Drives photo capture and optional cropping through startActivityForResult; the host Activity
 * forwards each result to onActivityResult. startCamearPic writes the photo to a new cache file.
 * On success the helper either starts the system crop action on that file or hands the file
 * straight on, and a crop result is handed on from its own output file. finish decodes the chosen
 * file and calls the listener with the Bitmap and the File. Set crop, the listener and the
 * authority before starting, since the camera URI is built when the intent is made.
 */
package com.lorrirex.nissaniov.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照 / 选图后裁剪，结果以 Bitmap 和文件交给监听器
 */
public class ImageChooseHelper {

    /**
     * The host must pass these request codes through unchanged. onActivityResult ignores any other
     * code.
     */
    public static final int REQUEST_CAMERA = 0x3001;
    public static final int REQUEST_CROP = 0x3002;

    public interface OnFinishChooseAndCropImageListener {
        void onFinish(Bitmap bitmap, File file);
    }

    /**
     * 提供 FileProvider 的 authority
     */
    public static abstract class ImageConfigAdapter {
        public abstract String getAuthority();
    }

    private final Activity activity;
    private boolean crop;
    private OnFinishChooseAndCropImageListener listener;
    private ImageConfigAdapter configProvider;
    /**
     * Remembered between launching an activity and receiving its result. While a field is still
     * null, the matching result is ignored.
     */
    private File cameraFile;
    private File cropFile;

    public ImageChooseHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setOnFinishChooseAndCropImageListener(OnFinishChooseAndCropImageListener listener) {
        this.listener = listener;
    }

    public void setImageConfigProvider(ImageConfigAdapter configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * 拍照
     */
    public void startCamearPic() {
        // Prefers the external cache directory and falls back to the internal cache when external
        // storage is absent. The timestamp makes each capture a new file.
        cameraFile = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this URI instead of returning data in the result
        // intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 裁剪图片
     */
    public void startPhotoZoom(Uri uri) {
        cropFile = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        // The crop output is always a plain file URI, whatever uriForFile would give. The result
        // is read back from cropFile, not from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the listener uncalled and the remembered file fields
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            if (crop) {
                // With crop on, the camera photo is fed to the crop action, and the listener waits
                // for REQUEST_CROP.
                startPhotoZoom(uriForFile(cameraFile));
            } else {
                finish(cameraFile);
            }
        } else if (requestCode == REQUEST_CROP && cropFile != null) {
            finish(cropFile);
        }
    }

    private void finish(File file) {
        // A missing file, for example when the crop app wrote nothing, means no callback.
        // decodeFile reads the image at full size and returns null if it cannot decode it.
        if (listener != null && file.exists()) {
            listener.onFinish(BitmapFactory.decodeFile(file.getAbsolutePath()), file);
        }
    }

    private Uri uriForFile(File file) {
        // With an authority set, a content URI from FileProvider is used; otherwise a file URI
        // from Uri.fromFile.
        if (configProvider != null) {
            return FileProvider.getUriForFile(activity, configProvider.getAuthority(), file);
        }
        return Uri.fromFile(file);
    }
}
