/*
 * Lazily created singleton storing FlightTicketInfoEntity bodies tagged MsgType.FLIGHT, so that
 * clear() and the type filter touch only flight rows in t_body.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.FlightTicketInfoEntity;

public class FlightDBManager extends BodyDBManager<FlightTicketInfoEntity> {
    private static FlightDBManager instance;

    public static FlightDBManager getInstance() {
        if (instance == null) {
            instance = new FlightDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.FLIGHT;
    }
}
