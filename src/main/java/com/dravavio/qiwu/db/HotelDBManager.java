/*
 * Lazily created singleton storing HotelEntity bodies tagged MsgType.HOTEL, so that clear()
 * removes only the current user's hotel rows.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.HotelEntity;

public class HotelDBManager extends BodyDBManager<HotelEntity> {
    private static HotelDBManager instance;

    public static HotelDBManager getInstance() {
        if (instance == null) {
            instance = new HotelDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.HOTEL;
    }
}
