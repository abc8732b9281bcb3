/*
 * Stores a message's train ticket payload in the inherited BodyDBManager storage, with
 * MsgType.TRAIN as the fixed type returned by getType.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.TrainTicketInfoEntity;

public class TrainDBManager extends BodyDBManager<TrainTicketInfoEntity>{

    private static TrainDBManager instance;
    public static TrainDBManager getInstance(){
        if(instance == null){
            instance = new TrainDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.TRAIN;
    }
}
