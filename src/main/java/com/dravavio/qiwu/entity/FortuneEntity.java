/*
 * Holds one order's data as plain mutable fields, each reached through a getter and setter pair
 * with no checks, conversion or derived values. The outer object owns two nested structures: a
 * single CreateFortuneOrderBean, which in turn holds a FortuneTypeBean, and a list of
 * FortuneDateDetailBean records. All three levels implement Serializable, so the whole graph can
 * be written with standard Java serialization; a nested field whose type did not implement it
 * would make writing fail with NotSerializableException. No accessor depends on another, so they
 * may be called in any order.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class FortuneEntity implements Serializable {

    /**
     * Version tag checked when a serialized instance is read back. Changing it makes data written
     * with the old value fail with InvalidClassException. Keeping it while adding or removing
     * fields lets old data load, with new fields left at their defaults.
     */
    private static final long serialVersionUID = 8391258576585353668L;
    /**
     * Kept as one String. Nothing here splits it or checks it against the childOrderId values
     * inside fortuneDateDetail.
     */
    private String childOrderIds;
    /**
     * A double, so amounts carry binary floating-point rounding, and the value reads 0.0 until
     * set.
     */
    private double amount;
    private String actualId;
    private String orderId;
    /**
     * Dates and times in this class are plain Strings with no parsing or format check, so
     * comparing or ordering them is up to the caller.
     */
    private String endDate;
    /**
     * The int fields here (countdown, term, state and status) read as 0 when never set, so a
     * stored 0 cannot be told apart from a missing value.
     */
    private int countdown;
    private String updateTime;
    private CreateFortuneOrderBean createFortuneOrder;
    private String createTime;
    private int term;
    private int state;
    private String startDate;
    private int status;
    /**
     * Null until set. The getter returns this same list object, so adding to or clearing the
     * returned list changes the entity itself.
     */
    private List<FortuneDateDetailBean> fortuneDateDetail;

    public String getChildOrderIds() {
        return childOrderIds;
    }

    public void setChildOrderIds(String childOrderIds) {
        this.childOrderIds = childOrderIds;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getActualId() {
        return actualId;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public CreateFortuneOrderBean getCreateFortuneOrder() {
        return createFortuneOrder;
    }

    public void setCreateFortuneOrder(CreateFortuneOrderBean createFortuneOrder) {
        this.createFortuneOrder = createFortuneOrder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<FortuneDateDetailBean> getFortuneDateDetail() {
        return fortuneDateDetail;
    }

    public void setFortuneDateDetail(List<FortuneDateDetailBean> fortuneDateDetail) {
        this.fortuneDateDetail = fortuneDateDetail;
    }

    /**
     * Static nested type, so it carries no hidden reference to a FortuneEntity and can be built or
     * serialized on its own. Its start and end dates are stored apart from the outer entity's
     * dates, and nothing keeps the two pairs in step.
     */
    public static class CreateFortuneOrderBean implements Serializable {

        private static final long serialVersionUID = 538263648551901251L;
        private String birthLocation1;
        private String birthLocation2;
        private String gender;
        private FortuneTypeBean fortuneType;
        private String endDate;
        private String birth;
        private String startDate;
        private String liveLocation1;
        private String liveLocation2;

        public String getBirthLocation1() {
            return birthLocation1;
        }

        public void setBirthLocation1(String birthLocation1) {
            this.birthLocation1 = birthLocation1;
        }

        public String getBirthLocation2() {
            return birthLocation2;
        }

        public void setBirthLocation2(String birthLocation2) {
            this.birthLocation2 = birthLocation2;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public FortuneTypeBean getFortuneType() {
            return fortuneType;
        }

        public void setFortuneType(FortuneTypeBean fortuneType) {
            this.fortuneType = fortuneType;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getLiveLocation1() {
            return liveLocation1;
        }

        public void setLiveLocation1(String liveLocation1) {
            this.liveLocation1 = liveLocation1;
        }

        public String getLiveLocation2() {
            return liveLocation2;
        }

        public void setLiveLocation2(String liveLocation2) {
            this.liveLocation2 = liveLocation2;
        }

        /**
         * index and indexToString are set independently. Nothing here keeps the string form
         * matching the int, so a caller that updates one must update the other itself.
         */
        public static class FortuneTypeBean implements Serializable {

            private static final long serialVersionUID = 7424042529378727792L;
            private String indexToString;
            private int index;
            private String value;

            public String getIndexToString() {
                return indexToString;
            }

            public void setIndexToString(String indexToString) {
                this.indexToString = indexToString;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * One entry of the outer fortuneDateDetail list. timeLong is an int that defaults to 0, and
     * the two date fields are unparsed Strings with no check that finishDate comes after
     * beggingDate.
     */
    public static class FortuneDateDetailBean implements Serializable {

        private static final long serialVersionUID = 1673786603566271115L;
        private int timeLong;
        private String childOrderId;
        private String finishDate;
        private String beggingDate;

        public int getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(int timeLong) {
            this.timeLong = timeLong;
        }

        public String getChildOrderId() {
            return childOrderId;
        }

        public void setChildOrderId(String childOrderId) {
            this.childOrderId = childOrderId;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getBeggingDate() {
            return beggingDate;
        }

        public void setBeggingDate(String beggingDate) {
            this.beggingDate = beggingDate;
        }
    }
}
