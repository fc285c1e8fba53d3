/*
 * Draws a car's travelled track on a map. onCreate gets the map from the layout's map fragment and
 * reads the starting AddressBean from the intent extras. It places a start marker and a car marker
 * at that point, centres the camera there and then starts the view model. Each TraceEvent received
 * on the main thread adds a gradient line segment from the previous point to the new car position
 * and moves the car marker there. startLatLng and endLatLng carry the last point between events,
 * and the EventBus registration lasts from onCreate until onDestroy.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleActivityTraceCarBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.TraceEvent;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.TraceCarViewModel;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆轨迹Activity
 */
public class TraceCarActivity extends BaseActivity<ModuleActivityTraceCarBinding> implements TraceCarViewModel.OnTraceCarActivityCallBack{
    private TraceCarViewModel viewModel;
    private AMap aMap;
    /**
     * Zoom level used when the camera is centred on the starting point.
     */
    private final int ZOOM = 14;
    public static final String CarBean = "**carBean**";
    private AddressBean bean;
    private Marker mCarMarker;
    private LatLng startLatLng;
    private LatLng endLatLng;

    @Override
    protected int getLayoutRes() {
        return R.layout.module_activity_trace_car;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return viewModel = new TraceCarViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpMapIfNeeded();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent i = getIntent();
        Bundle b = i.getExtras();
        if (b!=null){
            bean = (AddressBean)b.getSerializable(CarBean);
        }
        // The map is drawn and the view model started only when the extras carried a bean; the
        // callback is set either way.
        if (bean!=null){
            drawCarMarkerAndStartPoint(bean);
            viewModel.init(bean);
        }
        viewModel.setCallBack(this);
    }

    private void setUpMapIfNeeded() {
        // The map is fetched only once and then cached; the call from onResume does nothing after
        // onCreate has set it.
        if (aMap == null) {
            aMap = ((TextureSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpMapIfNeeded();
    }

    private void drawCarMarkerAndStartPoint(AddressBean bean){
        // One MarkerOptions is reused: after the start marker is added, only the icon is swapped,
        // so the car marker gets the same anchor and position.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_trace_start)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(bean.getLat(),bean.getLng()));
        aMap.addMarker(markerOptions);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_carlocation)));
        // Destroying any earlier car marker keeps exactly one car marker on the map.
        if (mCarMarker!=null)
            mCarMarker.destroy();
        mCarMarker = aMap.addMarker(markerOptions);

        animateCamera(new LatLng(bean.getLat(),bean.getLng()), ZOOM);
    }

    /**
     * 移动地图视角到指定位置和缩放级别
     */
    private void animateCamera(LatLng center, int zoom) {
        // Tilt and bearing of 0 give a flat, north-up view; moveCamera jumps straight to the
        // position without animating.
        CameraPosition cameraPosition = new CameraPosition(center, zoom, 0.0f, 0.0f);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void drawTraceLine(TraceEvent event){
        // The first event starts from the bean's position and each later one from the previous
        // end, so for events A then B the segments are start→A and then A→B, forming one connected
        // line.
        if (startLatLng == null) {
            startLatLng = new LatLng(bean.getLat(), bean.getLng());
        } else {
            startLatLng = endLatLng;
        }
        endLatLng = event.carLatlng;

        // With gradient on, each segment shades from the first colour at its start to the second
        // at its end.
        List<Integer> colorList = new ArrayList();
        colorList.add(Color.parseColor("#C71444"));
        colorList.add(Color.parseColor("#2D80BC"));
        PolylineOptions mPolyColorOptions = new PolylineOptions();
        mPolyColorOptions.add(startLatLng,endLatLng);
        mPolyColorOptions.colorValues(colorList);
        mPolyColorOptions.useGradient(true);
        aMap.addPolyline(mPolyColorOptions);
        if (mCarMarker!=null){
            mCarMarker.setPosition(endLatLng);
        }
    }

    @Override
    public void onClickClose() {
        finish();
    }

    @Override
    public void onBackButtonClick() {
        // The back button goes through the view model instead of finishing directly; onClickClose
        // is the callback that closes the screen.
        viewModel.onClickClose();
    }
}
