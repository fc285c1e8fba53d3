/*
 * Uploads a new avatar image and shows the result through the headPicUrl binding. upImage builds
 * the multipart request itself, signing it with the cached user id and token, while updateImg goes
 * through SettingApi and only broadcasts the new path. On success upImage shows the new path,
 * stores it in the cached user and posts a getheadimage bundle on the bus so other screens can
 * refresh. initData seeds headPicUrl from the launching intent, and the static binding adapter
 * loads whatever URL the field holds.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.common.UserBean;
import com.lorrirex.nissaniov.model.mine.personal.PersonalImageResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.mine.personal.HeadPortraitActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class HeadPortraitViewModel extends BaseViewModel {

    public final ObservableField<String> headPicUrl = new ObservableField<>("");
    /**
     * Needed by getIntentInfo, so it must be set before initData runs.
     */
    private HeadPortraitActivity activity;

    public HeadPortraitViewModel(HeadPortraitActivity activity) {
        this.activity = activity;
    }

    public void changeView() {
    }

    public void updateImg(File file){
        request(SettingApi.upLoadHeadImg(file),new DialogObserver<PersonalImageResponse>(){

            @Override
            protected void onSuccess(PersonalImageResponse bean) {
                // Unlike upImage, this path leaves headPicUrl and the cached user unchanged; a
                // response without rows posts nothing.
                if(bean != null && bean.getRows() != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("getheadimage","getheadimage");
                    bundle.putString("picUrl",bean.getRows().getImagePath());
                    RxBus.getDefault().post(bundle);
                }
            }

            @Override
            protected void onFailure(PersonalImageResponse baseResponse, JsonObject result) {
                super.onFailure(baseResponse, result);
            }
        });
    }

    public void upImage(File file) {
        String token = "";
        String userId = "";
        // Without a cached login, token and userId stay empty and the upload is still sent.
        if (Constants.cache.userLoginRespons != null) {
            token = Constants.cache.userLoginRespons.getToken();
            if (Constants.cache.userLoginRespons.getUser() != null) {
                userId = String.valueOf(Constants.cache.userLoginRespons.getUser().getUserId());
            }
        }
        // The same timestamp goes into the sign and into its own form part, so both must come from
        // this one call.
        String timestamp = RequestAction.getTime();
        String api = "iov331.owninfo.setimage";
        //期望参数是 userId+token+timestamp
        String sign = RequestAction.md5Sign("" + userId, token, timestamp);
        final RequestBody userIdRb = RequestBody.create(MediaType.parse("text/plain"), userId);
        final RequestBody signRb = RequestBody.create(MediaType.parse("text/plain"), sign);
        final RequestBody apiRb = RequestBody.create(MediaType.parse("text/plain"), api);
        final RequestBody timestampRb = RequestBody.create(MediaType.parse("text/plain"), timestamp);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        final RequestBody appCode = RequestBody.create(MediaType.parse("text/plain"), "nissan");
        final RequestBody tokenRb = RequestBody.create(MediaType.parse("text/plain"), token);
        final MultipartBody.Part img = MultipartBody.Part.createFormData("imageFile", file.getName(), requestBody);


        // The Handler binds to the calling thread's looper, so show runs on a later pass of that
        // thread's loop rather than immediately.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                show();
            }
        });
        // The call runs on the io scheduler and delivers on the main thread, where the observable
        // fields and the cache are touched.
        RetrofitHelper.createApi(Server.class)
                .upImage(img, userIdRb,apiRb,signRb,timestampRb,appCode,tokenRb)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }

                }).subscribe(new Observer<PersonalImageResponse>(){
            @Override
            public void onSubscribe(Disposable d) {
                // Registered with the base view model so the upload is disposed with it.
                addDisposable(d);
            }

            @Override
            public void onNext(PersonalImageResponse personalRegisterResponse) {
                // dismiss is called on next, error and complete, so the progress dialog closes
                // however the call ends; an error changes nothing else.
                dismiss();
                if(personalRegisterResponse!=null && personalRegisterResponse.getRows()!=null){
                    headPicUrl.set(personalRegisterResponse.getRows().getImagePath());
                    if(Constants.cache.userLoginRespons != null){
                        UserBean userBean = Constants.cache.userLoginRespons.getUser();
                        if(userBean != null){
                            // The cached user's picture is updated and saved only when both login
                            // and user are cached.
                            Constants.cache.userLoginRespons.getUser().setPicUrl(personalRegisterResponse.getRows().getImagePath());
                            saveCache();
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("getheadimage", "getheadimage");
                    bundle.putString("picUrl", personalRegisterResponse.getRows().getImagePath());
                    RxBus.getDefault().post(bundle);

                }
            }

            @Override
            public void onError(Throwable e) {
                dismiss();
            }

            @Override
            public void onComplete() {
                dismiss();
            }
        });

    }

    /**
     * Retrofit service for the upload: a multipart POST to iov_gw/api, with each text field sent
     * as a named part.
     */
    public interface Server {
        @Multipart
        @POST("iov_gw/api")
        Observable<PersonalImageResponse> upImage(@Part MultipartBody.Part imageFile,
                                                  @Part("userId") RequestBody userId,
                                                  @Part("api") RequestBody api,
                                                  @Part("sign") RequestBody sign,
                                                  @Part("timestamp") RequestBody timestamp,
                                                  @Part("appCode") RequestBody appCode,
                                                  @Part("token") RequestBody token);
    }

    /**
     * Bound to the headPicUrl attribute: Glide shows the camera placeholder while loading and the
     * default avatar if loading fails.
     */
    @BindingAdapter("headPicUrl")
    public static void getInternetImage(ImageView view, String picUrl) {
        Glide.with(view.getContext()).load(picUrl)
                .placeholder(R.drawable.ic_defaul_camare).error(R.drawable.mine_personal_img_default)
                .into(view);
    }

    public Drawable getHeaderDrawable() {
        // Returns the same camera placeholder used while Glide loads, resolved against mContext.
        return ContextCompat.getDrawable(mContext, R.drawable.ic_defaul_camare);
    }

    @Override
    public void initData() {
        super.initData();
        getIntentInfo();
    }


    // 获取传过来的照片
    public void getIntentInfo() {
        Bundle bundle = activity.getIntent().getExtras();
        // Only a non-null picUrl extra replaces the empty default.
        if (bundle.getString("picUrl") != null) {
            headPicUrl.set(bundle.getString("picUrl"));
        }
    }
}
