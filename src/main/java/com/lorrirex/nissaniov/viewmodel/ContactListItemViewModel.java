/*
 * Wraps one contact bean for data binding. A click posts the bean on the RxBus inside a Bundle
 * whose "choosecontact" key lets subscribers tell this post apart from other Bundle posts.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;

import com.lorrirex.nissaniov.model.bean.ContactListItemBean;
import com.lorrirex.nissaniov.rx.RxBus;

public class ContactListItemViewModel extends BaseObservable {
    @Bindable
    private ContactListItemBean contactListItemBean;

    public ContactListItemViewModel(ContactListItemBean contactListItemBean) {
        this.contactListItemBean = contactListItemBean;
    }

    public ContactListItemBean getContactListItemBean() {
        return contactListItemBean;
    }

    /**
     * notifyChange invalidates every bound property, so views bound to any part of the new bean
     * redraw.
     */
    public void setContactListItemBean(ContactListItemBean contactListItemBean) {
        this.contactListItemBean = contactListItemBean;
        notifyChange();
    }

    /**
     * The bean goes in by putSerializable, so ContactListItemBean must stay Serializable for this
     * post to work.
     */
    public void itemOnClick(){
        Bundle bundle = new Bundle();
        bundle.putString("choosecontact", "choosecontact");
        bundle.putSerializable("contactListItemBean", contactListItemBean);
        RxBus.getDefault().post(bundle);
    }
}
