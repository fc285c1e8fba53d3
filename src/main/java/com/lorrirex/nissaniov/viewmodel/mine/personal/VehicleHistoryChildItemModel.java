/*
 * Wraps one icon entry from a detection-history response for data binding, exposing its image URL
 * and name. A static binding adapter then loads that URL into an ImageView through Glide.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.Response.GetDetectionHistoryResponse;

public class VehicleHistoryChildItemModel extends BaseObservable {

    private GetDetectionHistoryResponse.IconList iconList;

    public VehicleHistoryChildItemModel(GetDetectionHistoryResponse.IconList iconList) {
        this.iconList = iconList;
    }

    @Bindable
    public String getImage() {
        return iconList.getIcon();
    }

    /**
     * Bound through the "android:loadImage" attribute. It shows the loading-error mipmap as a
     * placeholder until the image is ready, with no fade animation.
     */
    @BindingAdapter("android:loadImage")
    public static void getPackageExpandImage(ImageView iv, String url){
        Glide.with(LanyouApp.getSmiContext())
                .load(url)
                .placeholder(R.mipmap.ic_loading_error)
                .dontAnimate()
                .into(iv);
    }

    @Bindable
    public String getIconName() {
        return iconList.getName();
    }
}
