/*
 * Uploads contact names and sends phone queries to two endpoints, each as an encrypted JSON POST
 * without the login check, with the reply unwrapped by PayloadCallback into the caller's
 * APICallback.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

public class CallPhonePresenter {

    /**
     * The caller supplies the full parameter set; nothing is added or checked here.
     */
    public void uploadUserNames(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback) {
        OkRobot.<String>post(UrlConst.API.phone_usernames)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .checkLogin(false)
                .execute(new PayloadCallback<String>(apiCallback).getCallback());

    }

    /**
     * Same request shape as uploadUserNames, aimed at the phone query endpoint.
     */
    public void updatePhone(HttpParams httpParams, APICallback<APIEntity<String>> apiCallback) {
        OkRobot.<String>post(UrlConst.API.phone_query)
                .params(httpParams)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .checkLogin(false)
                .execute(new PayloadCallback<String>(apiCallback).getCallback());

    }
}
