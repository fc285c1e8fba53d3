/*
 * Row for one saved FavoriteAddress. The constructor stores the adapter and installs a click
 * listener that posts the address on RxBus under "favoriteAddress", flagged with "chooseaddr".
 * getDetail builds the subtitle from the straight-line distance to the app's often-used location
 * and the second pipe-separated field of the address info. deleteAddr posts the address id and
 * this row's current adapter position. The adapter passed in must be the one holding this item, or
 * findPos returns the wrong position.
 */
package com.lorrirex.nissaniov.item;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.CalculateUtil;
import com.lorrirex.nissaniov.utils.StringUtil;

public class FavoriteAddressItem extends BaseItem {
    private final FavoriteAddress favoriteAddress;

    public FavoriteAddressItem(MultiTypeAdapter adapter, FavoriteAddress favoriteAddress) {
        this.adapter = adapter;
        this.favoriteAddress = favoriteAddress;
        setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            Log.i("String", "FavoriteAddressItem: ");
            bundle.putString("chooseaddr", "chooseaddr");
            bundle.putSerializable("favoriteAddress", favoriteAddress);
            RxBus.getDefault().post(bundle);
        });
    }


    @Override
    public int getLayout() {
        return R.layout.favorite_address_item;
    }

    public String getAddress() {
        return favoriteAddress.getCollAddrName();
    }

    public String getDetail() {
        float distance = 0;
        // Any exception leaves the distance out of the detail.
        String disDetail = "";
        try {
            // If getOftenLoc returns null, the exception is swallowed by the catch below and the
            // distance part stays empty.
            distance = AMapUtils.calculateLineDistance(new LatLng(favoriteAddress.getLat(), favoriteAddress.getLng()), new LatLng(LanyouApp.getInstance().getOftenLoc().getLatitude(), LanyouApp.getInstance().getOftenLoc().getLongitude()));
            disDetail = CalculateUtil.formatKm(distance);
        } catch (Exception e) {

        }
        if (!StringUtil.isEmpty(favoriteAddress.getAddrInfo())) {
            String addr = "";
            try {
                // Example: "A|B|C" gives "B". With no pipe, index 1 throws and the whole string is
                // used instead.
                String[] addrInfo = favoriteAddress.getAddrInfo().split("\\|");
                addr = addrInfo[1];
            } catch (Exception e) {
                addr = favoriteAddress.getAddrInfo();
                e.printStackTrace();
            }
            // Result reads "<distance> | <addr>", or only "<addr>" without a distance. Without addrInfo only the distance is returned.
            disDetail = disDetail.isEmpty() ? addr : disDetail + " | " + addr;
        }
        return disDetail;
    }

    public Drawable getResId() {
        return ContextCompat.getDrawable(LanyouApp.getInstance(), R.mipmap.location_location);
    }

    public void deleteAddr() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("deleteaddr", "deleteaddr");
        bundle1.putInt("collAddrId", favoriteAddress.getCollAddrId());
        // The position is looked up at call time, so it reflects rows removed since this item was
        // created.
        bundle1.putInt("position", adapter.findPos(this));
        RxBus.getDefault().post(bundle1);
    }
}
