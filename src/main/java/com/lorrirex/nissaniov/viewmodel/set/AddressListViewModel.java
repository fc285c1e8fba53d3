/*
 * Loads the device's phone contacts on a worker thread and builds the sorted list shown by the
 * address list activity. Entries that share a display name are merged into one entry holding
 * several numbers. Each entry is tagged with an initial letter for grouping. initData must run
 * before loading or filtering, because it creates the pinyin parser and comparator that both paths
 * use. After loading, the list is kept in addressList and message 0 is sent to the activity's
 * handler. filterData later narrows that same list by a search string and pushes the result to the
 * adapter.
 */
package com.lorrirex.nissaniov.viewmodel.set;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.lorrirex.nissaniov.model.bean.AddressListItemBean;
import com.lorrirex.nissaniov.model.bean.ContactsBean;
import com.lorrirex.nissaniov.view.activity.set.AddressListActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.widget.sortlistview.CharacterParser;
import com.lorrirex.nissaniov.widget.sortlistview.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressListViewModel extends BaseViewModel {

    private CharacterParser characterParser;
    /**
     * Stays null until the background load finishes, and is written on the worker thread.
     */
    private List<AddressListItemBean> addressList;
    private PinyinComparator pinyinComparator;
    /**
     * Holds one raw entry per phone row that has a non-empty number, in cursor order, before
     * merging.
     */
    public List<ContactsBean> listAddressPerson = new ArrayList<ContactsBean>();
    private AddressListActivity activity;

    // 联系人显示名称,联系人电话号码,联系人ID
    private static final String[] PHONES_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

    public AddressListViewModel(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initData() {
        // Both fields stay null until this runs, and loading and filtering dereference them.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    //更新列表数据
    public void updateData() {
        // Passes the full merged, sorted list to the adapter's addDatas.
        activity.mAdapter.addDatas(addressList);
    }

    private void obtionContacts() {
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // No selection or sort order is given, so every phone row of every contact comes back; a
        // contact with two numbers yields two rows with the same CONTACT_ID.
        Cursor phoneCursor = resolver.query(uri, PHONES_PROJECTION, null, null, null);
        // If the query returns null, nothing is built and the handler is never signalled.
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                // 得到手机号码
                String contactNumber = phoneCursor.getString(phoneCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Rows without a number are dropped before the name and ID are read.
                if (!TextUtils.isEmpty(contactNumber)) {
                    // 得到联系人名称
                    String contactName = phoneCursor
                            .getString(phoneCursor
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    //得到联系人ID
                    int contactID = phoneCursor.getInt(phoneCursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    ContactsBean contactsInfo = new ContactsBean(contactID, contactName, contactNumber);
                    listAddressPerson.add(contactsInfo);
                }
            }
            phoneCursor.close();
            // Merging happens only after the cursor is closed and all rows have been collected.
            addressList = filledDataFromData(listAddressPerson);
            // 根据a-z进行排序源数据
            Collections.sort(addressList, pinyinComparator);
            // This runs on the worker thread, so the list update is handed to the activity's
            // handler as an empty message 0 instead of touching the adapter here.
            activity.mHandler.sendEmptyMessage(0);
        }
    }

    private List<AddressListItemBean> filledDataFromData(List<ContactsBean> date) {
        List<AddressListItemBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            // Strips "+86" wherever it appears, then hyphens and all whitespace; for example "+86
            // 138-0000-0000" becomes "13800000000".
            String number = date.get(i).getNumber().replace("+86", "").replace("-", "").replaceAll("\\s*", "").trim().toString();
            String name = date.get(i).getName();
            // Merging is keyed on the display name, not on the contact ID, and uses a linear scan,
            // so the cost grows quadratically with the number of rows.
            AddressListItemBean contactBean = getBeanFromList(mSortList, name);
            //同名联系人合并手机号码
            if (contactBean != null) {
                List<String> contactNumberList = contactBean.getNumber();
                // Guards an existing entry whose number list was never set.
                if (contactNumberList == null) {
                    contactNumberList = new ArrayList<>();
                }
                contactNumberList.add(number);
                contactBean.setNumber(contactNumberList);
            } else {
                AddressListItemBean bean = new AddressListItemBean();
                ArrayList<String> numberList = new ArrayList<>();
                numberList.add(number);
                bean.setNumber(numberList);
                bean.setName(name);
                // 汉字转换成拼音
                String pinyin = characterParser.getSelling(date.get(i).getName());
                // Only the first character of the pinyin is used, upper-cased, as the group
                // letter.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    bean.setSortLetters(sortString.toUpperCase());
                } else {
                    bean.setSortLetters("#");
                }
                mSortList.add(bean);
            }

        }
        return mSortList;
    }

    //查找同名联系人
    private AddressListItemBean getBeanFromList(List<AddressListItemBean> mSortList, String name) {
        // A null name never matches, so each unnamed row becomes its own entry.
        if (name != null) {
            for (AddressListItemBean contactBean : mSortList) {
                // The match is exact and case-sensitive.
                if (name.equals(contactBean.getName())) {
                    return contactBean;
                }
            }
        }
        return null;
    }


    public void startThread() {
        // Each call starts a new thread, so the provider query does not block the caller.
        new Thread(new Runnable() {//获取通讯录
            @Override
            public void run() {
                obtionContacts();
            }
        }).start();
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     *
     * @param filterStr 过滤条件
     */
    public void filterData(String filterStr) {
        List<AddressListItemBean> filterDateList = new ArrayList<AddressListItemBean>();

        // An empty filter reuses addressList itself, so the sort below reorders the stored list in
        // place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = addressList;
        } else {
            filterDateList.clear();
            for (AddressListItemBean contactBean : addressList) {
                String name = contactBean.getName();
                // An entry matches if the filter appears anywhere in the name, or if the name's
                // pinyin starts with it; both checks are case-sensitive.
                if (name.indexOf(filterStr.toString()) != -1
                        || characterParser.getSelling(name).startsWith(
                        filterStr.toString())) {
                    filterDateList.add(contactBean);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // updateDatas replaces the adapter's contents with the filtered result.
        activity.mAdapter.updateDatas(filterDateList);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the activity reference after the base reset, so this model no longer holds the
        // screen.
        activity = null;
    }
}
