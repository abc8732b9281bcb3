/*
 * Carries the details of one cinema showing as twelve string fields: cinema name, address and
 * phone, date and start time, lan, lat and lng, movie length and picture, playerType and seqId.
 * All of them are read and written through plain accessors. Every value, including the
 * coordinates, is text, so callers parse numbers themselves and a malformed value fails only
 * there. The nested SeatEntity declares only its serialVersionUID and has no link to the outer
 * fields.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class MovieSeatInfoEntity implements Serializable {

    private static final long serialVersionUID = 179999332066740254L;

    private String cinemaAddr;
    private String cinemaName;
    private String cinemaPhone;
    private String date;
    private String lan;
    /**
     * Stored as text, not as a double; an empty or non-numeric string is accepted here without any
     * check.
     */
    private String lat;
    private String lng;
    private String movieLength;
    private String moviePic;
    private String playerType;
    private String seqId;
    private String startTime;

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public void setCinemaAddr(String cinemaAddr) {
        this.cinemaAddr = cinemaAddr;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getCinemaPhone() {
        return cinemaPhone;
    }

    public void setCinemaPhone(String cinemaPhone) {
        this.cinemaPhone = cinemaPhone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public String getMoviePic() {
        return moviePic;
    }

    public void setMoviePic(String moviePic) {
        this.moviePic = moviePic;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Static nested, so it can be created and serialized without an outer MovieSeatInfoEntity
     * instance.
     */
    public static class SeatEntity implements Serializable {

        private static final long serialVersionUID = 349973021950212594L;
    }
}
