package com.dravavio.qiwu.entity.expand;

import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;

/**
 * handle() runs from the constructor, so the entity is retyped as soon as this object is built.
 */
public class MsgHoroscopeExpand extends MsgBaseExpand {

    public MsgHoroscopeExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }

    private void handle() {
        setPlayType(1);
        // Types 130001–130003 take message type 0 and play type 4, then fetch the last stored
        // message of the paired type 130004–130006. The fetched result is discarded.
        switch (getData().getSearchResultType()) {
            // 运势
            case 130001:
                setDefaultType(4);
                MsgDBManager.getInstance().getLastFromType(130004);
                break;
            case 130002:
                setDefaultType(4);
                MsgDBManager.getInstance().getLastFromType(130005);
                break;
            case 130003:
                setDefaultType(4);
                MsgDBManager.getInstance().getLastFromType(130006);
                break;
            // Types 130004–130006 first call updateExpire on all three stored types, then keep
            // their own number as message type.
            case 130004:
                setupExpire();
                setMsgType(130004);
                break;
            case 130005:
                setupExpire();
                setMsgType(130005);
                break;
            case 130006:
                setupExpire();
                setMsgType(130006);
                break;
        }
    }

    private void setupExpire() {
        MsgDBManager.getInstance().updateExpire(130005);
        MsgDBManager.getInstance().updateExpire(130006);
        MsgDBManager.getInstance().updateExpire(130004);
    }

}
