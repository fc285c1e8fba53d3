/*
 * Binds one entry of the phone contact picker and returns that contact to the hosting list
 * activity when the row is tapped. An entry with several numbers first shows a bottom sheet of its
 * numbers plus a trailing cancel item. An entry with one number is returned at once. The activity
 * gets the name and chosen number as its result and is then closed.
 */
package com.lorrirex.nissaniov.viewmodel.set;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.Log;

import com.lorrirex.nissaniov.dialog.BottomSheetDialog;
import com.lorrirex.nissaniov.model.bean.AddressListItemBean;
import com.lorrirex.nissaniov.view.activity.set.AddressListActivity;

public class AddressListItemViewModel extends BaseObservable {
    @Bindable
    private AddressListItemBean addressListItemBean;
    private AddressListActivity activity;

    public AddressListItemViewModel(AddressListItemBean addressListItemBean, AddressListActivity activity) {
        this.addressListItemBean = addressListItemBean;
        this.activity = activity;
    }

    public AddressListItemBean getAddressListItemBean() {
        return addressListItemBean;
    }

    public void setAddressListItemBean(AddressListItemBean addressListItemBean) {
        this.addressListItemBean = addressListItemBean;
        // notifyChange refreshes every bound property of this object, so the row redraws whatever
        // the new bean changes.
        notifyChange();
    }

    public void itemOnClick() {
        if (addressListItemBean.getNumber().size() > 1) {
            // The array is one slot longer than the number list, so toArray fills it in place and
            // leaves the last slot for the cancel item; with two numbers the sheet shows indexes 0
            // and 1 as numbers and 2 as cancel.
            String[] array = new String[addressListItemBean.getNumber().size() + 1];
            String[] phoneArray = addressListItemBean.getNumber().toArray(array);
            phoneArray[phoneArray.length - 1] = "取消";
            new BottomSheetDialog(activity,
                    new BottomSheetDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(int index, String content) {
                            Log.i("TAG", "onItemClick: " + index);
                            // An index equal to the list size is the cancel item, which returns
                            // nothing and leaves the picker open.
                            if (index < addressListItemBean.getNumber().size()) {
                                backData(addressListItemBean.getNumber().get(index));
                            }

                        }
                    }, true,
                    phoneArray
            ).show();
        } else {
            // With a single number it is returned directly from index 0, without showing the
            // sheet.
            backData(addressListItemBean.getNumber().get(0));
        }
    }

    private void backData(String phone) {
        Intent mIntent = new Intent();
        // The caller receives the picked number under "phone" and the contact name under "name",
        // with result code 1, and the activity finishes immediately after.
        mIntent.putExtra("phone", phone);
        mIntent.putExtra("name", addressListItemBean.getName());
        //设置返回数据
        activity.setResult(1, mIntent);
        //关闭Activity
        activity.finish();
    }
}
