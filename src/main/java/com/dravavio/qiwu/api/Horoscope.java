package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.Address2Entity;
import com.dravavio.qiwu.entity.FortuneEntity;
import com.dravavio.qiwu.entity.FortuneHistoryEntity;
import com.dravavio.qiwu.entity.FortuneReportEntity;
import com.dravavio.qiwu.entity.HoroscopeEntity;
import com.dravavio.qiwu.entity.LeaveAloneEntity;
import com.dravavio.qiwu.entity.LeaveAloneReportEntity;
import com.dravavio.qiwu.entity.LoversDiscEntity;
import com.dravavio.qiwu.entity.LoversDiscReportEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.FortunePresenter;
import com.dravavio.qiwu.presenter.LeaveAlonePresenter;
import com.dravavio.qiwu.presenter.LoversDiscPresenter;

import java.util.ArrayList;

/**
 * 星座：运势（fortune）、脱单（leave alone）与情侣合盘（lovers disc）
 */
public final class Horoscope {
    public Horoscope() {
    }

    public void getFortune(String orderId, APICallback<APIEntity<FortuneEntity>> callback) {
        new FortunePresenter().get(ParamsManager.orderId(orderId), callback);
    }

    /**
     * fortuneType: 0, 1, 2 for 30, 60 and 90 days
     */
    public void bookingFortune(HoroscopeEntity horoscope, int fortuneType, APICallback<APIEntity<String>> callback) {
        new FortunePresenter().booking(ParamsManager.fortuneHistory(horoscope, fortuneType), callback);
    }

    public void cancelFortune(String orderId, APICallback<APIEntity<String>> callback) {
        new FortunePresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    public void deleteFortune(String orderId, APICallback<APIEntity<String>> callback) {
        new FortunePresenter().delete(ParamsManager.orderId(orderId), callback);
    }

    public void getFortuneReport(String orderId, String childOrderId, APICallback<APIEntity<FortuneReportEntity>> callback) {
        new FortunePresenter().getReport(ParamsManager.fortuneReport(orderId, childOrderId), callback);
    }

    public void getFortuneHistory(HoroscopeEntity horoscope, int fortuneType, APICallback<APIEntity<FortuneHistoryEntity>> callback) {
        new FortunePresenter().history(ParamsManager.fortuneHistory(horoscope, fortuneType), callback);
    }

    public void getLeaveAlone(String orderId, APICallback<APIEntity<LeaveAloneEntity>> callback) {
        new LeaveAlonePresenter().get(ParamsManager.orderId(orderId), callback);
    }

    public void bookingLeaveAlone(HoroscopeEntity horoscope, APICallback<APIEntity<String>> callback) {
        new LeaveAlonePresenter().booking(ParamsManager.bookingPairOrder(horoscope), callback);
    }

    public void cancelLeaveAlone(String orderId, APICallback<APIEntity<String>> callback) {
        new LeaveAlonePresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    public void deleteLeaveAlone(String orderId, APICallback<APIEntity<String>> callback) {
        new LeaveAlonePresenter().delete(ParamsManager.orderId(orderId), callback);
    }

    public void getLeaveAloneReport(String orderId, APICallback<APIEntity<LeaveAloneReportEntity>> callback) {
        new LeaveAlonePresenter().getReport(ParamsManager.orderId(orderId), callback);
    }

    public void getLeaveAloneHistory(HoroscopeEntity horoscope, APICallback<APIEntity<String>> callback) {
        new LeaveAlonePresenter().history(ParamsManager.bookingPairOrder(horoscope), callback);
    }

    public void getLoversDisc(String orderId, APICallback<APIEntity<LoversDiscEntity>> callback) {
        new LoversDiscPresenter().get(ParamsManager.orderId(orderId), callback);
    }

    public void bookingLoversDisc(HoroscopeEntity horoscope, APICallback<APIEntity<String>> callback) {
        new LoversDiscPresenter().booking(ParamsManager.bookingPairOrder(horoscope), callback);
    }

    public void cancelLoversDisc(String orderId, APICallback<APIEntity<String>> callback) {
        new LoversDiscPresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    public void deleteLoversDisc(String orderId, APICallback<APIEntity<String>> callback) {
        new LoversDiscPresenter().delete(ParamsManager.orderId(orderId), callback);
    }

    public void getLoversDiscReport(String orderId, APICallback<APIEntity<LoversDiscReportEntity>> callback) {
        new LoversDiscPresenter().getReport(ParamsManager.orderId(orderId), callback);
    }

    public void getLoversDiscHistory(HoroscopeEntity horoscope, APICallback<APIEntity<String>> callback) {
        new LoversDiscPresenter().history(ParamsManager.bookingPairOrder(horoscope), callback);
    }

    /**
     * 出生地与居住地的地址列表
     */
    public void getAddress(APICallback<APIEntity<ArrayList<Address2Entity>>> callback) {
        new LoversDiscPresenter().getAddress(callback);
    }
}
