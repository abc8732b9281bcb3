/*
 * Pairs an app key with a boolean flag as serializable data, built either empty or with both
 * values at once.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class SDKActivateEntity implements Serializable {

    private static final long serialVersionUID = -5402963567877816050L;

    private String appKey;
    private boolean activity;

    /**
     * Leaves appKey null and activity false until the setters run.
     */
    public SDKActivateEntity () {

    }

    public SDKActivateEntity (String appKey, boolean activity) {
        this.appKey = appKey;
        this.activity = activity;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }
}
