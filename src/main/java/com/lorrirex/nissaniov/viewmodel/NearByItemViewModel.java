/*
 * Wraps one `NearByItemBean` as a bindable row model. Replacing the bean refreshes every binding,
 * and a click posts the item's `liveName` on the default EventBus. A static `android:src` binding
 * adapter sets an ImageView's image from a resource id.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.lorrirex.nissaniov.model.bean.NearByItemBean;

import org.greenrobot.eventbus.EventBus;

public class NearByItemViewModel extends BaseObservable {
    @Bindable
    private NearByItemBean nearByItemBean;

    public NearByItemViewModel(NearByItemBean nearByItemBean) {
        this.nearByItemBean = nearByItemBean;
    }

    public NearByItemBean getNearByItemBean() {
        return nearByItemBean;
    }

    public void setNearByItemBean(NearByItemBean nearByItemBean) {
        this.nearByItemBean = nearByItemBean;
        // `notifyChange` refreshes every bound property of this object, not just the bean.
        notifyChange();
    }

    public void itemOnClick() {
        EventBus.getDefault().post(nearByItemBean.liveName);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }
}
