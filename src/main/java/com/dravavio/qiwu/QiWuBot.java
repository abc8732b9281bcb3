package com.dravavio.qiwu;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.listener.BotMessageListener;
import com.dravavio.qiwu.presenter.BotPresenter;
import com.dravavio.qiwu.utils.GsonUtils;

import java.util.UUID;

/**
 * Static messaging entry. The shorter overloads default sn to a new random UUID, clear to false
 * and before to true.
 */
public final class QiWuBot {

    public static void sendMessage(String message) {
        sendMessage(message, UUID.randomUUID().toString(), false);
    }

    public static void sendMessage(String message, boolean clear) {
        sendMessage(message, UUID.randomUUID().toString(), clear);
    }

    public static void sendMessage(String message, String sn, boolean clear) {
        sendMessage(message, sn, clear, true);
    }

    /**
     * The user message is saved as msgType 1 only when a listener is set and before is true.
     * Otherwise nothing is saved, but the request is still sent.
     */
    public static void sendMessage(String message, String sn, boolean clear, boolean before) {
        // 构建并保存用户消息对象
        MsgEntity me = new MsgEntity();
        me.setMsg(message);
        me.setSn(sn);
        me.setMsgType(MsgType.TEXT_USER);
        if (getBotMessageListener() != null && before) {
            getBotMessageListener().onBefore(MsgDBManager.getInstance().save(me));
        }
        BotPresenter.execute(message, sn, clear);
    }

    public static void setBotMessageListener(BotMessageListener botMessageListener) {
        QiWuBot.botMessageListener = botMessageListener;
    }

    public static BotMessageListener getBotMessageListener() {
        return botMessageListener;
    }

    private static BotMessageListener botMessageListener;

    public static void receiveMessage(MsgEntity msgEntity) {
        receiveMessage(msgEntity, GsonUtils.toJson(msgEntity));
    }

    /**
     * When no listener is set, the received message is dropped.
     */
    public static void receiveMessage(MsgEntity msgEntity, String data) {
        if (QiWuBot.botMessageListener != null) {
            QiWuBot.botMessageListener.onSuccess(msgEntity, data);
        }
    }

}
