/*
 * Requests an SMS verification code and an image captcha. Both pass the phone number (and the
 * captcha answer, when there is one) as an HTTP Basic Authorization header built with OkHttp's
 * Credentials.basic. getSmsCaptcha goes through PayloadCallback. getImageCaptcha downloads the
 * image to a file, decodes it to a Bitmap, reports the result and deletes the file.
 */
package com.dravavio.qiwu.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.net.FileCallback;
import com.dravavio.qiwu.net.HttpHeaders;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.utils.FileUtils;

import java.io.File;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.Response;

public class SmsPresenter extends BasePresenter {
    /**
     * 短信验证码
     *
     * @param phone
     * @param callback
     */
    public void getSmsCaptcha(String phone, APICallback<APIEntity<String>> callback) {
        // Delegates with a null image captcha, which the overload turns into an empty string.
        getSmsCaptcha(phone, null, callback);
    }

    /**
     * 图形校验码验证成功
     *
     * @param phone       手机号
     * @param imgCaptcha 验证码
     * @param callback    回调
     */
    public void getSmsCaptcha(String phone, String imgCaptcha, APICallback<APIEntity<String>> callback) {
        HttpHeaders headers = new HttpHeaders();
        // A null or empty captcha becomes "", so the Basic header carries "phone:" with an empty
        // password.
        if (TextUtils.isEmpty(imgCaptcha)) {
            imgCaptcha = "";
        }
        // When phone is empty, no Authorization header is added at all.
        if (!TextUtils.isEmpty(phone)) {
            headers.put("Authorization", Credentials.basic(phone, imgCaptcha));
        }
        // The login check is turned off for this request.
        OkRobot.get(UrlConst.API.captcha_sms)
                .headers(headers)
                .checkLogin(false)
                .execute(new PayloadCallback<APIEntity<String>>(callback){}
                        .getCallback());
    }

    /**
     * 图形校验
     *
     * @param phone    手机号
     * @param callback 回调
     */
    public void getImageCaptcha(String phone, final APICallback<APIEntity<Bitmap>> callback) {
        // Unlike getSmsCaptcha, the phone is not checked for emptiness before the header is built.
        String auth = Credentials.basic(phone, "");
        // The image is saved under the app's external "jpg" files directory with a random UUID
        // name, so each download gets its own file.
        OkRobot.get(UrlConst.API.captcha_image)
                .headers("Authorization", auth)
                .execute(new FileCallback(QiWu.getContext().getExternalFilesDir("jpg").toString(), UUID.randomUUID() + ".jpg") {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        final APIEntity<Bitmap> resp = new APIEntity<>();
                        // A file that does not decode as an image is reported as retcode -1 with a
                        // retry-limit message, not as an error callback.
                        if (BitmapFactory.decodeFile(file.getAbsolutePath()) == null) {
                            resp.setRetcode(-1);
                            resp.setMsg("图形验证码重试过多，请稍后");
                            callback.onSuccess(resp);
                            FileUtils.deleteFile(file.getAbsolutePath());
                        } else {
                            resp.setRetcode(0);
                            // The file is decoded a second time here to fill the data; in both
                            // branches the file is deleted only after the callback returns.
                            resp.setData(BitmapFactory.decodeFile(file.getAbsolutePath()));
                            callback.onSuccess(resp);
                            FileUtils.deleteFile(file.getAbsolutePath());
                        }
                    }
                });
    }
}
