/*
 * Serializable holder for three money amounts for a train ticket refund: refund fee, charge fee
 * and ticket price, each kept as text with a getter and setter.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class TrainRefundEntity implements Serializable {

    private static final long serialVersionUID = -1622255526795907183L;

    /**
     * As strings, these amounts need parsing before any sum or difference, and they are null until
     * set.
     */
    private String refundFee;
    private String chargeFee;
    private String ticketPrice;

    public String getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public String getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(String chargeFee) {
        this.chargeFee = chargeFee;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }
}
