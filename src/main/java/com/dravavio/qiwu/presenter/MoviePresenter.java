/*
 * Sends the movie-ticket requests: three catalog queries (movies, screenings, seats) and the
 * movie-order actions get, booking and cancel. The catalog queries are sent with
 * checkLogin(false), and their PayloadCallback is also given setEncrypt(true); the order methods
 * set neither. cancel follows the same orderId guard and path pattern as the other presenters.
 */
package com.dravavio.qiwu.presenter;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.MovieEntity;
import com.dravavio.qiwu.entity.MovieSeatInfoEntity;
import com.dravavio.qiwu.entity.MovieTimeTableEntity;
import com.dravavio.qiwu.entity.OrderMovieEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.request.ContentType;

import java.util.ArrayList;

/**
 * 订票服务Presenter
 */

public class MoviePresenter extends BasePresenter {
    /**
     * 获取所有电影
     *
     * @param params
     * @param callback
     */
    public void getAllMovie(HttpParams params, APICallback<APIEntity<ArrayList<MovieEntity>>> callback) {
        // This and the next two catalog methods differ only in URL and result type; each turns off
        // the login check and turns on encryption both on the request and on the PayloadCallback.
        OkRobot.get(UrlConst.API.cinema_movies)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .checkLogin(false)
                .execute(new PayloadCallback<APIEntity<ArrayList<MovieEntity>>>(callback)
                        .setEncrypt(true)
                        .getCallback());
    }

    /**
     * 获取电影排片
     *
     * @param params
     * @param callback
     */
    public void getScreening(HttpParams params, APICallback<APIEntity<ArrayList<MovieTimeTableEntity>>> callback) {
        // Same settings as getAllMovie, with the cinema_plans URL and a list of timetable entries
        // as the result.
        OkRobot.get(UrlConst.API.cinema_plans)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .checkLogin(false)
                .execute(new PayloadCallback<APIEntity<ArrayList<MovieTimeTableEntity>>>(callback)
                        .setEncrypt(true)
                        .getCallback());
    }

    /**
     * 获取影院座位
     *
     * @param params
     * @param callback
     */
    public void getSeats(HttpParams params, APICallback<APIEntity<MovieSeatInfoEntity>> callback) {
        // Same settings again, with the cinema_seats URL; the result is a single seat-info object,
        // not a list.
        OkRobot.get(UrlConst.API.cinema_seats)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .checkLogin(false)
                .execute(new PayloadCallback<APIEntity<MovieSeatInfoEntity>>(callback)
                        .setEncrypt(true)
                        .getCallback());
    }

    /**
     * 获取电影订单详情
     *
     * @param params
     * @param callback
     */
    public void get(HttpParams params, APICallback<APIEntity<OrderMovieEntity>> callback) {
        // Uses the same order_movie URL as booking and cancel; only the verb (GET, POST, DELETE)
        // selects the action.
        OkRobot.get(UrlConst.API.order_movie)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<OrderMovieEntity>>(callback)
                        .getCallback());
    }

    /**
     * 创建预约订单
     *
     * @param params
     * @param callback
     */
    public void booking(HttpParams params, APICallback<APIEntity<String>> callback) {
        // Unlike the pair-order booking, this sends HttpParams rather than a prepared RequestBody.
        OkRobot.post(UrlConst.API.order_movie)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * 取消订单
     *
     * @param params
     * @param callback
     */
    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        // If "orderId" is missing or empty, the method returns without sending anything and the
        // callback is never called.
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        String orderId = params.urlParamsMap.get("orderId").get(0);
        // For orderId ["7"] this sends DELETE order_movie/7, without encryption or a content type.
        OkRobot.delete(UrlConst.API.order_movie + "/" + orderId)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }
}
