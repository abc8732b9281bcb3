/*
 * Sends a user message to the chat endpoint and delivers the bot's reply to the registered bot
 * message listener. The callback tags the parsed reply with the caller's sn, reshapes flight or
 * train search results, stores the reply through MsgDBManager and hands the stored entity plus the
 * raw JSON to QiWuBot.receiveMessage. Failures reach the listener's onError with the HTTP code and
 * the same sn.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;

import okhttp3.Call;
import okhttp3.Response;

public final class BotPresenter extends BasePresenter {

    /**
     * sn is not sent to the server; it is carried only in the callbacks so the caller can match a
     * reply or error to its request. isClear goes into the session parameters built by
     * ParamsManager.
     */
    public static void execute(final String msg, final String sn, boolean isClear) {
        OkRobot.<String>post(UrlConst.API.chat).params(ParamsManager.botSession(msg, isClear)).checkLogin(false).execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                // Without a listener the response is not parsed or stored at all, only logged.
                if (QiWuBot.getBotMessageListener() != null) {
                    MsgEntity msgEntity = GsonUtils.fromJson(data, MsgEntity.class);
                    msgEntity.setSn(sn);
                    if (msgEntity.isSuccess()) {
                        msgEntity.distributionType();
                        // 2: flight results, 3: train results
                        switch (msgEntity.getData().getSearchResultType()) {
                            // Any other search result type leaves the data as parsed.
                            case MsgType.FLIGHT:
                                msgEntity.getData().transformFlightData();
                                break;
                            case MsgType.TRAIN:
                                msgEntity.getData().transformTrainData();
                                break;
                        }
                    } else {
                        LogUtils.e(msgEntity.getMsg());
                    }
                    // Replies flagged as omitted are neither saved nor delivered; every other
                    // reply, successful or not, is saved first and the saved entity is the one
                    // delivered.
                    if (!msgEntity.isOmit()) {
                        QiWuBot.receiveMessage(MsgDBManager.getInstance().save(msgEntity), data);
                    }
                } else {
                    LogUtils.e("BotMessageListener为空");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // -1 is used as the code when no HTTP response exists, such as after a network
                // failure.
                LogUtils.e((response != null ? response.code() : -1) + " " + sn);
                if (e != null) {
                    e.printStackTrace();
                }
                if (QiWuBot.getBotMessageListener() != null) {
                    QiWuBot.getBotMessageListener().onError(response != null ? response.code() : -1, sn);
                } else {
                    LogUtils.e("BotMessageListener为空");
                }
            }
        });
    }

}
