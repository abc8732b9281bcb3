/*
 * Handles sign-in and sign-out against the token endpoints: SMS-captcha login with optional
 * third-party binding, third-party and one-tap number login, logout and token refresh. Every entry
 * first calls checkAppType, which answers through the callback and stops when the configured app
 * type is not 1. Login and refresh responses go through getCustomCallback, which stamps an expiry,
 * stores the token on User and then requests user info; logout instead clears the user. The
 * sdk_token endpoint is shared: GET logs in, POST refreshes and DELETE logs out.
 */
package com.dravavio.qiwu.presenter;

import android.text.TextUtils;

import com.dravavio.qiwu.QiWuAPI;
import com.dravavio.qiwu.QiWuConfig;
import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.CustomCallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.OpenIdType;
import com.dravavio.qiwu.common.ResponseFactory;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.TokenEntity;
import com.dravavio.qiwu.entity.UserInfoEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.net.HttpHeaders;
import com.dravavio.qiwu.net.OkRobot;

import okhttp3.Credentials;

/**
 * 认证
 */

public class TokenPresenter extends BasePresenter {

    /**
     * 三方账号登录
     */
    private void loginThird(String id, OpenIdType openIdType, final APICallback<TokenEntity> callback) {
        if (!checkAppType(callback)) {
            return;
        }

        OkRobot
                .<TokenEntity>get(UrlConst.API.third_login)
                .params(ParamsManager.login(id, openIdType))
                .checkLogin(false)
                .execute(new PayloadCallback<TokenEntity>(callback)
                        .setCustomCallback(getCustomCallback())
                        .getCallback());
    }

    /**
     * 手机一键登录
     */
    private void loginNumber(String token, final APICallback<TokenEntity> callback) {
        if (!checkAppType(callback)) {
            return;
        }

        OkRobot
                .<TokenEntity>get(UrlConst.API.third_login_number)
                .params(ParamsManager.loginNumber(token))
                .checkLogin(false)
                .execute(new PayloadCallback<TokenEntity>(callback)
                        .setCustomCallback(getCustomCallback())
                        .getCallback());
    }

    public void login(String phoneNumber, String smsCaptcha, final APICallback<TokenEntity> callback) {
        if (!checkAppType(callback)) {
            return;
        }

        // The four-argument overload repeats the app-type check, but a rejected caller is still
        // answered only once because this method returns before delegating.
        login(phoneNumber, smsCaptcha, null, null, callback);
    }

    public void login(String phoneNumber, String smsCaptcha, String id, OpenIdType openIdType, final APICallback<TokenEntity> callback) {
        if (!checkAppType(callback)) {
            return;
        }

        HttpHeaders headers = new HttpHeaders();
        // Authorization is added only when both phone and captcha are non-empty; OkHttp's
        // Credentials.basic Base64-encodes "phone:captcha" behind a "Basic " prefix. Otherwise the
        // request carries only the id and openIdType params, which the two-argument overload
        // passes as null.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(smsCaptcha)) {
            headers.put("Authorization", Credentials.basic(phoneNumber, smsCaptcha));
        }
        OkRobot
                .<TokenEntity>get(UrlConst.API.sdk_token)
                .params(ParamsManager.login(id, openIdType))
                .headers(headers)
                .checkLogin(false)
                .execute(new PayloadCallback<TokenEntity>(callback)
                        .setCustomCallback(getCustomCallback())
                        .getCallback());
    }

    public void logout(final APICallback<TokenEntity> callback) {
        if (!checkAppType(callback)) {
            return;
        }

        OkRobot
                .<TokenEntity>delete(UrlConst.API.sdk_token)
                .checkLogin(false)
                .execute(new PayloadCallback<TokenEntity>(callback)
                        .setCustomCallback(new CustomCallback<TokenEntity>() {
                            @Override
                            public void callback(TokenEntity entity) {
                                // Instead of storing a token, the logout response clears the local
                                // user through User.logout(true).
                                User.logout(true);
                            }
                        })
                        .getCallback());
    }

    public void refreshToken(APICallback<TokenEntity> callback) {
        if (!checkAppType(callback)) {
            return;
        }

        // Authenticates with the stored refresh token as a Bearer header, and unlike the other
        // calls here leaves checkLogin at its default.
        OkRobot
                .<TokenEntity>post(UrlConst.API.sdk_token)
                .headers("Authorization", "Bearer " + User.getRefreshToken())
                .execute(new PayloadCallback<TokenEntity>(callback)
                        .setCustomCallback(getCustomCallback())
                        .getCallback());
    }

    private CustomCallback getCustomCallback() {
        return new CustomCallback<TokenEntity>() {
            @Override
            public void callback(TokenEntity tokenEntity) {
                if (tokenEntity.isSuccess()) {
                    // 6 小时后过期
                    tokenEntity.setExpire(System.currentTimeMillis() + 21600000L);
                    User.get().setToken(tokenEntity);
                    // Runs only after the token is stored; the success handler passed here is
                    // empty, so the response is used only by whatever getUserInfo does itself.
                    QiWuAPI.account.getUserInfo(new APICallback<APIEntity<UserInfoEntity>>() {
                        @Override
                        public void onSuccess(APIEntity<UserInfoEntity> response) {
                        }
                    });
                }
            }
        };
    }

    private boolean checkAppType(APICallback<TokenEntity> callback) {
        if (QiWuConfig.getInstance().getAppType() != 1) {
            // A rejection is delivered through onSuccess with a ResponseFactory entity, so callers
            // must inspect the entity rather than wait for an error path.
            callback.onSuccess(ResponseFactory.getInstance().appTypeCannotLogin());
            return false;
        } else {
            return true;
        }
    }
}
