/*
 * Lazily created singleton whose rows each hold a whole List of CinemaEntity as one JSON body,
 * tagged MsgType.CINEMAS so that clear() removes only cinema results.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.CinemaEntity;

import java.util.List;

/**
 * @Description 影院查询数据库管理
 */
public class CinemaDBManager extends BodyDBManager<List<CinemaEntity>> {
    private static CinemaDBManager instance;

    public static CinemaDBManager getInstance() {
        if (instance == null) {
            instance = new CinemaDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.CINEMAS;
    }
}
