/*
 * Shows an AMap map under a stack of child panels in fragment_layout. It serves as the map's
 * location source and as the main-thread EventBus receiver that draws and clears the car, fence,
 * selected-address, walk-route and collection overlays. Child panels post BaseMapEvent subclasses
 * here, and the button callbacks from LocationViewModel swap which child panel is shown. Three
 * static fields outlive any one instance: aMapLocation holds the last good fix,
 * collectionMarkerList holds the drawn collection data, and bean holds a target waiting to open in
 * GoThereFragment. onCreate registers on the bus and adds the default panel; onViewCreated must
 * then obtain the map before the view model is initialised.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleFragmentLocationBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.bean.MarkerInfo;
import com.lorrirex.nissaniov.locationrebuild.event.AddCollectionMarkerEvent;
import com.lorrirex.nissaniov.locationrebuild.event.BaseMapEvent;
import com.lorrirex.nissaniov.locationrebuild.event.CarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ChangeFragmentEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ClearCircleEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ClearMapEvent;
import com.lorrirex.nissaniov.locationrebuild.event.CollectCarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.CollectMyLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.CollectSelectAddressEvent;
import com.lorrirex.nissaniov.locationrebuild.event.DeleteCollectionMarkerEvent;
import com.lorrirex.nissaniov.locationrebuild.event.Locate2CurrentEvent;
import com.lorrirex.nissaniov.locationrebuild.event.RailEvent;
import com.lorrirex.nissaniov.locationrebuild.event.SelectAddressEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShareCarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShareMyLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShareSelectAddressEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShowCollectionMarkerEvent;
import com.lorrirex.nissaniov.locationrebuild.event.UpDateCollectEvent;
import com.lorrirex.nissaniov.locationrebuild.event.UpDateFenceCenterEvent;
import com.lorrirex.nissaniov.locationrebuild.event.WalkRouteEvent;
import com.lorrirex.nissaniov.locationrebuild.gaode.overlay.CustomWalkRouteOverlay;
import com.lorrirex.nissaniov.locationrebuild.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.ReverseGeocodingUtils;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel;
import com.lorrirex.nissaniov.model.event.ShareLocationEvent;
import com.lorrirex.nissaniov.model.location.LocationShareModel;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.utils.fingerprint.FingerPrintComponent;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance takes every map callback it is registered for in setUpMapIfNeeded (location source,
 * info window, marker click and drag, POI click, long click); it gets the panel-button callbacks
 * through viewModel.setCallBack in onViewCreated.
 */
public class LocationFragment extends BaseFragment<ModuleFragmentLocationBinding>
        implements LocationSource, AMapLocationListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener
        , LocationViewModel.OnLocationFragmentCallBack, AMap.OnMarkerDragListener, AMap.OnPOIClickListener, AMap.OnMapLongClickListener
        , AMap.OnMarkerClickListener {

    /**
     * Zoom used for the current position and for selected addresses; car and fence views use 14
     * instead.
     */
    private final int CAMERA_ZOOM = 17;//地图缩放等级

    private LocationViewModel viewModel;

    /**
     * Built lazily in activate and destroyed and nulled in deactivate, so at most one client is
     * live per activation.
     */
    public AMapLocationClient mLocationClient;//声明AMapLocationClient类对象
    /**
     * Set by the map in activate and cleared in deactivate; onLocationChanged drops every fix
     * while it is null.
     */
    private OnLocationChangedListener mListener;//定位变化监听

    /**
     * Set from each Locate2CurrentEvent and cleared after the next good fix moves the camera, so
     * later fixes leave the camera where the user put it.
     */
    private boolean isFirstLocate = false;//控制第一次定位
    /**
     * Static, so it is shared by all instances and outlives this fragment; it holds only fixes
     * with error code 0 and stays null until the first one arrives.
     */
    public static AMapLocation aMapLocation;

    private AMap aMap;
    /**
     * Replaced on every CarLocationEvent; the fence drag check reads its position to keep the car
     * inside the fence.
     */
    private Marker mCarMarker;//停车点坐标
    private Circle railCircle;
    private Marker railCenterMarker;//圆圈中心的marker
    /**
     * Filled only by a successful reverse geocode of the car position, which runs asynchronously,
     * so it can still hold an older address or be null when the share button is pressed.
     */
    private String mCarAddress;

    /**
     * Transparent helper circle that exists only during a fence drag; onMarkerDrag creates it and
     * onMarkerDragEnd drops the reference.
     */
    private Circle mCloneCircle;

    /**
     * At most one selection marker is tracked; each SelectAddressEvent replaces it.
     */
    private Marker mAddressSelectMarker;//点击地图后选中点的marker

    /**
     * Set only when onCreate adds the default panel itself, so after a restore it can be null
     * while the panel exists in the child manager.
     */
    private LocationDefaultFragment locationDefaultFragment;
    private CustomWalkRouteOverlay walkRouteOverlay;

    /**
     * Static; null means the collection markers have not been drawn on the current map. Each entry
     * pairs a marker id with the collection data that onMarkerClick turns back into an
     * AddressBean.
     */
    public static List<MarkerInfo> collectionMarkerList;
    /**
     * Live markers in the same order as collectionMarkerList, matched to it by marker id, not by
     * index.
     */
    private final List<Marker> mCollectionMarkers = new ArrayList<>();
    /**
     * Static target waiting for GoThereFragment, set by jumpToGoThere while this fragment is not
     * resumed and replayed from onResume or onHiddenChanged.
     */
    private static AddressBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_location;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Assigns the field as a side effect, so getViewModel and the fingerprint checks use the
        // same instance the base class created.
        return viewModel = new LocationViewModel();
    }

    public LocationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();

        // The default panel is added only when no GoThere target is pending and the child manager
        // has not restored a GoThereFragment; otherwise the GoThere panel would sit on top of a
        // freshly added default panel.
        if (bean == null && fm.findFragmentByTag(GoThereFragment.class.getName()) == null) {
            locationDefaultFragment = new LocationDefaultFragment();
            ft.add(R.id.fragment_layout, locationDefaultFragment, LocationDefaultFragment.class.getName());
            ft.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map must exist before anything else runs here, because every event handler and map
        // callback below dereferences aMap.
        setUpMapIfNeeded();
        // A new view means a new map, so the collection data is reset to let the next
        // ShowCollectionMarkerEvent draw the markers again.
        collectionMarkerList = null;
        viewModel.setCallBack(this);
        viewModel.init();
    }

    /**
     * MAIN thread mode runs all map drawing on the UI thread whatever thread posted the event.
     * Dispatch goes by concrete subclass, the first match wins, and subclasses not listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(BaseMapEvent event) {
        if (event instanceof ClearMapEvent) {
            clearMap();
        } else if (event instanceof Locate2CurrentEvent) {//点击定位按钮
            locationToCurrentPosition(event);
        } else if (event instanceof CarLocationEvent) {//绘制车辆坐标
            drawCarMarker(event);
        } else if (event instanceof RailEvent) {
            drawRail(event);
        } else if (event instanceof ClearCircleEvent) {
            clearCircle();
        } else if (event instanceof UpDateCollectEvent) {
            UpDateCollectStatus(event);
        } else if (event instanceof ChangeFragmentEvent) {
            changeFragment(event);
        } else if (event instanceof SelectAddressEvent) {
            drawSelectMarker(event);
        } else if (event instanceof WalkRouteEvent) {
            drawWalkRouteOverlay(event);
        } else if (event instanceof ShowCollectionMarkerEvent) {
            drawCollectionMarker(event);
        } else if (event instanceof AddCollectionMarkerEvent) {
            addCollectionMarker(((AddCollectionMarkerEvent) event).bean);
        } else if (event instanceof DeleteCollectionMarkerEvent) {
            deleteCollectionMarker(((DeleteCollectionMarkerEvent) event).bean);
        }
    }

    //绘制收藏标记
    private void drawCollectionMarker(BaseMapEvent event) {
        // Draws only once per map: while the list is non-null, further ShowCollectionMarkerEvents
        // are ignored until clearMap, a walk route or a new view resets it to null.
        if (collectionMarkerList == null) {
            collectionMarkerList = new ArrayList<>();
            mCollectionMarkers.clear();
            ShowCollectionMarkerEvent showCollectionMarkerEvent = (ShowCollectionMarkerEvent) event;
            MarkerOptions markerOptions = new MarkerOptions();
            Marker marker;
            // The loop variable shadows the static bean field; one MarkerOptions object is reused
            // and its icon and position are overwritten on each pass.
            for (AddressBean bean : showCollectionMarkerEvent.collectionList) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                        .map_icon_place_collect)));
                markerOptions.position(new LatLng(bean.getLat(), bean.getLng()));
                marker = aMap.addMarker(markerOptions);
                mCollectionMarkers.add(marker);
                // The generated marker id is stored so onMarkerClick and deleteCollectionMarker
                // can find this entry from a Marker.
                collectionMarkerList.add(//初始化收藏内容
                        new MarkerInfo(new LatLng(bean.getLat(), bean.getLng())
                                , marker.getId(),
                                bean.getCollAddrId(),
                                bean.getTitle(),
                                bean.getAddress(),
                                bean.getPoiId()));
            }
        }
    }

    private void drawWalkRouteOverlay(BaseMapEvent event) {
        // clear removes every overlay, collection markers included, so the list is reset to null
        // to allow a later redraw.
        aMap.clear();
        collectionMarkerList = null;
        WalkRouteEvent walkRouteEvent = (WalkRouteEvent) event;
        WalkRouteResult result = walkRouteEvent.walkRouteResult;
        // Only the first path of the result is drawn.
        WalkPath walkPath = result.getPaths().get(0);
        walkRouteOverlay = new CustomWalkRouteOverlay(getActivity()
                , aMap,
                walkPath,
                result.getStartPos(),
                result.getTargetPos(), walkRouteEvent.targetTitle);
        walkRouteOverlay.removeFromMap();
        walkRouteOverlay.addToMap();
        // Fits the camera so both ends of the route are visible.
        walkRouteOverlay.zoomToSpan();
    }

    private void drawSelectMarker(BaseMapEvent event) {
        final SelectAddressEvent selectAddressEvent = (SelectAddressEvent) event;
        AddressBean bean = selectAddressEvent.bean;
        MarkerOptions markerOption = new MarkerOptions();

        // Icon by custom name: empty gives the long-click icon, "家" the home icon and "公司" the
        // company icon; any other name sets no icon on the options.
        if (TextUtils.isEmpty(bean.getCustom_name())) {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                    .ic_map_longclick)));
        } else if ("家".equals(bean.getCustom_name())) {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                    .icon_map_home_location)));
        } else if ("公司".equals(bean.getCustom_name())) {
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                    .icon_map_company_location)));
        }

        markerOption.position(new LatLng(bean.getLat(), bean.getLng()));
        // The old selection marker is removed only while visible; a hidden one stays on the map
        // and only the reference is replaced.
        if (mAddressSelectMarker != null && mAddressSelectMarker.isVisible()) {
            mAddressSelectMarker.remove();
            mAddressSelectMarker = null;
        }
        mAddressSelectMarker = aMap.addMarker(markerOption);
        // The car, fence and route overlays are taken off so the selected point stands alone; the
        // fields keep their references.
        if (mCarMarker != null) {
            mCarMarker.destroy();
        }
        if (railCircle != null) {
            railCircle.remove();
        }
        if (railCenterMarker != null) {
            railCenterMarker.destroy();
        }
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
        }
        // The camera moves only when the event asks for it, at zoom 17.
        if (selectAddressEvent.isNeedMoveCamera()) {
            animateCamera(mAddressSelectMarker.getPosition(), CAMERA_ZOOM);
        }
    }

    private void changeFragment(BaseMapEvent event) {
        ChangeFragmentEvent changeFragmentEvent = (ChangeFragmentEvent) event;
        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();

        // Every tagged child except the default panel is removed; the default panel is only
        // hidden, so it keeps its state for when it is shown again.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.getTag() != null) {
                if (!LocationDefaultFragment.class.getName().equals(fragment.getTag())) {
                    ft.remove(fragment);
                } else {
                    ft.hide(fragment);
                }
            }
        }
        ft.add(R.id.fragment_layout, SelectAddressFragment.newInstance(changeFragmentEvent.bean, true), SelectAddressFragment.class.getName());
        // commitAllowingStateLoss lets the swap go through even if the bus delivers the event
        // after the fragment state was saved.
        ft.commitAllowingStateLoss();
    }

    //UI控制类：收藏状态
    private void UpDateCollectStatus(BaseMapEvent event) {
        UpDateCollectEvent upDateCollectEvent = (UpDateCollectEvent) event;
        // A null or empty collection id counts as not collected.
        if (TextUtils.isEmpty(upDateCollectEvent.bean.getCollAddrId())) {// 判断该地址是否收藏过
            getViewModel().isCollect.set(false);
        } else {
            getViewModel().isCollect.set(true);
        }
    }

    /**
     * Adds one marker and its MarkerInfo for a newly collected address; unlike
     * drawCollectionMarker it expects collectionMarkerList to already exist.
     */
    private void addCollectionMarker(AddressBean bean) {
        MarkerOptions markerOptions = new MarkerOptions();
        Marker marker;
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                .map_icon_place_collect)));
        markerOptions.position(new LatLng(bean.getLat(), bean.getLng()));
        marker = aMap.addMarker(markerOptions);
        mCollectionMarkers.add(marker);
        //初始化收藏内容
        collectionMarkerList.add(
                new MarkerInfo(new LatLng(bean.getLat(), bean.getLng())
                        , marker.getId(),
                        bean.getCollAddrId(),
                        bean.getTitle(),
                        bean.getAddress(),
                        bean.getPoiId()));
    }

    private void deleteCollectionMarker(AddressBean bean) {
        // Matches on collection id and destroys the matching collection markers, whether on
        // screen or not. The MarkerInfo entries stay in the list.
        for (MarkerInfo markerinfo : collectionMarkerList) {
            //根据collectId找到更新的marker
            if (markerinfo.collectId.equals(bean.getCollAddrId())) {
                //在当前的地图中找所有的marker
                for (Marker marker : mCollectionMarkers) {
                    // Ids are the strings the map assigned when the marker was added, as stored in
                    // MarkerInfo.markerID.
                    if (marker.getId().equals(markerinfo.markerID))
                        marker.destroy();
                }
            }
        }
    }

    /**
     * remove and null both fence overlays, so the later null checks in drawRail and
     * drawSelectMarker skip them.
     */
    private void clearCircle() {
        if (railCircle != null) {
            railCircle.remove();
            railCircle = null;
        }
        if (railCenterMarker != null) {
            railCenterMarker.remove();
            railCenterMarker = null;
        }
    }

    /**
     * Replaces any earlier fence with a new light_red circle that has no stroke, plus a center
     * marker. The marker becomes draggable only when the event allows it, and that enables the
     * drag callbacks below.
     */
    private void drawRail(BaseMapEvent event) {
        RailEvent railEvent = (RailEvent) event;
        if (railCircle != null) {
            railCircle.remove();
            railCircle = null;
        }
        if (railCenterMarker != null) {
            railCenterMarker.destroy();
            railCenterMarker = null;
        }
        railCircle = aMap.addCircle(new CircleOptions()
                .center(new LatLng(railEvent.railLat, railEvent.railLng))
                .radius(railEvent.railRadius)
                .fillColor(getResources().getColor(R.color.light_red))
                .strokeWidth(0));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap
                .map_icon_location)));
        markerOptions.position(new LatLng(railEvent.railLat, railEvent.railLng));
        railCenterMarker = aMap.addMarker(markerOptions);
        if (railEvent.isDragEnable()) {
            railCenterMarker.setDraggable(true);
        }
        // zoomTo changes only the scale and keeps the current camera target, so the camera is not
        // moved to the fence center.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    private void drawCarMarker(BaseMapEvent event) {
        CarLocationEvent carLocationEvent = (CarLocationEvent) event;

        // The car marker icon is rendered from an inflated layout; anchor 0.5, 0.5 centers that
        // image on the coordinates.
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_car_location, null);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        markerOptions.position(new LatLng(carLocationEvent.carLat, carLocationEvent.carLng));
        markerOptions.anchor(0.5f, 0.5f);

        if (mCarMarker != null) {
            mCarMarker.destroy();
        }
        mCarMarker = aMap.addMarker(markerOptions);
        // Either opens the custom info window built by getInfoWindow or turns info windows off for
        // this marker entirely.
        if (carLocationEvent.isShowInfoWindows()) {
            mCarMarker.showInfoWindow();
        } else {
            mCarMarker.setInfoWindowEnable(false);
        }
        // Showing the car hides the fence overlays; the fields still hold their references.
        if (railCircle != null) {
            railCircle.remove();
        }
        if (railCenterMarker != null) {
            railCenterMarker.destroy();
        }
        animateCamera(markerOptions.getPosition(), 14);//定位到车辆位置

        //逆编码
        new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    mCarAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        }, getActivity(), new LatLonPoint(carLocationEvent.carLat, carLocationEvent.carLng));
    }

    private void locationToCurrentPosition(BaseMapEvent event) {
        Locate2CurrentEvent locate2CurrentEvent = (Locate2CurrentEvent) event;
        // Copying the flag makes the next good fix also recenter the camera when the event
        // requests it.
        isFirstLocate = locate2CurrentEvent.isFirstLocate;
        // Without a fix yet the camera stays put here; if isFirstLocate is true, the first fix
        // will move it instead.
        if (aMapLocation != null) {
            //移动地图到定位到的当前经纬度
            animateCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), CAMERA_ZOOM);
        }
        //点击定位后清除车辆和围栏的标记
        if (mCarMarker != null) mCarMarker.destroy();
        if (railCenterMarker != null) railCenterMarker.destroy();
        if (railCircle != null) railCircle.remove();
    }

    /**
     * 清除地图所有绘制
     */
    private void clearMap() {
        // Removes every overlay; the marker and circle fields keep their references, and resetting
        // the list lets the collection markers be redrawn.
        aMap.clear();
        collectionMarkerList = null;
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMapIfNeeded() {
        // The map instance is fetched once from the child map fragment with id map, but the
        // listeners and style are set again on every call.
        if (aMap == null) {//初始化地图
            aMap = ((TextureSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMap();// 获取地图实例
        }

        aMap.setLocationSource(this);//设置定位源,实现基本的onLocationChanged方法
        aMap.setOnPOIClickListener(this);
        aMap.setOnMapLongClickListener(this);
        aMap.setOnMarkerClickListener(this);
        // Turning on the location layer makes the map call activate, which starts the location
        // client.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位

        aMap.setInfoWindowAdapter(this);//设置自定义InfoWindow样式
        aMap.setOnInfoWindowClickListener(this);//设置infoWindow点击事件监听器

        aMap.getUiSettings().setZoomControlsEnabled(false);//设置地图放大缩小按钮不显示
        aMap.setMyLocationStyle(getDefaultLocationStyle());//设置自定义定位小蓝点

        aMap.setOnMarkerDragListener(this);
        // Initial zoom 17, the same value as CAMERA_ZOOM.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//改变地图缩放尺度
    }

    /**
     * 默认自定义定位蓝点样式
     */
    private MyLocationStyle getDefaultLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 连续定位、蓝点不会移动到地图中心点，并且蓝点会跟随设备移动
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点
        // 1000 ms, the same interval that getDefaultOption gives the location client.
        myLocationStyle.interval(1000);//设置连续定位模式下的定位间隔，单位为毫秒。
        // Fully transparent stroke and fill hide the accuracy circle around the location icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_arrow));//自定义定位标志
        return myLocationStyle;//设置自定义定位蓝点
    }

    /**
     * 默认定位配置：获取默认的定位参数配置
     *
     * @return 返回自定义的定位配置
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // High-accuracy mode with continuous fixes every 1000 ms, a 30000 ms network timeout and
        // reverse-geocoded addresses; GPS is not forced first.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(1000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so the protocol applies to the location client class, not just to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {//定位成功回调
        // Fixes that arrive after deactivate, when mListener is null, are dropped, as are null
        // fixes.
        if (mListener != null && aMapLocation != null) {
            // Error code 0 means success; only then is the fix stored statically and passed to the
            // map to move the location icon.
            if (aMapLocation.getErrorCode() == 0) {// 显示系统小蓝点
                LocationFragment.aMapLocation = aMapLocation;
                mListener.onLocationChanged(aMapLocation);
                // 默认只第一次定位会移动地图
                if (isFirstLocate) {
                    //移动地图到定位到的当前经纬度
                    animateCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 17);
                    // Cleared so only one fix per request recenters the camera.
                    isFirstLocate = false;
                }
            } else {// 定位失败时，可以检查 ErrCode AND ErrInfo变量来定位失败的原因
                // A failure is only logged; the static aMapLocation keeps the last good fix.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogUtil.e("AMapErr" + errText);
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A non-null view from getInfoWindow replaces the whole info window, so getInfoContents
        // returning null is not consulted for these markers.
        View infoContent = getActivity().getLayoutInflater().inflate(R.layout.module_infowindow, null);//infoWindow布局文件

        render(marker, infoContent);
        return infoContent;//自定义infoWindow
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;//infoWindow内容布局
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        //infoWindow点击事件
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is stored first, so fixes can be forwarded as soon as the client starts.
        mListener = onLocationChangedListener;
        // An existing client is reused, but the listener and options are set again on each
        // activation.
        if (mLocationClient == null) {
            // 初始化定位
            mLocationClient = new AMapLocationClient(getActivity());
        }
        mLocationClient.setLocationListener(this);//设置定位回调监听
        //初始化定位参数
        mLocationClient.setLocationOption(getDefaultOption());
        // Location starts only after fine-location permission is granted; on denial a toast is
        // shown and no fixes arrive.
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 开始定位
                        mLocationClient.startLocation();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.getInstance().showToast(getActivity().getResources().getString(R.string.locate_off));
                    }
                }).start();
    }

    @Override
    public void deactivate() {
        // The listener is cleared first so any late fix is ignored; the client is then stopped,
        // destroyed and nulled so the next activate builds a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端
        }
        mLocationClient = null;
    }


    /**
     * 自定义infowindow窗口
     */
    public void render(final Marker marker, View view) {
        //停车位置按钮的点击事件
        view.findViewById(R.id.iv_find_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a current fix the find-car button only shows a toast; with one it builds
                // a target from the marker position and opens the GoThere panel.
                if (aMapLocation != null) {
                    //计算用户当前位置与停车地点的距离
                    AMapUtils.calculateLineDistance(new LatLng(aMapLocation.getLatitude(),
                            aMapLocation.getLongitude()), marker.getPosition());
                    AddressBean bean = new AddressBean();

                    bean.setTitle("车辆位置");
                    bean.setLat(marker.getPosition().latitude);
                    bean.setLng(marker.getPosition().longitude);
                    jumpToGoThere(bean);
                } else {
                    ToastUtil.getInstance().showToast("网络不给力，请稍后再试吧");
                }
            }
        });
        // Shares the marker as a link that puts longitude before latitude, and posts a
        // ShareLocationEvent for another subscriber to handle.
        view.findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationShareModel mLocationShareModel = new LocationShareModel();
                mLocationShareModel.setUrl("http://uri.amap.com/marker?position=" + marker.getPosition().longitude + "," +
                        +marker.getPosition().latitude);
                mLocationShareModel.setTitle("我的车辆位置");
                // Falls back to fixed text while the car address is null or empty, for example
                // before the reverse geocode returns.
                mLocationShareModel.setDescription(TextUtils.isEmpty(mCarAddress)?" 我的车辆位置":mCarAddress);

                if (TextUtils.isEmpty(mLocationShareModel.getUrl())) {
                    ToastUtil.getInstance().showToast("您要分享的内容为空");
                } else {
                    EventBus.getDefault().post(new ShareLocationEvent(mLocationShareModel));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a GoThere target that arrived while this fragment was not resumed.
        if (bean != null) {
            jumpToGoThere(bean);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Also replays the pending target when visibility changes; jumpToGoThere keeps it pending
        // if the fragment is still not resumed.
        if (bean != null) {
            jumpToGoThere(bean);
        }
        if (locationDefaultFragment != null) {
            // Forwards visibility changes to the default panel, but only if this instance added it
            // in onCreate.
            locationDefaultFragment.onParentHiddenChange(hidden);
        }
    }

    /**
     * When resumed, hides the default panel, adds a GoThereFragment carrying the target under the
     * "**Target_Address**" key and clears the pending field. Otherwise it only stores the target
     * statically, which also makes onCreate skip the default panel.
     */
    public void jumpToGoThere(AddressBean bean) {
        if (isResumed()) {
            GoThereFragment goThereFragment = new GoThereFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("**Target_Address**", bean);
            goThereFragment.setArguments(bundle);
            android.support.v4.app.FragmentManager fm = getChildFragmentManager();
            android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();

            if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) != null) {
                ft.hide(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
            }

            ft.add(R.id.fragment_layout, goThereFragment, GoThereFragment.class.getName());
            ft.commit();
            LocationFragment.bean = null;
        } else {
            LocationFragment.bean = bean;
        }
    }

    /**
     * Unlike onClickFence, this adds the fence panel without removing the other panels and without
     * any user-status or fingerprint check.
     */
    public void jumpToFence() {
        FenceFragment fragment = new FenceFragment();
        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();

        if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) != null) {
            ft.hide(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        }

        ft.add(R.id.fragment_layout, fragment, FenceFragment.class.getName());
        ft.commit();
    }

    /**
     * Shows or hides the fence, car and my-location buttons together.
     */
    public void floatButtonVisibility(int visibility) {
        mBinding.tvElectronicFence.setVisibility(visibility);
        mBinding.tvCarLocation.setVisibility(visibility);
        mBinding.tvMeLocation.setVisibility(visibility);
    }

    public void shareAndCollectVisiblity(int visibility) {
        mBinding.llShareAndCollect.setVisibility(visibility);
    }

    /**
     * Despite the name, moveCamera jumps without animation; the camera position also resets tilt
     * and bearing to 0.
     */
    private void animateCamera(LatLng targetLatLng, int zoom) {
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(targetLatLng, zoom, 0, 0)));
    }

    /**
     * Hides the default panel and removes any fence, car or existing my-location panel, so exactly
     * one of these panels sits above it.
     */
    @Override
    public void onClickMyAddress() {
        MyLocationFragment fragment = new MyLocationFragment();
        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
        if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) != null) {
            ft.hide(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        }

        if (fm.findFragmentByTag(FenceFragment.class.getName()) != null) {
            ft.remove(fm.findFragmentByTag(FenceFragment.class.getName()));
        }
        if (fm.findFragmentByTag(CarLocationFragment.class.getName()) != null) {
            ft.remove(fm.findFragmentByTag(CarLocationFragment.class.getName()));
        }
        if (fm.findFragmentByTag(MyLocationFragment.class.getName()) != null) {
            ft.remove(fm.findFragmentByTag(MyLocationFragment.class.getName()));
        }

        ft.add(R.id.fragment_layout, fragment, MyLocationFragment.class.getName());
        ft.commit();
    }

    @Override
    public void onClickCarAddress() {
        // In experience mode the car panel opens directly. Otherwise the user status must pass and
        // then the fingerprint check; a failure or rejected status leaves the panels unchanged.
        if (Constants.cache.isExperience) {
            CarLocationFragment fragment = new CarLocationFragment();
            android.support.v4.app.FragmentManager fm = getChildFragmentManager();
            // The transaction uses the same child manager as fm, so the tag lookups and the
            // removals refer to the same fragments.
            android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) != null) {
                ft.hide(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
            }
            if (fm.findFragmentByTag(MyLocationFragment.class.getName()) != null) {
                ft.remove(fm.findFragmentByTag(MyLocationFragment.class.getName()));
            }
            if (fm.findFragmentByTag(FenceFragment.class.getName()) != null) {
                ft.remove(fm.findFragmentByTag(FenceFragment.class.getName()));
            }
            if (fm.findFragmentByTag(CarLocationFragment.class.getName()) != null) {
                ft.remove(fm.findFragmentByTag(CarLocationFragment.class.getName()));
            }
            ft.add(R.id.fragment_layout, fragment, CarLocationFragment.class.getName());
            ft.commit();
        } else {
            if (CheckUserStatusUtils.isAllStatusOK(getActivity())) {
                new FingerPrintComponent(getActivity(), viewModel, new FingerPrintComponent.IdentifyResultListener() {
                    @Override
                    public void onSuccess() {
                        CarLocationFragment fragment = new CarLocationFragment();
                        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
                        android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                        if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) != null) {
                            ft.hide(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
                        }
                        if (fm.findFragmentByTag(MyLocationFragment.class.getName()) != null) {
                            ft.remove(fm.findFragmentByTag(MyLocationFragment.class.getName()));
                        }
                        if (fm.findFragmentByTag(FenceFragment.class.getName()) != null) {
                            ft.remove(fm.findFragmentByTag(FenceFragment.class.getName()));
                        }
                        if (fm.findFragmentByTag(CarLocationFragment.class.getName()) != null) {
                            ft.remove(fm.findFragmentByTag(CarLocationFragment.class.getName()));
                        }
                        ft.add(R.id.fragment_layout, fragment, CarLocationFragment.class.getName());
                        ft.commit();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        }
    }

    @Override
    public void onClickFence() {
        // Same gating as onClickCarAddress: experience mode opens the fence panel at once,
        // otherwise user status and then the fingerprint must pass.
        if (Constants.cache.isExperience) {
            FenceFragment fragment = new FenceFragment();
            android.support.v4.app.FragmentManager fm = getChildFragmentManager();
            android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) != null) {
                ft.hide(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
            }

            if (fm.findFragmentByTag(MyLocationFragment.class.getName()) != null) {
                ft.remove(fm.findFragmentByTag(MyLocationFragment.class.getName()));
            }

            if (fm.findFragmentByTag(CarLocationFragment.class.getName()) != null) {
                ft.remove(fm.findFragmentByTag(CarLocationFragment.class.getName()));
            }

            if (fm.findFragmentByTag(FenceFragment.class.getName()) != null) {
                ft.remove(fm.findFragmentByTag(FenceFragment.class.getName()));
            }
            ft.add(R.id.fragment_layout, fragment, FenceFragment.class.getName());
            ft.commit();
        } else {
            if (CheckUserStatusUtils.isAllStatusOK(getActivity())) {
                new FingerPrintComponent(getActivity(), viewModel, new FingerPrintComponent.IdentifyResultListener() {
                    @Override
                    public void onSuccess() {
                        FenceFragment fragment = new FenceFragment();
                        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
                        android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                        if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) != null) {
                            ft.hide(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
                        }

                        if (fm.findFragmentByTag(MyLocationFragment.class.getName()) != null) {
                            ft.remove(fm.findFragmentByTag(MyLocationFragment.class.getName()));
                        }
                        if (fm.findFragmentByTag(CarLocationFragment.class.getName()) != null) {
                            ft.remove(fm.findFragmentByTag(CarLocationFragment.class.getName()));
                        }
                        if (fm.findFragmentByTag(FenceFragment.class.getName()) != null) {
                            ft.remove(fm.findFragmentByTag(FenceFragment.class.getName()));
                        }
                        ft.add(R.id.fragment_layout, fragment, FenceFragment.class.getName());
                        ft.commit();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        }
    }

    @Override
    public void onClickShare() {
        //根据当前显示的页面发送对应的分享事件
        if (CheckUserStatusUtils.isAllStatusOK(getActivity())){
            BehaviorUtil.insertPoitValue(getActivity(), "wz01", "wz0105");
            Fragment carLocationFragment = getChildFragmentManager().findFragmentByTag(CarLocationFragment.class.getName());
            if (carLocationFragment != null) {
                EventBus.getDefault().post(new ShareCarLocationEvent());
            } else {
                Fragment myLocationFragment = getChildFragmentManager().findFragmentByTag(MyLocationFragment.class.getName());
                if (myLocationFragment != null) {
                    EventBus.getDefault().post(new ShareMyLocationEvent());
                } else {
                    Fragment selectAddressFragment = getChildFragmentManager().findFragmentByTag(SelectAddressFragment.class.getName());
                    if (selectAddressFragment != null)
                        EventBus.getDefault().post(new ShareSelectAddressEvent());
                }
            }
        }
    }

    @Override
    public void onClickCollect() {
        //根据当前显示的页面发送对应的收藏事件
        if (CheckUserStatusUtils.isAllStatusOK(getActivity())){
            Fragment carLocationFragment = getChildFragmentManager().findFragmentByTag(CarLocationFragment.class.getName());
            if (carLocationFragment != null) {
                EventBus.getDefault().post(new CollectCarLocationEvent());
            } else {
                Fragment myLocationFragment = getChildFragmentManager().findFragmentByTag(MyLocationFragment.class.getName());
                if (myLocationFragment != null) {
                    EventBus.getDefault().post(new CollectMyLocationEvent());
                } else {
                    Fragment selectAddressFragment = getChildFragmentManager().findFragmentByTag(SelectAddressFragment.class.getName());
                    if (selectAddressFragment != null)
                        EventBus.getDefault().post(new CollectSelectAddressEvent());
                }
            }
        }

    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        // Only railCenterMarker is made draggable in this class, so the fence circle follows it
        // from the start of the drag.
        railCircle.setCenter(marker.getPosition());
    }

    /*
    实现marker在移动时限制只能在圆的范围内移动
     */
    @Override
    public void onMarkerDrag(Marker marker) {
        // The clone circle is built on the first drag callback with a radius 5 m smaller than the
        // fence; for a 500 m fence it is 495 m, and later callbacks only recenter it.
        if (mCloneCircle == null) {
            mCloneCircle = aMap.addCircle(new CircleOptions()
                    .center(marker.getPosition())
                    //克隆圈半径比围栏略小
                    .radius(railCircle.getRadius() - 5)
                    .fillColor(getResources().getColor(R.color.transparent))
                    .strokeWidth(0));
        } else {
            mCloneCircle.setCenter(marker.getPosition());
        }
        // If the car falls outside the clone circle, dragging is disabled and a toast is shown.
        // The car must stay about 5 m inside the fence edge: a car 497 m from the new center of a
        // 500 m fence is outside 495 m and blocks the move.
        if (!mCloneCircle.contains(mCarMarker.getPosition())) {//判断克隆圈内的车辆坐标是否在其内
            marker.setDraggable(false);
            ToastUtil.getInstance().showToast("请确保车辆在围栏范围内");
        } else {
            // When the move is accepted, both circles follow the marker and the fence panel gets
            // the new center.
            mCloneCircle.setCenter(marker.getPosition());
            railCircle.setCenter(marker.getPosition());
            //圆圈改变后通知围栏页面更新中心点
            EventBus.getDefault().post(new UpDateFenceCenterEvent(marker.getPosition().latitude, marker.getPosition().longitude));
        }
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {//设置完成后恢复可拖动
        // Re-enables dragging that onMarkerDrag may have turned off and snaps the marker back to
        // the fence center, the last accepted position.
        marker.setDraggable(true);
        marker.setPosition(railCircle.getCenter());//回调到圆圈的位置
        // Dropping the reference makes the next drag build a fresh clone circle from the current
        // fence radius.
        mCloneCircle = null;
    }

    @Override
    public void onPOIClick(Poi poi) {//地图POI标记点击事件
        // The bean starts with the tapped POI's name, position and id, so it is usable even if the
        // id search finds nothing.
        final AddressBean bean = new AddressBean();
        bean.setTitle(poi.getName());
        bean.setLat(poi.getCoordinate().latitude);
        bean.setLng(poi.getCoordinate().longitude);
        bean.setPoiId(poi.getPoiId());

        PoiSearch.Query query = new PoiSearch.Query(poi.getPoiId(), "", "");  //此条为POI关键词搜索
        // The query asks for page 1 with up to 20 items, though only the single-item id search
        // result is used.
        query.setPageSize(20);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);

        PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        poiSearch.searchPOIIdAsyn(poi.getPoiId()); // 异步根据id搜索POI的方法
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                // A found item supplies the title and its snippet as the address; a null item
                // copies the title into the address, then the select panel opens either way.
                if (poiItem != null) {
                    bean.setTitle(poiItem.getTitle());
                    bean.setAddress(poiItem.getSnippet());
                } else {
                    bean.setAddress(bean.getTitle());
                }
                jumpToSelectFragment(bean);
            }
        });
    }

    /**
     * Same swap as changeFragment, using the one-argument newInstance and a plain commit, which is
     * not allowed after state has been saved.
     */
    private void jumpToSelectFragment(AddressBean bean) {
        android.support.v4.app.FragmentManager fm = getChildFragmentManager();
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();

        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.getTag() != null) {
                if (!LocationDefaultFragment.class.getName().equals(fragment.getTag())) {
                    ft.remove(fragment);
                } else {
                    ft.hide(fragment);
                }
            }
        }

        //获取位置的默认标题并显示
        ft.add(R.id.fragment_layout, SelectAddressFragment.newInstance(bean), SelectAddressFragment.class.getName());
        ft.commit();
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        final LatLng finalLatLng = latLng;
        new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {//根据坐标获取地址标题
                // On success the title is the formatted address and the POI id is empty. The
                // address names the first nearby POI, else the first AOI, else the fixed
                // placeholder title and address are used.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    AddressBean bean = new AddressBean();
                    bean.setLat(finalLatLng.latitude);
                    bean.setLng(finalLatLng.longitude);
                    bean.setTitle(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    bean.setPoiId("");
                    if (regeocodeResult.getRegeocodeAddress().getPois().size() > 0) {
                        PoiItem poiItem = regeocodeResult.getRegeocodeAddress().getPois().get(0);
                        bean.setAddress("在" + poiItem.getTitle() + "附近");
                    } else if (regeocodeResult.getRegeocodeAddress().getAois().size() > 0) {
                        AoiItem aoiItem = regeocodeResult.getRegeocodeAddress().getAois().get(0);
                        bean.setAddress("在" + aoiItem.getAoiName() + "附近");
                    } else {
                        bean.setTitle("地图选点");
                        bean.setAddress("在地图选点附近");
                    }
                    jumpToSelectFragment(bean);
                } else {
                    // Any other result code only shows a toast with the code, and no panel opens.
                    ToastUtil.getInstance().showToast("查询失败" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        }, getActivity(), new LatLonPoint(latLng.latitude, latLng.longitude));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {//收藏标记点击事件
        // Returning true in every path consumes the click, so the map shows no default info window
        // for any marker; with no collection data the click does nothing else.
        if (collectionMarkerList == null) {
            return true;
        }
        for (MarkerInfo markerInfo : collectionMarkerList) {
            // A match rebuilds the collected address including its collection id, so the select
            // panel can treat it as already collected.
            if (marker.getId().equals(markerInfo.markerID)) {
                AddressBean bean = new AddressBean();
                bean.setPoiId(markerInfo.poiID);
                bean.setLat(markerInfo.latLng.latitude);
                bean.setLng(markerInfo.latLng.longitude);
                bean.setTitle(markerInfo.title);
                bean.setAddress(markerInfo.address);
                bean.setCollAddrId(markerInfo.collectId);
                jumpToSelectFragment(bean);
            }
        }
        return true;
    }

    /**
     * Returns the car button's window coordinates, x at index 0 and y at index 1; both are 0 if
     * the view has not been laid out yet.
     */
    public int[] getCarLocation() {
        int[] position = new int[2];
        mBinding.tvCarLocation.getLocationInWindow(position);
        return position;
    }
}
