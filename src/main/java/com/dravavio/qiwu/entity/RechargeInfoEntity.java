/*
 * Holds one recharge entry: a contact, an amount, a list of fee entries, an identifier, a chosen
 * index and an attached text watcher, each reached through plain accessors.
 */
package com.dravavio.qiwu.entity;

import android.text.TextWatcher;

import java.io.Serializable;
import java.util.ArrayList;

public class RechargeInfoEntity implements Serializable {
    private static final long serialVersionUID = -3295620528908455364L;
    private PhoneContactEntity contact;
    private String money;
    private ArrayList<RechargeFeeEntity> feeList;
    private String _ID;
    /**
     * Starts at -1 rather than 0, so an unset value differs from choosing the first fee entry at
     * index 0.
     */
    private int moneyIndex = -1;
    private boolean invalid = false;
    /**
     * Not marked transient, so serializing an instance succeeds only when this is null or holds a
     * watcher that is itself serializable.
     */
    private TextWatcher mTextWatcher;

    public TextWatcher getTextWatcher() {
        return mTextWatcher;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.mTextWatcher = textWatcher;
    }

    public int getMoneyIndex() {
        return moneyIndex;
    }

    public void setMoneyIndex(int moneyIndex) {
        this.moneyIndex = moneyIndex;
    }

    public ArrayList<RechargeFeeEntity> getFeeList() {
        return feeList;
    }

    public void setFeeList(ArrayList<RechargeFeeEntity> feeList) {
        this.feeList = feeList;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public PhoneContactEntity getContact() {
        return contact;
    }

    public void setContact(PhoneContactEntity contact) {
        this.contact = contact;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
