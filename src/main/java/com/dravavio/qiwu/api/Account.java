package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.common.OpenIdType;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.TokenEntity;
import com.dravavio.qiwu.entity.UserInfoEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.TokenPresenter;
import com.dravavio.qiwu.presenter.UserInfoPresenter;

/**
 * 账号
 */
public final class Account {
    public Account() {
    }

    /**
     * 手机号与短信验证码登录
     */
    public void login(String phoneNumber, String smsCaptcha, APICallback<TokenEntity> callback) {
        new TokenPresenter().login(phoneNumber, smsCaptcha, callback);
    }

    /**
     * 手机号与短信验证码登录，并绑定三方账号
     */
    public void login(String phoneNumber, String smsCaptcha, String openId, OpenIdType openIdType, APICallback<TokenEntity> callback) {
        new TokenPresenter().login(phoneNumber, smsCaptcha, openId, openIdType, callback);
    }

    public void logout(APICallback<TokenEntity> callback) {
        new TokenPresenter().logout(callback);
    }

    public void refreshToken(APICallback<TokenEntity> callback) {
        new TokenPresenter().refreshToken(callback);
    }

    public void getUserInfo(APICallback<APIEntity<UserInfoEntity>> callback) {
        new UserInfoPresenter().get(callback);
    }

    /**
     * 修改昵称
     */
    public void updateNickname(String nickname, APICallback<APIEntity<UserInfoEntity>> callback) {
        new UserInfoPresenter().update(ParamsManager.updateNickname(nickname), callback);
    }
}
