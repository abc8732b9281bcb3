package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class CallHistoryEntity implements Serializable {

    private static final long serialVersionUID = 21212435994740601L;

    private String cardId;
    private long date;
    private long duration;
    private String number;
    private String name;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
