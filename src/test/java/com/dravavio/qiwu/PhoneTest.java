/*
 * Tests PhoneManager against a Robolectric ContentProvider that answers for both the contacts and
 * the call-log authorities. setUp registers that provider, grants the three permissions and starts
 * the SDK. Each test then reads, searches or dials through the PhoneManager singleton. The
 * singleton outlives a single test, so each test sets or clears the state it asserts on (the call
 * histories, the held contact) before it acts. The search test waits for the uploadContactsName
 * answer before it reads getContacts.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.CallEntity;
import com.dravavio.qiwu.entity.PhoneContactEntity;
import com.dravavio.qiwu.manager.PhoneManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    /**
     * The device's contacts and call log, as their providers answer.
     */
    public static class DeviceProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
                MatrixCursor calls = new MatrixCursor(new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
                        CallLog.Calls.DATE, CallLog.Calls.DURATION});
                calls.addRow(new Object[]{"13900000000", "李四", System.currentTimeMillis(), 120});
                return calls;
            }
            // The phone rows are built on the caller's own projection. MatrixCursor.addRow throws
            // when a row's length differs from the column count, so these four-value rows work
            // only for a four-column projection.
            MatrixCursor phones = new MatrixCursor(projection);
            // The spaced number is the case behind the later assertion that the first contact's
            // number comes back without spaces.
            phones.addRow(new Object[]{"张三", "138 0000 0000", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, null});
            // A one-character name, used by the last rough-search assertion. The character
            // searched for there shares a pinyin reading with it.
            phones.addRow(new Object[]{"权", "13700000000", ContactsContract.CommonDataKinds.Phone.TYPE_HOME, null});
            phones.addRow(new Object[]{"王五", "13600000000", ContactsContract.CommonDataKinds.Phone.TYPE_WORK, null});
            return phones;
        }

        /**
         * Only query is used here; the other overrides change nothing and report no rows.
         */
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

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Registering the class twice gives each authority its own instance, so both the contacts
        // read and the call-log read reach a provider through the ContentResolver.
        Robolectric.buildContentProvider(DeviceProvider.class).create(ContactsContract.AUTHORITY);
        Robolectric.buildContentProvider(DeviceProvider.class).create(CallLog.AUTHORITY);
        // The grants come before initSdk, so whatever the SDK reads at start already finds them. A
        // test that needs one refused denies it afterwards, as
        // withoutCallPermissionNothingIsDialled does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        app = SdkTestSupport.initSdk();
    }

    /**
     * Builds a request whose only filled field is the contact name, which is all the search
     * methods are given here.
     */
    private static CallEntity asked(String name) {
        CallEntity call = new CallEntity();
        call.setContacts(name);
        return call;
    }

    /**
     * Joins the names with single spaces and trims the trailing one, so an empty result becomes ""
     * and each assertion compares one string.
     */
    private static String names(List<PhoneContactEntity> contacts) {
        StringBuilder sb = new StringBuilder();
        for (PhoneContactEntity contact : contacts) {
            sb.append(contact.getName()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void contactsAreReadAndSearchedByNamePinyinAndRoughly() throws Exception {
        // A one-element array lets the anonymous callback store the answer. waitFor polls it while
        // idling the main looper.
        final APIEntity<?>[] answer = new APIEntity<?>[1];
        QiWuAPI.call.uploadContactsName(new APICallback<APIEntity<String>>() {
            @Override
            public void onSuccess(APIEntity<String> response) {
                answer[0] = response;
            }
        });
        SdkTestSupport.waitFor(() -> answer[0] != null);
        // The test expects this retcode from uploadContactsName when the provider holds its three
        // rows.
        assertEquals(103333, answer[0].getRetcode());

        PhoneManager phone = PhoneManager.getInstance();
        assertEquals(3, phone.getContacts().size());
        assertEquals("13800000000", phone.getContacts().get(0).getNumber());
        // An exact search finds the first contact by its name. A homophone with a different first
        // character finds nothing exactly, but the pinyin search finds it. The rough search finds
        // it from a longer name that begins with it.
        assertEquals("张三", names(phone.searchContact(asked("张三"))));
        assertEquals("", names(phone.searchContact(asked("章三"))));
        assertEquals("张三", names(phone.searchContactFormSpell(asked("章三"))));
        assertEquals("张三", names(phone.searchContactRoughly(asked("张三丰"))));
        // One character is matched against every reading of a one-character name.
        assertEquals("权", names(phone.searchContactRoughly(asked("全"))));
    }

    @Test
    public void callHistoryIsReadFromTheCallLog() throws Exception {
        // Nulling the histories first makes the wait below pass only once a read has filled them
        // again.
        PhoneManager.getInstance().setCallHistories(null);
        PhoneManager.getInstance().init();
        // Histories read by earlier starts may still arrive; this read has the one call.
        SdkTestSupport.waitFor(() -> PhoneManager.getInstance().getCallHistories() != null
                && !PhoneManager.getInstance().getCallHistories().isEmpty());

        // The single row of the call-log query, whose DURATION of 120 is read back as the
        // history's duration.
        assertEquals(1, PhoneManager.getInstance().getCallHistories().size());
        assertEquals("13900000000", PhoneManager.getInstance().getCallHistories().get(0).getNumber());
        assertEquals(120, PhoneManager.getInstance().getCallHistories().get(0).getDuration());
    }

    @Test
    public void placingACallDialsTheNumberOnce() {
        PhoneContactEntity contact = new PhoneContactEntity();
        contact.setName("张三");
        contact.setNumber("13800000000");
        PhoneManager.getInstance().setContact(contact);

        // With a contact held and CALL_PHONE granted, call() starts an ACTION_CALL intent with a
        // tel: Uri and clears the contact. The second call() therefore has nothing to dial and
        // starts no activity.
        PhoneManager.getInstance().call();

        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        assertNull(PhoneManager.getInstance().getContact());
        PhoneManager.getInstance().call();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutCallPermissionNothingIsDialled() {
        // Denying the permission here overrides the grant made in setUp, for this test only,
        // because Robolectric gives each test a fresh application.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        PhoneContactEntity contact = new PhoneContactEntity();
        contact.setNumber("13800000000");

        // Without the permission, call(contact) starts nothing and leaves no contact held, as the
        // assertions below check.
        PhoneManager.getInstance().call(contact);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(PhoneManager.getInstance().getContact() == null);
    }
}
