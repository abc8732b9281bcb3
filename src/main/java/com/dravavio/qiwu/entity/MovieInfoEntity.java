/*
 * Holds a list of MovieEntity with a queryToken string and an int size, all set and read through
 * plain accessors. Nothing ties size to the list's length. The list is kept by reference, not
 * copied, so later changes to it show through getMovies.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class MovieInfoEntity implements Serializable {

    private static final long serialVersionUID = 894162527877763300L;

    private List<MovieEntity> movies;
    private String queryToken;
    private int size;

    public List<MovieEntity> getMovies() {
        return movies;
    }

    public void setMovies(List<MovieEntity> movies) {
        this.movies = movies;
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

}
