package com.dravavio.qiwu.api;

import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.MovieEntity;
import com.dravavio.qiwu.entity.MovieSeatInfoEntity;
import com.dravavio.qiwu.entity.MovieTimeTableEntity;
import com.dravavio.qiwu.entity.OrderMovieEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.MoviePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 电影
 */
public final class Movie {
    public Movie() {
    }

    /**
     * 选择影片
     *
     * @param movieName
     *      影片名称
     */
    public void selectMovie(String movieName) {
        // The choice is sent to the bot as a chat message rather than an API call. Each message
        // gets a fresh random UUID.
        String msg = "我想看" + movieName;
        QiWuBot.sendMessage(msg, UUID.randomUUID().toString(), false);
    }

    /**
     * 选择影院
     *
     * @param selectNum
     *      选择的影院的名称
     */
    public void selectCinema(String selectNum) {
        // selectNum is inserted into the message exactly as given.
        String msg = "我想选" + selectNum;
        QiWuBot.sendMessage(msg, UUID.randomUUID().toString(), false);
    }

    /**
     * 选择场次（有影片有影院）
     *
     * @param movieName
     *      影片名称
     * @param cinemaName
     *      影院名称
     * @param time
     *      时间
     */
    public void selectScreening(String movieName, String cinemaName, String time) {
        // With cinema "A", movie "B" and time "19:00", the message is "我要看A的B，19:00的场次".
        String msg = "我要看" + cinemaName + "的" + movieName + "，" + time + "的场次";
        QiWuBot.sendMessage(msg, UUID.randomUUID().toString(), false);
    }

    /**
     * 获取所有电影
     *
     * @param queryToken
     *      检索词
     * @param callback
     *      回调
     */
    public void getAllMovie(String queryToken,APICallback<APIEntity<ArrayList<MovieEntity>>> callback) {
        new MoviePresenter().getAllMovie(ParamsManager.getAllMovie(queryToken), callback);
    }

    /**
     * 获取场次
     *
     * @param queryToken
     *      检索词
     * @param date
     *      日期
     * @param callback
     *      回调
     */
    public void getScreening(String queryToken, String date,APICallback<APIEntity<ArrayList<MovieTimeTableEntity>>> callback) {
        new MoviePresenter().getScreening(ParamsManager.getScreening(queryToken, date), callback);
    }

    /**
     * 获取座位
     *
     * @param queryToken
     *      检索词
     * @param callback
     *      回调
     */
    public void getSeats(String queryToken,APICallback<APIEntity<MovieSeatInfoEntity>> callback) {
        // Delegates with rows set to null.
        getSeats(queryToken, null, callback);
    }

    /**
     * 获取座位
     *
     * @param queryToken
     *      检索词
     * @param rows
     * @param callback
     *      回调
     */
    public void getSeats(String queryToken, String rows,APICallback<APIEntity<MovieSeatInfoEntity>> callback) {
        new MoviePresenter().getSeats(ParamsManager.getSeats(queryToken, rows), callback);
    }

    /**
     * 预定电影票
     *
     * @param movieSeatInfo
     *      电影信息
     * @param movieSeats
     *      影院座位
     * @param callback
     *      回调
     */
    public void booking(MovieSeatInfoEntity movieSeatInfo, List<MovieSeatInfoEntity.SeatEntity> movieSeats,APICallback<APIEntity<String>> callback) {
        // The seat info and chosen seats are converted into booking parameters together.
        new MoviePresenter().booking(ParamsManager.bookingMovie(movieSeatInfo, movieSeats), callback);
    }

    /**
     * 获取订单
     * @param orderId
     * @param callback
     */
    public void getOrder(String orderId,APICallback<APIEntity<OrderMovieEntity>> callback) {
        new MoviePresenter().get(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 取消订单
     * */
    public void cancel(String orderId,APICallback<APIEntity<String>> callback) {
        new MoviePresenter().cancel(ParamsManager.orderId(orderId), callback);
    }
}
