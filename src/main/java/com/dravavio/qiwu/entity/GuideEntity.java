/*
 * Holds the fields of one guide item: text, an image key, an int type and jump details, each
 * through an unchecked getter and setter.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class GuideEntity implements Serializable {

    private static final long serialVersionUID = 8369383039070049843L;
    /**
     * jumpType, webUrl and appDestinationType are stored independently. Nothing here requires
     * webUrl or appDestinationType to be set for any particular jumpType.
     */
    private String jumpType;
    private String webUrl;
    private String imageKey;
    private String appDestinationType;
    private String text;
    private int type;

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getAppDestinationType() {
        return appDestinationType;
    }

    public void setAppDestinationType(String appDestinationType) {
        this.appDestinationType = appDestinationType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
