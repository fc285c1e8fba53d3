/*
 * Adapts one violation detail for data binding: the getters turn its fields into display strings,
 * and an ObservableBoolean, starting true, tracks whether the detail section is expanded and
 * drives the arrow icon through the static binding adapter.
 */
package com.lorrirex.nissaniov.model.service;

import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.widget.ImageView;

import com.lorrirex.nissaniov.R;

public class IllegalQueryItemViewModel extends BaseObservable {
    private IllegalQueryResult.RowsBean.DetailsBean illegalResultDetail;

    public ObservableBoolean enableDetailVisible;

    public IllegalQueryItemViewModel(IllegalQueryResult.RowsBean.DetailsBean illegalResultDetail) {
        this.illegalResultDetail = illegalResultDetail;
        enableDetailVisible = new ObservableBoolean(true);
    }

    public String getIllegalContent() {
        return illegalResultDetail.getContent();
    }

    public String getIllegalAddress() {
        return illegalResultDetail.getAddress();
    }

    public String getIllegalTime() {
        return illegalResultDetail.getDate();
    }

    public String getIllegalScore() {
        // String concatenation turns a null score into "null分"; a score of "3" shows as "3分".
        return illegalResultDetail.getScore() + "分";
    }

    public String getIllegalPrice() {
        return illegalResultDetail.getPrice() + "元";
    }

    public void setIllegalResultDetail(IllegalQueryResult.RowsBean.DetailsBean illegalResultDetail) {
        this.illegalResultDetail = illegalResultDetail;
        // notifyChange invalidates every bound property, so all getters are read again for the new
        // detail.
        notifyChange();
    }

    public void onChangeDetailVisible() {
        enableDetailVisible.set(!enableDetailVisible.get());
    }

    @BindingAdapter("android:loadExpandImage")
    public static void onChangeExpandImage(ImageView v, boolean enableDetailVisible) {
        // True, the expanded state, shows the up arrow; false shows the down arrow.
        v.setImageResource(enableDetailVisible ?
                R.mipmap.ic_arrow_up_black : R.mipmap.ic_arrow_down_black);
    }
}
