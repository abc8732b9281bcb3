/*
 * Receives a bot message entity before and on success, or an error code and text.
 */
package com.dravavio.qiwu.listener;

import com.dravavio.qiwu.entity.MsgEntity;

public interface BotMessageListener {

    void onBefore(final MsgEntity msgEntity);

    void onSuccess(final MsgEntity msgEntity, String json);

    void onError(int code, String msg);

}
