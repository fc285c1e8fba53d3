/*
 * Wraps one AddressSearchModel as a row that uses the item_searchaddress layout, and turns actions
 * on it into Bundles posted on RxBus with the model stored under one of the three string keys.
 * searchAddress branches on the model's type. Type 2 is reposted under SEARCHITEM. Any other type,
 * when the user is logged in, is first recorded in the shared Constants.cache.addressSearchModels
 * history and written out through saveCache, then posted under CHOICEITEMMESSAGE. sendToCar posts
 * the model under SEND2CARMESSAGE.
 */
package com.lorrirex.nissaniov.item;

import android.os.Bundle;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.AddressSearchModel;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;

public class AddSearchItem extends BaseItem {

    public static final String SEARCHITEM = "searchItem", CHOICEITEMMESSAGE = "choiceItemMessage",
            SEND2CARMESSAGE = "send2CarMessage";
    private final AddressSearchModel addressSearchModel;

    public AddSearchItem(AddressSearchModel addressSearchModel) {
        this.addressSearchModel = addressSearchModel;
    }

    public void sendToCar() {
        Bundle fragmengBundle = new Bundle();
        fragmengBundle.putSerializable(SEND2CARMESSAGE, addressSearchModel);
        RxBus.getDefault().post(fragmengBundle);
    }

    public void searchHistoryAddress() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCHITEM, addressSearchModel);
        RxBus.getDefault().post(bundle);
    }

    /**
     * The lock is this item, not the shared history list, so it only serializes calls on the same
     * row.
     */
    public synchronized void searchAddress() {
        if (addressSearchModel.type == 2) {
            searchHistoryAddress();
        } else {
            boolean isAdded = false;
            if (Constants.cache.isLogin) {
                // Duplicates are found by equal address text, and the loop keeps scanning after a
                // match.
                for (int i = 0; i < Constants.cache.addressSearchModels.size(); i++) {
                    AddressSearchModel originalModel = Constants.cache.addressSearchModels.get(i);
                    if (originalModel.getAddress().equals(addressSearchModel.getAddress())) {
                        isAdded = true;
                    }
                }
                // 最多保留30条记录，新记录放在最前
                if (!isAdded) {
                    // Example: with 30 entries, index 29 (the oldest) is dropped before the new
                    // model goes in at index 0, so the list stays at 30.
                    if (Constants.cache.addressSearchModels.size() == 30) {
                        Constants.cache.addressSearchModels.remove(29);
                    }
                    Constants.cache.addressSearchModels.add(0, addressSearchModel);
                    saveCache();
                }
            }
            // Posted whether or not the user is logged in and whether or not the address was
            // already stored.
            Bundle fragmengBundle = new Bundle();
            fragmengBundle.putSerializable(CHOICEITEMMESSAGE, addressSearchModel);
            RxBus.getDefault().post(fragmengBundle);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_searchaddress;
    }

    public String getAddress() {
        return addressSearchModel.getAddress();
    }

    public String getDetail() {
        return addressSearchModel.getDetail();
    }

    public int getType() {
        return addressSearchModel.type;
    }
}
