/*
 * Backs an ad popup: setAd stores the ad response and publishes its image address to adSrc, which
 * the adSrc binding adapter loads into an ImageView. Tapping the ad caches the response and opens
 * the web screen, while closing just finishes. setAd must run before onclickAd, which reads the
 * stored rows.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.Response.GetHomeAdResponse;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;

public class AdViewModel extends BaseViewModel {

    public final ObservableField<String> adSrc = new ObservableField<>();

    private GetHomeAdResponse getHomeAdResponse;

    public void onclickClose() {
        finish();
    }

    public void onclickAd() {
        Constants.cache.getHomeAdResponse = getHomeAdResponse;
        saveCache();
        Bundle bundle = new Bundle();
        // An empty link falls back to an ad-info page built from adInfoId; otherwise the ad's own
        // link is opened.
        if (TextUtil.isEmpty(getHomeAdResponse.rows.link)) {
            bundle.putString("url", "https://ads.example/business/appad_info?id=" + getHomeAdResponse.rows.adInfoId);
        } else {
            bundle.putString("url", getHomeAdResponse.rows.link);
        }
        bundle.putString("FullUrl", "");
        bundle.putString("title", getHomeAdResponse.rows.adInfoName);
        UIHelper.startActivityWithData(mContext, CustomerServiceActivity.class, bundle);
        finish();
    }

    public void setAd(GetHomeAdResponse getHomeAdResponse) {
        this.getHomeAdResponse = getHomeAdResponse;
        adSrc.set(getHomeAdResponse.rows.adInfoAddr);
    }

    @BindingAdapter({"adSrc"})
    public static void loadNetworkImage(ImageView iamgeview, String adSrc) {
        // A null address is skipped, leaving the view unchanged; a failed load shows the
        // wrong-picture placeholder.
        if (adSrc != null)
            Glide.with(iamgeview.getContext()).load(adSrc).error(R.mipmap.ic_load_pic_wrong).into(iamgeview);
    }
}
