/*
 * Serializable local settings kept inside UserEntity: an audio mode that starts at NORMAL and a
 * voice flag that starts true.
 */
package com.dravavio.qiwu.entity;

import com.dravavio.qiwu.common.AudioMode;

import java.io.Serializable;

public class UserSetupEntity implements Serializable {

    private static final long serialVersionUID = -8865360389767394536L;

    /**
     * 听装模式，简易、用户等
     */
    private AudioMode audioMode = AudioMode.NORMAL;

    /**
     * 唤醒后是否发送提示音
     */
    private boolean voiceEnable = true;

    public AudioMode getAudioMode() {
        return audioMode;
    }

    /**
     * Accepts null and stores it, replacing the NORMAL default; that default comes from a field
     * initializer, which Java deserialization does not rerun.
     */
    public void setAudioMode(AudioMode audioMode) {
        this.audioMode = audioMode;
    }


}
