/*
 * Backs the geofence editing screen. It loads a fence from the server, or from the shared fake
 * response in experience mode, lets the user switch it on or off and step the radius through a
 * fixed list, and then saves or updates it. Map drawing goes through a GeographyFenceCallBack and
 * screen switching through an ILocationFragmentCallBack; neither is null-checked, so both must be
 * set before getData, switchFence, the radius buttons or onSave run. The fence center is kept as
 * strings in carLat/carLng and is replaced by GeographyEvent messages from EventBus. Each new
 * center is reverse-geocoded to fill the address that onSave requires, and each successful save
 * broadcasts the open flag on RxBus, which onCreate also listens for.
 */
package com.lorrirex.nissaniov.viewmodel.location;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.bean.ContactListItemBean;
import com.lorrirex.nissaniov.model.bean.GeographyFenceSearchResponse;
import com.lorrirex.nissaniov.model.bean.SaveFenceResponse;
import com.lorrirex.nissaniov.model.event.GeographyEvent;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.GeographyFenceApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.DoubleFormat;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.view.fragment.location.GeographyFenceFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeographyFenceViewModel extends BaseViewModel implements GeocodeSearch.OnGeocodeSearchListener {
    public final ObservableField<Integer> carPhoneIsChoose = new ObservableField<>(0);
    public final ObservableField<Integer> deleteIsShow = new ObservableField<>(1);
    public final ObservableField<Integer> addIsShow = new ObservableField<>(1);
    /**
     * 1 means the fence is on and 0 means off; the value is bound to the UI, mirrored in the
     * isOpen preference and sent to the server as a string.
     */
    public final ObservableField<Integer> fenceIsOpen = new ObservableField<Integer>(0);
    public final ObservableField<String> fenceCenter = new ObservableField<>("");
    /**
     * Displayed radius label in kilometres with the 公里 suffix; addR, shortenR and the server
     * branch of getData show values of 1 or more as whole numbers, e.g. 2.0 gives "2公里" and 0.5
     * gives "0.5公里".
     */
    public final ObservableField<String> fenceRad = new ObservableField<>(String.valueOf(0.3) + "公里");
    public static final int EVENTE_CENTER_CHANGE = 100;
    private List<ContactListItemBean> contactList;
    private GeographyFenceCallBack geographyFenceCallBack;
    /**
     * Fence center coordinates as strings; they come from the server row, from the device fix in
     * experience mode, or from the dragged point in onSaveEvent, and they are what save and update
     * send.
     */
    private String carLat;
    private String carLng;

    /**
     * Allowed radius steps in kilometres, kept ascending because Arrays.binarySearch needs sorted
     * input; addR and shortenR move one index at a time.
     */
    private Double[] radius = {0.3, 0.5, 1.0, 2.0, 5.0};
    /**
     * Current radius in km; it is multiplied by 1000 for the server and for the distance check.
     */
    private double currentRadius = radius[0];
    private ILocationFragmentCallBack iLocationFragmentCallBack;
    /**
     * Server id of the stored fence; update uses it, and every successful save or update reply
     * refreshes it.
     */
    private int fenceId;
    /**
     * Formatted address of the center; outside experience mode onSave does nothing while this is
     * empty.
     */
    private String addressDetail;
    /**
     * 0 when the server search found no fence, so onSave calls save; 1 when one exists, so onSave
     * calls update.
     */
    private int hadFecnce = 0;
    private String centerLat;
    private String centerLng;
    private GeographyFenceFragment geographyFenceFragment;

    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }

    public GeographyFenceViewModel(GeographyFenceFragment geographyFenceFragment) {
        this.geographyFenceFragment = geographyFenceFragment;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate() {
        // EventBus throws if the same subscriber registers twice, so repeat onCreate calls are
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Receives the bundle posted by sendFenceStatusChange, from this or another instance, and
        // copies its 0/1 fence_status string into fenceIsOpen.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("LOCATION_FENCE_STATUS_CHANGE")) {
                String fenceStatus = bundle.getString("fence_status");
                fenceIsOpen.set(Integer.parseInt(fenceStatus));
            }
        }));
    }

    /**
     * Leaves the editor without calling the server; in real mode the map is still given the
     * current open flag, center and radius through onSave so it shows the edited values.
     */
    public void clickCancel() {
        iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**", new Bundle());
        if(!Constants.cache.isExperience && carLat != null && carLng != null){
            // Outside experience mode carLat and carLng are parsed here once they are set.
            geographyFenceCallBack.onSave(fenceIsOpen.get()==1,new LatLng(Double.parseDouble(carLat),Double.parseDouble(carLng)),currentRadius);
        }

        BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0305");
    }

    /**
     * Toggles the fence locally and in the isOpen preference; turning it on redraws the circle at
     * the current center and radius, and turning it off removes it. Nothing reaches the server
     * until onSave.
     */
    public void switchFence() {
        if (fenceIsOpen.get() == 1) {
            fenceIsOpen.set(0);
            PrefUtils.getInstance().setBoolean("isOpen", false);
            BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0306");
            geographyFenceCallBack.closeCircle();
        } else {
            fenceIsOpen.set(1);
            postCenterEvent(currentRadius);
            PrefUtils.getInstance().setBoolean("isOpen", true);
            BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0301");
        }

    }

    /**
     * Draws the circle, radius in km, at carLat/carLng with zoom when the fence is on; otherwise
     * shows only the car.
     */
    private void postCenterEvent(double radius) {
        if (fenceIsOpen.get() == 1) {
            geographyFenceCallBack.markCircle(carLat, carLng, radius, true);
        } else {
            geographyFenceCallBack.showCar();

        }
    }


    /**
     * Fills the screen in experience mode from LocationCollectViewModel.fakePlatFormResponse and
     * the last device fix, otherwise from a fence search by the car's dcm_no; without login data
     * or a dcm_no it only resets the contact list.
     */
    public void getData(final Context context) {
        LatLng sourceLatLng = new LatLng(33.14049786363144, 102.744140625);
        Log.i("String", "getData: " + convert(sourceLatLng, context));
        contactList = new ArrayList<>();
        if (Constants.cache.isExperience) {
            hadFecnce = 0;
            if (LocationFragment.aMapLocation != null) {
                fenceCenter.set(LocationFragment.aMapLocation.getAddress());
                addressDetail = LocationFragment.aMapLocation.getAddress();
                carLat = LocationFragment.aMapLocation.getLatitude() + "";
                carLng = LocationFragment.aMapLocation.getLongitude() + "";

            }
            fenceIsOpen.set(LocationCollectViewModel.fakePlatFormResponse.getRows().getArrivedSafety());
            // The stored radius is in metres, so 500 becomes 0.5 before DoubleFormat.firstDis is
            // applied.
            currentRadius = DoubleFormat.firstDis(Double.valueOf(LocationCollectViewModel.fakePlatFormResponse.getRows().getRadius() / 1000.0));
            // This branch keeps the decimal, so 1.0 km shows as "1.0公里".
            fenceRad.set(currentRadius + "公里");
            postCenterEvent(currentRadius);


            // The stored address replaces the device address set above, both for display and for
            // addressDetail.
            fenceCenter.set(LocationCollectViewModel.fakePlatFormResponse.getRows().getAddrInfo());
            addressDetail = LocationCollectViewModel.fakePlatFormResponse.getRows().getAddrInfo();

        } else if (Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getCarInfo() != null
                && Constants.cache.userLoginRespons.getCarInfo().getDcm_no() != null) {
            request(GeographyFenceApi.search(Constants.cache.userLoginRespons.getCarInfo().getDcm_no()), new BaseObserver<GeographyFenceSearchResponse>() {
                @Override
                protected void onSuccess(GeographyFenceSearchResponse result) {
                    if (result.getRows() != null) {
                        // isExist 0 means no fence is saved yet: the returned coordinates become
                        // the new center, are reverse-geocoded for an address, and are drawn with
                        // the default 0.3 km radius.
                        if (result.getIsExist() == 0) {
                            hadFecnce = 0;
                            if (result.getRows().getLat() != null) {
                                // Parsing and re-joining normalises the strings, and a malformed
                                // value throws here before any later parse.
                                carLat = Double.parseDouble(result.getRows().getLat()) + "";
                                carLng = Double.parseDouble(result.getRows().getLng()) + "";
                                getAddressByLatLng(Double.parseDouble(carLat), Double.parseDouble(carLng));
                                postCenterEvent(0.3);
                            }


                        } else {
                            // For an existing fence the radius, name, open flag, id, center and
                            // address all come from the row, and the isOpen preference is synced
                            // with the row's flag.
                            hadFecnce = 1;
                            GeographyFenceSearchResponse.RowsBean rows = result.getRows();
                            // A radius of 2000 m becomes 2.0 km and is shown as "2公里" because
                            // values of 1 or more are cast to int; 500 m shows as "0.5公里".
                            currentRadius = DoubleFormat.firstDis(Double.valueOf(rows.getRadius() / 1000.0));
                            if (currentRadius >= 1) {
                                fenceRad.set((int) currentRadius + "公里");
                            } else {
                                fenceRad.set(currentRadius + "公里");
                            }
                            fenceCenter.set(rows.getSafeAddrName());
                            fenceIsOpen.set(rows.getArrivedSafety());
                            fenceId = rows.getSafeAddrId();
                            carLat = result.getRows().getLat();
                            carLng = result.getRows().getLng();
                            addressDetail = rows.getAddrInfo();
                            PrefUtils.getInstance().setBoolean("isOpen", rows.getArrivedSafety() == 1);
                            postCenterEvent(currentRadius);

                        }

                    }
                }

                @Override
                protected void onFailure(GeographyFenceSearchResponse result, JsonObject value) {
                    super.onFailure(result, value);
                }
            });
        }

    }

    //转换坐标方法
    private LatLng convert(LatLng sourceLatLng, Context context) {

        // 将其他的坐标系转换为高德的算法：
        CoordinateConverter converter = new CoordinateConverter(context);
        // Treats the input as GPS coordinates and converts it to AMap's coordinate system; the
        // availability check is only logged and does not change the result.
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(sourceLatLng);
        boolean aMapDataAvailable = CoordinateConverter.isAMapDataAvailable(sourceLatLng.latitude, sourceLatLng.longitude);
        Log.i("String", "convert: " + aMapDataAvailable);

        LatLng desLatLng = converter.convert();
        return desLatLng;
    }

    /**
     * Starts an asynchronous AMap reverse geocode within 200 metres of the point, so fenceCenter
     * and addressDetail change later, in onRegeocodeSearched. The fragment's activity is the
     * context, so the fragment must be attached.
     */
    private void getAddressByLatLng(double car_locationLat, double car_locationLng) {
        LatLonPoint latLonPoint = new LatLonPoint(car_locationLat, car_locationLng);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        GeocodeSearch geocoderSearch = new GeocodeSearch(geographyFenceFragment.getActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);
        geocoderSearch.getFromLocationAsyn(query);
    }


    /**
     * Moves the radius one step up the list, e.g. 0.5 to 1.0, relabels it and tells the view; at
     * 5.0 it only shows an upper-limit toast.
     */
    public void addR() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0302");
        if (currentRadius < radius[4]) {
            // The guard below 5.0 keeps position + 1 inside the array; a radius that is not an
            // exact list entry gives a negative index and is reset to 0.3.
            int position = Arrays.binarySearch(radius, currentRadius);
            if (position >= 0 && position < radius.length) {
                currentRadius = radius[position + 1];

            } else {
                currentRadius = 0.3;
            }
            if (currentRadius >= 1) {
                fenceRad.set((int) currentRadius + "公里");
            } else {
                fenceRad.set(currentRadius + "公里");
            }
            postRadius();
        } else {
            ToastUtil.getInstance().showToast("已达到围栏上限");
        }
    }

    private void postRadius() {
        geographyFenceCallBack.onRadiusChang(currentRadius);
    }

    /**
     * Moves the radius one step down, e.g. 1.0 to 0.5, but first checks that the car still lies
     * inside the smaller circle; at 0.3 only a lower-limit toast is shown.
     */
    public void shortenR() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0303");
        if (currentRadius > radius[0]) {
            int position = Arrays.binarySearch(radius, currentRadius);
            if (position >= 0 && position < radius.length) {
                currentRadius = radius[position - 1];
                // compareDistance reads currentRadius, which is why the smaller value is assigned
                // before the check and restored on failure, with no relabel or redraw.
                if (compareDistance("请修改围栏中心再减小半径，确保车辆在围栏内")) {
                    currentRadius = radius[position];
                    return;
                }
            } else {
                currentRadius = 0.3;
            }

            if (currentRadius >= 1) {
                fenceRad.set((int) currentRadius + "公里");
            } else {
                fenceRad.set(currentRadius + "公里");
            }
            postRadius();
        } else {
            ToastUtil.getInstance().showToast("已达到围栏下限");
        }
    }

    /**
     * Shows the given toast and returns true when the straight-line distance in metres from the
     * center to the car_locationLat/Lng preference point exceeds currentRadius × 1000, e.g. 620 m
     * against a 0.5 km fence. It returns false when no center is set or the stored car latitude is
     * -1, so missing data never blocks a change.
     */
    private boolean compareDistance(String toast) {
        if (carLat != null && PrefUtils.getInstance().getDouble("car_locationLat") != -1) {
            float distance;
            if (Constants.cache.isExperience) {
                distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(carLat), Double.parseDouble(carLng)), new LatLng(Double.parseDouble(carLat), Double.parseDouble(carLng)));
            } else {
                distance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(carLat), Double.parseDouble(carLng)), new LatLng(PrefUtils.getInstance().getDouble("car_locationLat"), PrefUtils.getInstance().getDouble("car_locationLng")));
            }

            if (distance > currentRadius * 1000) {
                ToastUtil.getInstance().showToast(toast);
                return true;
            }
        }

        return false;
    }


    /**
     * In experience mode only the shared fake response changes: the radius is stored in metres
     * (0.5 becomes 500) and isExist is set to 1, so later reads treat the fence as existing.
     * Otherwise the save needs an address, and it creates or updates the fence depending on
     * hadFecnce.
     */
    public void onSave() {

        BehaviorUtil.insertPoitValue(getActivity(), "wz03", "wz0304");
        if (Constants.cache.isExperience) {
            LocationCollectViewModel.fakePlatFormResponse.getRows().setRadius((int) (currentRadius * 1000));
            LocationCollectViewModel.fakePlatFormResponse.getRows().setArrivedSafety(fenceIsOpen.get());
            LocationCollectViewModel.fakePlatFormResponse.setIsExist(1);
            ToastUtil.getInstance().showToast("保存成功");
            iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**", new Bundle());

        } else {

            if (!TextUtil.isEmpty(addressDetail)) {
                // An open fence that would leave the car outside is refused with a toast; a closed
                // fence skips the distance check.
                if (!(fenceIsOpen.get() == 1 && compareDistance("请确保车辆在围栏范围内"))) {

                    if (hadFecnce == 0) {
                        //又点进来过，之前没存上，那就新增
                        request(GeographyFenceApi.save(fenceCenter.get(), addressDetail, carLat, carLng, "", Constants.cache.userLoginRespons.getCarInfo().getDcm_no(), "" + (int) (currentRadius * 1000), "" + fenceIsOpen.get(), "", ""), new DialogObserver<SaveFenceResponse>() {
                            @Override
                            protected void onSuccess(SaveFenceResponse result) {
                                // Both success paths do the same work: broadcast the flag on
                                // RxBus, keep the returned id, update the map and return to the
                                // location list.
                                ToastUtil.getInstance().showToast("保存成功");
                                sendFenceStatusChange();
                                if (result.getRows() != null) {
                                    fenceId = result.getRows().getSafeAddrId();
                                }
                                geographyFenceCallBack.onSave(fenceIsOpen.get()==1,new LatLng(Double.parseDouble(carLat),Double.parseDouble(carLng)),currentRadius );
                                iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**", new Bundle());
                            }

                            @Override
                            protected void onFailure(SaveFenceResponse result, JsonObject value) {
                                super.onFailure(result, value);
                            }
                        });

                    } else {
                        // An update is sent only when a center is known; otherwise onSave ends
                        // without any message.
                        if (!TextUtil.isEmpty(carLat)) {
                            request(GeographyFenceApi.update(fenceId, Constants.cache.userLoginRespons.getCarInfo().getDcm_no(), fenceCenter.get(), addressDetail, carLat, carLng, "", (int) (currentRadius * 1000) + "", fenceIsOpen.get() + "", "", ""), new DialogObserver<SaveFenceResponse>() {
                                @Override
                                protected void onSuccess(SaveFenceResponse result) {
                                    ToastUtil.getInstance().showToast("保存成功");
                                    sendFenceStatusChange();
                                    if (result.getRows() != null) {
                                        fenceId = result.getRows().getSafeAddrId();

                                    }
                                    geographyFenceCallBack.onSave(fenceIsOpen.get()==1,new LatLng(Double.parseDouble(carLat),Double.parseDouble(carLng)),currentRadius );
                                    iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**", new Bundle());
                                }

                                @Override
                                protected void onFailure(SaveFenceResponse result, JsonObject value) {
                                    super.onFailure(result, value);
                                }
                            });
                        }

                    }

                }
            }

        }
    }

    private void sendFenceStatusChange() {
        Bundle bundle = new Bundle();
        // The 0/1 flag travels as a string next to the marker key, which is the format the
        // onCreate subscription parses.
        bundle.putString("fence_status", String.valueOf(fenceIsOpen.get()));
        bundle.putString("LOCATION_FENCE_STATUS_CHANGE", "LOCATION_FENCE_STATUS_CHANGE");
        RxBus.getDefault().post(bundle);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // On any other code the previous address is kept, so addressDetail can stay empty and
        // onSave will then do nothing.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            fenceCenter.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            addressDetail = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    /**
     * Runs on the main thread when a new center arrives: the address lookup is asynchronous, the
     * new point replaces carLat/carLng, and the radius is unchanged with nothing redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveEvent(GeographyEvent event) {
        getAddressByLatLng(event.getLatLng().latitude, event.getLatLng().longitude);
        carLat = event.getLatLng().latitude + "";
        carLng = event.getLatLng().longitude + "";
    }

    /**
     * Must be set before anything draws or saves, since no caller checks it for null.
     */
    public void setGeographyFenceCallBack(GeographyFenceCallBack geographyFenceCallBack) {
        this.geographyFenceCallBack = geographyFenceCallBack;
    }

}
