/*
 * Stand-in for the Ximalaya open SDK, which no package registry serves: only the members that
 * com.dravavio.qiwu.manager.HimalayaPlayManager calls. It has no server and plays no sound.
 */
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A player without sound: it keeps the list, the current track, position and volume, and tells its
 * listeners of each change as the real player would. init connects it.
 */
public class XmPlayerManager {

    public interface IConnectListener {
        void onConnected();
    }

    private static XmPlayerManager instance;

    private final List<IXmPlayerStatusListener> listeners = new ArrayList<>();
    private final List<IConnectListener> connectListeners = new ArrayList<>();
    private boolean connected;
    private List<Track> tracks = new ArrayList<>();
    private int index = -1;
    private boolean playing;
    private int position;

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager();
        }
        return instance;
    }

    public void init() {
        connected = true;
        for (IConnectListener listener : new ArrayList<>(connectListeners)) {
            listener.onConnected();
        }
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        listeners.add(listener);
    }

    public void addOnConnectedListerner(IConnectListener listener) {
        connectListeners.add(listener);
        if (connected) {
            listener.onConnected();
        }
    }

    /**
     * Nothing is resumed from a breakpoint here: each list starts at its start index.
     */
    public void setBreakpointResume(boolean resume) {
    }

    public void playList(List<Track> list, int startIndex) {
        PlayableModel old = getCurrSound();
        tracks = new ArrayList<>(list);
        index = startIndex;
        position = 0;
        for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
            listener.onSoundSwitch(old, getCurrSound());
        }
        for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
            listener.onSoundPrepared();
        }
    }

    public PlayableModel getCurrSound() {
        return index >= 0 && index < tracks.size() ? tracks.get(index) : null;
    }

    /**
     * Only seekTo, stop and resetPlayer change the position. Unlike the real player, the position
     * does not advance while playing.
     */
    public int getPlayCurrPositon() {
        return position;
    }

    /**
     * Always 0 in this stub, while the real player reports the length of the current sound.
     */
    public int getDuration() {
        return 0;
    }

    public void seekTo(int pos) {
        position = Math.max(0, pos);
    }

    /**
     * No sound, so no volume.
     */
    public void setVolume(float left, float right) {
    }

    public void play() {
        if (getCurrSound() == null) {
            return;
        }
        playing = true;
        for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStart();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
            listener.onPlayPause();
        }
    }

    public void stop() {
        playing = false;
        position = 0;
        for (IXmPlayerStatusListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStop();
        }
    }

    public void resetPlayer() {
        playing = false;
        position = 0;
        tracks = new ArrayList<>();
        index = -1;
    }
}
