/*
 * Holds the data for placing a flight order as plain serializable beans. PlaceOrderEntity has no
 * fields of its own and only groups the nested types. A FlightTicketRequest carries the contact
 * details, an Order for the outbound leg and one for the return leg, and a list of Insurance
 * entries. Each Order pairs a FlightInfoEntity with its PassengerEntity list. Nothing is checked
 * or copied: setters store the given reference and getters hand it back, so unset fields stay null
 * and category stays 0.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class PlaceOrderEntity implements Serializable {

    private static final long serialVersionUID = 812026838421381207L;

    public static class FlightTicketRequest implements Serializable {

        private static final long serialVersionUID = 397365026088876157L;

        private int category;
        private String contact;
        private String contactMob;
        /**
         * Declared as Object, so whatever value the caller or a deserializer supplies is kept as
         * is; the shown code gives it no structure, and the same holds for return_info.
         */
        private Object dept_info;
        private Order dept_order;
        /**
         * Held by reference, so changes made to the list after setInsurance are seen through
         * getInsurance.
         */
        private List<Insurance> insurance;
        private Object return_info;
        private Order return_order;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactMob() {
            return contactMob;
        }

        public void setContactMob(String contactMob) {
            this.contactMob = contactMob;
        }

        public Object getDept_info() {
            return dept_info;
        }

        public void setDept_info(Object dept_info) {
            this.dept_info = dept_info;
        }

        public Order getDept_order() {
            return dept_order;
        }

        public void setDept_order(Order dept_order) {
            this.dept_order = dept_order;
        }

        public List<Insurance> getInsurance() {
            return insurance;
        }

        public void setInsurance(List<Insurance> insurance) {
            this.insurance = insurance;
        }

        public Object getReturn_info() {
            return return_info;
        }

        public void setReturn_info(Object return_info) {
            this.return_info = return_info;
        }

        public Order getReturn_order() {
            return return_order;
        }

        public void setReturn_order(Order return_order) {
            this.return_order = return_order;
        }

        /**
         * Has no fields, so an instance carries nothing beyond its type.
         */
        public static class Insurance implements Serializable {

            private static final long serialVersionUID = 369680761655028487L;
        }

        public static class Order implements Serializable {

            private static final long serialVersionUID = 797218050211880689L;

            private FlightInfoEntity flight;
            private List<PassengerEntity> passengers;

            /**
             * The no-argument constructor leaves flight and passengers null, for code that fills
             * the order through the setters.
             */
            public Order() {
            }

            public Order(FlightInfoEntity flight, List<PassengerEntity> passengers) {
                this.flight = flight;
                this.passengers = passengers;
            }

            public FlightInfoEntity getFlight() {
                return flight;
            }

            public void setFlight(FlightInfoEntity flight) {
                this.flight = flight;
            }

            public List<PassengerEntity> getPassengers() {
                return passengers;
            }

            public void setPassengers(List<PassengerEntity> passengers) {
                this.passengers = passengers;
            }

        }
    }
}
