/*
 * Serializable container for the signed-in user's state: the backend profile, the backend token
 * and the local settings. Each setter stores its value and then calls User.save(), so replacing
 * any part persists at once.
 */
package com.dravavio.qiwu.entity;

import com.dravavio.qiwu.common.User;

import java.io.Serializable;

public class UserEntity implements Serializable {

    private static final long serialVersionUID = -309236682069005604L;

    // 后端返回的用户基本信息实体
    private UserInfoEntity data;
    // 后端token
    private TokenEntity token;
    // 本地用户配置信息
    private UserSetupEntity setup;

    /**
     * The constructor goes through the setters, so User.save() runs three times. During the token
     * save, data and setup are still null, and during the data save, setup is still null.
     */
    public UserEntity() {
        setToken(new TokenEntity());
        setData(new UserInfoEntity());
        setSetup(new UserSetupEntity());
    }

    public UserInfoEntity getData() {
        return data;
    }

    public void setData(UserInfoEntity data) {
        this.data = data;
        User.save();
    }

    /**
     * Changing fields on the returned object does not call User.save(); only replacing it through
     * setToken does. The same holds for getData and getSetup.
     */
    public TokenEntity getToken() {
        return token;
    }

    public void setToken(TokenEntity token) {
        this.token = token;
        User.save();
    }

    public UserSetupEntity getSetup() {
        return setup;
    }

    public void setSetup(UserSetupEntity setup) {
        this.setup = setup;
        User.save();
    }
}
