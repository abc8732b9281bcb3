/*
 * Lazily created singleton storing MovieSeatInfoEntity bodies tagged MsgType.MOVIE_SEAT, which
 * separates seat data from movie and cinema rows in t_body.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.MovieSeatInfoEntity;

/**
 * @Description 电影选座数据库管理
 */
public class MovieSeatDBManager extends BodyDBManager<MovieSeatInfoEntity> {
    private static MovieSeatDBManager instance;

    public static MovieSeatDBManager getInstance() {
        if (instance == null) {
            instance = new MovieSeatDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.MOVIE_SEAT;
    }
}
