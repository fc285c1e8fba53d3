/*
 * Row for a LocationSearchModel. The click listener builds one Bundle flagged "locationsearch".
 * For type 2 it finishes the current activity, attaches the model as JSON, and puts it at the
 * front of Constants.cache.locationSearchModels unless a type-2 entry with the same address is
 * already there. For other types it attaches only the address. The same Bundle is posted on RxBus,
 * then given "isNew" and posted on EventBus. getDetail and getResId derive the subtitle and icon
 * from the often-used location and the type.
 */
package com.lorrirex.nissaniov.item;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.CalculateUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class LocationSearchItem extends BaseItem {
    private final LocationSearchModel locationSearchModel;

    public LocationSearchItem(LocationSearchModel locationSearchModel) {
        this.locationSearchModel = locationSearchModel;
        setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("locationsearch", "locationsearch");
            if (getType() == 2) {
                // Finishing does not stop this listener, so both posts below still happen.
                BaseActivity.currentActivity.finish();
                bundle.putString("locationSearchModel", new Gson().toJson(locationSearchModel));
                bundle.putString("locationSearchModel", new Gson().toJson(locationSearchModel));
                boolean isAdd = true;
                // A null list means nothing is recorded. This path has no size cap and no
                // saveCache call, so the entry stays in memory until the cache is saved elsewhere.
                if (Constants.cache.locationSearchModels != null) {
                    for (LocationSearchModel lm : Constants.cache.locationSearchModels) {
                        if (lm.type == 2 && locationSearchModel.getAddress().equals(lm.getAddress())) {
                            isAdd = false;
                        }
                    }
                }
                if (isAdd && Constants.cache.locationSearchModels != null) {
                    Constants.cache.locationSearchModels.add(0, locationSearchModel);
                }
            } else {
                bundle.putString("address", locationSearchModel.getAddress());
            }

            RxBus.getDefault().post(bundle);
            // Both buses get the same Bundle object, and "isNew" is added after the RxBus post
            // returns.
            bundle.putInt("isNew", 1);
            EventBus.getDefault().post(bundle);
        });
    }


    @Override
    public int getLayout() {
        return R.layout.location_search_item;
    }

    public String getAddress() {
        return locationSearchModel.getName();
    }

    public String getDetail() {
        // Without an often-used location, only the detail text is returned, or "" when it is
        // empty.
        if (LanyouApp.getInstance().getOftenLoc() == null) {
            return StringUtil.isEmpty(locationSearchModel.getAddressDetail()) ? "" : locationSearchModel.getAddressDetail();
        }
        float distance = AMapUtils.calculateLineDistance(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()), new LatLng(LanyouApp.getInstance().getOftenLoc().getLatitude(), LanyouApp.getInstance().getOftenLoc().getLongitude()));
        if (!StringUtil.isEmpty(locationSearchModel.getAddressDetail())) {
            // Example: a formatted distance plus a detail "X" gives distance + "| X", with no
            // space before the bar.
            return CalculateUtil.formatKm(distance) + "| " + locationSearchModel.getAddressDetail();
        } else {
            return CalculateUtil.formatKm(distance);
        }
    }


    public Drawable getResId() {
        // Type 2 gets the location icon; every other type gets the search-record icon.
        return ContextCompat.getDrawable(LanyouApp.getInstance(), locationSearchModel.type == 2 ? R.mipmap.location_location : R.mipmap.location_record_search);
    }

    public int getType() {
        return locationSearchModel.type;
    }
}
