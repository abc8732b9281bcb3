/*
 * Gathers the fields of a movie or cinema query result in one serializable bean: cinema name and
 * address, movie details kept as strings, a list of dates, lists of MovieEntity, MovieTimeBean and
 * MovieTimeTableEntity, a queryToken and a size. Every field is written and read only through its
 * own getter and setter. No method derives one field from another or checks a value. List fields
 * are stored by reference, so changing a list after setting it changes what this object returns.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class MovieQueryEntity implements Serializable {

    private static final long serialVersionUID = 459853853385222417L;

    private String cinemaAddr;
    private String cinemaName;
    private List<String> dates;
    /**
     * Kept as one string with no parsing, so any separator inside it is handled only by whoever
     * builds or reads it.
     */
    private String movieCountrys;
    private String movieLength;
    private String movieName;
    private String movieScore;
    private String movieTags;
    private List<MovieEntity> movies;
    private List<MovieTimeBean> plans;
    private String queryToken;
    /**
     * Independent of movies, plans and timeTable; setting a list leaves size unchanged, so both
     * must be set together wherever they are expected to agree.
     */
    private int size;
    private List<MovieTimeTableEntity> timeTable;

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

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public String getMovieCountrys() {
        return movieCountrys;
    }

    public void setMovieCountrys(String movieCountrys) {
        this.movieCountrys = movieCountrys;
    }

    public String getMovieLength() {
        return movieLength;
    }

    public void setMovieLength(String movieLength) {
        this.movieLength = movieLength;
    }

    public String getMovieName() {
        return movieName;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public String getMovieScore() {
        return movieScore;
    }

    public void setMovieScore(String movieScore) {
        this.movieScore = movieScore;
    }

    public String getMovieTags() {
        return movieTags;
    }

    public void setMovieTags(String movieTags) {
        this.movieTags = movieTags;
    }

    public List<MovieEntity> getMovies() {
        return movies;
    }

    public void setMovies(List<MovieEntity> movies) {
        this.movies = movies;
    }

    public List<MovieTimeBean> getPlans() {
        return plans;
    }

    public void setPlans(List<MovieTimeBean> plans) {
        this.plans = plans;
    }

    public String getQueryToken() {
        return queryToken;
    }

    public void setQueryToken(String queryToken) {
        this.queryToken = queryToken;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<MovieTimeTableEntity> getTimeTable() {
        return timeTable;
    }

    public void setTimeTable(List<MovieTimeTableEntity> timeTable) {
        this.timeTable = timeTable;
    }

}
