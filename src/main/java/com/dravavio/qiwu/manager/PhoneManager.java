/*
 * Keeps the phone-calling state for the app in one shared instance: the device contact list,
 * recent call history, a pending contact, a candidate list and the chosen SIM subscriber ID.
 * init() and call(MsgEntity, boolean) fill the call history asynchronously through PhoneUtils, and
 * getSubscriberId reads it to pick a SIM card. The search methods filter the contact list set
 * through setContacts by exact name, by spelling or loosely by spelling, and secondSearchContact
 * narrows the results by the number, operator and label conditions of a CallEntity. A
 * name-to-number map of dialled contacts is kept as JSON in DataStore and used to rank search
 * results.
 */
package com.dravavio.qiwu.manager;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuAPI;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.CallHistoryCallback;
import com.dravavio.qiwu.common.DataStore;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.CallEntity;
import com.dravavio.qiwu.entity.CallHistoryEntity;
import com.dravavio.qiwu.entity.MsgCallExpand;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.PhoneContactEntity;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.ContentType;
import com.dravavio.qiwu.utils.Cn2SpellUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.PhoneUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 电话管理类
 **/
public class PhoneManager {

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls get one
     * instance.
     */
    private static PhoneManager instance;

    public static synchronized PhoneManager getInstance() {
        if (instance == null) {
            instance = new PhoneManager();
        }
        return instance;
    }

    /**
     * Starts two independent asynchronous requests with no ordering between them; the upload
     * result is ignored. Until the history callback fires, mCallHistories stays null, and
     * getSubscriberId then falls back to the first SIM.
     */
    public void init() {

        QiWuAPI.call.uploadContactsName(new APICallback<APIEntity<String>>() {

            @Override
            public void onSuccess(APIEntity<String> response) {

            }

        });

        PhoneUtils.getCallHistory(new CallHistoryCallback() {

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
            public void onHistory(ArrayList<CallHistoryEntity> list) {
                // Replaces the whole history list, not merging with earlier data; getSubscriberId
                // reads this field.
                mCallHistories = list;
            }
        });

    }


    /* ================= 二卡相关 =============== */

    private String mChooseSubscriberId;

    /**
     * Written by init, by setCallHistories and by the history callback in call(MsgEntity,
     * boolean).
     */
    private ArrayList<CallHistoryEntity> mCallHistories;


    /**
     * Needs API 22 for SubscriptionManager data. Returns an ICC ID, or an empty string when no
     * subscription is reported.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public String getSubscriberId() {
        //唤醒获取SIM卡id
        List<SubscriptionInfo> subscriptionInfos =
                PhoneUtils.getSimInfoBySubscriptionManager();

        if (subscriptionInfos != null && subscriptionInfos.size() > 0) {

            // With a single SIM there is nothing to choose, so the history is not examined.
            if (subscriptionInfos.size() == 1) {
                return subscriptionInfos.get(0).getIccId();
            } else {

                int s1Cont = 0;
                int s2Cont = 0;
                // Counts qualifying calls per card slot; with a null history both counts stay 0,
                // and the default first SIM is returned.
                if (mCallHistories != null) {
                    for (CallHistoryEntity callHistory : mCallHistories) {
                        if (callHistory != null) {
                            // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, so only calls from the
                            // last seven days are counted.
                            if (System.currentTimeMillis() - callHistory.getDate() < 1000L * 60 * 60 * 24 * 7) {
                                // Only calls whose duration exceeds 60 are counted; shorter ones
                                // are skipped, even if they have no card ID.
                                if (callHistory.getDuration() > 60) {
                                    // A qualifying record without a card ID stops the scan at once
                                    // and selects the first SIM, ignoring the counts so far.
                                    if (!TextUtils.isEmpty(callHistory.getCardId())) {
                                        if (callHistory.getCardId().equals("1")) {
                                            s1Cont += 1;
                                        } else if (callHistory.getCardId().equals("2")) {
                                            s2Cont += 1;
                                        }
                                    } else {
                                        //有不符合的数据 退化为系统选择
                                        return subscriptionInfos.get(0).getIccId();
                                    }
                                }
                            }
                        }
                    }
                }
                // A card needs at least 4 qualifying calls to win. Example: s1Cont 2 and s2Cont 4
                // give the second subscription, while 4 and 4 give the first, the same result as
                // the default.
                if (s1Cont > 3 && s2Cont > 3) {
                    //退化为系统选择
                    return subscriptionInfos.get(0).getIccId();
                } else if (s1Cont > 3) {
                    return subscriptionInfos.get(0).getIccId();
                } else if (s2Cont > 3) {
                    return subscriptionInfos.get(1).getIccId();
                }

                //默认为系统选择
                return subscriptionInfos.get(0).getIccId();
            }
        } else {
            // Also reached when the subscription list is null.
            return "";
        }
    }


    /**
     * 联系人列表
     **/
    private ArrayList<PhoneContactEntity> mContacts;

    /**
     * 待拨打的联系人的临时区域
     **/
    private ArrayList<PhoneContactEntity> mTempCallContacts;

    /**
     * 待拨打的联系人
     **/
    private PhoneContactEntity mContact;

    /**
     * 拨打联系人
     **/
    public void call() {
        // Dials the pending contact with the stored subscriber ID, which stays null unless
        // setChooseSubscriberId was called. Clearing the contact afterwards makes a repeated
        // call() do nothing.
        if (getContact() != null) {
            PhoneUtils.callPhone2(getContact().getNumber(), getInstance().getChooseSubscriberId());
            setContact(null);
        }
    }


    /**
     * 拨打联系人
     **/
    public void call(PhoneContactEntity contact) {
        if (contact != null) {
            // The passed contact is dialled, yet the stored pending contact is cleared as well.
            PhoneUtils.callPhone2(contact.getNumber(), getInstance().getChooseSubscriberId());
            setContact(null);
        }
    }


    /**
     * 根据消息处理拨号，必要时先读取通话记录并上传联系人
     **/
    public void call(final MsgEntity entity, final boolean call) {
        // With contacts already loaded, the message is handled at once. Otherwise it is handled
        // only after the history has loaded, READ_CONTACTS is granted and the name upload reports
        // success.
        if (getContacts() != null && getContacts().size() > 0) {
            new MsgCallExpand(entity);
            if (call){
                call();
            }
        } else {
            if (ActivityCompat.checkSelfPermission(QiWu.getContext(), android.Manifest.permission.READ_CALL_LOG)
                    == PackageManager.PERMISSION_GRANTED) {

                PhoneUtils.getCallHistory(new CallHistoryCallback() {

                    @Override
                    public void onHistory(ArrayList<CallHistoryEntity> list) {
                        // Goes through getInstance() rather than this, so it writes to the
                        // instance held by the singleton field.
                        PhoneManager.getInstance().setCallHistories(list);

                        if (ActivityCompat.checkSelfPermission(QiWu.getContext(), android.Manifest.permission
                                .READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

                            QiWuAPI.call.uploadContactsName(new APICallback<APIEntity<String>>() {
                                @Override
                                public void onSuccess(APIEntity<String> response) {
                                    // On a failed upload the message is dropped silently, and
                                    // nothing is dialled.
                                    if (response.isSuccess()) {
                                        new MsgCallExpand(entity);
                                        if (call){
                                            PhoneManager.this.call();
                                        }
                                    }
                                }
                            });


                        } else {
                            LogUtils.e("缺少READ_CONTACTS权限");
                        }
                    }
                });

            } else {
                LogUtils.e("缺少READ_CALL_LOG权限");
            }
        }
    }


    /**
     * 搜索联系人
     **/
    public List<PhoneContactEntity> searchContact(CallEntity callEntity) {

        // Exact, case-sensitive match of each contact's name against the spoken name; every
        // contact is expected to have a non-null name.
        String name = callEntity.getContacts();

        ArrayList<PhoneContactEntity> temp = new ArrayList<>();


        // With no contact list set, the result is a new empty list, not null.
        if (mContacts == null) {
            LogUtils.e("联系人列表未初始化");
        } else {
            for (PhoneContactEntity contact : mContacts
                    ) {
                if (contact.getName().equals(name)) {
                    temp.add(contact);
                }
            }
        }

        return temp;
    }


    /**
     * 搜索联系人
     **/
    public List<PhoneContactEntity> searchContactFormSpell(CallEntity callEntity) {

        // The spoken name is converted to its spelling and compared for equality with each
        // contact's stored pinyin.
        String name = Cn2SpellUtils.getInstance().getSelling(callEntity.getContacts());

        ArrayList<PhoneContactEntity> temp = new ArrayList<>();


        if (mContacts == null) {
            LogUtils.e("联系人列表未初始化");
        } else {
            for (PhoneContactEntity contact : mContacts
                    ) {
                if (contact.getPinYin().equals(name)) {
                    temp.add(contact);
                }
            }
        }

        return temp;
    }


    /**
     * 搜索联系人
     **/
    public List<PhoneContactEntity> searchContactRoughly(CallEntity callEntity) {

        // Unlike the exact searches, contacts with an empty pinyin are skipped, and partial
        // matches count.
        String name = Cn2SpellUtils.getInstance().getSelling(callEntity.getContacts());

        ArrayList<PhoneContactEntity> temp = new ArrayList<>();


        if (mContacts == null) {
            LogUtils.e("联系人列表未初始化");
        } else {
            for (PhoneContactEntity contact : mContacts
                    ) {


                if (!TextUtils.isEmpty(contact.getPinYin())) {

                    // If either the query or the contact name is one character long, the spelling
                    // must appear in the contact's pinyin list. Otherwise a substring match in
                    // either direction counts: a spelling "abc" matches pinyin "abcd", and "abcd"
                    // matches pinyin "abc".
                    if (callEntity.getContacts().length() == 1 || contact.getName().length() == 1) {
                        //合音如 权

                        if (contact.getPinYinList().contains(name)) {
                            temp.add(contact);
                        }
                    } else {
                        if (contact.getPinYin().contains(name)
                                || name.contains(contact.getPinYin())) {
                            temp.add(contact);
                        }
                    }

                }
            }
        }

        return temp;
    }


    /**
     * 二次搜索联系人
     **/
    public List<PhoneContactEntity> secondSearchContact(List<PhoneContactEntity> contacts, CallEntity callEntity) {

        LogUtils.sf(GsonUtils.toJson(contacts));
        // A new list is returned even when nothing matches, so callers never receive null.
        List<PhoneContactEntity> temp = new ArrayList<>();

        if (contacts == null || contacts.isEmpty()) {
            return temp;
        }

        // Exclusion rule: an empty condition field imposes nothing. A contact with an empty number
        // fails every non-empty number condition, even the negative ones, and the same holds for
        // operator and label. With no contact name, prefix or suffix in the query, phoneNum and
        // notPhoneNum must match the whole number; otherwise containment is enough. Example:
        // phoneNum "138" keeps "13800001111" only when a contact name, prefix or suffix is also
        // given. getTargetCondition() must not be null.
        for (PhoneContactEntity contact : contacts) {
            // 不满足任一条件的联系人被排除
            if ((TextUtils.isEmpty(callEntity.getContacts())
                    && TextUtils.isEmpty(callEntity.getTargetCondition().getPhoneNumPrefix())
                    && TextUtils.isEmpty(callEntity.getTargetCondition().getPhoneNumSuffix()))
                    ? ((!TextUtils.isEmpty(callEntity.getTargetCondition().getPhoneNum())
                    && (TextUtils.isEmpty(contact.getNumber()) || !contact.getNumber().equals(callEntity.getTargetCondition().getPhoneNum())))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getNotPhoneNum())
                    && (TextUtils.isEmpty(contact.getNumber()) || contact.getNumber().equals(callEntity.getTargetCondition().getNotPhoneNum()))))
                    : (((!TextUtils.isEmpty(callEntity.getTargetCondition().getPhoneNum())
                    && (TextUtils.isEmpty(contact.getNumber()) || !contact.getNumber().contains(callEntity.getTargetCondition().getPhoneNum())))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getNotPhoneNum())
                    && (TextUtils.isEmpty(contact.getNumber()) || contact.getNumber().contains(callEntity.getTargetCondition().getNotPhoneNum())))))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getPhoneNumPrefix())
                    && (TextUtils.isEmpty(contact.getNumber()) || !contact.getNumber().startsWith(callEntity.getTargetCondition().getPhoneNumPrefix())))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getNotPhoneNumPrefix())
                    && (TextUtils.isEmpty(contact.getNumber()) || contact.getNumber().startsWith(callEntity.getTargetCondition().getNotPhoneNumPrefix())))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getPhoneNumSuffix())
                    && (TextUtils.isEmpty(contact.getNumber()) || !contact.getNumber().endsWith(callEntity.getTargetCondition().getPhoneNumSuffix())))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getNotPhoneNumSuffix())
                    && (TextUtils.isEmpty(contact.getNumber()) || contact.getNumber().endsWith(callEntity.getTargetCondition().getNotPhoneNumSuffix())))

                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getOperator())
                    && (TextUtils.isEmpty(contact.getDisplayName()) || !contact.getDisplayName().equals(callEntity.getTargetCondition().getOperator())))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getNotOperator())
                    && (TextUtils.isEmpty(contact.getDisplayName()) || contact.getDisplayName().equals(callEntity.getTargetCondition().getNotOperator())))

                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getLabel())
                    && (TextUtils.isEmpty(contact.getTag()) || !contact.getTag().equals(callEntity.getTargetCondition().getLabel())))
                    || (!TextUtils.isEmpty(callEntity.getTargetCondition().getNotLabel())
                    && (TextUtils.isEmpty(contact.getTag()) || contact.getTag().equals(callEntity.getTargetCondition().getNotLabel())))
            ) {
                continue;
            }
            // Reached only when no condition excluded the contact, so the input order is kept.
            temp.add(contact);
        }
        return temp;
    }

    /**
     * 收集条件对象中非空字段的名称
     */
    public List<String> compareCallData(CallEntity callEntity) {
        // 将所有字段名拼接在对象后
        StringBuilder stringBuilder = new StringBuilder();
        // Reads every field declared on the condition's own class, not inherited ones, through
        // reflection.
        Class callClazz = callEntity.getTargetCondition().getClass();
        Field[] cfs = callClazz.getDeclaredFields();
        List<String> cfsFields = new ArrayList<>();
        for (Field field : cfs) {
            field.setAccessible(true);
            try {
                // String fields count when they are non-empty and Integer fields when they are
                // non-zero; null fields and other types are never added.
                if (field.get(callEntity.getTargetCondition()) instanceof String) {
                    if (!TextUtils.isEmpty((String) field.get(callEntity.getTargetCondition()))) {
                        cfsFields.add(field.getName());
                    }
                } else if (field.get(callEntity.getTargetCondition()) instanceof Integer && ((Integer) field.get(callEntity.getTargetCondition())) != 0) {
                    cfsFields.add(field.getName());
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        LogUtils.sf(GsonUtils.toJson(cfsFields));
        for (String s : cfsFields) {
            stringBuilder.append("targetCondition.").append(s).append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        // The returned list holds field names in the order getDeclaredFields gives them.
        return cfsFields;
    }


    public void updatePhone(String name, boolean isPersonCall) {

        // Sends the name with an empty second argument, encrypted as JSON and without a login
        // check; the response is not used.
        OkRobot.post(UrlConst.API.phone_query)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .checkLogin(false)
                .params(ParamsManager.updateUserPhone(name, "", isPersonCall))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                    }
                });
    }

    /**
     * 根据呼叫通讯录搜索联系人
     **/
    public List<PhoneContactEntity> searchContactByHistory(List<PhoneContactEntity> list) {
        try {
            HashMap<String, String> nativeContacts = null;
            // The stored history is a JSON map from contact name to number written by
            // addNumberToHistory; a missing or empty entry means an empty map.
            if (!TextUtils.isEmpty(DataStore.getCallPhoneHistory())) {
                nativeContacts = GsonUtils.fromJson(DataStore.getCallPhoneHistory(),
                        new TypeToken<HashMap<String, String>>() {
                        }.getType());
            }

            if (nativeContacts == null) {
                nativeContacts = new HashMap<>();
            }
            List<PhoneContactEntity> temp = new ArrayList<>();

            for (PhoneContactEntity contact : list) {
                // Matching is by name only; the stored number is not compared.
                if (nativeContacts.get(contact.getName()) != null) {
                    temp.add(contact);
                }
            }

            // With no previously dialled contact in the list, the input list itself is returned,
            // not a copy. Example: input [A, B] with B in the history gives [B]; with neither, [A,
            // B].
            if (temp.size() == 0) {
                temp = list;
            }
            return temp;
        } catch (Exception e) {

        }
        // Reached only when reading the history or iterating throws, for example on a null list or
        // malformed JSON.
        return new ArrayList<>();
    }

    /**
     * 将本地用过的联系人加入之前的数据移除
     **/
    public void addNumberToHistory(String name, String number) {
        try {
            // Entries need both a name and a number; either one empty leaves the stored history
            // untouched.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            if (TextUtils.isEmpty(number)) {
                return;
            }

            HashMap<String, String> contacts = null;
            if (!TextUtils.isEmpty(DataStore.getCallPhoneHistory())) {
                contacts = GsonUtils.fromJson(DataStore.getCallPhoneHistory(), new TypeToken<HashMap<String,
                        String>>() {
                }.getType());
            }
            if (contacts == null) {
                contacts = new HashMap<>();
            }
            // A name already present has its old number overwritten, so each name keeps only its
            // latest number.
            contacts.put(name, number);
            DataStore.setCallPhoneHistory(GsonUtils.toJson(contacts));
        } catch (Exception e) {
            // Parse or storage errors are logged and swallowed, so the caller cannot tell whether
            // the entry was saved.
            e.printStackTrace();
        }
    }


    /**
     * Holds candidate contacts awaiting a choice; this class only stores it.
     */
    public ArrayList<PhoneContactEntity> getTempCallContacts() {
        return mTempCallContacts;
    }

    public void setTempCallContacts(ArrayList<PhoneContactEntity> tempCallContacts) {
        this.mTempCallContacts = tempCallContacts;
    }

    public PhoneContactEntity getContact() {
        return mContact;
    }

    public void setContact(PhoneContactEntity mContact) {
        this.mContact = mContact;
    }

    /**
     * Null until setContacts is called; the search methods and call(MsgEntity, boolean) depend on
     * it.
     */
    public ArrayList<PhoneContactEntity> getContacts() {
        return mContacts;
    }

    public void setContacts(ArrayList<PhoneContactEntity> contacts) {
        this.mContacts = contacts;
    }


    /**
     * Passed to PhoneUtils.callPhone2 by both call overloads; getSubscriberId does not set it.
     */
    public String getChooseSubscriberId() {
        return mChooseSubscriberId;
    }

    public void setChooseSubscriberId(String mChooseSubscriberId) {
        this.mChooseSubscriberId = mChooseSubscriberId;
    }

    public ArrayList<CallHistoryEntity> getCallHistories() {
        return mCallHistories;
    }

    public void setCallHistories(ArrayList<CallHistoryEntity> mCallHistories) {
        this.mCallHistories = mCallHistories;
    }
}
