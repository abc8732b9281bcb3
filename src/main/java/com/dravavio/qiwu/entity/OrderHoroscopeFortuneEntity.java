/*
 * Carries one fortune order as plain serializable data: ids, amount, start and end dates, update
 * and create times, term, countdown, state and status, a nested creation bean with its fortune
 * type, and a list of date details. Getters return what setters stored, with no parsing or checks,
 * and every object-typed field is null until set. The nested classes are static and Serializable
 * with their own ids, so the whole graph is written out together.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class OrderHoroscopeFortuneEntity implements Serializable {

    /**
     * Fixed serial id keeps older serialized orders readable after fields are added; a renamed
     * field reads back as null or 0.
     */
    private static final long serialVersionUID = 8391258576585353668L;
    /**
     * childOrderIds is one string, while each FortuneDateDetailBean has its own childOrderId;
     * nothing here splits the string or checks that the two agree.
     */
    private String childOrderIds;
    /**
     * amount is a double, unlike the string amounts of OrderFlightEntity, so sums pick up binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private String actualId;
    private String orderId;
    /**
     * endDate and startDate also appear in CreateFortuneOrderBean; the two copies are set
     * separately and may differ.
     */
    private String endDate;
    /**
     * countdown, term, state and status are ints defaulting to 0, so an unset value reads as 0;
     * state and status are independent of each other.
     */
    private int countdown;
    private String updateTime;
    /**
     * Null until set, so chaining getCreateFortuneOrder().getFortuneType() needs a null check at
     * both steps.
     */
    private CreateFortuneOrderBean createFortuneOrder;
    private String createTime;
    private int term;
    private int state;
    private String startDate;
    private int status;
    /**
     * Null until set; the getter hands back the stored list itself.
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
     * Static nested bean holding birth and live locations split into two strings each, gender,
     * birth, start and end dates, and a fortune type. All of these are strings except the type
     * bean.
     */
    public static class CreateFortuneOrderBean implements Serializable {

        private static final long serialVersionUID = 538263648551901251L;
        /**
         * The 1 and 2 fields are separate strings; nothing joins them or requires the second when
         * the first is set.
         */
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
         * index and indexToString are stored separately, so setIndex(3) leaves indexToString
         * unchanged; callers must set both to keep them matched. value is a third independent
         * string.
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
     * Entry of fortuneDateDetail pairing a childOrderId with beggingDate, finishDate and an int
     * timeLong.
     */
    public static class FortuneDateDetailBean implements Serializable {

        private static final long serialVersionUID = 1673786603566271115L;
        /**
         * timeLong is an int that is not derived from the two dates, and nothing checks that
         * finishDate follows beggingDate.
         */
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
