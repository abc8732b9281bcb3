/*
 * Groups music and audio results into separate lists by kind: fifteen lists of MusicCardEntity
 * plus one, musicListData, of MusicEntity. There is no logic. Each setter stores the list
 * reference it is given, and the matching getter returns that same object, so a list the caller
 * changes after setting it is changed here too. Any list never set is null, so readers must check
 * each one before iterating.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class MusicListDataEntity implements Serializable {

    /**
     * Explicit serial id keeps older serialized instances readable after fields are added.
     * Serializing writes every non-null list with its elements, so each element type must be
     * serializable or writeObject throws NotSerializableException.
     */
    private static final long serialVersionUID = -6131685097102687744L;
    private List<MusicCardEntity> story;
    private List<MusicCardEntity> childSong;

    private List<MusicCardEntity> talk;
    private List<MusicCardEntity> song;
    private List<MusicCardEntity> opera;
    private List<MusicCardEntity> radio_station;
    private List<MusicCardEntity> novel;
    private List<MusicCardEntity> health;
    private List<MusicCardEntity> joke;
    private List<MusicCardEntity> duanZi;
    private List<MusicCardEntity> news;
    /**
     * The only list typed to MusicEntity rather than MusicCardEntity, so its items carry the
     * fields and getLocationId fallback of MusicEntity instead of the card type.
     */
    private List<MusicEntity> musicListData;
    /**
     * These four music lists are kept apart and nothing here removes an item found in more than
     * one. Names with underscores are the fields' real names; renaming one leaves it null when
     * older serialized data is read back.
     */
    private List<MusicCardEntity> music_for_both_empty;
    private List<MusicCardEntity> music;
    private List<MusicCardEntity> music_singer_match;
    private List<MusicCardEntity> music_title_match;

    public List<MusicCardEntity> getOpera() {
        return opera;
    }

    public void setOpera(List<MusicCardEntity> opera) {
        this.opera = opera;
    }

    public List<MusicCardEntity> getRadio_station() {
        return radio_station;
    }

    public void setRadio_station(List<MusicCardEntity> radio_station) {
        this.radio_station = radio_station;
    }

    public List<MusicCardEntity> getNovel() {
        return novel;
    }

    public void setNovel(List<MusicCardEntity> novel) {
        this.novel = novel;
    }

    public List<MusicCardEntity> getHealth() {
        return health;
    }

    public void setHealth(List<MusicCardEntity> health) {
        this.health = health;
    }

    public List<MusicCardEntity> getJoke() {
        return joke;
    }

    public void setJoke(List<MusicCardEntity> joke) {
        this.joke = joke;
    }

    public List<MusicCardEntity> getDuanZi() {
        return duanZi;
    }

    public void setDuanZi(List<MusicCardEntity> duanZi) {
        this.duanZi = duanZi;
    }

    public List<MusicCardEntity> getNews() {
        return news;
    }

    public void setNews(List<MusicCardEntity> news) {
        this.news = news;
    }

    public List<MusicCardEntity> getStory() {
        return story;
    }

    public void setStory(List<MusicCardEntity> story) {
        this.story = story;
    }

    public List<MusicCardEntity> getChildSong() {
        return childSong;
    }

    public void setChildSong(List<MusicCardEntity> childSong) {
        this.childSong = childSong;
    }

    public List<MusicCardEntity> getTalk() {
        return talk;
    }

    public void setTalk(List<MusicCardEntity> talk) {
        this.talk = talk;
    }

    public List<MusicCardEntity> getSong() {
        return song;
    }

    public void setSong(List<MusicCardEntity> song) {
        this.song = song;
    }

    public List<MusicEntity> getMusicListData() {
        return musicListData;
    }

    /**
     * Stores the caller's list itself; passing null clears it, and getMusicListData then returns
     * null.
     */
    public void setMusicListData(List<MusicEntity> musicListData) {
        this.musicListData = musicListData;
    }

    public List<MusicCardEntity> getMusic_for_both_empty() {
        return music_for_both_empty;
    }

    public void setMusic_for_both_empty(List<MusicCardEntity> music_for_both_empty) {
        this.music_for_both_empty = music_for_both_empty;
    }

    public List<MusicCardEntity> getMusic() {
        return music;
    }

    public void setMusic(List<MusicCardEntity> music) {
        this.music = music;
    }

    public List<MusicCardEntity> getMusic_singer_match() {
        return music_singer_match;
    }

    public void setMusic_singer_match(List<MusicCardEntity> music_singer_match) {
        this.music_singer_match = music_singer_match;
    }

    public List<MusicCardEntity> getMusic_title_match() {
        return music_title_match;
    }

    public void setMusic_title_match(List<MusicCardEntity> music_title_match) {
        this.music_title_match = music_title_match;
    }
}
