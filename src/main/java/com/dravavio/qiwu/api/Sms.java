package com.dravavio.qiwu.api;

import android.graphics.Bitmap;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.presenter.SmsPresenter;

/**
 *需要得到短信相关功能 请使用
 */
public final class Sms {

    /***
     * 获取短信验证码
     * @param sendPhone 手机号
     * @param callback 回调
     */
    public void getCaptcha(final String sendPhone,
                           APICallback<APIEntity<String>> callback) {
        // Requests the SMS code with the phone number only.
        new SmsPresenter().getSmsCaptcha(sendPhone, callback);
    }

    /***
     * 获取短信验证码
     * @param sendPhone 手机号
     * @param imgToken 图片验证token
     */
    public void getCaptcha(final String sendPhone, final String imgToken,
                           APICallback<APIEntity<String>> callback) {
        // This variant also passes the token from image verification along with the phone number.
        new SmsPresenter().getSmsCaptcha(sendPhone, imgToken, callback);
    }

    /***
     * 获取图片验证码
     * @param sendPhone
     * @param callback
     */
    public void getImageCaptcha(final String sendPhone,
                                APICallback<APIEntity<Bitmap>> callback) {
        // The image captcha reaches the callback as a Bitmap.
        new SmsPresenter().getImageCaptcha(sendPhone, callback);
    }

}
