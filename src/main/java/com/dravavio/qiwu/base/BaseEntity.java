/*
 * Carries the fields that all API responses share: a message, a return code, a notice string, and
 * a timestamp. The timestamp is set when the object is built unless JSON or a setter replaces it.
 * getMsg turns a null or empty message into an empty string, so callers never need a null check.
 */
package com.dravavio.qiwu.base;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseEntity implements Serializable {

    private static final long serialVersionUID = 6174001313274251754L;

    private long timestamp = System.currentTimeMillis();

    /**
     * Gson fills this from either a "msg" or a "message" key in the response JSON.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;
    private int retcode;
    private String latestNoticePublishing;

    public String getLatestNoticePublishing() {
        return latestNoticePublishing;
    }

    public void setLatestNoticePublishing(String latestNoticePublishing) {
        this.latestNoticePublishing = latestNoticePublishing;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getMsg() {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        return "";
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A response with no retcode key keeps the int default of 0, so it counts as a success here.
     */
    public boolean isSuccess() {
        return retcode == 0;
    }

}
