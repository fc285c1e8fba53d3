/*
 * Draws a walking route on an AMap map through the inherited WalkRouteOverlay and changes only the
 * end marker icon and the line colour. The isLastKM flag given at construction picks which end
 * icon is used.
 */
package com.lorrirex.nissaniov.utils.gaode;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.lorrirex.nissaniov.R;

public class CarWalkRouteOverlay extends WalkRouteOverlay{
    Context mContext;
    /**
     * True selects the destination icon for the end marker, false selects the car-location icon.
     */
    boolean isLastKM = false;
    public CarWalkRouteOverlay(Context context, AMap amap, WalkPath path,
                               LatLonPoint start, LatLonPoint end, boolean isLastKM) {
        super(context, amap, path, start, end);
        this.mContext = context;
        this.isLastKM = isLastKM;
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        // Decodes the chosen mipmap into a new bitmap on every call and wraps it as a map marker
        // descriptor.
        return isLastKM ? BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(mContext.getResources(), R.mipmap.icon_destination))
                :BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(mContext.getResources(), R.mipmap.ic_carlocation));
    }

    @Override
    protected int getDriveColor() {
        return Color.BLACK;
    }
}
