/*
 * Stand-in for the Ximalaya open SDK, which no package registry serves: only the members that
 * com.dravavio.qiwu.manager.HimalayaPlayManager calls. It has no server and plays no sound.
 */
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.List;

public class BatchTrackList {

    private List<Track> tracks;

    public List<Track> getTracks() {
        return tracks;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }
}
