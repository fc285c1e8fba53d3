/*
 * Collects seven document photos for re-binding a car and uploads them with the VIN in one
 * multipart request. doTake records which slot (1 to 7) is being filled and opens a chooser. The
 * camera path goes through takePic and later take, and the gallery path through
 * PickOrTakeImageActivity; both are meant to end in compressPicture. When compression succeeds,
 * upLoadImage stores the file in the slot chosen by type and sets its preview. handleBind requires
 * all seven slots, sends them with signed account fields, and opens the auditing screen on
 * success.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.dialog.CamareDialogUtil;
import com.lorrirex.nissaniov.model.Response.CarInfoResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.photo.CommonUtil;
import com.lorrirex.nissaniov.photo.PickOrTakeImageActivity;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BindCarAuditingActivity;
import com.lorrirex.nissaniov.view.activity.ReBindCarExplainActivity;
import com.lorrirex.nissaniov.view.activity.ScanExplainActivity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReBindCarViewModel extends BaseViewModel {

    //车辆vin码
    public ObservableField<String> vin = new ObservableField<>();
    //品牌+车型
    public ObservableField<String> carBrandCN = new ObservableField<>();
    //车型
    public ObservableField<String> carType = new ObservableField<>();

    /**
     * Must be non-null for handleBind to send anything; when it is null, the bind click returns
     * without a request or a message.
     */
    public CarInfoResponse carInfoResponse;

    /**
     * Request code for starting PickOrTakeImageActivity; it differs from CODE_FOR_TAKE_PIC so
     * gallery results can be told apart from camera results.
     */
    public int camareRequest = 10;

    //调用相机拍照的请求码
    public final static int CODE_FOR_TAKE_PIC = 3;

    //拍照图片的路径
    public String tempPath = null;

    /**
     * Created in onCreate, and doTake relies on it, so onCreate must run before any doTake call.
     */
    private CamareDialogUtil camareDialogUtil;

    /**
     * Slot number 1 to 7 for the next image, defaulting to 1. doTake sets it and upLoadImage reads
     * it only when compression finishes, so a new doTake before then redirects the pending image.
     * A value outside 1 to 7 matches no case and the image is dropped.
     */
    private int type = 1;
    /**
     * Preview drawables bound to the layout, one per slot; upLoadImage fills slot n together with
     * the matching file field.
     */
    public ObservableField<Drawable> file01Drawable = new ObservableField<>();
    public ObservableField<Drawable> file02Drawable = new ObservableField<>();
    public ObservableField<Drawable> file03Drawable = new ObservableField<>();
    public ObservableField<Drawable> file04Drawable = new ObservableField<>();
    public ObservableField<Drawable> file05Drawable = new ObservableField<>();
    public ObservableField<Drawable> file06Drawable = new ObservableField<>();
    public ObservableField<Drawable> file07Drawable = new ObservableField<>();

    /**
     * Compressed file per slot. All seven must be non-null before handleBind uploads, and they map
     * in order to the form fields regFirPagePic through idcardBackPic.
     */
    private File file01;
    private File file02;
    private File file03;
    private File file04;
    private File file05;
    private File file06;
    private File file07;

    @Override
    public void onCreate() {
        // Camera choice goes to takePic; gallery choice starts PickOrTakeImageActivity with
        // camareRequest as the request code.
        camareDialogUtil = new CamareDialogUtil(getActivity(), new CamareDialogUtil.ClickCallBack() {
            @Override
            public void doCamare() {
                takePic();
            }

            @Override
            public void doPicture() {
                Intent intent = new Intent(mContext, PickOrTakeImageActivity.class);
                getActivity().startActivityForResult(intent, camareRequest);
            }
        });
    }

    /**
     * Stores the slot before showing the chooser, so the image lands in that slot whichever source
     * the user picks.
     */
    public void doTake(int type){
        this.type = type;
        camareDialogUtil.showChoiseDialog();
    }

    private void takePic() {
        Date date = new Date();
        // The file name is the current time to the millisecond, so successive shots get distinct
        // paths in the data directory.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        String time = dateFormat.format(date);
        // Creates the data directory on first use; createNewFile below would fail without it.
        if (!new File(CommonUtil.getDataPath()).exists()) {
            new File(CommonUtil.getDataPath()).mkdirs();
        }
        tempPath = CommonUtil.getDataPath() + time + ".jpg";
        File imagePath = new File(tempPath);
        try {
            // Replaces any file with the same name by a fresh empty one for the camera app to
            // write into. An IOException is only printed, and the intent is still sent.
            if (imagePath.exists()) {
                imagePath.delete();
            }
            imagePath.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = Uri.fromFile(imagePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //改变Uri，authority需和xml中的一致
            imageUri = FileProvider.getUriForFile(mContext, "com.lorrirex.iov.fileprovider", imagePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // tempPath stays set so that take can compress this shot after the camera returns.
        getActivity().startActivityForResult(intent, CODE_FOR_TAKE_PIC);

    }

    /**
     * Compresses the last camera shot; this is valid only after takePic has set tempPath.
     */
    public void take() {
        compressPicture(new File(tempPath), tempPath);
    }

    /**
     * 图片压缩后的处理
     */
    public void compressPicture(File originFile, String newPath) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        String time = dateFormat.format(date);
        if (!new File(CommonUtil.getDataPath()).exists()) {
            new File(CommonUtil.getDataPath()).mkdirs();
        }
        String growPicPath = CommonUtil.getDataPath() + time + ".jpg";
        // Luban compresses asynchronously, and ignoreBy(100) leaves files under 100 KB
        // uncompressed. On success the resulting file goes to upLoadImage. On error a toast asks
        // the user to choose again, and no slot changes.
        Luban.with(mContext)
                .load(originFile)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        upLoadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片处理失败，请重新选择");
                    }
                })
                .launch();
    }

    /**
     * Stores the compressed image in the slot chosen by type and decodes it to a bitmap for the
     * preview; the network upload happens later in handleBind. For example, after doTake(3) the
     * file becomes file03 and file03Drawable shows it.
     */
    public void upLoadImage(File imagePath) {

        switch (type){
            case 1:
                file01 = imagePath;
                file01Drawable.set(new BitmapDrawable(BitmapFactory.decodeFile(imagePath.getAbsolutePath())));
                break;
            case 2:
                file02 = imagePath;
                file02Drawable.set(new BitmapDrawable(BitmapFactory.decodeFile(imagePath.getAbsolutePath())));
                break;
            case 3:
                file03 = imagePath;
                file03Drawable.set(new BitmapDrawable(BitmapFactory.decodeFile(imagePath.getAbsolutePath())));
                break;
            case 4:
                file04 = imagePath;
                file04Drawable.set(new BitmapDrawable(BitmapFactory.decodeFile(imagePath.getAbsolutePath())));
                break;
            case 5:
                file05 = imagePath;
                file05Drawable.set(new BitmapDrawable(BitmapFactory.decodeFile(imagePath.getAbsolutePath())));
                break;
            case 6:
                file06 = imagePath;
                file06Drawable.set(new BitmapDrawable(BitmapFactory.decodeFile(imagePath.getAbsolutePath())));
                break;
            case 7:
                file07 = imagePath;
                file07Drawable.set(new BitmapDrawable(BitmapFactory.decodeFile(imagePath.getAbsolutePath())));
                break;
        }


    }

    /**
     * 点击车辆绑定
     */
    public void handleBind() {

        // Slots are checked in order 1 to 7, and only the first missing one is reported. For
        // example, with slots 2 and 5 empty, the user sees only the slot 2 message.
        if(file01 == null){
            showToast("请选择机动车登记证书第一页");
            return;
        }

        if(file02 == null){
            showToast("请选择机动车登记证书最后一页");
            return;
        }

        if(file03 == null){
            showToast("请选择新车主行驶证");
            return;
        }

        if(file04 == null){
            showToast("请选择交强险保单");
            return;
        }

        if(file05 == null){
            showToast("请选择身份证手持正面照");
            return;
        }

        if(file06 == null){
            showToast("请选择身份证正面照");
            return;
        }

        if(file07 == null){
            showToast("请选择身份证反面照");
            return;
        }

        if (carInfoResponse != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            // userId, token and timestamp are sent as plain fields and are also fed to
            // RequestAction.md5Sign, so the sign field is computed from exactly the values in the
            // request.
            String timestamp = RequestAction.getTime();
            Map<String, RequestBody> params = new HashMap<>();
            // api names the server method to call. Each text field is a RequestBody created with
            // no media type.
            params.put("api", RequestBody.create(null, "iov331.userCarTrans.saveUserInfoVerify"));
            params.put("userId", RequestBody.create(null, "" + userId));
            params.put("token", RequestBody.create(null, token));
            params.put("timestamp", RequestBody.create(null, timestamp));
            params.put("sign", RequestBody.create(null, RequestAction.md5Sign("" + userId, token, timestamp)));
            params.put("vin", RequestBody.create(null, vin.get()));
            params.put("appCode", RequestBody.create(null, "nissan"));

            MultipartBody.Part file01Part = MultipartBody.Part.createFormData("regFirPagePic", file01.getName(), RequestBody.create(MediaType.parse("image/*"), file01));
            MultipartBody.Part file02Part = MultipartBody.Part.createFormData("regSecPagePic", file02.getName(), RequestBody.create(MediaType.parse("image/*"), file02));
            MultipartBody.Part file03Part = MultipartBody.Part.createFormData("driLicPic", file03.getName(), RequestBody.create(MediaType.parse("image/*"), file03));
            MultipartBody.Part file04Part = MultipartBody.Part.createFormData("compInsurePic", file04.getName(), RequestBody.create(MediaType.parse("image/*"), file04));
            MultipartBody.Part file05Part = MultipartBody.Part.createFormData("handlePic", file05.getName(), RequestBody.create(MediaType.parse("image/*"), file05));
            MultipartBody.Part file06Part = MultipartBody.Part.createFormData("idcardFrontPic", file06.getName(), RequestBody.create(MediaType.parse("image/*"), file06));
            MultipartBody.Part file07Part = MultipartBody.Part.createFormData("idcardBackPic", file07.getName(), RequestBody.create(MediaType.parse("image/*"), file07));

            // The call runs on an io scheduler, and the subscription is registered through
            // addDisposable as soon as it starts. DialogObserver receives the response; its
            // onSuccess opens BindCarAuditingActivity and closes this screen.
            getNetworkService()
                    .requestFile(params,file01Part,file02Part,file03Part,file04Part,file05Part,file06Part,file07Part)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                                if (disposable != null) {
                                    addDisposable(disposable);
                                }
                            }
                    )
                    .compose(RxUtil.applySchedulersIO()).subscribe(new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    UIHelper.startActivity(mContext, BindCarAuditingActivity.class);
                    finish();
                }
            });


        }

    }

    /**
     * 说明，引导用户确认当前账户车辆的详细过程界面
     */
    public void moveBindExplain() {
        UIHelper.startActivity(mContext, ReBindCarExplainActivity.class);
    }

    /**
     * 查看扫描图片的界面
     */
    public void uploadImgExplain() {
        UIHelper.startActivity(mContext, ScanExplainActivity.class);
    }

}
