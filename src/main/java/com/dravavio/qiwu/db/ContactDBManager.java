/*
 * Lazily created singleton storing ContactInfoEntity bodies in t_body.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.ContactInfoEntity;

/**
 * @Description 通讯录数据库管理
 */
public class ContactDBManager extends BodyDBManager<ContactInfoEntity> {
    private static ContactDBManager instance;

    /**
     * Defaults to MsgType.CALL; setType retags every later save, update and clear made through the
     * shared instance.
     */
    private int mType = MsgType.CALL;

    public static ContactDBManager getInstance() {
        if (instance == null) {
            instance = new ContactDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
