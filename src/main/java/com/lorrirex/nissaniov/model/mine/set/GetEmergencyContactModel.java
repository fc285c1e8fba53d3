/*
 * Backs one row of a device-contact picker: bindable getters expose the name, sort letters and
 * number of a FilterContactItemBean. itemOnClick hands the chosen contact back to the hosting
 * activity. An empty number only shows a toast. Otherwise a background thread loads every phone
 * number of the contact. With more than one number it shows a single-choice dialog on the UI
 * thread, and with one or none it returns the stored number directly. Both paths put the same
 * three extras, call setResult with code 1 and finish the activity.
 */
package com.lorrirex.nissaniov.model.mine.set;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;

import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.set.GetEmergencyContactActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class GetEmergencyContactModel extends BaseObservable {
    private FilterContactItemBean filterContactItemBean;
    /**
     * Typed as Activity, but the constructor accepts only GetEmergencyContactActivity. It is used
     * for the content resolver, the UI-thread posting, the dialog, setResult and finish.
     */
    private Activity activity;

    public GetEmergencyContactModel(FilterContactItemBean filterContactItemBean, GetEmergencyContactActivity activity) {
        this.filterContactItemBean = filterContactItemBean;
        this.activity = activity;
    }

    /**
     * Unlike the other beans here, it is not Serializable. contactId is an int that is placed
     * directly into the provider query.
     */
    public static class FilterContactItemBean {
        private int contactId;
        private String number;
        private String name;
        private String sortLetters;

        public int getContactId() {
            return contactId;
        }

        public void setContactId(int contactId) {
            this.contactId = contactId;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

    }

    /**
     * None of the methods in this class create or read a ContactBean.
     */
    public static class ContactBean implements Serializable {
        private static final long serialVersionUID = 5749948347862321899L;
        private int id;
        private String name;
        private String number;
        private Bitmap icon;

        public ContactBean(int id, String name, String number) {
            this.id = id;
            this.name = name;
            this.number = number;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

        public Bitmap getIcon() {
            return icon;
        }

        public void setIcon(Bitmap icon) {
            this.icon = icon;
        }

    }

    @Bindable
    public String getName() {
        return filterContactItemBean.getName();
    }

    @Bindable
    public String getSortLetters() {
        return filterContactItemBean.getSortLetters();
    }

    @Bindable
    public String getNumber() {
        return filterContactItemBean.getNumber();
    }

    public void itemOnClick() {
        // An empty number ends the click here: no thread starts and the activity stays open.
        if (TextUtil.isEmpty(filterContactItemBean.getNumber())) {
            ToastUtil.getInstance().showToast("该联系人号码为空，请重新选择");
        } else {
            // The provider query runs on a new thread, off the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> contactNumbers = new ArrayList<>();
                    // The selection string is built by concatenation. An id of 42 yields
                    // "<CONTACT_ID column> = 42", and because the id is an int, no quoting is
                    // needed.
                    Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + filterContactItemBean.getContactId(), null, null);
                    // Each Phone row is one number, and repeats are kept. A number saved twice
                    // therefore counts as two and still triggers the dialog.
                    while (phones.moveToNext()) {
                        String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        contactNumbers.add(phoneNumber);
                    }
                    // Closed before any UI work, so the cursor is not held while the dialog waits
                    // for the user.
                    phones.close();
                    // a contact with several numbers lets the user pick one
                    if (contactNumbers != null && contactNumbers.size() > 1) {
                        // Copied into a final array because the anonymous listeners below can only
                        // capture final or effectively final locals.
                        final String[] numbers = new String[contactNumbers.size()];
                        for (int i = 0; i < contactNumbers.size(); i++) {
                            numbers[i] = contactNumbers.get(i);
                        }
                        // Dialogs must be built on the UI thread, so the builder runs inside a
                        // posted Runnable.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                // Index 0 is only preselected; nothing is returned until the user
                                // taps an item. Closing the dialog without a tap leaves the
                                // activity open with no result.
                                builder.setSingleChoiceItems(numbers, 0,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int position) {
                                                Intent mIntent = new Intent();
                                                // Normalises the chosen number. For example, "+86
                                                // 123-4567-8901" loses "+86", then the dashes, then
                                                // all whitespace, leaving "12345678901".
                                                mIntent.putExtra("phone", numbers[position].replace("+86", "").replace("-", "").replaceAll("\\s*", "").trim().toString());
                                                mIntent.putExtra("name", filterContactItemBean.getName());
                                                // Sent as a String, so an id of 42 becomes "42".
                                                mIntent.putExtra("contactId", filterContactItemBean.getContactId() + "");
                                                // Result code 1, not Activity.RESULT_OK (-1), so the
                                                // caller must test for 1.
                                                activity.setResult(1, mIntent);
                                                dialog.cancel();
                                                activity.finish();
                                            }
                                        });
                                builder.create().show();
                            }
                        });
                    } else {
                        Intent mIntent = new Intent();
                        // Passed through unnormalised, unlike the dialog path, so any "+86",
                        // dashes or spaces in the stored number reach the caller.
                        mIntent.putExtra("phone", filterContactItemBean.getNumber());
                        mIntent.putExtra("name", filterContactItemBean.getName());
                        mIntent.putExtra("contactId", filterContactItemBean.getContactId() + "");

                        // The same result code and extras as the dialog path, set from the
                        // background thread.
                        activity.setResult(1, mIntent);
                        activity.finish();
                    }
                }
            }).start();
        }
    }
}
