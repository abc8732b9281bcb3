/*
 * Stand-in for the Ximalaya open SDK, which no package registry serves: only the members that
 * com.dravavio.qiwu.manager.HimalayaPlayManager calls. It has no server and plays no sound.
 */
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;

import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the app's keys; getBatchTracks answers with one track per id in "ids" (comma-separated),
 * and with an error when init has not run or an id is not a number.
 */
public class CommonRequest {

    private static final CommonRequest instance = new CommonRequest();

    private String appKey;
    private String packId;
    private String appSecret;

    public static CommonRequest getInstanse() {
        return instance;
    }

    public void setAppkey(String appKey) {
        this.appKey = appKey;
    }

    public void setPackid(String packId) {
        this.packId = packId;
    }

    public void init(Context context, String appSecret) {
        this.appSecret = appSecret;
    }

    /**
     * In this stub the answer arrives at once on the calling thread, with bare tracks that carry
     * only their ids. The real SDK fetches the tracks over the network and calls back later.
     */
    public static void getBatchTracks(Map<String, String> params, IDataCallBack<BatchTrackList> callback) {
        if (instance.appKey == null || instance.appSecret == null || instance.packId == null) {
            callback.onError(604, "CommonRequest has not been initialised");
            return;
        }
        String ids = params.get("ids");
        List<Track> tracks = new ArrayList<>();
        try {
            for (String id : (ids == null ? "" : ids).split(",")) {
                if (!id.trim().isEmpty()) {
                    Track track = new Track();
                    track.setDataId(Long.parseLong(id.trim()));
                    tracks.add(track);
                }
            }
        } catch (NumberFormatException e) {
            callback.onError(1, "bad track id: " + ids);
            return;
        }
        BatchTrackList list = new BatchTrackList();
        list.setTracks(tracks);
        callback.onSuccess(list);
    }
}
