/*
 * Sends a chat message through the same chat endpoint without storing or delivering the reply;
 * only failures reach the bot listener.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;

import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public final class BotSecretPresenter extends BasePresenter {

    /**
     * Uses the one-argument session params, so no clear flag is passed.
     */
    public void execute(final String msg) {
        OkRobot.<String>post(UrlConst.API.chat).params(ParamsManager.botSession(msg)).checkLogin(false).execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (QiWuBot.getBotMessageListener() != null) {
                    // With no caller id to echo back, a fresh random UUID fills the second
                    // argument of onError.
                    QiWuBot.getBotMessageListener().onError(response != null ? response.code() : -1, UUID.randomUUID().toString());
                }
            }
        });
    }

}
