/*
 * Stores a message's list of map search results, reporting MsgType.POI as its type to the
 * inherited BodyDBManager logic.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.MapPoiEntity;

import java.util.List;

public class PoiDBManager extends BodyDBManager<List<MapPoiEntity>>{

    private static PoiDBManager instance;

    public static PoiDBManager getInstance(){
        if(instance == null){
            instance = new PoiDBManager();
        }
        return instance;
    }

    @Override
    public int getType() {
        return MsgType.POI;
    }

}
