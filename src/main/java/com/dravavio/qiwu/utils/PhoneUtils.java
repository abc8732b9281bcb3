/*
 * Reads call history, SIM cards and contact names through Android content providers and system
 * services, and starts phone calls. getCallHistory moves the call-log query to a pool thread and
 * returns the list on the main thread. Each row's phone account id is matched against the active
 * SIMs to find the slot that placed the call. A missing permission is handled inside each method:
 * reads come back empty or null, and dialing returns false.
 */
package com.dravavio.qiwu.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.callback.CallHistoryCallback;
import com.dravavio.qiwu.common.ThreadPoolFactory;
import com.dravavio.qiwu.entity.CallHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录、SIM 卡、联系人姓名与拨号
 */
public class PhoneUtils {

    /**
     * Reads the call log newest first off the main thread and hands it over on the main thread;
     * an empty list without READ_CALL_LOG.
     */
    public static void getCallHistory(final CallHistoryCallback callback) {
        ThreadPoolFactory.getNormalProxy().execute(new Runnable() {
            @Override
            public void run() {
                // The list is finished before it is posted, so the callback receives it complete.
                final ArrayList<CallHistoryEntity> list = readCallLog();
                UIUtils.postTaskSafely(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHistory(list);
                    }
                });
            }
        });
    }

    private static ArrayList<CallHistoryEntity> readCallLog() {
        ArrayList<CallHistoryEntity> list = new ArrayList<>();
        // Returns early without the permission, so the result is an empty list.
        if (ActivityCompat.checkSelfPermission(QiWu.getContext(), Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return list;
        }
        // Read once per history rather than per row. It is null without READ_PHONE_STATE, which
        // leaves every card id "".
        List<SubscriptionInfo> sims = getSimInfoBySubscriptionManager();
        try (Cursor cursor = QiWu.getContext().getContentResolver().query(CallLog.Calls.CONTENT_URI,
                null, null, null, CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                CallHistoryEntity entity = new CallHistoryEntity();
                entity.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER)));
                entity.setName(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)));
                entity.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE)));
                entity.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION)));
                // Unlike the OrThrow lookups above, getColumnIndex returns -1 for an absent
                // column, which leaves the card id empty instead of failing the whole read.
                int account = cursor.getColumnIndex(CallLog.Calls.PHONE_ACCOUNT_ID);
                entity.setCardId(cardOf(account < 0 ? null : cursor.getString(account), sims));
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * "1" or "2" for the slot whose SIM placed the call, "" when unknown.
     */
    private static String cardOf(String accountId, List<SubscriptionInfo> sims) {
        if (TextUtils.isEmpty(accountId) || sims == null) {
            return "";
        }
        for (SubscriptionInfo sim : sims) {
            // Both the ICC ID and the subscription id are tried, so either form of account id
            // matches.
            if (accountId.equals(sim.getIccId()) || accountId.equals(String.valueOf(sim.getSubscriptionId()))) {
                // Slot indexes start at 0, so slot 0 gives "1".
                return String.valueOf(sim.getSimSlotIndex() + 1);
            }
        }
        return "";
    }

    /**
     * The active SIM cards; null without READ_PHONE_STATE.
     */
    @SuppressLint("MissingPermission")
    public static List<SubscriptionInfo> getSimInfoBySubscriptionManager() {
        try {
            SubscriptionManager manager = (SubscriptionManager) QiWu.getContext().getSystemService(android.content.Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> list = manager.getActiveSubscriptionInfoList();
            // A null list from the system becomes an empty one, so null from this method only
            // means a SecurityException.
            return list == null ? new ArrayList<SubscriptionInfo>() : list;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * The contact's name for the number, "" when it is in no contact or READ_CONTACTS is missing.
     */
    public static String getDisplayName(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        // Uri.encode keeps characters such as # from breaking the lookup path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = QiWu.getContext().getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // When several contacts share the number, only the first one's name is returned.
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Dials the number through the SIM with this ICC ID, or the default one when none matches.
     * Needs CALL_PHONE; without it nothing is dialed.
     */
    @SuppressLint("MissingPermission")
    public static boolean callPhone2(String number, String iccId) {
        if (TextUtils.isEmpty(number)
                || ActivityCompat.checkSelfPermission(QiWu.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.e("缺少CALL_PHONE权限或号码为空");
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        // Needed to start an activity from a context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(iccId)) {
            try {
                TelecomManager telecom = (TelecomManager) QiWu.getContext().getSystemService(android.content.Context.TELECOM_SERVICE);
                for (PhoneAccountHandle handle : telecom.getCallCapablePhoneAccounts()) {
                    // The first handle whose id equals iccId selects the SIM; with no match no
                    // extra is set.
                    if (iccId.equals(handle.getId())) {
                        intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
                        break;
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        QiWu.getContext().startActivity(intent);
        // true only means the dial intent was started.
        return true;
    }
}
