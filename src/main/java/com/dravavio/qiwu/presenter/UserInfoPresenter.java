/*
 * Reads and updates the signed-in user's profile on the user_info endpoint: a GET reads it, and a
 * POST with encrypted JSON params updates it. Both wrap the caller's APICallback in a
 * PayloadCallback whose custom callback copies the returned UserInfoEntity into User.get(), so the
 * shared User object holds the latest profile.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.CustomCallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.UserInfoEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

/**
 * 个人信息
 */

public class UserInfoPresenter extends BasePresenter {

    public void get(APICallback<APIEntity<UserInfoEntity>> callback) {
        // Sent with checkLogin(false), as the token requests are; reading sets no encrypt flag,
        // while update does.
        OkRobot
                .<APIEntity<UserInfoEntity>>get(UrlConst.API.user_info)
                .checkLogin(false)
                .execute(new PayloadCallback<APIEntity<UserInfoEntity>>(callback)
                        .setCustomCallback(new CustomCallback<UserInfoEntity>() {
                            @Override
                            public void callback(UserInfoEntity entity) {
                                User.get().setData(entity);
                            }
                        })
                        .getCallback());
    }

    public void update(HttpParams params, APICallback<APIEntity<UserInfoEntity>> callback) {
        OkRobot
                .<APIEntity<UserInfoEntity>>post(UrlConst.API.user_info)
                .params(params)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .execute(new PayloadCallback<APIEntity<UserInfoEntity>>(callback)
                        .setCustomCallback(new CustomCallback<UserInfoEntity>() {
                            @Override
                            public void callback(UserInfoEntity entity) {
                                // Stores the profile as returned by the update, replacing whatever
                                // an earlier get stored.
                                User.get().setData(entity);
                            }
                        })
                        .getCallback());
    }

}
