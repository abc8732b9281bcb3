/*
 * Describes one phone contact as a serializable bean with a display name, name, number, a pinYin
 * string, a list of pinYin strings and a tag. Fields are set and read only through plain
 * accessors. pinYin and pinYinList are filled independently, so nothing keeps the two consistent.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class PhoneContactEntity implements Serializable {

    private static final long serialVersionUID = 734965214527324731L;

    private String displayName;
    private String name;
    private String number;
    private String pinYin;
    /**
     * Kept by reference and null until set, so callers that iterate it must check for null first.
     */
    private List<String> pinYinList;
    private String tag;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public List<String> getPinYinList() {
        return pinYinList;
    }

    public void setPinYinList(List<String> pinYinList) {
        this.pinYinList = pinYinList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
