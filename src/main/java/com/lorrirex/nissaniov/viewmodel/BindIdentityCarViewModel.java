/*
 * Backs the identity binding screen. goRealName asks the server for a real-name verification URL
 * and opens it in a web screen, and toScanExplain opens the scan explanation screen. carNo and
 * codeResult hold values for the view.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.view.activity.MyWebViewActivity;
import com.lorrirex.nissaniov.view.activity.RealNameWebActivity;
import com.lorrirex.nissaniov.view.activity.ScanExplainActivity;

public class BindIdentityCarViewModel extends BaseViewModel {
    public final ObservableField<String> carNo = new ObservableField<>();
    public String codeResult;

    public void goRealName() {
        realNameUrl();
    }


    /**
     * Asks for the real-name URL with type 1. Nothing happens when "rows" is absent or not a JSON
     * object, has no "url", or the url is empty.
     */
    void realNameUrl() {
        request(Api.realNameUrl(1), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject bean) {
                if (bean.has("rows")) {
                    // getAsJsonObject would throw on a primitive or JSON null, so any other kind
                    // of value becomes null and is skipped.
                    JsonObject jsonObject = bean.get("rows").isJsonObject() ? bean.get("rows").getAsJsonObject() : null;
                    if (jsonObject != null && jsonObject.has("url")) {
                        String url = jsonObject.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            Bundle b = new Bundle();
                            b.putString("url", url);
                            b.putInt("type", 1);
                            // A substring match anywhere in the URL chooses RealNameWebActivity,
                            // and any other URL opens MyWebViewActivity. Both receive the url and
                            // type 1 in the same bundle.
                            if (url.contains("venucia.com"))
                                UIHelper.startActivityWithData(mContext, RealNameWebActivity.class, b);
                            else
                                UIHelper.startActivityWithData(mContext, MyWebViewActivity.class, b);
                        }
                    }
                }
            }
        });
    }

    private String url;

    public void toScanExplain() {
        UIHelper.startActivity(mContext, ScanExplainActivity.class);
    }
}
