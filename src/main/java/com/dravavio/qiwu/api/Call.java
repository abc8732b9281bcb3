package com.dravavio.qiwu.api;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.PhoneContactEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.manager.PhoneManager;
import com.dravavio.qiwu.presenter.CallPhonePresenter;
import com.dravavio.qiwu.utils.Cn2SpellUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * 电话
 */
public final class Call {
    public Call() {
    }

    /**
     * Reads the device's contacts into PhoneManager, for the contact search, and uploads their
     * names, comma-separated, so that the bot knows them. Without READ_CONTACTS the list is empty.
     */
    public void uploadContactsName(APICallback<APIEntity<String>> callback) {
        ArrayList<PhoneContactEntity> contacts = readContacts();
        PhoneManager.getInstance().setContacts(contacts);
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (PhoneContactEntity contact : contacts) {
            names.add(contact.getName());
        }
        new CallPhonePresenter().uploadUserNames(ParamsManager.uploadUserNames(TextUtils.join(",", names)), callback);
    }

    /**
     * 更新通话查询的状态
     */
    public void updatePhone(String erasedFields, String nextStage, boolean clearQuery, APICallback<APIEntity<String>> callback) {
        new CallPhonePresenter().updatePhone(ParamsManager.updateUserPhone(erasedFields, nextStage, clearQuery), callback);
    }

    private static ArrayList<PhoneContactEntity> readContacts() {
        ArrayList<PhoneContactEntity> contacts = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(QiWu.getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return contacts;
        }
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL};
        try (Cursor cursor = QiWu.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
                    continue;
                }
                PhoneContactEntity contact = new PhoneContactEntity();
                contact.setName(name);
                // Numbers are kept as digits only, e.g. "138 0013 8000" becomes "13800138000".
                contact.setNumber(number.replaceAll("[^0-9+]", ""));
                contact.setPinYin(Cn2SpellUtils.getInstance().getSelling(name));
                contact.setPinYinList(Cn2SpellUtils.getInstance().getSellings(name));
                contact.setTag(String.valueOf(ContactsContract.CommonDataKinds.Phone.getTypeLabel(
                        QiWu.getContext().getResources(), cursor.getInt(2), cursor.getString(3))));
                contacts.add(contact);
            }
        }
        return contacts;
    }
}
