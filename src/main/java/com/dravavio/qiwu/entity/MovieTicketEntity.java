/*
 * Serializable data holder for one movie ticket record: eight string fields for machine, ticket
 * and password codes, plus four lists of CodeBean entries, each entry holding an integer state, a
 * text and a value. Every accessor is a plain getter or setter with no validation or defaults.
 * Setters keep the list reference they are given, so changes made to that list afterwards show up
 * through the getter.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class MovieTicketEntity implements Serializable {
    /**
     * Explicit serialVersionUID; changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7606743538613583269L;

    /**
     * Unset string fields stay null, because no constructor or setter substitutes a default.
     */
    private String machine;
    private String frontTicketId;
    private String frontPwd;
    private String ticketId;
    private String pwd;
    private String confirmationId;
    private String partnerPrintId;
    private String twoDimenCode;


    /**
     * All four lists start out null and getters return null until the matching setter runs, so
     * callers must check for null before iterating.
     */
    private List<CodeBean> front;
    private List<CodeBean> third;
    private List<CodeBean> nuoMi;
    private List<CodeBean> common;



    public List<CodeBean> getFront() {
        return front;
    }

    public void setFront(List<CodeBean> front) {
        this.front = front;
    }

    public List<CodeBean> getThird() {
        return third;
    }

    public void setThird(List<CodeBean> third) {
        this.third = third;
    }

    public List<CodeBean> getNuoMi() {
        return nuoMi;
    }

    public void setNuoMi(List<CodeBean> nuoMi) {
        this.nuoMi = nuoMi;
    }

    public List<CodeBean> getCommon() {
        return common;
    }

    public void setCommon(List<CodeBean> common) {
        this.common = common;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getFrontTicketId() {
        return frontTicketId;
    }

    public void setFrontTicketId(String frontTicketId) {
        this.frontTicketId = frontTicketId;
    }

    public String getFrontPwd() {
        return frontPwd;
    }

    public void setFrontPwd(String frontPwd) {
        this.frontPwd = frontPwd;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getConfirmationId() {
        return confirmationId;
    }

    public void setConfirmationId(String confirmationId) {
        this.confirmationId = confirmationId;
    }

    public String getPartnerPrintId() {
        return partnerPrintId;
    }

    public void setPartnerPrintId(String partnerPrintId) {
        this.partnerPrintId = partnerPrintId;
    }

    public String getTwoDimenCode() {
        return twoDimenCode;
    }

    public void setTwoDimenCode(String twoDimenCode) {
        this.twoDimenCode = twoDimenCode;
    }

    /**
     * Static nested class, so it can be created without a ticket instance; it is Serializable so
     * its entries can travel inside the outer object's lists.
     */
    public static class CodeBean implements Serializable {
        private static final long serialVersionUID = 7468873550482052691L;

        /**
         * Defaults to 0 when never set.
         */
        private int state;

        private String text;
        private String value;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
