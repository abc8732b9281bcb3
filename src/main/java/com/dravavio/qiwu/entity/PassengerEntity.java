/*
 * Stores one passenger's birthday, cname, contactId, sex, iDNumber and iDType through plain
 * accessors, with no checks on any value.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class PassengerEntity implements Serializable {

    private static final long serialVersionUID = 503270465858493159L;

    private String birthday;
    private String cname;
    private String contactId;
    private String sex;
    /**
     * The accessors are named getiDNumber and setiDNumber after this exact spelling; renaming one
     * without the others breaks the pairing.
     */
    private String iDNumber;
    /**
     * Plain int, so an unset type reads as 0 and cannot be told apart from a 0 that was set on
     * purpose.
     */
    private int iDType;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getiDNumber() {
        return iDNumber;
    }

    public void setiDNumber(String iDNumber) {
        this.iDNumber = iDNumber;
    }

    public int getiDType() {
        return iDType;
    }

    public void setiDType(int iDType) {
        this.iDType = iDType;
    }

}
