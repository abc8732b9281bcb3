/*
 * Fetches the passenger contact list as one encrypted GET to user_contact_list, with the outcome
 * delivered through PayloadCallback.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.PassengerEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;

import java.util.ArrayList;

public class PassengerPresenter extends BasePresenter {
    /**
     * 获取乘车人列表
     *
     * @param params
     * @param callback
     */
    public void get(HttpParams params, APICallback<APIEntity<ArrayList<PassengerEntity>>> callback) {
        // Unlike most requests in these presenters, no content type is set here.
        OkRobot.get(UrlConst.API.user_contact_list)
                .params(params)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<ArrayList<PassengerEntity>>>(callback)
                        .getCallback());
    }
}
