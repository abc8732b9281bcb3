/*
 * Stores a message's weather payload, a list of lists of weather entries, through BodyDBManager
 * with MsgType.WEATHER as its fixed type.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.WeatherEntity;

import java.util.ArrayList;

public class WeatherDBManager extends BodyDBManager<ArrayList<ArrayList<WeatherEntity>>>{

    private static WeatherDBManager instance;
    public static WeatherDBManager getInstance(){
        if(instance == null){
            instance = new WeatherDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.WEATHER;
    }
}
