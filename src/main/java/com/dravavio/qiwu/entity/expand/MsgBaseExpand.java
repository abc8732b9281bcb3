/*
 * Wraps a MsgEntity so that subclasses can change its text, message type and play type through
 * short setters. Each setter writes straight into the wrapped entity.
 */
package com.dravavio.qiwu.entity.expand;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.MsgEntity;

public class MsgBaseExpand {

    /**
     *   语音消息承载
     */
    private MsgEntity mMsgEntity;

    /**
     * The setters and getData dereference this entity, so it must be non-null before any of them
     * is called.
     */
    public MsgBaseExpand(MsgEntity msgEntity) {
        mMsgEntity = msgEntity;
    }

    public MsgEntity getMsgEntity() {
        return mMsgEntity;
    }

    public void setMsgEntity(MsgEntity msgEntity) {
        mMsgEntity = msgEntity;
    }


    public MsgEntity.Data getData() {
        return mMsgEntity.getData();
    }

    public void setMsg(String msg) {
        mMsgEntity.setMsg(msg);
    }

    public void setPlayType(int playType) {
        mMsgEntity.setPlayType(playType);
    }

    public void setMsgType(int type) {
        mMsgEntity.setMsgType(type);
    }

    /**
     * Sets the message type to plain default text; the argument becomes the play type, not the
     * message type.
     */
    public void setDefaultType(int priority) {
        setMsgType(MsgType.TEXT_DEFAULT);
        setPlayType(priority);
    }

    public void setMsgType(int msgType, int priority) {
        setMsgType(msgType);
        setPlayType(priority);
    }

}
