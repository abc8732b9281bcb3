/*
 * Describes one audio item as a serializable bean whose fields are set one by one and read back
 * through plain accessors. Three nested enums fix the allowed values of source, format and match
 * level. Source pairs each constant with a lowercase string from getValue, which differs from the
 * constant's name(). No field is checked or defaulted: reference fields start null, and duration
 * and fileSize start at zero.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

/**
 * 音频：名称、歌手、路径、时长、来源与格式
 */
public class MediaEntity implements Serializable {

    private static final long serialVersionUID = 3468420963178418577L;

    /**
     * 来源；value 是上报播放来源时的写法
     */
    public enum Source {
        LOCATION("location"),
        QQ("qq"),
        KOU_DAI("koudai"),
        HIMALAYA("himalaya"),
        TAI_HE("taihe"),
        LAZY_BOOK("lazybook"),
        XIAO_YA("xiaoya"),
        WEB("web");

        /**
         * Set once per constant in the constructor and final, so KOU_DAI always yields "koudai"
         * while its name() is "KOU_DAI".
         */
        private final String value;

        Source(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Type {
        /**
         * MP3 is the only constant, so a null type field is the only way to show that no format
         * was set.
         */
        MP3
    }

    /**
     * 本地音乐与所点歌曲的匹配程度
     */
    public enum LEVEL {
        /**
         * Ordinals run TOP 0, MIDDLE 1, LOW 2, so compareTo orders TOP before MIDDLE and MIDDLE
         * before LOW.
         */
        TOP,
        MIDDLE,
        LOW
    }

    private String _ID;
    private String name;
    private String url;
    private String artist;
    private String path;
    private int duration;
    private long fileSize;
    private Source source;
    private Type type;
    private LEVEL locationLevel;

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public LEVEL getLocationLevel() {
        return locationLevel;
    }

    public void setLocationLevel(LEVEL locationLevel) {
        this.locationLevel = locationLevel;
    }
}
