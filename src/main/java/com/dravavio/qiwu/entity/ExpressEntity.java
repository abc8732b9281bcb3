package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class ExpressEntity implements Serializable {

    private static final long serialVersionUID = 304515533642012277L;

    private String addition;
    private String appoint_at;
    private String goods;
    private String position;
    private String price;
    private Object receiver;
    private String remark;
    private Object sender;
    private String type;
    private String weight;

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public String getAppoint_at() {
        return appoint_at;
    }

    public void setAppoint_at(String appoint_at) {
        this.appoint_at = appoint_at;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getReceiver() {
        return receiver;
    }

    public void setReceiver(Object receiver) {
        this.receiver = receiver;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getSender() {
        return sender;
    }

    public void setSender(Object sender) {
        this.sender = sender;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
