/*
 * Keeps the current user as one static UserEntity: init loads it from an encrypted JSON file, the
 * setters change it in memory and save writes it back under the app key. Token and profile getters
 * return empty strings rather than null when the entity, token or data is missing. refreshToken
 * renews an expired login token through the account API and then reloads the profile, with a
 * static flag that makes a second call skip while a refresh is in flight. init should run before
 * the other calls, because several of them dereference mUser directly.
 */
package com.dravavio.qiwu.common;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuAPI;
import com.dravavio.qiwu.QiWuConfig;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.ClearCacheCallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.TokenEntity;
import com.dravavio.qiwu.entity.UserEntity;
import com.dravavio.qiwu.entity.UserInfoEntity;
import com.dravavio.qiwu.net.request.BaseRequest;
import com.dravavio.qiwu.presenter.ActivatePresenter;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;
import com.dravavio.qiwu.utils.SPUtils;

import java.util.UUID;

public class User {

    /**
     * Null until init or setToken creates it; logout swaps in a fresh empty entity instead of
     * null.
     */
    private static UserEntity mUser;

    /**
     * Set true in the refresh request's onBefore and cleared on error or success; refreshToken
     * reads it so an expired token is not refreshed twice at once.
     */
    private static boolean refreshing = false;

    /**
     * Any decrypt or parse failure, or a null parse result, leaves an empty UserEntity, so after
     * init mUser is never null.
     */
    public static void init() {
        String userStr = ActivatePresenter.readUser();
        try {
            if (!TextUtils.isEmpty(userStr)) {
                mUser = GsonUtils.fromJson(AESUtils.decrypt1(userStr), UserEntity.class);
            }
            if (mUser == null) {
                mUser = new UserEntity();
            }
        } catch (Exception e) {
            if (mUser == null) {
                mUser = new UserEntity();
            }
        }
        // Only does work when isLogin holds, so a fresh or guest user triggers no network call.
        refreshToken();
    }

    /**
     * Serializes the whole entity to JSON and encrypts it with encrypt1, the counterpart of the
     * decrypt1 that init uses when it reads the file back.
     */
    public static void save() {
        if (mUser != null) {
            ActivatePresenter.saveFile(QiWu.getAppKey() + "_User", AESUtils.encrypt1(GsonUtils.toJson(mUser)));
        }
    }

    public static UserEntity get() {
        return mUser;
    }

    /**
     * A null entity is ignored; otherwise the token replaces the old one and is persisted
     * immediately.
     */
    public static void setToken(TokenEntity entity) {
        if (entity != null) {
            if (mUser == null)
                mUser = new UserEntity();
            mUser.setToken(entity);
            User.save();
        }
    }


    public static String getAccessToken() {
        if (mUser != null && mUser.getToken() != null && !TextUtils.isEmpty(mUser.getToken().getAccessToken())) {
            return mUser.getToken().getAccessToken();
        }
        return "";
    }

    public static String getRefreshToken() {
        if (mUser != null && mUser.getToken() != null && !TextUtils.isEmpty(mUser.getToken().getRefreshToken())) {
            return mUser.getToken().getRefreshToken();
        }
        return "";
    }

    /**
     * Unlike the other getters, this one does not null-check getData and so relies on mUser having
     * data; the SharedPreferences copy is used when the stored name is empty.
     */
    public static String getPhotoName() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getData().getPhotoName())) {
            return mUser.getData().getPhotoName();
        } else {
            return SPUtils.getString("PhotoName", "");
        }
    }

    /**
     * Writes the name both into the entity and into SharedPreferences so getPhotoName still has a
     * fallback; mUser and its data must be non-null.
     */
    public static void setPhotoName(String photoName) {
        mUser.getData().setPhotoName(photoName);
        SPUtils.put("PhotoName", photoName);
        User.save();
    }

    public static String getNickname() {
        if (mUser != null && mUser.getData() != null && !TextUtils.isEmpty(mUser.getData().getNickName())) {
            return mUser.getData().getNickName();
        }
        return "";
    }

    public static String getMobilePhone() {
        if (mUser != null && mUser.getData() != null && !TextUtils.isEmpty(mUser.getData().getUserPhone())) {
            return mUser.getData().getUserPhone();
        } else {
            return SPUtils.getString("MobilePhone", "");
        }
    }

    // Device id: stored id, else the serial number, else a random UUID
    public static String getId() {
        // An id is created only when none is stored: the serial number if it is non-empty,
        // otherwise a random UUID. For example, with no stored id and an empty serial, a UUID is
        // stored and saved, and later calls return that same UUID.
        if (mUser != null && mUser.getData() != null) {
            if (mUser != null && mUser.getData() != null && !TextUtils.isEmpty(mUser.getData().getInfoId())) {
                return mUser.getData().getInfoId();
            } else {
                // Both branches pick the id the same way; the granted branch saves unconditionally
                // and then re-enters getId.
                if (ContextCompat.checkSelfPermission(QiWu.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (TextUtils.isEmpty(mUser.getData().getInfoId())) {
                        if (TextUtils.isEmpty(QiWuUtils.getSerialNumber())) {
                            User.get().getData().setInfoId(UUID.randomUUID().toString());
                        } else {
                            User.get().getData().setInfoId(QiWuUtils.getSerialNumber());
                        }
                    }
                    User.save();
                    // The recursion ends because the id was just set to a non-empty value, so the
                    // second call returns it from the first branch.
                    return User.getId();
                } else {
                    if (TextUtils.isEmpty(mUser.getData().getInfoId())) {
                        if (TextUtils.isEmpty(QiWuUtils.getSerialNumber())) {
                            User.get().getData().setInfoId(UUID.randomUUID().toString());
                        } else {
                            User.get().getData().setInfoId(QiWuUtils.getSerialNumber());
                        }
                        User.save();
                    }
                    return mUser.getData().getInfoId();
                }
            }
        }
        // Reached only when there is no user or no data; the UUID is not stored, so each call
        // returns a different value.
        return UUID.randomUUID().toString();
    }


    public static String getLanguage() {
        return "zh";
    }

    /**
     * A guest token counts as not logged in even with an access token, as does any app type other
     * than 1.
     */
    public static boolean isLogin() {
        return mUser != null && mUser.getToken() != null && !TextUtils.isEmpty(mUser.getToken().getAccessToken()
        ) && QiWuConfig.getInstance().getAppType() == 1 && !mUser.getToken().getTokenType().equals("Guest");
    }

    public static boolean isTokenRefreshing(){
        return refreshing;
    }

    private static void setTokenRefreshing(boolean refreshing){
        User.refreshing = refreshing;
    }

    /**
     * Deletes the persisted file and resets to an empty entity so every getter returns its
     * default; when clear is true the cache is also cleared and its result state is ignored.
     */
    public static void logout(boolean clear) {
        User.remove();
        mUser = new UserEntity();
        if (clear) {
            CommentMethod.clearCache(new ClearCacheCallback() {
                @Override
                public void onCallback(State state) {
                    switch (state) {
                        default:
                            break;
                    }
                }
            });
        }
    }

    public static void remove() {
        ActivatePresenter.removeUser();
    }

    public static void refreshToken() {
        if (isLogin()) {
            LogUtils.sf("refreshToken");
            // getExpire is compared with System.currentTimeMillis, so it is an epoch time in
            // milliseconds; an unexpired token skips the network refresh and only reloads the
            // profile.
            if (User.get().getToken().getExpire() < System.currentTimeMillis()) {
                if (isTokenRefreshing())
                    return;
                // The flag is raised in onBefore rather than here, so it is true only once the
                // request has started.
                QiWuAPI.account.refreshToken(new APICallback<TokenEntity>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        User.setTokenRefreshing(true);
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        setTokenRefreshing(false);
                    }

                    @Override
                    public void onSuccess(TokenEntity response) {
                        // The refresh is over either way; user info is reloaded only on a
                        // successful response.
                        setTokenRefreshing(false);
                        if (response.isSuccess()) {
                            loadUserInfo();
                        }
                    }
                });
            } else {
                setTokenRefreshing(false);
                loadUserInfo();
            }
        }
    }

    /**
     * Only a successful response replaces the profile data, and errors are ignored; save is not
     * called, so the new data reaches the file only on a later save.
     */
    private static void loadUserInfo() {
        QiWuAPI.account.getUserInfo(new APICallback<APIEntity<UserInfoEntity>>() {
            @Override
            public void onSuccess(APIEntity<UserInfoEntity> response) {
                if (response.isSuccess()) {
                    User.get().setData(response.getData());
                }
            }
        });
    }
}
