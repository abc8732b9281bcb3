/*
 * A MediaPlayer that also carries the path it plays and its VoiceEntity, so code holding the
 * player can recover both; the fields are only stored and returned.
 */
package com.dravavio.qiwu.component;

import android.media.MediaPlayer;

import com.dravavio.qiwu.entity.VoiceEntity;

public class XMediaPlayer extends MediaPlayer {
    private String mPath;
    private VoiceEntity mVoiceEntity;

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public VoiceEntity getVoiceEntity() {
        return mVoiceEntity;
    }

    public void setVoiceEntity(VoiceEntity voiceEntity) {
        mVoiceEntity = voiceEntity;
    }
}
