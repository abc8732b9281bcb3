/*
 * Classifies a horoscope result when it is constructed. A confirm result becomes default text with
 * no playback and asks the message database for the last message of the matching horoscope type. A
 * content result first marks all three horoscope types as expired, then takes its own type as the
 * message type.
 */
package com.dravavio.qiwu.entity.expand;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PlayType;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;

public class MsgHoroscopeExpand extends MsgBaseExpand {

    public MsgHoroscopeExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }

    private void handle() {
        // The play type starts as DEFAULT; confirm cases override it with NONE, and content cases
        // keep it.
        setPlayType(PlayType.DEFAULT);
        switch (getData().getSearchResultType()) {
            // 运势
            case MsgType.HOROSCOPE_LEAVE_ALONE_CONFIRM:
                setDefaultType(PlayType.NONE);
                MsgDBManager.getInstance().getLastFromType(MsgType.HOROSCOPE_LEAVE_ALONE);
                break;
            case MsgType.HOROSCOPE_LOVERS_DISC_CONFIRM:
                setDefaultType(PlayType.NONE);
                MsgDBManager.getInstance().getLastFromType(MsgType.HOROSCOPE_LOVERS_DISC);
                break;
            case MsgType.HOROSCOPE_FORTUNE_CONFIRM:
                setDefaultType(PlayType.NONE);
                MsgDBManager.getInstance().getLastFromType(MsgType.HOROSCOPE_FORTUNE);
                break;
            case MsgType.HOROSCOPE_LEAVE_ALONE:
                setupExpire();
                setMsgType(MsgType.HOROSCOPE_LEAVE_ALONE);
                break;
            case MsgType.HOROSCOPE_LOVERS_DISC:
                setupExpire();
                setMsgType(MsgType.HOROSCOPE_LOVERS_DISC);
                break;
            case MsgType.HOROSCOPE_FORTUNE:
                setupExpire();
                setMsgType(MsgType.HOROSCOPE_FORTUNE);
                break;
        }
    }

    /**
     * All three types are expired, not only the incoming one, so older horoscope messages of every
     * kind are expired before the new one is typed.
     */
    private void setupExpire() {
        MsgDBManager.getInstance().updateExpire(MsgType.HOROSCOPE_LOVERS_DISC);
        MsgDBManager.getInstance().updateExpire(MsgType.HOROSCOPE_FORTUNE);
        MsgDBManager.getInstance().updateExpire(MsgType.HOROSCOPE_LEAVE_ALONE);
    }

}
