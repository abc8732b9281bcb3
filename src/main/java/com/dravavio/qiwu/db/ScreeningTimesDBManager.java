/*
 * Keeps a message's screening-times payload in the inherited BodyDBManager storage, and identifies
 * it with the fixed type SCREENING_TIMES from getType.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.ScreeningTimesEntity;

public class ScreeningTimesDBManager extends BodyDBManager<ScreeningTimesEntity>{

    private static ScreeningTimesDBManager instance;

    public static ScreeningTimesDBManager getInstance(){
        if(instance == null){
            instance = new ScreeningTimesDBManager();
        }
        return instance;
    }

    @Override
    public int getType() {
        return MsgType.SCREENING_TIMES;
    }
}
