/*
 * Tests the emergency-contact screen under Settings, with the phone's address book replaced by
 * DeviceContacts, which is registered for the contacts authority before each test. pick opens the
 * picker and taps a name; for a contact with more than one number it also picks a number in a
 * dialog. It then expects the picker to finish and hand the contact back. The tests cover saving
 * two contacts with the owner ticked, finding a name contained in another name, refusing a
 * duplicate, and leaving a deleted contact out of the save.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.view.activity.mine.set.EmergencyContactActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.GetEmergencyContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Settings → 紧急联系人: pick up to two of the phone's contacts, and save them with the owner flag. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactTest extends StandInTest {

    /** The phone's address book: 王五 with one number, 赵六 with two, 欧阳小明 and 小明 with one each. */
    public static final class DeviceContacts extends ContentProvider {
        /**
         * Each row holds a name, a number and a contact id. 赵六 has two rows under id 2, so the
         * picker has two numbers to offer for him. 欧阳小明 contains 小明, which serves the test that
         * checks the shorter name is still found.
         */
        private static final Object[][] ROWS = {{"王五", "137-0000-0005", 1}, {"赵六", "13600000006", 2}, {"赵六", "+86 139 0000 0006", 2},
                {"欧阳小明", "13500000013", 13}, {"小明", "13500000003", 3}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID});
            for (Object[] row : ROWS) {
                // A null selection returns every row. Otherwise only rows whose id matches the
                // exact text contact_id = N pass, so any other wording of the selection, such as
                // one using arguments or written without spaces, matches nothing.
                if (selection == null || selection.equals(Phone.CONTACT_ID + " = " + row[2])) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The provider is registered before any screen queries the contacts resolver, so the
        // picker reads these rows.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new DeviceContacts());
        Owner.withCar(server, 1, true);
    }

    /** 添加联系人 → the picker → a name; the picked contact comes back to the contacts screen. */
    private static void pick(Activity contacts, String name, String number) {
        Activity picker = Mine.tapDescribed(contacts, "添加联系人");
        assertEquals(GetEmergencyContactActivity.class, picker.getClass());
        AppHost.tap(picker, name);
        if (number != null) {
            // A contact with more numbers: the one chosen in the dialog.
            AppHost.tapInDialog(number);
        }
        assertTrue(picker.isFinishing());
    }

    @Test
    public void twoPickedContactsAreSavedWithTheOwnerFlag() throws Exception {
        Activity settings = Mine.settings();
        Activity contacts = AppHost.tap(settings, "紧急联系人");
        assertEquals(EmergencyContactActivity.class, contacts.getClass());
        AppHost.idle(1200);
        AppHost.assertShows(contacts, Owner.PHONE);

        pick(contacts, "王五", null);
        // For 赵六 the second number is picked, the one with the +86 prefix and spaces.
        pick(contacts, "赵六", "+86 139 0000 0006");
        AppHost.assertShows(contacts, "王五", "赵六");
        // Ticking the owner adds the owner to the saved set alongside the two picked contacts.
        Mine.tapDescribed(contacts, "车主为紧急联系人");

        AppHost.tap(contacts, "完成");
        AppHost.idle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(contacts.isFinishing());
        // The two contacts and the owner, now ticked.
        AppHost.assertShows(settings, "3人");
    }

    @Test
    public void aContactWhoseNameIsPartOfAnotherOnesIsListedAndPicked() throws Exception {
        Activity contacts = AppHost.tap(Mine.settings(), "紧急联系人");
        AppHost.idle(1200);
        pick(contacts, "小明", null);
        AppHost.assertShows(contacts, "小明");
    }

    @Test
    public void aContactPickedTwiceIsRefusedAndADeletedOneIsNotSaved() throws Exception {
        Activity settings = Mine.settings();
        Activity contacts = AppHost.tap(settings, "紧急联系人");
        AppHost.idle(1200);
        pick(contacts, "王五", null);
        // The repeat pick still finishes the picker, but the contacts screen refuses it with a
        // toast.
        pick(contacts, "王五", null);
        assertEquals("该联系人已添加", ShadowToast.getTextOfLatestToast());
        pick(contacts, "赵六", "13600000006");

        // Deletion takes two controls, the delete mode and then the delete itself. The check below
        // shows 王五 is the one removed, leaving only 赵六 to be saved, hence 1人.
        Mine.tapDescribed(contacts, "删除联系人");
        Mine.tapDescribed(contacts, "删除");
        AppHost.idle(300);
        assertFalse(AppHost.texts(contacts).toString(), AppHost.texts(contacts).contains("王五"));

        AppHost.tap(contacts, "完成");
        AppHost.idle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        AppHost.assertShows(settings, "1人");
    }
}
