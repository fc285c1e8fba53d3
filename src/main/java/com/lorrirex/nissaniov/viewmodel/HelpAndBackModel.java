/*
 * Lets the user attach one picture or video to feedback and uploads it. showDialog offers camera
 * or gallery. Camera results are handed to ImageChooseHelper, which reports a finished image to
 * onFinish; gallery images are cropped the same way, while gallery videos skip cropping. Every
 * path ends in upImage, which posts the file with signed text fields as a multipart request. The
 * host activity must forward onActivityResult to setDataCallBack and register an
 * OnShowProgressChange listener before any upload.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.CameraDialog;
import com.lorrirex.nissaniov.dialog.InvoiceExplainDialog;
import com.lorrirex.nissaniov.model.Response.InvoiceExplainResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ImageChooseHelper;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class HelpAndBackModel extends BaseViewModel implements ImageChooseHelper.OnFinishChooseAndCropImageListener {


    private ImageChooseHelper imageChooseHelper;
    /**
     * Request code for the gallery picker; setDataCallBack uses it to tell picker results from
     * camera and crop results.
     */
    public static final int CHOOSE_REQUEST_CODE = 102;
    private CameraDialog dialog;
    /**
     * The file to upload, set by setDataCallBack for videos and by onFinish for cropped images;
     * upImage does nothing while it is null.
     */
    private File file;
    /**
     * Chooses the multipart field upImage uses: "pictures" when true, "video" when false.
     * setDataCallBack sets it for gallery files; crop results set it to true.
     */
    private boolean isImage = true;
    /**
     * Receives true before an upload and false when it ends; upImage calls it without a null
     * check, so it must be set first.
     */
    OnShowProgressChange onShowProgressChange;

    /**
     * mContext is cast to Activity, so this view model must be created with an Activity context.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        imageChooseHelper = new ImageChooseHelper((Activity) mContext);
        imageChooseHelper.setCrop(true);
        imageChooseHelper.setOnFinishChooseAndCropImageListener(this);
        // Supplies the FileProvider authority ImageChooseHelper uses for camera and crop file
        // URIs; it must match the provider the app declares.
        imageChooseHelper.setImageConfigProvider(new ImageChooseHelper.ImageConfigAdapter() {
            @Override
            public String getAuthority() {
                return "com.lorrirex.iov.fileprovider";
            }
        });
        dialog = new CameraDialog(mContext, R.style.FingerPrint_DialogTheme);
    }

    public void showInvoiceExplain() {
        // The explanation dialog opens only when the response holds a rows bean; otherwise nothing
        // is shown.
        request(Api.invoiceExplain(), new DialogObserver<InvoiceExplainResponse>() {
            @Override
            protected void onSuccess(InvoiceExplainResponse result) {
                if (result.getRowsBean() != null) {
                    InvoiceExplainDialog dialog = new InvoiceExplainDialog(mContext);
                    dialog.setTitle(result.getRowsBean().getTitle());
                    dialog.setTvContent(result.getRowsBean().getContent());
                    dialog.show();
                }
            }
        });
    }

    /**
     * The listener is reassigned on each call, so the latest callbacks always handle the choice.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
            dialog.setOnChooseImageListener(new CameraDialog.OnChooseImageListener() {
                @Override
                public void camera() {
                    takePicture();
                }

                @Override
                public void photo() {
                    pickPhoto();
                }

                @Override
                public void cancel() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    private void takePicture() {
        // The dialog closes only when permission is granted; on denial it stays open and a toast
        // asks the user to grant the permission in settings.
        AndPermission.with(getActivity())
                .permission(Manifest.permission.CAMERA)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        dialog.dismiss();
                        imageChooseHelper.startCamearPic();
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtil.getInstance().showToast("需要照相机权限，请在本地设置中打开");
            }
        }).start();
    }

    private void pickPhoto() {
        // Storage permission is requested before Matisse opens. The picker allows a single item of
        // any type and returns to the activity under CHOOSE_REQUEST_CODE, where it must be passed
        // to setDataCallBack.
        AndPermission.with(getActivity())
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        dialog.dismiss();
                        try {
                            Matisse.from(getActivity())
                                    .choose(MimeType.ofAll())
                                    .countable(false)
                                    .maxSelectable(1)
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.5f)
                                    .imageEngine(new MyImageEngine())
                                    .addFilter(new FileFiter())
                                    .capture(false)
                                    .forResult(CHOOSE_REQUEST_CODE);
                        } catch (Exception e) {
                        }
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtil.getInstance().showToast("需要访问本地文件权限，请在本地设置中打开");
            }
        }).start();
    }

    /**
     * Routes activity results. A gallery result (102) is checked by file suffix: images go to
     * startPhotoZoom for cropping, which later calls onFinish, while other files are stored and
     * uploaded at once as video. Every other request code goes to imageChooseHelper. Only the
     * first selected item is read, matching maxSelectable(1).
     */
    public void setDataCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode == CHOOSE_REQUEST_CODE) {
            String file = Matisse.obtainPathResult(data).get(0);
            // isImage here is the suffix check method, not the field; the field is then set so
            // upImage picks the right part name.
            if (isImage(file)) {
                isImage = true;
                imageChooseHelper.startPhotoZoom(Matisse.obtainResult(data).get(0));
            } else {
                isImage = false;
                this.file = new File(Matisse.obtainPathResult(data).get(0));
                upImage();
            }
        } else {
            imageChooseHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void upImage() {
        if (file != null) {
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a 12 MB file is rejected with a
            // toast and nothing is sent.
            if (file.length() > 10 * 1024 * 1024) {
                Log.i("String", "upImage: " + file.length());
                ToastUtil.getInstance().showToast("文件大小不能超过10M");
            } else {
                String source = "1";
                // Needs a logged-in user, because the user id and token come from the cached login
                // response.
                String userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
                String token = Constants.cache.userLoginRespons.getToken();
                String timestamp = RequestAction.getTime();
                String api = "iov331.app.saveFeedback";
                // The signature is computed from the same user id, token and timestamp that are
                // sent, so the server can check them against each other.
                String sign = RequestAction.md5Sign(userId + "", token, timestamp);
                String appCode = "nissan";
                RequestBody sourceRb = RequestBody.create(MediaType.parse("text/plain"), source);
                RequestBody userIdRb = RequestBody.create(MediaType.parse("text/plain"), userId);
                RequestBody signRb = RequestBody.create(MediaType.parse("text/plain"), sign);
                RequestBody apiRb = RequestBody.create(MediaType.parse("text/plain"), api);
                RequestBody timestampRb = RequestBody.create(MediaType.parse("text/plain"), timestamp);
                RequestBody appCodeRb = RequestBody.create(MediaType.parse("text/plain"), appCode);
                RequestBody projectType = RequestBody.create(MediaType.parse("text/plain"), "L42P");
                MultipartBody.Part fileBody;
                Log.i("UPDATE", "upImage: source//" + source);
                Log.i("UPDATE", "upImage: userId//" + userId);
                Log.i("UPDATE", "upImage:  api// " + api);
                Log.i("UPDATE", "upImage: sign//" + sign);
                Log.i("UPDATE", "upImage: timestamp//" + timestamp);
                Log.i("UPDATE", "upImage: appCode//" + appCode);
                if (isImage) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    fileBody = MultipartBody.Part.createFormData("pictures", file.getName(), requestBody);
                } else {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
                    fileBody = MultipartBody.Part.createFormData("video", file.getName(), requestBody);
                }
                // Progress turns on here, and each outcome below (success, failure, error) turns
                // it off again; only success also passes the response as a JSON string.
                onShowProgressChange.onChange(true, "");
                // The request runs on the io scheduler, and callbacks come back on the main thread
                // so the listener can touch views.
                RetrofitHelper.createApi(HelpAndBackModel.Server.class).upImage(fileBody, sourceRb, userIdRb, apiRb, signRb, timestampRb, appCodeRb, projectType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<JsonObject>() {
                            @Override
                            protected void onSuccess(JsonObject jsonObject) {
                                Gson gson = new Gson();
                                String outut = gson.toJson(jsonObject);
                                onShowProgressChange.onChange(false, outut);
                            }

                            @Override
                            protected void onFailure(JsonObject jsonObject, JsonObject bean) {
                                super.onFailure(jsonObject, bean);
                                onShowProgressChange.onChange(false, "");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                onShowProgressChange.onChange(false, "");
                            }
                        });
            }
        }
    }

    @Override
    public void onFinish(Bitmap bitmap, File file) {
        isImage = true;
        this.file = file;
        upImage();
    }

    /**
     * Matches lowercase suffixes with no dot required. For example, "a.jpeg" gives true and
     * "a.mp4" gives false.
     */
    private boolean isImage(String s) {
        if (s.endsWith("png") || s.endsWith("gif") || s.endsWith("jpg") || s.endsWith("jpeg") || s.endsWith("bmp")) {
            return true;
        }
        return false;
    }

    public void setOnShowProgressChange(OnShowProgressChange onShowProgressChange) {
        this.onShowProgressChange = onShowProgressChange;
    }

    /**
     * Implemented by the host to show or hide upload progress; response is empty except after a
     * successful upload.
     */
    public interface OnShowProgressChange {
        void onChange(boolean show, String response);
    }

    /**
     * Image loader Matisse uses for its grid. loadThumbnail loads the uri as a bitmap, resized to
     * a resize × resize square, center-cropped and kept in the memory cache.
     */
    public class MyImageEngine implements ImageEngine {

        @Override
        public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
            Glide.with(context)
                    .load(uri)
                    .asBitmap()
                    .placeholder(placeholder)
                    .override(resize, resize)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .into(imageView);
        }

        @Override
        public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

        }

        @Override
        public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

        }

        @Override
        public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

        }

        @Override
        public boolean supportAnimatedGif() {
            return false;
        }
    }

    /**
     * Retrofit endpoint for the feedback upload. The file part carries its own form name from
     * createFormData, and each other part is named by its annotation.
     */
    public interface Server {
        @Multipart
        @POST("iov_gw/api")
        Observable<JsonObject> upImage(
                @Part MultipartBody.Part file,
                @Part("source") RequestBody source,
                @Part("userId") RequestBody userId,
                @Part("api") RequestBody api,
                @Part("sign") RequestBody sign,
                @Part("timestamp") RequestBody timestamp,
                @Part("appCode") RequestBody appCode,
                @Part("projectType") RequestBody projectType
        );
    }

    /**
     * Gallery filter passed to Matisse.
     */
    class FileFiter extends Filter {
        @Override
        protected Set<MimeType> constraintTypes() {
            return new HashSet<MimeType>() {
                {
                    add(MimeType.MP4);
                    add(MimeType.PNG);
                }
            };
        }
        @Override
        public IncapableCause filter(Context context, Item item) {
            return null;
        }
    }
}
