/*
 * Row for an AddressBean using the item_address layout, which posts Bundles on EventBus rather
 * than RxBus. searchAddress branches on the bean's type. Type 0 posts only the bean's title under
 * "Uncertain". Any other type, when logged in, is recorded in Constants.cache.addressHistory,
 * matched by title with the same 30-entry cap and newest-first order as the model list. It is then
 * posted under SWITCH2CHOICEADDRESS together with a fixed FRAGMENTTAG value. The getters map
 * getAddress to the bean's title and getDetail to the bean's address.
 */
package com.lorrirex.nissaniov.item;

import android.os.Bundle;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.utils.Constants;

import org.greenrobot.eventbus.EventBus;

public class AddressSearchItem extends BaseItem {
    public static final String SEARCHITEM = "searchItem", CHOICEITEMMESSAGE = "choiceItemMessage", SEND2CARMESSAGE = "send2CarMessage", FRAGMENTTAG = "fragmentTag", SWITCH2CHOICEADDRESS = "switch2ChoiceAddress";
    private final AddressBean addressBean;

    public AddressSearchItem(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void sendToCar() {
        Bundle bundle = new Bundle();
        // Uses the literal key "send2car", not the SEND2CARMESSAGE constant's value.
        bundle.putSerializable("send2car", addressBean);
        EventBus.getDefault().post(bundle);
    }

    public void searchHistoryAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("Uncertain", addressBean.getTitle());
        EventBus.getDefault().post(bundle);

    }

    public synchronized void searchAddress() {
        if (addressBean.getType() == 0) {
            searchHistoryAddress();
        } else {
            boolean isAdded = false;
            if (Constants.cache.isLogin) {
                for (int i = 0; i < Constants.cache.addressHistory.size(); i++) {
                    AddressBean originalModel = Constants.cache.addressHistory.get(i);
                    // Matching is by title, so two places with the same title but different
                    // addresses count as one entry.
                    if (originalModel.getTitle().equals(addressBean.getTitle())) {
                        isAdded = true;
                    }
                }
                // 最多保留30条记录，新记录放在最前
                if (!isAdded) {
                    if (Constants.cache.addressHistory.size() == 30) {
                        Constants.cache.addressHistory.remove(29);
                    }
                    Constants.cache.addressHistory.add(0, addressBean);
                    // Writes the entire cache, not just this list, so the cap and order are
                    // persisted together.
                    saveCache();
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(SWITCH2CHOICEADDRESS, addressBean);
            // Receivers get both the bean and the target fragment tag in a single Bundle.
            bundle.putString(FRAGMENTTAG, "**LocationSelectFragment**");
            EventBus.getDefault().post(bundle);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_address;
    }

    public String getAddress() {
        return addressBean.getTitle();
    }

    public String getDetail() {
        return addressBean.getAddress();
    }

    public int getType() {
        return addressBean.getType();
    }

}
