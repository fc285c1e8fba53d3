/*
 * Loads the device's phone contacts on a background thread, keeps one number per contact,
 * normalises each number and tags each entry with an initial letter for a sorted picker list.
 * startThread runs getContact, which reads the contacts provider, builds and sorts the list and
 * sends message 0 to the activity's mHandler. updateData hands the sorted list to the adapter.
 * filterData narrows the list by name substring or by the prefix of CharacterParser.getSelling.
 * initData must run first, since it creates the parser and comparator; reset clears the activity
 * so updateData and getContact return early.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.lorrirex.nissaniov.model.mine.set.GetEmergencyContactModel;
import com.lorrirex.nissaniov.view.activity.mine.set.GetEmergencyContactActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.widget.sortlistview.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetEmergencyContactViewModel extends BaseViewModel {

    /**
     * Each row of the phone-data table is one number, so a contact with several numbers yields
     * several rows.
     */
    private static final String[] PHONES_PROJECTION = new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,ContactsContract.CommonDataKinds.Phone.CONTACT_ID};

    private GetEmergencyContactActivity activity;

    /**
     * Raw entries collected by getContact, one per kept row.
     */
    private List<GetEmergencyContactModel.ContactBean> contactBeanList = new ArrayList<>();

    /**
     * Full sorted list; stays null until getContact finishes, so filterData returns without change
     * before then.
     */
    private List<GetEmergencyContactModel> filterContactModelList;

    private CharacterParser characterParser;

    private PinyinComparator pinyinComparator;

    public GetEmergencyContactViewModel(GetEmergencyContactActivity activity) {
        this.activity=activity;
    }

    @Override
    public void initData() {
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();
    }

    public void updateData(){
        if (activity == null) {
            return;
        }
        activity.mAdapter.addDataList(filterContactModelList);
    }

    /**
     初始化加载联系人
     */
    private void getContact() {
        // Local copy of the field, so a reset() from another thread while this runs cannot null
        // the reference used below.
        GetEmergencyContactActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        ContentResolver resolver = activity.getContentResolver();
        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String mConfirmName=new String();
        String contactIds=new String();
        // A null cursor loads nothing and sends no handler message.
        Cursor phoneCursor = resolver.query(phoneUri,PHONES_PROJECTION, null, null, null);
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if(TextUtils.isEmpty(phoneNumber)) {
                    continue;
                }
                String contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // Skip check example: with seen names "Ann,Bob," and ids "3,7,", a row for Bob
                // with id 7 finds ",Bob," in ",Ann,Bob," and ",7," in ",3,7," and is skipped.
                int contactId=phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                // 跳过已加入的同名同ID联系人
                if((","+mConfirmName).contains(","+contactName+",")&&(","+contactIds).contains(","+contactId+","))
                    continue;
                // Seen names and IDs are kept as comma-joined strings, so the skip check matches
                // whole comma-delimited entries. Each contact is kept once, with its first non-empty number.
                mConfirmName+=contactName+",";
                contactIds+=contactId+",";

                GetEmergencyContactModel.ContactBean bean = new GetEmergencyContactModel.ContactBean(contactId,contactName,phoneNumber);
                contactBeanList.add(bean);
            }
            // After the cursor is closed, the list is built and sorted on this background thread,
            // and only then is the handler told that data is ready.
            phoneCursor.close();
            filterContactModelList = filledDataFromData(contactBeanList);
            Collections.sort(filterContactModelList, pinyinComparator);
            activity.mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Builds picker entries with cleaned numbers and a sort letter: the first character of
     * getSelling(name), uppercased, kept when it is A to Z and replaced by "#" otherwise.
     */
    private List<GetEmergencyContactModel> filledDataFromData(List<GetEmergencyContactModel.ContactBean> contactBeanList){
        List<GetEmergencyContactModel> filterDateFormData = new ArrayList<>();
        for (int i = 0; i < contactBeanList.size(); i++) {
            GetEmergencyContactModel.FilterContactItemBean filterContactItemBean = new GetEmergencyContactModel.FilterContactItemBean();
            // Drops "+86", hyphens and all whitespace, so "+86 138-0000-0000" becomes
            // "13800000000".
            filterContactItemBean.setNumber(contactBeanList.get(i).getNumber().replace("+86","").replace("-", "").replaceAll("\\s*","").trim().toString());
            filterContactItemBean.setName(contactBeanList.get(i).getName());
            filterContactItemBean.setContactId(contactBeanList.get(i).getId());
            //汉字转换成拼音
            String sortString = characterParser.getSelling(contactBeanList.get(i).getName()).substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                filterContactItemBean.setSortLetters(sortString.toUpperCase());
            } else {
                filterContactItemBean.setSortLetters("#");
            }
            GetEmergencyContactModel filterContactModel = new GetEmergencyContactModel(filterContactItemBean,activity);
            filterDateFormData.add(filterContactModel);
        }
        return filterDateFormData;
    }

    /**
     开启子线程初始化加载联系人
     */
    public void startThread(){
        // A plain unmanaged thread; nothing keeps a handle to stop it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getContact();
            }
        }).start();
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    public void filterData(String filterStr){
        List<GetEmergencyContactModel> filterDateList = new ArrayList<>();
        if (filterContactModelList == null) {
            return;
        }

        // An empty filter reuses the full list itself. Otherwise a name matches when it contains
        // the text or its getSelling form starts with it; both tests are case-sensitive.
        if(TextUtils.isEmpty(filterStr)){
            filterDateList = filterContactModelList;
        }else{
            filterDateList.clear();
            for(GetEmergencyContactModel filterContactModel : filterContactModelList){
                String name = filterContactModel.getName();
                if(name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())){
                    filterDateList.add(filterContactModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        activity.mAdapter.updateList(filterDateList);
    }

    /**
     * After this, updateData and getContact return early because the activity reference is null.
     */
    @Override
    public void reset() {
        super.reset();
        activity=null;
    }

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    public static class PinyinComparator implements Comparator<GetEmergencyContactModel> {

        /**
         * Equal letters compare as 0, so Collections.sort, which is stable, keeps their incoming
         * order. "@" sorts first, "#" sorts last and the rest sort alphabetically: "#" against "B"
         * gives 1, placing "#" after "B".
         */
        @Override
        public int compare(GetEmergencyContactModel o1, GetEmergencyContactModel o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@")
                    || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#")
                    || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }

}
