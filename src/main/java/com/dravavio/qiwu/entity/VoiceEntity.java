/*
 * Describes one voice clip to play, by raw resource id, URI or in-memory bytes, plus a play type;
 * unlike the other entities here, it is not Serializable.
 */
package com.dravavio.qiwu.entity;

public class VoiceEntity {
    /**
     * raw resource id
     */
    private int rid;
    private String uri;
    private byte[] data;
    private int playType;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getUri() {
        return uri;
    }

    /**
     * setUri and setPlayType return this, so those calls can be chained; setRid and setData return
     * void and must be separate statements.
     */
    public VoiceEntity setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Keeps the array reference, so later writes to the caller's array change what this entity
     * holds.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public int getPlayType() {
        return playType;
    }

    public VoiceEntity setPlayType(int playType) {
        this.playType = playType;
        return this;
    }
}
