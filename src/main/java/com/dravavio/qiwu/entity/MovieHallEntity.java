/*
 * Holds one cinema's screening information for a date as a mutable Serializable bean: descriptive
 * strings about the cinema and the movie, a query token, a count, and a list of MovieTimeBean
 * entries in plans. Values are stored and returned as given, with no parsing of the date, score,
 * length or tag strings.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class MovieHallEntity implements Serializable {

    private static final long serialVersionUID = 5846070767988735635L;

    private String queryToken;
    private String cinemaName;
    private String date;
    private String movieScore;
    private String movieLength;
    private String movieTags;
    private String cinemaAddr;
    private String movieCountrys;
    /**
     * plans is returned as the same list instance that was set, and it is null until set.
     */
    private List<MovieTimeBean> plans;
    /**
     * 返回影院的个数
     */
    private int size;

    /**
     * size is stored on its own and not computed from plans, so a size of 3 can sit beside a plans
     * list of any length, and an unset size reads 0.
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public void setMovieScore(String movieScore) {
        this.movieScore = movieScore;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public String getMovieTags() {
        return movieTags;
    }

    public void setMovieTags(String movieTags) {
        this.movieTags = movieTags;
    }

    public String getCinemaAddr() {
        return cinemaAddr;
    }

    public void setCinemaAddr(String cinemaAddr) {
        this.cinemaAddr = cinemaAddr;
    }

    public String getMovieCountrys() {
        return movieCountrys;
    }

    public void setMovieCountrys(String movieCountrys) {
        this.movieCountrys = movieCountrys;
    }

    public List<MovieTimeBean> getPlans() {
        return plans;
    }

    public void setPlans(List<MovieTimeBean> plans) {
        this.plans = plans;
    }


}
