/*
 * Checks the host for optional SDK classes and reads device identifiers and build facts. Each read
 * is wrapped so that a missing permission, an absent service or a restricted API yields "" instead
 * of an exception. The JSON device summary uses only Build fields and needs no permission.
 */
package com.dravavio.qiwu.utils;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dravavio.qiwu.QiWu;

import org.json.JSONObject;

/**
 * 设备信息与可选 SDK 的检测；读不到的信息返回 ""
 */
public class QiWuUtils {

    /**
     * Whether an optional SDK's class is on the class path.
     */
    public static boolean isPresent(String className) {
        try {
            // Catching Throwable also covers linkage errors such as NoClassDefFoundError. A class
            // that is found is also initialized.
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) QiWu.getContext().getSystemService(android.content.Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE the SecurityException is caught; either it or a null id
            // gives "".
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        try {
            // From Android O the serial comes from Build.getSerial, which needs phone-state
            // permission; Build.UNKNOWN becomes "" as well.
            String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMac() {
        try {
            WifiManager wifi = (WifiManager) QiWu.getContext().getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String id = Settings.Secure.getString(QiWu.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The device's brand, model, manufacturer and Android version as a JSON string.
     */
    public static String getAndroidInfo() {
        JSONObject json = new JSONObject();
        try {
            // put returns the same object, so the chain writes all five keys.
            json.put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("release", Build.VERSION.RELEASE)
                    .put("sdk", Build.VERSION.SDK_INT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The host app's version name.
     */
    public static String getVerName() {
        try {
            // Flag 0 requests only the basic package info that holds versionName.
            PackageInfo info = QiWu.getContext().getPackageManager().getPackageInfo(QiWu.getContext().getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
