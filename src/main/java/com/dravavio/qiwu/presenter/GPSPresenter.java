/*
 * Reports a latitude and longitude pair to the chat_geo endpoint with the login check turned off.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.CustomCallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.net.OkRobot;

/**
 * 上报经纬度位置
 */
public class GPSPresenter {

    /**
     * Both values go to ParamsManager.chatGeo as the strings they are; nothing here checks their
     * format.
     */
    public void send(final String lat, final String lng, APICallback<APIEntity<String>> callback){
        OkRobot.post(UrlConst.API.chat_geo)
                .params(ParamsManager.chatGeo(lat, lng))
                .checkLogin(false)
                .execute(new PayloadCallback<String>(callback)
                        .setCustomCallback(new CustomCallback<APIEntity<String>>() {
                            @Override
                            public void callback(APIEntity<String> data) {
                                // The reply's data is replaced by the sent coordinates joined with
                                // a comma, so lat "31.2" and lng "121.5" give "31.2,121.5"
                                // whatever the server returned.
                                data.setData(lat + "," + lng);
                            }
                        })
                        .getCallback());
    }

}
