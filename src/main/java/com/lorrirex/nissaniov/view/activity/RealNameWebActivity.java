/*
 * Shows a web page for real-name verification, or for undoing it, in a WebView and links that page
 * to native code. onCreate builds a signed URL from the cached login, sets up the WebView, and
 * registers a "webkit" JavaScript object. The page calls that object to close the screen, go home,
 * start unbinding, or record the new verification status. When the page asks for a file, the
 * chrome client stores its callback and shows a photo popup. The chosen camera or gallery image
 * passes permission checks and UCrop, and onActivityResult hands the cropped Uri to the stored
 * callback. Back presses are first offered to the page's backTo() script.
 */
package com.lorrirex.nissaniov.view.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.RealNameWebLayoutBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.event.RealNameEvent;
import com.lorrirex.nissaniov.model.event.Webkit;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.personal.widget.util.SDCardUtils;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.widget.popupwindow.PhotoPopupWindow;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class RealNameWebActivity extends BaseActivity<RealNameWebLayoutBinding> {
    private String url;
    /**
     * Request codes 1 and 2 tag camera and gallery results in onActivityResult. Codes 3 and 4 tag
     * the storage permission requests in onRequestPermissionsResult, so that a grant can resume
     * the same action.
     */
    private static final int RESULT_TAKE_PHOTO = 1;
    private static final int RESULT_GET_GALLERY_IMAGE = 2;
    private static final int RESULT_GET_PERMISSION = 3;
    private static final int RESULT_GET_CAMERA_PERMISSION = 4;
    /**
     * takePhoto writes the photo target to mProviderUri on API 24 and up, and to mUri below that.
     * onActivityResult makes the same SDK check, so it reads the field that was set.
     */
    private Uri mProviderUri;
    private Uri mUri;
    private File uploadFile;
    private PhotoPopupWindow mPopupWindow;
    public static final  int REALTYPE = 1;
    public static final int UNBINDTYPE = 2;
    /**
     * Read from the extras with getInt, which gives 0 when the key is missing; 0 is not REALTYPE,
     * so such a launch takes the unbind title and sets status 4 on success.
     */
    private int type = REALTYPE;//1 实名认证2 解绑实名认证




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mPopupWindow = new PhotoPopupWindow(mContext, onClickListener);
        setBackgroundAlpha(1f);
        // Restores full opacity on every dismissal. When typeValue is still -1 (cancel button or a
        // tap outside), the pending page callback is answered with no file; typeValue is then
        // reset so the next showing starts as a cancel.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (typeValue == -1) {//通过判断，无论是在onShowFileChooser中取消拍照还是onReceiveValue中取消拍照，都初始化mUploadCallbackAboveL为null,以便再次使用
                    answerNoFile();
                }
                typeValue = -1;
            }
        });
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            String time = RequestAction.getTime();
            // With no cached login the URL loads exactly as passed, unsigned.
            if (Constants.cache.userLoginRespons != null) {
                int userId = Constants.cache.userLoginRespons.getUser().getUserId();
                String token=Constants.cache.userLoginRespons.getToken();
                // The query is appended after "?", so the passed URL must not already carry one.
                // For user 42 it becomes url?userId=42&sign=md5Sign("42", token,
                // time)&timestamp=time&projectType=L42P&vin=…&appCode=…, and time is the same
                // value in the sign and the timestamp.
                url += "?" + "userId" + "=" + userId + "&" + "sign=" +
                        RequestAction.md5Sign(userId+"", token, time) + "&" + "timestamp" + "=" + time + "&"
                        + "projectType=L42P" + "&" + "vin=" + Constants.cache.userLoginRespons.getCarInfo().getVin() + "&appCode=nissan";
            }
            type = bundle.getInt("type");

            mBinding.wvRealname.setHorizontalScrollBarEnabled(false);//水平不显示
            mBinding.wvRealname.setVerticalScrollBarEnabled(false); //垂直不显示
            WebSettings webSettings = mBinding.wvRealname.getSettings();
            webSettings.setJavaScriptEnabled(true);//开启javascript&
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//JS打开新窗口
            webSettings.setAllowFileAccess(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBlockNetworkImage(false);
            // setMixedContentMode exists only from API 21, so older devices keep the WebView
            // default.
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mBinding.wvRealname.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel(); // Reject pages with invalid SSL certificates
                }
            });
            // Links are loaded in this same WebView instead of being handed to another app; only
            // the WebResourceRequest overload is overridden.
            mBinding.wvRealname.setWebViewClient(new  WebViewClient(){
                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            });
            mBinding.wvRealname.setWebChromeClient(webChromeClient);
            mBinding.wvRealname.loadUrl(url);
            // The page reaches these methods as webkit.<name>(). Bridge calls arrive on a WebView
            // thread, not the UI thread.
            mBinding.wvRealname.addJavascriptInterface(new Webkit() {
                @Override
                @JavascriptInterface
                public void unicombundBackToPage() {
                    super.unicombundBackToPage();
                }


                @Override
                @JavascriptInterface
                public void unicombundBackToBottom() {
                    super.unicombundBackToBottom();
                    // The dialog must be built and shown on the UI thread, hence the post to the
                    // WebView's queue.
                    mBinding.wvRealname.post(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is not cancelable, so the user must choose: confirm
                            // finishes this screen, cancel only closes the dialog.
                            CustomDialog customDialog = new CustomDialog.Builder(BaseActivity.currentActivity)
                                    .setMessage("返回信息将被清理，  确认返回？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int i) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                            customDialog.setCancelable(false);
                            customDialog.show();

                        }
                    });
                }

                @Override
                @JavascriptInterface
                public void unicombundSuccessBackToBottom() {
                    super.unicombundSuccessBackToBottom();
                    // REALTYPE stores status 1; any other type stores 4. The whole cache is then
                    // saved as JSON under "Cache" so the new status outlives the process, and an
                    // event tells subscribers of the change.
                    if (type == REALTYPE)
                        Constants.cache.userLoginRespons.getUser().setVerifyStatus(1);
                    else
                        Constants.cache.userLoginRespons.getUser().setVerifyStatus(4);
                    EventBus.getDefault().post(new RealNameEvent(true));
                    PrefUtils.getInstance().set("Cache", new Gson().toJson(Constants.cache));
                    goHome();
                }

                @Override
                @JavascriptInterface
                public void toUntyingVehicles() {
                    super.toUntyingVehicles();
                    // Passes the cached VIN to the unbinding screen with UNBINDTYPE as the request
                    // code, then finishes this screen at once.
                    Bundle bundle = new Bundle();
                    bundle.putString("vin", Constants.cache.userLoginRespons.getCarInfo().getVin());
                    UIHelper.startActivityForResultWithData(RealNameWebActivity.this, UnbindCarActivity.class, bundle, UNBINDTYPE);
                    finish();
                }

                @Override
                @JavascriptInterface
                public void realNameAuthenticationSucc() {
                    super.realNameAuthenticationSucc();
                }

                @Override
                @JavascriptInterface
                public void BackToToot() {
                    super.BackToToot();
                    goHome();
                    finish();
                }
            }, "webkit");
        }
    }


    /**
     * Built when the activity is constructed, from the first path SDCardUtils returns;
     * cropRawPhoto writes its output here.
     */
    private String imagePath = SDCardUtils.getSDCardPaths().get(0) + "/nissan_pictures";

    //拍照或者从相册取照片
    int typeValue = -1; //作为判断标记，typeValue=-1表示取消拍照，直接重置mUploadCallbackAboveL避免重复使用


    /**
     * Both picture options set typeValue to 1 before dismissing, so onDismiss keeps the pending
     * callback that the chosen image will fill.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo://拍照
                    typeValue = 1;
                    mPopupWindow.dismiss();
                    takePhoto();
                    break;
                case R.id.tv_take_image://相册获取照片
                    typeValue = 1;
                    mPopupWindow.dismiss();
                    // Without storage permission the gallery is not opened yet; the request uses
                    // code 3 and onRequestPermissionsResult opens the gallery on grant.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(RealNameWebActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_GET_PERMISSION);
                    } else {
                        getGalleryImage();
                    }
                    break;
                case R.id.tv_cancle://取消拍照
                    // Leaving typeValue at -1 makes onDismiss answer the page with no file.
                    typeValue = -1;
                    mPopupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }

    };

    public void setBackgroundAlpha(float bgAlpha) {
        // Casts mContext to Activity, so it must be this activity or another Activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    //拍照修改头像
    private void takePhoto() {
        // Only storage permission is checked here. A request with code 4 calls this method again
        // once granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(RealNameWebActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_GET_CAMERA_PERMISSION);
            return;
        }
        File dateDir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!dateDir.exists()) {
            dateDir.mkdirs();
        }
        // Named by the current millisecond, e.g. 1234567890.jpeg, so successive photos do not
        // overwrite each other.
        File photoFile = new File(dateDir.getPath() + "/" + System.currentTimeMillis() + ".jpeg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            mProviderUri = FileProvider.getUriForFile(mContext, "com.lorrirex.nissaniov.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri = Uri.fromFile(photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }
        try {
            startActivityForResult(intent, RESULT_TAKE_PHOTO);
        } catch (ActivityNotFoundException ex) {
            // Shown when no app handles image capture; the page callback stays pending.
            ToastUtil.getInstance().showToast("无法打开摄像头");
        }
    }

    //从相册获取图片
    private void getGalleryImage() {
        Intent getImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(getImage, RESULT_GET_GALLERY_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the two storage requests are handled. An empty result (dialog dismissed) or a
        // denial answers the page with no file so it can ask again.
        if (requestCode == RESULT_GET_PERMISSION || requestCode == RESULT_GET_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == RESULT_GET_PERMISSION) {
                    getGalleryImage();
                } else {
                    takePhoto();
                }
            } else {
                answerNoFile();
            }
        }
    }




    @Override
    protected void onInitToolBalUI() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extras title is set first and then always replaced by a title chosen from type.
            String title = bundle.getString("title");
            mToolbarViewModel.toolTitleTv.set(title);
        }
         if(type==REALTYPE){
             mToolbarViewModel.toolTitleTv.set("实名认证");
         }else{
            mToolbarViewModel.toolTitleTv.set("解绑实名认证");
         }



    }

    @Override
    protected int getLayoutRes() {
        return R.layout.real_name_web_layout;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return null;
    }

    @Override
    public void onBackButtonClick() {
        // The toolbar back button and the system back key both go through backto, so the page is
        // asked first in both cases.
        backto();
    }

    @Override
    public void onBackPressed() {
        backto();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /** Answers the page's pending file request with no file, so that it can ask again. */
    private void answerNoFile() {
        // The Uri[] callback is checked first; only one callback is answered, and it is nulled so
        // it is never answered twice.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A crop error is handled before the RESULT_OK check, the same way as a cancel.
        if (resultCode == UCrop.RESULT_ERROR) {
            answerNoFile();
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_TAKE_PHOTO:     //拍照时用的requestCode
                    //从相机拍照上传
                    if (Build.VERSION.SDK_INT >= 24) {//如果是7.0系统
                        cropRawPhoto(mProviderUri);
                    } else {
                        cropRawPhoto(mUri);
                    }
                    break;
                case RESULT_GET_GALLERY_IMAGE:   //从相册取图片
                    //从相册获取照片上传
                    cropRawPhoto(data.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    //收到裁剪结果
                    Uri imageUri = UCrop.getOutput(data);
                    //content 形式的裁剪结果回传给网页
                    if (imageUri.toString().startsWith("content:")) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
                            mUploadCallbackAboveL = null;
                        } else {
                            mUploadMessage.onReceiveValue(imageUri);
                            mUploadMessage = null;
                        }
                    }
                    //file 形式的裁剪结果回传给网页
                    if (imageUri.toString().startsWith("file:")) {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
                            mUploadCallbackAboveL = null;
                        } else {
                            mUploadMessage.onReceiveValue(imageUri);
                            mUploadMessage = null;
                        }
                    }
                    break;
            }
        } else { //未成功时回传空值并重置回调
            answerNoFile();
        }
    }



    /**
     * Created with the activity, before onCreate installs it on the WebView.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        //直接确认 JS alert
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            // Confirms at once, so the page's script resumes and no dialog is shown.
            result.confirm();
            return true;
        }

        //扩展浏览器上传文件
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String uploadMsgs) {
            openFileChooser(uploadMsg, uploadMsgs, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String uploadMsgs, String capture) {
            mUploadMessage = uploadMsg;
            mPopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true means this activity now owns the callback and must answer it, either
            // with a cropped image or through answerNoFile.
            mUploadCallbackAboveL = filePathCallback;
            mPopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            return true;
        }
    };


    /**
     * Crops to a 1:1 frame of at most 800×800 pixels as full-quality JPEG, saved in imagePath
     * under a millisecond name. The result comes back to onActivityResult with UCrop.REQUEST_CROP.
     */
    public void cropRawPhoto(Uri uri) {

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarTitle("裁剪头像");
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(true);
        if (!new File(imagePath).exists()) {
            new File(imagePath).mkdirs();
        }
        UCrop.of(uri, Uri.fromFile(new File(imagePath, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options)
                .start(RealNameWebActivity.this);
    }
    /**
     * Set by onShowFileChooser (Uri[]) or openFileChooser (Uri). Each is nulled once answered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;
    private void backto() {
        // evaluateJavascript exists from API 19. An empty or "null" reply means the page did not
        // handle backTo(), so the WebView history is used, or the screen closes when there is
        // none; any other reply leaves back handling to the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.wvRealname.evaluateJavascript("javascript:backTo()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Log.i("s", "onReceiveValue: " + s);
                    if (TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s)) {
                        if (mBinding.wvRealname.canGoBack()) {
                            mBinding.wvRealname.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            });
        } else {
            if (mBinding.wvRealname.canGoBack()) {
                mBinding.wvRealname.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy; any exception is only printed, so
        // closing continues.
        if (mBinding.wvRealname != null) {
            try {
                mBinding.wvRealname.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
