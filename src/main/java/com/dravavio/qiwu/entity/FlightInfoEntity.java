package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class FlightInfoEntity implements Serializable {

    private static final long serialVersionUID = 733630787356811163L;

    private Object tgqShowData;

    public Object getTgqShowData() {
        return tgqShowData;
    }

    public void setTgqShowData(Object tgqShowData) {
        this.tgqShowData = tgqShowData;
    }

}
