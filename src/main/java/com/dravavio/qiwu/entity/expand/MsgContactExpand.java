/*
 * Handles a contact-search result as soon as the wrapper is built. For a CONTACT result it saves a
 * new phone contact, using either the number the result carries or, when only a name is given, the
 * number from the first call-history entry. The contact rows are written through the contacts
 * provider. The reply text is then rewritten on a posted task, and a clear-memory request is sent
 * to the business proxy. When the call history is empty, a bot message says the number was not
 * found.
 */
package com.dravavio.qiwu.entity.expand;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.callback.CallHistoryCallback;
import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PlayType;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.CallHistoryEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.manager.PhoneManager;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.utils.PhoneUtils;
import com.dravavio.qiwu.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class MsgContactExpand extends MsgBaseExpand {

    public MsgContactExpand(MsgEntity msgEntity) {
        super(msgEntity);
        // handle runs in the constructor, so the contact is written, or the history lookup
        // started, while the wrapper is being constructed.
        handle();
    }

    private void handle() {
        setPlayType(PlayType.DEFAULT);
        switch (getData().getSearchResultType()) {
            // 通讯录
            case MsgType.CONTACT:
                // Number types other than LITERAL and JUST do nothing; a null number type throws,
                // as a switch on a String does.
                switch (getData().getNumber_type()) {
                    case "LITERAL":
                        addContact(getData().getPerson(), getData().getNumber());
                        break;
                    case "JUST":
                        addContact(getData().getPerson());
                        break;
                }
                break;
        }
    }

    /**
     * 添加到联系人，没号码，读出电话
     */
    public void addContact(String name) {
        PhoneUtils.getCallHistory(new CallHistoryCallback() {
            @Override
            public void onHistory(ArrayList<CallHistoryEntity> history) {
                // Only the newest entry at index 0 supplies the number; the whole list is also
                // cached in PhoneManager.
                if (history != null && history.size() > 0) {
                    PhoneManager.getInstance().setCallHistories(history);
                    addContact(name, history.get(0).getNumber());
                } else {
                    // The not-found reply is handed to postTaskSafely instead of being created
                    // directly inside the history callback.
                    UIUtils.postTaskSafely(new Runnable() {
                        @Override
                        public void run() {
                            CommentMethod.createBotMsg("未找到您要存的号码", PlayType.DEFAULT, true);
                        }
                    });
                }
            }
        });
    }


    /**
     * 添加到联系人
     *
     * @param name        姓名
     * @param phoneNumber 手机号
     */
    public void addContact(final String name, String phoneNumber) {

        // One ContentValues object is reused for every insert, so it is cleared between rows to
        // keep the columns of one MIME type out of the next row.
        ContentValues values = new ContentValues();
        //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
        Uri rawContactUri = QiWu.getContext().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // parseId reads the trailing id from the returned URI; every data row below is linked to
        // the new contact through this rawContactId.
        long rawContactId = ContentUris.parseId(rawContactUri);
        values.clear();

        // The name goes in as the given name only; no family name is written.
        values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        QiWu.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        // The number is stored as a phone row of mobile type.
        values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        QiWu.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        //向联系人Email URI添加Email数据
        values.put(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        values.put(ContactsContract.CommonDataKinds.Email.DATA, "");
        QiWu.getContext().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

        // The reply is changed only after all inserts: the omit flag is cleared, the text becomes
        // a confirmation with the saved name, and then the memory-clearing request is sent.
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                getMsgEntity().setOmit(false);
                getMsgEntity().setMsg("已存入" + name + "的号码");
                getMsgEntity().setPlayType(PlayType.DEFAULT);
                updateMemory();
            }
        });
    }

    /**
     * Posts with the header Business: sc-clearMemory and without requiring login; the success body
     * is ignored.
     */
    private void updateMemory() {
        OkRobot
                .<String>post(UrlConst.API.business_proxy)
                .headers("Business", "sc-clearMemory")
                .checkLogin(false)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }
}
