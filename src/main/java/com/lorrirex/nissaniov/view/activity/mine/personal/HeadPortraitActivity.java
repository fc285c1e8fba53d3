/*
 * Lets the user replace their head portrait with a photo from the camera or the gallery, crops it
 * to a square with UCrop, shows it, and hands the cropped file to HeadPortraitViewModel for
 * upload. The toolbar message button opens a PhotoPopupWindow, and its click listener starts the
 * camera or the gallery picker. The storage permission is checked first; if it is missing, a
 * request goes out and onRequestPermissionsResult repeats the same action once it is granted.
 * onActivityResult sends camera and gallery results into cropRawPhoto, and handles the crop result
 * by uploading and displaying it. The camera output URI is kept in mUri or mProviderUri between
 * takePhoto and onActivityResult.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityHeadPortraitBinding;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.widget.util.SDCardUtils;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.HeadPortraitViewModel;
import com.lorrirex.nissaniov.widget.popupwindow.PhotoPopupWindow;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class HeadPortraitActivity extends BaseActivity<ActivityHeadPortraitBinding> {
    HeadPortraitViewModel mModel=new HeadPortraitViewModel(this);
    private PhotoPopupWindow mPopupWindow;
    /**
     * Codes 1 and 2 come back through onActivityResult, and codes 3 and 4 through
     * onRequestPermissionsResult. Codes 1 and 2 share a switch with UCrop.REQUEST_CROP, so they
     * must stay distinct from it.
     */
    private static final int RESULT_TAKE_PHOTO = 1;// 拍照标识码
    private static final int RESULT_GET_GALLERY_IMAGE = 2;// 相册标识码
    private static final int RESULT_GET_PERMISSION = 3;// 获取读写内存权限
    private static final int RESULT_GET_CAMERA_PERMISSION = 4;// 拍照前获取读写内存权限
    /**
     * Computed when the activity is constructed, and crop outputs are written under it.
     * SDCardUtils.getSDCardPaths must return at least one entry, or get(0) throws and the activity
     * cannot be created.
     */
    private String imagePath=SDCardUtils.getSDCardPaths().get(0)+"/nissan_pictures";
    /**
     * takePhoto sets mProviderUri on API 24 and above and mUri below that. onActivityResult reads
     * whichever one matches the same version test.
     */
    private Uri mUri,mProviderUri;
    private File uploadFile;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_head_portrait;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so it is already set during the base class's
        // creation steps.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        // Makes the toolbar's message slot visible with a custom icon; onMessageOnClick below
        // overrides the base handler for it.
        mToolbarViewModel.enableMessageVisible.set(View.VISIBLE);
        mToolbarViewModel.enableMessageRes.set(ContextCompat.getDrawable(mContext, R.mipmap.gegnduo));
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.head_portrait));
        mModel.changeView();
    }
    /**
     * Builds a new popup on every tap and anchors it to the bottom centre of the root view. It is
     * stored in mPopupWindow so the click listener can dismiss it.
     */
    public void onMessageOnClick() {
        super.onMessageOnClick();
        mPopupWindow = new PhotoPopupWindow(mContext, onClickListener);
        mPopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    View.OnClickListener onClickListener = new View.OnClickListener() {

        // Each branch dismisses the popup first. The gallery branch checks the storage permission
        // here with code 3, while the camera branch leaves its check to takePhoto.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_take_photo:// 拍照
                    mPopupWindow.dismiss();
                    takePhoto();
                    break;
                case R.id.tv_take_image:// 相册
                    mPopupWindow.dismiss();
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(HeadPortraitActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                ,RESULT_GET_PERMISSION);
                    }else {
                        getGalleryImage();
                    }
                    break;
                case R.id.tv_cancle:// 取消
                    mPopupWindow.dismiss();
                    break;

            }
        }
    };
    /**
     * Without the storage permission, this requests it with code 4 and returns;
     * onRequestPermissionsResult calls takePhoto again once it is granted.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(HeadPortraitActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    ,RESULT_GET_CAMERA_PERMISSION);
            return;
        }
        File dir = new File(
                Environment.getExternalStorageDirectory().getPath()
                        + "/DCIM/Camera");
        // 创建文件夹
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file gets a millisecond-timestamp name, so repeated captures do not overwrite each
        // other.
        File imageFile=new File(dir.getPath()+"/"+System.currentTimeMillis()+".jpeg");
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断版本
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProviderUri=FileProvider.getUriForFile(mContext,"com.lorrirex.nissaniov.fileprovider", imageFile);
            cameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    mProviderUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri=Uri.fromFile(imageFile);
            cameraIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    mUri);
        }
        try {
            startActivityForResult(cameraIntent, RESULT_TAKE_PHOTO);
        }catch (ActivityNotFoundException e){
            // A device with no app that handles ACTION_IMAGE_CAPTURE ends up here instead of
            // crashing.
            ToastUtil.getInstance().showToast("无法打开摄像头");
        }
    }
    private void getGalleryImage() {
        Intent photoPickerIntent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(photoPickerIntent,
                RESULT_GET_GALLERY_IMAGE);
    }
    /**
     *
     *  对图片进行裁剪
     *
     */

    public void cropRawPhoto(Uri uri) {

        //设置裁剪
        UCrop.Options options = new UCrop.Options();

        // The colours are read through the deprecated getColor(int), which resolves them against
        // the activity's current theme.
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarTitle("裁剪头像");
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE,UCropActivity.ALL);//图片裁剪打开后的手势
        options.setHideBottomControls(true);//底部控件是否显示
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);//压缩格式
        // Quality 100 keeps JPEG compression loss lowest. Output size is bounded by
        // withMaxResultSize below rather than by quality.
        options.setCompressionQuality(100);//图片压缩质量

        // Free-style cropping is off, so the frame stays locked to the 1:1 ratio set below.
        options.setFreeStyleCropEnabled(false);//自由裁剪


        //裁剪图片的地址
        if(!new File(imagePath).exists()){
            // Creates the imagePath folder and any missing parents before UCrop writes into it.
            new File(imagePath).mkdirs();
        }
        // The destination is a file: URI named by the current milliseconds, for example a folder
        // entry like 1234567890123.jpg.
        Uri fileUri = Uri.fromFile(new File(imagePath,System.currentTimeMillis()+".jpg"));
        // The crop is 1:1 and capped at 800×800 pixels. start(this) reports back through
        // onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(uri,fileUri)
                .withAspectRatio(1, 1)//图片裁剪的比例
                .withMaxResultSize(800, 800)//图片裁剪后的大小
                .withOptions(options)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == UCrop.RESULT_ERROR){
            UCrop.getError(data);
            Log.i("json","");
        }else{
            // Cancelled camera, gallery or crop screens return other result codes and are ignored
            // here.
            if (resultCode == Activity.RESULT_OK) {
                switch(requestCode) {
                    case RESULT_TAKE_PHOTO:// 拍照
                        // 24 is Build.VERSION_CODES.N, the same threshold takePhoto used to pick
                        // between mProviderUri and mUri.
                        if (Build.VERSION.SDK_INT >= 24) {
                            cropRawPhoto(mProviderUri);
                        } else {
                            cropRawPhoto(mUri);
                        }
                        break;
                    case RESULT_GET_GALLERY_IMAGE://相册
                        cropRawPhoto(data.getData());
                        break;
                    case UCrop.REQUEST_CROP://获取裁剪后的图片
                        // UCrop.getOutput returns the destination passed in cropRawPhoto. Because
                        // that came from Uri.fromFile, the file: branch below is the one normally
                        // taken.
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri.toString().startsWith("content:")) {
                            uploadFile=uri2File(resultUri);
                        }
                        if (resultUri.toString().startsWith("file:")) {
                            try {
                                // File(URI) needs an absolute file: URI. If parsing fails, the
                                // stack trace is printed and no upload happens.
                                uploadFile= new File(new URI(resultUri.toString()));
                                upLoadImage(uploadFile);
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                        // The crop output is shown in the show view whichever branch ran above.
                        Glide.with(this).load(UCrop.getOutput(data)).crossFade()
                              .into(mBinding.show);
                        break;
                    default:
                        break;
                }
            }
        }
    }
    /**
     * Resolves a content URI to a path by reading the _data column of the first row. The provider
     * must expose that column, or getColumnIndexOrThrow throws IllegalArgumentException.
     */
    private File uri2File(Uri uri) {

        String[] proj = { MediaStore.Audio.Media.DATA };
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
        actualimagecursor.moveToFirst();
        String img_path = actualimagecursor.getString(actual_image_column_index);
        File file = new File(img_path);
        return file;

    }
    public void upLoadImage(File file){
        mModel.upImage(file);
    }

    /**
     * An empty grantResults, as happens when the request is interrupted, is treated the same as a
     * denial. In that case a toast is shown instead of retrying.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RESULT_GET_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getGalleryImage();
            } else {
                ToastUtil.getInstance().showToast("请打开相册权限");
            }
        } else if (requestCode == RESULT_GET_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                ToastUtil.getInstance().showToast("请打开存储权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
