package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class BookingFlightTicketEntity implements Serializable {

    private static final long serialVersionUID = 92805532913975675L;

    public static class RequestBeanV implements Serializable {

        private static final long serialVersionUID = 676975705456085341L;
    }

    public static class RequestBeanV2 implements Serializable {

        private static final long serialVersionUID = 716014571380317404L;

        private String arriveCode;
        private String category;
        private String departureAt;
        private String departureCabin;
        private String departureCode;
        private String departureNo;
        private String returnAt;
        private String returnCabin;
        private String returnNo;

        public String getArriveCode() {
            return arriveCode;
        }

        public void setArriveCode(String arriveCode) {
            this.arriveCode = arriveCode;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getDepartureAt() {
            return departureAt;
        }

        public void setDepartureAt(String departureAt) {
            this.departureAt = departureAt;
        }

        public String getDepartureCabin() {
            return departureCabin;
        }

        public void setDepartureCabin(String departureCabin) {
            this.departureCabin = departureCabin;
        }

        public String getDepartureCode() {
            return departureCode;
        }

        public void setDepartureCode(String departureCode) {
            this.departureCode = departureCode;
        }

        public String getDepartureNo() {
            return departureNo;
        }

        public void setDepartureNo(String departureNo) {
            this.departureNo = departureNo;
        }

        public String getReturnAt() {
            return returnAt;
        }

        public void setReturnAt(String returnAt) {
            this.returnAt = returnAt;
        }

        public String getReturnCabin() {
            return returnCabin;
        }

        public void setReturnCabin(String returnCabin) {
            this.returnCabin = returnCabin;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public void setReturnNo(String returnNo) {
            this.returnNo = returnNo;
        }

    }
}
