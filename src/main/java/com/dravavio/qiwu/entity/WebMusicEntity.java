/*
 * Holds a music result as a serializable bean: duration, message, progress and state as strings, a
 * list of MusicCardEntity entries and a pay flag. Setters store the values unchanged and getters
 * return them, and the list is kept by reference. pay is false until set, while the other fields
 * start null.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class WebMusicEntity implements Serializable {

    private static final long serialVersionUID = 674820902717384809L;

    private String duration;
    private String message;
    private List<MusicCardEntity> music;
    private String progress;
    private String state;
    private boolean pay;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MusicCardEntity> getMusic() {
        return music;
    }

    public void setMusic(List<MusicCardEntity> music) {
        this.music = music;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Uses the boolean "is" getter form, so bean tools see the property as pay.
     */
    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

}
