/*
 * Carries one flight order as plain serializable data: order ids and amounts, departure and
 * arrival places and times, flight and carrier fields, contact details, state fields, a nested tgq
 * display bean with its list of point charges, and a list of passengers. No method computes
 * anything: each getter returns the field its setter last stored, with no parsing, validation or
 * copying. Amounts, dates and times are held as strings, so callers do any arithmetic or
 * comparison. Each nested class is static and Serializable with its own id, so the whole object
 * graph is written and read back as one.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class OrderFlightEntity implements Serializable {

    /**
     * Explicit serial id; the nested beans carry their own ids, so each class's fields can change
     * without altering the others' ids.
     */
    private static final long serialVersionUID = -3012634355260991345L;
    /**
     * arrDate, deptTime, arrTime and deptDate, like createTime, are raw strings; nothing here
     * checks their format or that arrival comes after departure.
     */
    private String arrDate;
    private String flightRealCom;
    /**
     * orderId and actualId are two separate id fields; no code here links them or keeps them
     * equal.
     */
    private String orderId;
    /**
     * Null until set, so calling getTgqShowData().isCanRefund() on an order without it throws
     * NullPointerException.
     */
    private TgqShowDataBean tgqShowData;
    private String deptTime;
    private String arrCity;
    private String deptAirportCode;
    private String cabin;
    private String remark;
    /**
     * tof and arf are kept as their raw strings; nothing here parses them.
     */
    private String tof;
    private String cabinType;
    /**
     * flightRealNum and flightNum, flightRealCom and flightCom, and realCarrier and carrier come
     * in pairs that are stored independently. Setting one never updates its partner, so a reader
     * must choose which field to read.
     */
    private String flightRealNum;
    private String flightNum;
    private String flightCom;
    /**
     * orderAmount, amount and refundAdditionAmount are strings, so totals need parsing first:
     * Double.parseDouble("12.50") gives 12.5, "" throws NumberFormatException and null throws
     * NullPointerException.
     */
    private String orderAmount;
    private String arf;
    private String deptTerminal;
    /**
     * term is an int defaulting to 0, so an order never given a term cannot be told apart from one
     * set to 0.
     */
    private int term;
    private String arrAirport;
    /**
     * state and status are two distinct string fields; neither setter touches the other.
     */
    private String state;
    private String amount;
    private String actualId;
    private String deptAirport;
    private String refundAdditionAmount;
    /**
     * contactName and contactPhone, together with the passengers' names and card numbers, go into
     * any serialized copy of the order, since no field here is transient.
     */
    private String contactName;
    private String flightTimes;
    /**
     * countdown is a stored int and does not tick; it keeps its last set value until setCountdown
     * is called again.
     */
    private int countdown;
    private String flightType;
    private String carrier;
    private String createTime;
    private String arrTerminal;
    private String realCarrier;
    private String contactPhone;
    private String deptCity;
    private String category;
    private String arrTime;
    private String arrAirportCode;
    private String deptDate;
    private String status;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it change
     * this order's passengers.
     */
    private List<FlightOrderPassengersBean> flightOrderPassengers;
    /**
     * stopCity is null unless set; nothing fills it from other fields.
     */
    private String stopCity;

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getFlightRealCom() {
        return flightRealCom;
    }

    public void setFlightRealCom(String flightRealCom) {
        this.flightRealCom = flightRealCom;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public TgqShowDataBean getTgqShowData() {
        return tgqShowData;
    }

    public void setTgqShowData(TgqShowDataBean tgqShowData) {
        this.tgqShowData = tgqShowData;
    }

    public String getDeptTime() {
        return deptTime;
    }

    public void setDeptTime(String deptTime) {
        this.deptTime = deptTime;
    }

    public String getArrCity() {
        return arrCity;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public String getDeptAirportCode() {
        return deptAirportCode;
    }

    public void setDeptAirportCode(String deptAirportCode) {
        this.deptAirportCode = deptAirportCode;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTof() {
        return tof;
    }

    public void setTof(String tof) {
        this.tof = tof;
    }

    public String getCabinType() {
        return cabinType;
    }

    public void setCabinType(String cabinType) {
        this.cabinType = cabinType;
    }

    public String getFlightRealNum() {
        return flightRealNum;
    }

    public void setFlightRealNum(String flightRealNum) {
        this.flightRealNum = flightRealNum;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getFlightCom() {
        return flightCom;
    }

    public void setFlightCom(String flightCom) {
        this.flightCom = flightCom;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getArf() {
        return arf;
    }

    public void setArf(String arf) {
        this.arf = arf;
    }

    public String getDeptTerminal() {
        return deptTerminal;
    }

    public void setDeptTerminal(String deptTerminal) {
        this.deptTerminal = deptTerminal;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getArrAirport() {
        return arrAirport;
    }

    public void setArrAirport(String arrAirport) {
        this.arrAirport = arrAirport;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getActualId() {
        return actualId;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public String getDeptAirport() {
        return deptAirport;
    }

    public void setDeptAirport(String deptAirport) {
        this.deptAirport = deptAirport;
    }

    public String getRefundAdditionAmount() {
        return refundAdditionAmount;
    }

    public void setRefundAdditionAmount(String refundAdditionAmount) {
        this.refundAdditionAmount = refundAdditionAmount;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getFlightTimes() {
        return flightTimes;
    }

    public void setFlightTimes(String flightTimes) {
        this.flightTimes = flightTimes;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArrTerminal() {
        return arrTerminal;
    }

    public void setArrTerminal(String arrTerminal) {
        this.arrTerminal = arrTerminal;
    }

    public String getRealCarrier() {
        return realCarrier;
    }

    public void setRealCarrier(String realCarrier) {
        this.realCarrier = realCarrier;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDeptCity() {
        return deptCity;
    }

    public void setDeptCity(String deptCity) {
        this.deptCity = deptCity;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public void setDeptDate(String deptDate) {
        this.deptDate = deptDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<FlightOrderPassengersBean> getFlightOrderPassengers() {
        return flightOrderPassengers;
    }

    /**
     * Stores the given list reference; passing null leaves getFlightOrderPassengers returning
     * null.
     */
    public void setFlightOrderPassengers(List<FlightOrderPassengersBean> flightOrderPassengers) {
        this.flightOrderPassengers = flightOrderPassengers;
    }

    public String getStopCity() {
        return stopCity;
    }

    public void setStopCity(String stopCity) {
        this.stopCity = stopCity;
    }

    /**
     * Static nested bean for tgq display: rule and text strings, five boolean flags, viewType and
     * basePrice ints, and a list of point charges. Being static, it holds no reference to an outer
     * order and serializes on its own.
     */
    public static class TgqShowDataBean implements Serializable {

        private static final long serialVersionUID = 6185388120008397970L;
        /**
         * Rule and text strings are stored as given; no method builds the text from the flags or
         * the charges.
         */
        private String changeRule;
        private String tgqPercentText;
        private String signText;
        private String tgqFrom;
        /**
         * The boolean flags default to false, so an unset canRefund reads the same as an explicit
         * false.
         */
        private boolean canRefund;
        private boolean hasTime;
        private String returnText;
        private String tgqCabin;
        private String changeText;
        private boolean canCharge;
        private boolean airlineTgq;
        /**
         * viewType is a plain int defaulting to 0; no code here branches on it.
         */
        private int viewType;
        private String tgqText;
        private String returnRule;
        /**
         * basePrice is an int while the outer order's amounts are strings, so mixing them needs a
         * conversion on one side.
         */
        private int basePrice;
        private boolean allowChange;
        /**
         * Null until set; readers iterating it must handle null as well as an empty list.
         */
        private List<TgqPointChargesBean> tgqPointCharges;

        public String getChangeRule() {
            return changeRule;
        }

        public void setChangeRule(String changeRule) {
            this.changeRule = changeRule;
        }

        public String getTgqPercentText() {
            return tgqPercentText;
        }

        public void setTgqPercentText(String tgqPercentText) {
            this.tgqPercentText = tgqPercentText;
        }

        public String getSignText() {
            return signText;
        }

        public void setSignText(String signText) {
            this.signText = signText;
        }

        public String getTgqFrom() {
            return tgqFrom;
        }

        public void setTgqFrom(String tgqFrom) {
            this.tgqFrom = tgqFrom;
        }

        public boolean isCanRefund() {
            return canRefund;
        }

        public void setCanRefund(boolean canRefund) {
            this.canRefund = canRefund;
        }

        public boolean isHasTime() {
            return hasTime;
        }

        public void setHasTime(boolean hasTime) {
            this.hasTime = hasTime;
        }

        public String getReturnText() {
            return returnText;
        }

        public void setReturnText(String returnText) {
            this.returnText = returnText;
        }

        public String getTgqCabin() {
            return tgqCabin;
        }

        public void setTgqCabin(String tgqCabin) {
            this.tgqCabin = tgqCabin;
        }

        public String getChangeText() {
            return changeText;
        }

        public void setChangeText(String changeText) {
            this.changeText = changeText;
        }

        public boolean isCanCharge() {
            return canCharge;
        }

        public void setCanCharge(boolean canCharge) {
            this.canCharge = canCharge;
        }

        public boolean isAirlineTgq() {
            return airlineTgq;
        }

        public void setAirlineTgq(boolean airlineTgq) {
            this.airlineTgq = airlineTgq;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getTgqText() {
            return tgqText;
        }

        public void setTgqText(String tgqText) {
            this.tgqText = tgqText;
        }

        public String getReturnRule() {
            return returnRule;
        }

        public void setReturnRule(String returnRule) {
            this.returnRule = returnRule;
        }

        public int getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public boolean isAllowChange() {
            return allowChange;
        }

        public void setAllowChange(boolean allowChange) {
            this.allowChange = allowChange;
        }

        public List<TgqPointChargesBean> getTgqPointCharges() {
            return tgqPointCharges;
        }

        public void setTgqPointCharges(List<TgqPointChargesBean> tgqPointCharges) {
            this.tgqPointCharges = tgqPointCharges;
        }

        /**
         * One charge point: returnFee and changeFee as ints, plus time and its text form timeText.
         * time and timeText are stored separately, and nothing keeps timeText in step with time.
         */
        public static class TgqPointChargesBean implements Serializable {

            private static final long serialVersionUID = -963573892033035346L;
            private int returnFee;
            private String timeText;
            private int changeFee;
            /**
             * time defaults to 0 like the fees, so an unset point reads as time 0 with no fees.
             */
            private int time;

            public int getReturnFee() {
                return returnFee;
            }

            public void setReturnFee(int returnFee) {
                this.returnFee = returnFee;
            }

            public String getTimeText() {
                return timeText;
            }

            public void setTimeText(String timeText) {
                this.timeText = timeText;
            }

            public int getChangeFee() {
                return changeFee;
            }

            public void setChangeFee(int changeFee) {
                this.changeFee = changeFee;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }
    }

    /**
     * One passenger on the order, kept in flightOrderPassengers: birthday, card number and type,
     * refund flag, age type, sex and name.
     */
    public static class FlightOrderPassengersBean implements Serializable {

        private static final long serialVersionUID = -1241375964293113366L;
        /**
         * birthday, sex and age_type are free strings; nothing parses them or checks that age_type
         * agrees with birthday.
         */
        private String birthday;
        /**
         * card_no is a string, so leading zeros and letters survive. card_type is a separate int
         * defaulting to 0, and nothing ties it to card_no.
         */
        private String card_no;
        /**
         * idRefund defaults to false; its getter is isIdRefund.
         */
        private boolean idRefund;
        private String age_type;
        private String sex;
        private String name;
        private int card_type;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public boolean isIdRefund() {
            return idRefund;
        }

        public void setIdRefund(boolean idRefund) {
            this.idRefund = idRefund;
        }

        public String getAge_type() {
            return age_type;
        }

        public void setAge_type(String age_type) {
            this.age_type = age_type;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }
    }
}
