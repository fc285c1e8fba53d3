/*
 * Submits a new nickname: an empty one only shows a toast, otherwise the request is sent, and on
 * success the cached user's nickName is overwritten and saved, an EditNickName bundle is posted on
 * the bus for listeners, and the screen closes.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.os.Bundle;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class EditNicknameViewModel extends BaseViewModel {

    public void handleSubmit(final String nickName) {
       if(StringUtil.isEmpty(nickName)){
           showToast("请输入昵称");
       }else{
           request(SettingApi.updateNickName(nickName), new DialogObserver<BaseResponse>(){

               @Override
               protected void onSuccess(BaseResponse baseResponse) {
                   // Assumes a cached login with a user; neither is checked here.
                   Constants.cache.userLoginRespons.getUser().nickName = nickName;
                   saveCache();
                   Bundle bundle = new Bundle();
                   bundle.putString("EditNickName",nickName);
                   RxBus.getDefault().post(bundle);
                   finish();
               }
           });
       }
    }

}
