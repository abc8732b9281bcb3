/*
 * Stand-in for the Ximalaya open SDK, which no package registry serves: only the members that
 * com.dravavio.qiwu.manager.HimalayaPlayManager calls. It has no server and plays no sound.
 */
package com.ximalaya.ting.android.opensdk.model;

public class PlayableModel {

    private long dataId;

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }
}
