/*
 * Pairs a list of phone contacts with an int position for the default choice. position starts at
 * 0, contacts starts null, and nothing keeps position within the list's size.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 精准呼叫的多个联系人Entity
 */
public class ContactInfoEntity implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = -5926285243641823086L;
    /**
     * 默认选择哪个联系人
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<PhoneContactEntity> getContacts() {
        return contacts;
    }

    public void setContacts(List<PhoneContactEntity> contacts) {
        this.contacts = contacts;
    }

    private List<PhoneContactEntity> contacts;
}
