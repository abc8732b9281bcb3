/*
 * Lazily created singleton storing HoroscopeEntity bodies in t_body.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.HoroscopeEntity;

/**
 * @Description 星座运势数据库管理
 */
public class HoroscopeDBManager extends BodyDBManager<HoroscopeEntity> {
    private static HoroscopeDBManager instance;

    /**
     * Starts as MsgType.HOROSCOPE; setType retags every later save, update and clear made through
     * the shared instance.
     */
    private int mType = MsgType.HOROSCOPE;

    public static HoroscopeDBManager getInstance() {
        if (instance == null) {
            instance = new HoroscopeDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
