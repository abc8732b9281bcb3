/*
 * Holds one person's horoscope request data: own birth and living places, gender, horoscope and
 * birthday, a partner's gender and birthday, a chat key, a business type and an optional nested
 * Report. Fields are set and read only through plain accessors with no checks. Report is a static
 * nested Serializable type, so the whole object, report included, can be written with standard
 * Java serialization.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class HoroscopeEntity implements Serializable {

    private static final long serialVersionUID = -3968844401896338144L;
    /**
     * The leading underscore and capitals carry into the accessor names get_ID and set_ID, which
     * are the only way callers reach this field.
     */
    private String _ID;
    private String ownBirthProvince;
    private String ownBirthCity;
    private String ownHoroscope;
    private String ownGender;
    private String ownLivingProvince;
    private String chatKey;
    private String ownLivingCity;
    private String businessType;
    /**
     * Birthdays are longs with no unit conversion in this class. They read as 0 when never set, so
     * an unset birthday cannot be told apart from a stored 0.
     */
    private long ownBirthday;
    private String partnerGender;
    private long partnerBirthday;

    /**
     * Null until setReport is called; the rest of the entity is usable without it.
     */
    private Report report;

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getOwnBirthProvince() {
        return ownBirthProvince;
    }

    public void setOwnBirthProvince(String ownBirthProvince) {
        this.ownBirthProvince = ownBirthProvince;
    }

    public String getOwnBirthCity() {
        return ownBirthCity;
    }

    public void setOwnBirthCity(String ownBirthCity) {
        this.ownBirthCity = ownBirthCity;
    }

    public String getOwnHoroscope() {
        return ownHoroscope;
    }

    public void setOwnHoroscope(String ownHoroscope) {
        this.ownHoroscope = ownHoroscope;
    }

    public String getOwnGender() {
        return ownGender;
    }

    public void setOwnGender(String ownGender) {
        this.ownGender = ownGender;
    }

    public String getOwnLivingProvince() {
        return ownLivingProvince;
    }

    public void setOwnLivingProvince(String ownLivingProvince) {
        this.ownLivingProvince = ownLivingProvince;
    }

    public String getChatKey() {
        return chatKey;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }

    public String getOwnLivingCity() {
        return ownLivingCity;
    }

    public void setOwnLivingCity(String ownLivingCity) {
        this.ownLivingCity = ownLivingCity;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public long getOwnBirthday() {
        return ownBirthday;
    }

    public void setOwnBirthday(long ownBirthday) {
        this.ownBirthday = ownBirthday;
    }

    public String getPartnerGender() {
        return partnerGender;
    }

    public void setPartnerGender(String partnerGender) {
        this.partnerGender = partnerGender;
    }

    public long getPartnerBirthday() {
        return partnerBirthday;
    }

    public void setPartnerBirthday(long partnerBirthday) {
        this.partnerBirthday = partnerBirthday;
    }

    /**
     * Static nested type with no reference to the outer entity, so one Report can be built and
     * serialized separately. Its type, content and both dates are plain Strings, with no parsing
     * and no check that startDate comes before endDate.
     */
    public static class Report implements Serializable{

        /**
         * Version tag checked only against Report itself when a serialized instance is read back.
         * Changing it breaks loading of data written with the old value.
         */
        private static final long serialVersionUID = -6262660794942824573L;
        private String type;
        private String startDate;
        private String endDate;
        private String content;
        private String id; //主报告的id,并非孩子报货的id
        private String childId; //获取的孩子子报告的id

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }
    }
}
