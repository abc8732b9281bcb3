/*
 * Stores a message's taxi payload through BodyDBManager. getType returns the literal 91000 rather
 * than a MsgType constant.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.entity.TaxiEntity;

public class TaxiBDManager extends BodyDBManager<TaxiEntity>{

    private static TaxiBDManager instance;
    public static TaxiBDManager getInstance(){
        if(instance == null){
            instance = new TaxiBDManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return 91000;
    }
}
