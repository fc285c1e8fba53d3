/*
 * Runs a paged, searchable list of saved addresses. initRefresh shows an empty placeholder and
 * listens on the RxBus for Bundle posts that ask to delete or choose an address, then triggers the
 * first refresh. load and text edits both end in collectAddr, which requests a page filtered by
 * addrName, or skips the network entirely in experience mode. Deleting removes the row locally
 * only after the server confirms, and restores the placeholder when the list becomes empty.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.item.FavoriteEmptyItem;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.FavoriteAddressResponse;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.event.HomeAndCompanyAddressEvent;
import com.lorrirex.nissaniov.model.event.SelectAddressEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;

import org.greenrobot.eventbus.EventBus;

public class FavoriteViewModel extends BaseRefreshViewModel {

    /**
     * Current search text, starting empty; collectAddr sends it as the name filter on every page
     * request.
     */
    public final ObservableField<String> addrName = new ObservableField<>("");
    private int requestCode;

    /**
     * The placeholder is added before subscribing and refreshing, so the list is never blank while
     * the first page is still loading.
     */
    @Override
    public void initRefresh() {
        adapter.addItem(new FavoriteEmptyItem());
        // Every Bundle posted on the RxBus reaches this handler, so each branch checks for its own
        // pair of marker keys before acting.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("deleteaddr") && bundle.containsKey("collAddrId")) {
                int collAddrId = bundle.getInt("collAddrId");
                // Bundle.getInt returns 0 when "position" is absent, so a delete post without it
                // would remove the first row.
                int position = bundle.getInt("position");
                // The id is turned into a string by concatenation; for example, 42 becomes "42".
                request(Api.deleteAddr(collAddrId + ""), new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        // The row is removed only in onSuccess, so a failed delete leaves the list
                        // unchanged.
                        adapter.removeItem(position);
                        adapter.notifyDataSetChanged();
                        // Once the last address is deleted, the placeholder comes back so the
                        // empty state shows again.
                        if (adapter.getItemCount() == 0) {
                            adapter.addItem(new FavoriteEmptyItem());
                        }
                    }
                });
            }
            // Picking an address closes this screen; the chosen Bundle itself is handled by
            // whoever else subscribes.
            if (bundle.containsKey("chooseaddr") && bundle.containsKey("favoriteAddress")) {
                finish();
            }
        }));
        refresh();
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * A new search restarts from page 1 and updates addrName before fetching, so the request
     * carries the new text. No loading dialog is shown, which keeps typing uninterrupted.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        page = 1;
        addrName.set(s.toString());
        collectAddr(false);
    }

    /**
     * super.load runs first so any paging state it sets is in place before the request reads page.
     */
    @Override
    public void load() {
        super.load();
        collectAddr(true);
    }

    /**
     * showLoading is true for load and false for text changes. Both the failure path and the
     * experience path dismiss the dialog and call refreshComplete, so the refresh indicator stops
     * even though no rows arrive.
     */
    public void collectAddr(boolean showLoading) {
        if (showLoading) {
            show();
        }
        // In experience mode no request is sent at all, and the list keeps whatever it already
        // shows.
        if (!Constants.cache.isExperience) {
            request(Api.collectAddr(page, pageSize, addrName.get()), new BaseObserver<FavoriteAddressResponse>() {
                @Override
                protected void onSuccess(FavoriteAddressResponse result) {
                    dismiss();
                    // parseData receives the rows of the page; placing them in the adapter and
                    // ending the refresh are left to the base class.
                    parseData(result.getRows());
                }

                @Override
                protected void onFailure(FavoriteAddressResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    dismiss();
                    refreshComplete();
                }
            });
        } else {
            dismiss();
            refreshComplete();
        }
    }

    private void postEvent(LocationSearchModel locationSearchModel) {
        if (requestCode == 0) return;
        Log.i("String", "postEvent: " + locationSearchModel.getAddressDetail());
        switch (requestCode) {
            case 1:
                EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()), true, locationSearchModel.getAddress(), locationSearchModel.getAddressDetail(), locationSearchModel.getPoiid()));
                break;
            case 2:
                EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()), false, locationSearchModel.getAddress(), locationSearchModel.getAddressDetail(), locationSearchModel.getPoiid()));
                break;
            case 3:
                EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()), true, locationSearchModel.getAddress(), locationSearchModel.getAddressDetail(), locationSearchModel.getPoiid()));
                break;
            case 4:
                EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()), false, locationSearchModel.getAddress(), locationSearchModel.getAddressDetail(), locationSearchModel.getPoiid()));
                break;
            case 5:
                FavoriteAddress favoriteAddress = new FavoriteAddress();
                favoriteAddress.setAddrInfo(locationSearchModel.getAddressDetail());
                favoriteAddress.setPoiid(locationSearchModel.getPoiid());
                favoriteAddress.setLat(locationSearchModel.getLat());
                favoriteAddress.setLng(locationSearchModel.getLng());
                RxBus.getDefault().post(new SelectAddressEvent(locationSearchModel, favoriteAddress));
                break;
            default:
                break;
        }
    }
}
