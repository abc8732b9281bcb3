/*
 * Describes one music card as a serializable bean holding an album name, image URL, several ids, a
 * resource key, a source string, a title, a category_type, a list of singers and a rawData string.
 * Fields are only stored and returned by their accessors. rawData stays a plain string, and this
 * class never converts it into the nested RawDataBean, which holds three cover URL strings.
 * SingerInfosBean holds just a name, and the list of them is kept by reference.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class MusicCardEntity implements Serializable {

    private static final long serialVersionUID = 650400581413033643L;

    private String albumName;
    private String globalId;
    private String imageUrl;
    private String localId;
    private String musicId;
    /**
     * Only the string is stored; no getter or setter turns it into a RawDataBean or back.
     */
    private String rawData;
    private String resourceKey;
    private List<SingerInfosBean> singerInfos;
    /**
     * A free string, unlike MediaEntity's source, which is limited to the Source enum constants.
     */
    private String source;
    private String title;
    /**
     * Boxed Integer, so null ("not set") is distinct from a set 0. Unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer category_type;

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public List<SingerInfosBean> getSingerInfos() {
        return singerInfos;
    }

    public void setSingerInfos(List<SingerInfosBean> singerInfos) {
        this.singerInfos = singerInfos;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCategory_type() {
        return category_type;
    }

    public void setCategory_type(Integer category_type) {
        this.category_type = category_type;
    }

    /**
     * Static nested and serializable on its own; the three URLs are set independently, and any of
     * them may be null.
     */
    public static class RawDataBean implements Serializable {

        private static final long serialVersionUID = 757362884380916440L;

        private String cover_url_large;
        private String cover_url_middle;
        private String cover_url_small;

        public String getCover_url_large() {
            return cover_url_large;
        }

        public void setCover_url_large(String cover_url_large) {
            this.cover_url_large = cover_url_large;
        }

        public String getCover_url_middle() {
            return cover_url_middle;
        }

        public void setCover_url_middle(String cover_url_middle) {
            this.cover_url_middle = cover_url_middle;
        }

        public String getCover_url_small() {
            return cover_url_small;
        }

        public void setCover_url_small(String cover_url_small) {
            this.cover_url_small = cover_url_small;
        }

    }

    /**
     * One entry per singer; getSingerInfos returns the stored list itself, which is null until it
     * is set.
     */
    public static class SingerInfosBean implements Serializable {

        private static final long serialVersionUID = 66114042736811429L;

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
