/*
 * Registers the device with the server and keeps the resulting activation state on external
 * storage, falling back to shared preferences. activate posts device identifiers, and its callback
 * writes three AES-encrypted records (app type, user, activation) through saveFile, each named
 * with the app key as prefix. readFile is the single reader: it prefers the file under the qiwu
 * directory and otherwise returns the preference value. deleteHistory and removeUser clear these
 * records, and the read and write helpers are static, so they need no instance.
 */
package com.dravavio.qiwu.presenter;

import android.os.Environment;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.QiWuConfig;
import com.dravavio.qiwu.common.ResponseFactory;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.SDKActivateEntity;
import com.dravavio.qiwu.entity.TokenEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.ContentType;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.FileUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;
import com.dravavio.qiwu.utils.SPUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivatePresenter {

    /**
     * Sends IMEI, serial number, MAC, Android ID and hardware info as an encrypted JSON body to
     * the guest token endpoint, with the login and activation checks turned off on the request.
     */
    public void activate() {
        HttpParams httpParams = new HttpParams()
                .put("imei", QiWuUtils.getIMEI())
                //序列号
                .put("sn", QiWuUtils.getSerialNumber())
                .put("mac", QiWuUtils.getMac())
                .put("androidId", QiWuUtils.getAndroidId())
                //设备信息
                .put("hardware", QiWuUtils.getAndroidInfo());

        OkRobot.<String>post(UrlConst.API.guest_token)
                .params(httpParams)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .checkLogin(false)
                .checkActivate(false)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        TokenEntity tokenEntity = GsonUtils.fromJson(data, TokenEntity.class);
                        if (tokenEntity.isSuccess()) {
                            try {
                                JSONObject json = new JSONObject(data);
                                // The payload field is itself a JSON string, so it is parsed a
                                // second time; when it is absent the app type is stored as "0".
                                if (!TextUtils.isEmpty(json.optString("payload"))) {
                                    JSONObject payload = new JSONObject(json.optString("payload"));
                                    saveFile(QiWu.getAppKey() + "_app_type", AESUtils.encrypt1(payload.optString("loginType")));
                                } else {
                                    saveFile(QiWu.getAppKey() + "_app_type", AESUtils.encrypt1("0"));
                                }

                            } catch (JSONException e) {
                                // A malformed payload only skips the app type record; the token,
                                // user and activation records below are still written.
                                e.printStackTrace();
                            }
                            // The token must be set before User.get() is serialised on the next
                            // line, or the saved user record would not contain it.
                            User.setToken(tokenEntity);
                            saveFile(QiWu.getAppKey() + "_User", AESUtils.encrypt1(GsonUtils.toJson(User.get())));
                            saveFile(QiWu.getAppKey() + "_Activate", AESUtils.encrypt1(GsonUtils.toJson(new SDKActivateEntity(QiWu.getAppKey(), true))));
                            QiWuConfig.getInstance().reset();
                        } else {
                            // When activation is refused, the bot listener receives the
                            // not-activated entity together with the raw response text.
                            QiWuBot.getBotMessageListener().onSuccess(ResponseFactory.getInstance().notActivateEntity(), data);
                            LogUtils.e(tokenEntity.getMsg());
                        }
                    }
                });
    }


    /**
     * 删除缓存数据
     */
    public static void deleteHistory() {
        // Deletes the three records that activate writes, using the same app-key-prefixed names
        // under the qiwu directory.
        String activate = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qiwu" + File.separator + QiWu.getAppKey() + "_Activate";
        String user = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qiwu" + File.separator + QiWu.getAppKey() + "_User";
        String app_type = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qiwu" + File.separator + QiWu.getAppKey() + "_app_type";
        FileUtils.deleteFile(activate);
        FileUtils.deleteFile(user);
        FileUtils.deleteFile(app_type);
    }

    /**
     * 读取Activate
     */
    public static String readActivate() {
        // Returns the stored text still AES-encrypted, because readFile does not decrypt it.
        return readFile(QiWu.getAppKey() + "_Activate");
    }

    /**
     * 读取user
     */
    public static String readUser() {
        // As with readActivate, the user JSON comes back encrypted and must be passed through
        // AESUtils before use.
        return readFile(QiWu.getAppKey() + "_User");
    }


    /**
     * Decrypts the stored login type and parses it as an int; a missing record or a value that is
     * not an integer gives 0. For example, a record holding encrypt1("2") yields 2, while no
     * record yields "" and so 0.
     */
    public static int readAppType() {
        String type = readFile(QiWu.getAppKey() + "_app_type");

        if (!TextUtils.isEmpty(type)) {
            type = AESUtils.decrypt1(type);
        }

        LogUtils.sf("readAppType:" + type);
        try {
            return TextUtils.isEmpty(type) ? 0 : Integer.valueOf(type);
        } catch (Exception e) {
            return 0;
        }
    }


    public static void removeUser() {
        // The preference entry is cleared in both branches, so the user record is gone whichever
        // store held it.
        String filename = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qiwu" + File.separator + QiWu.getAppKey() + "_User";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))//如果SD卡存在
        {
            FileUtils.deleteFile(filename);
            // saveFile falls back to the preferences when the file write fails.
            SPUtils.remove(QiWu.getAppKey() + "_User");
        } else {
            SPUtils.remove(QiWu.getAppKey() + "_User");
        }
    }


    /**
     * Writes data under the qiwu directory on external storage, replacing any earlier file of that
     * name. If storage is not mounted or any step throws, the value goes to preferences under the
     * same name instead, so readFile finds it either way.
     */
    public static void saveFile(String filename, String data) {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            try {
                File dir = new File(Environment.getExternalStorageDirectory(), "qiwu");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, filename);
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream output = new FileOutputStream(file);
                // The bytes use the platform default charset, which readFile's new String(...)
                // also uses when decoding.
                output.write(data.getBytes());
                output.close();
            } catch (Exception e) {
                SPUtils.put(filename, data);
            }
        } else {
            SPUtils.put(filename, data);
        }
    }


    /**
     * Prefers the file copy; when storage is unmounted, the file is missing or reading throws, it
     * returns the preference value with an empty-string default.
     */
    public static String readFile(String fileName) {
        String result = null;
        try {
            StringBuilder sb = new StringBuilder();
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))//如果SD卡存在
            {
                String filename = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator + "qiwu" + File.separator + fileName;
                File file = new File(filename);
                if (!file.exists())
                    return SPUtils.getString(fileName, "");

                FileInputStream input = new FileInputStream(filename);
                int len;
                byte[] temp = new byte[1024];
                // Reads in 1024-byte chunks until read reports end of stream, joining them into
                // one string.
                while ((len = input.read(temp)) > 0) {
                    sb.append(new String(temp, 0, len));
                }
                input.close();
                result = sb.toString();
            } else {
                return SPUtils.getString(fileName, "");
            }
        } catch (Exception e) {
            return SPUtils.getString(fileName, "");
        }
        return result;
    }


}
