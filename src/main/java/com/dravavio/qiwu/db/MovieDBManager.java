/*
 * Lazily created singleton storing MovieInfoEntity bodies tagged MsgType.MOVIES, so that clear()
 * removes only the current user's movie rows.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.MovieInfoEntity;

public class MovieDBManager extends BodyDBManager<MovieInfoEntity> {
    private static MovieDBManager instance;

    public static MovieDBManager getInstance() {
        if (instance == null) {
            instance = new MovieDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.MOVIES;
    }
}
