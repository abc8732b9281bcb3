/*
 * Fetches the wallet for the current account with one encrypted GET to get_wallet and hands the
 * result to the caller's APICallback through a PayloadCallback.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.CustomCallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.WalletEntity;
import com.dravavio.qiwu.net.OkRobot;

/**
 * 钱包
 */

public class WalletPresenter extends BasePresenter {

    public void get(APICallback<APIEntity<WalletEntity>> callback) {
        OkRobot
                .<APIEntity<WalletEntity>>get(UrlConst.API.get_wallet)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<WalletEntity>>(callback)
                        .setCustomCallback(new CustomCallback<WalletEntity>() {
                            // The custom callback is empty, so nothing from the wallet response is
                            // stored in shared state here.
                            @Override
                            public void callback(WalletEntity entity) {
                            }
                        })
                        .getCallback());
    }
}
