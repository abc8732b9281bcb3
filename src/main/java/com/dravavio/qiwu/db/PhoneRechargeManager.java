/*
 * Stores recharge payloads. The type it reports can be switched between PHONE_RECHARGE and
 * PHONE_RECHARGE_CONTACT through setType.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.RechargeInfoEntity;

public class PhoneRechargeManager extends BodyDBManager<RechargeInfoEntity>{

    private static PhoneRechargeManager instance;

    /**
     * Defaults to PHONE_RECHARGE and keeps the last value set until setType is called again.
     */
    private int mType = MsgType.PHONE_RECHARGE;

    public static PhoneRechargeManager getInstance(){
        if(instance == null){
            instance = new PhoneRechargeManager();
        }
        return instance;
    }

    @Override
    public int getType() {
        return mType;
    }

    public void setType(int type){
        mType = type;
    }
}
