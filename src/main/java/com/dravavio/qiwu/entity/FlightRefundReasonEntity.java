/*
 * Carries a flight-refund query result: a message, a code, a requested action, and one
 * RefundPassenger per passenger. Each RefundPassenger pairs a refund-fee bean with a base price
 * bean. Every value, including amounts and flags, is stored as a string, and the class performs no
 * conversion or calculation.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class FlightRefundReasonEntity implements Serializable {

    private static final long serialVersionUID = -6070946878972243453L;
    /**
     * msg : 查询成功
     * code : 200
     * will : 退票
     * refundPassengerPriceInfoList : [{"refundFeeInfo":{"refundFee":0,"returnRefundFee":0,"nextRefundFee":0,"nextReturnRefundFee":0},"basePassengerPriceInfo":{"fuelTax":"260","passengerName":"测试1","passengerTypeStr":"成","ticketPrice":"2350","disabled":false,"constructionFee":"0"}}]
     */

    private String msg;
    /**
     * code is text, so a success check compares strings. With the sample shown above,
     * "200".equals(getCode()) is true, while a numeric comparison would first need
     * Integer.parseInt.
     */
    private String code;
    private String will;
    /**
     * Null until set. When serialized, the list given to the setter must be a serializable List
     * implementation.
     */
    private List<RefundPassenger> refundPassengerPriceInfoList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWill() {
        return will;
    }

    public void setWill(String will) {
        this.will = will;
    }

    public List<RefundPassenger> getRefundPassengerPriceInfoList() {
        return refundPassengerPriceInfoList;
    }

    public void setRefundPassengerPriceInfoList(List<RefundPassenger> refundPassengerPriceInfoList) {
        this.refundPassengerPriceInfoList = refundPassengerPriceInfoList;
    }

    /**
     * Groups the fee figures and the base price data for one passenger, so the two stay together
     * as one list element.
     */
    public static class RefundPassenger implements Serializable {
        private static final long serialVersionUID = 4144725569774345452L;
        /**
         * refundFeeInfo : {"refundFee":0,"returnRefundFee":0,"nextRefundFee":0,"nextReturnRefundFee":0}
         * basePassengerPriceInfo : {"fuelTax":"260","passengerName":"测试1","passengerTypeStr":"成","ticketPrice":"2350","disabled":false,"constructionFee":"0"}
         */

        private RefundFeeInfoBean refundFeeInfo;
        private PriceInfoBean basePassengerPriceInfo;

        public RefundFeeInfoBean getRefundFeeInfo() {
            return refundFeeInfo;
        }

        public void setRefundFeeInfo(RefundFeeInfoBean refundFeeInfo) {
            this.refundFeeInfo = refundFeeInfo;
        }

        public PriceInfoBean getBasePassengerPriceInfo() {
            return basePassengerPriceInfo;
        }

        public void setBasePassengerPriceInfo(PriceInfoBean basePassengerPriceInfo) {
            this.basePassengerPriceInfo = basePassengerPriceInfo;
        }

        /**
         * The sample shows 0 for each fee, but all four fields are strings. Arithmetic on them
         * needs parsing first, for example new BigDecimal(getRefundFee()).
         */
        public static class RefundFeeInfoBean implements Serializable {
            private static final long serialVersionUID = 323926376645721052L;
            /**
             * refundFee : 0
             * returnRefundFee : 0
             * nextRefundFee : 0
             * nextReturnRefundFee : 0
             */

            private String refundFee;
            private String returnRefundFee;
            private String nextRefundFee;
            private String nextReturnRefundFee;

            public String getRefundFee() {
                return refundFee;
            }

            public void setRefundFee(String refundFee) {
                this.refundFee = refundFee;
            }

            public String getReturnRefundFee() {
                return returnRefundFee;
            }

            public void setReturnRefundFee(String returnRefundFee) {
                this.returnRefundFee = returnRefundFee;
            }

            public String getNextRefundFee() {
                return nextRefundFee;
            }

            public void setNextRefundFee(String nextRefundFee) {
                this.nextRefundFee = nextRefundFee;
            }

            public String getNextReturnRefundFee() {
                return nextReturnRefundFee;
            }

            public void setNextReturnRefundFee(String nextReturnRefundFee) {
                this.nextReturnRefundFee = nextReturnRefundFee;
            }
        }

        /**
         * The sample values 2350, 260 and 0 arrive in string fields, so they keep their text form
         * until a caller parses them.
         */
        public static class PriceInfoBean implements Serializable {
            private static final long serialVersionUID = -3497894420022206783L;
            /**
             * fuelTax : 260
             * passengerName : 测试1
             * passengerTypeStr : 成
             * ticketPrice : 2350
             * disabled : false
             * constructionFee : 0
             */

            private String fuelTax;
            private String passengerName;
            /**
             * cardNum and passengerId do not appear in the sample above, so when a source leaves
             * them out they remain null.
             */
            private String cardNum;
            private String passengerTypeStr;
            private String ticketPrice;
            private String passengerId;
            /**
             * Held as text, not as a boolean. A test must compare strings, for example
             * "false".equals(getDisabled()) for the sample value.
             */
            private String disabled;
            private String constructionFee;

            public String getFuelTax() {
                return fuelTax;
            }

            public void setFuelTax(String fuelTax) {
                this.fuelTax = fuelTax;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getPassengerTypeStr() {
                return passengerTypeStr;
            }

            public void setPassengerTypeStr(String passengerTypeStr) {
                this.passengerTypeStr = passengerTypeStr;
            }

            public String getTicketPrice() {
                return ticketPrice;
            }

            public void setTicketPrice(String ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            public String getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public String getDisabled() {
                return disabled;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public String getConstructionFee() {
                return constructionFee;
            }

            public void setConstructionFee(String constructionFee) {
                this.constructionFee = constructionFee;
            }
        }
    }

}
