/*
 * Serializable profile record from the backend: id, nickname, phone, binding flag,
 * emergency-contact ids and a photo file name, each stored by its setter as given, with no checks.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class UserInfoEntity implements Serializable {

    private static final long serialVersionUID = -2444572114498135685L;

    private String infoId;
    private String nickName;
    private String userPhone;
    private boolean appActivated;  // true表示已绑定,false表示未绑定
    /**
     * Stored by reference and may be null; whatever List is set must be serializable for the
     * enclosing UserEntity to be written.
     */
    private List<Integer> linkMansId;
    private String photoName;

    /**
     * 用户id
     *
     * @return
     */
    public String getInfoId() {
        return infoId;
    }

    /**
     * The parameter is named infoid but fills infoId; the value is stored unchanged, including
     * null.
     */
    public void setInfoId(String infoid) {
        this.infoId = infoid;
    }

    /**
     * 用户名
     *
     * @return
     */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 用户手机号
     *
     * @return
     */
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * 是否绑定
     *
     * @return
     */
    public boolean isAppActivated() {
        return appActivated;
    }

    /**
     * Defaults to false, so a profile read before this is set reports not bound.
     */
    public void setAppActivated(boolean appActivated) {
        this.appActivated = appActivated;
    }

    /**
     * 紧急联系人
     *
     * @return
     */
    public List<Integer> getLinkMansId() {
        return linkMansId;
    }

    public void setLinkMansId(List<Integer> linkMansId) {
        this.linkMansId = linkMansId;
    }

    /**
     * 图片文件名
     *
     * @return
     */
    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }
}
