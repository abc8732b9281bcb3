package com.dravavio.qiwu;

import com.dravavio.qiwu.api.Account;
import com.dravavio.qiwu.api.Call;
import com.dravavio.qiwu.api.Express;
import com.dravavio.qiwu.api.Flight;
import com.dravavio.qiwu.api.Horoscope;
import com.dravavio.qiwu.api.Hotel;
import com.dravavio.qiwu.api.Info;
import com.dravavio.qiwu.api.Map;
import com.dravavio.qiwu.api.Movie;
import com.dravavio.qiwu.api.Order;
import com.dravavio.qiwu.api.Pay;
import com.dravavio.qiwu.api.Recharge;
import com.dravavio.qiwu.api.Sms;
import com.dravavio.qiwu.api.Taxi;
import com.dravavio.qiwu.api.Train;
import com.dravavio.qiwu.presenter.ActivatePresenter;

/**
 * Shared service objects, created once when this class is first loaded. All callers use the same
 * instances.
 */
public final class QiWuAPI {

    /**
     * 账号
     */
    public static Account account = new Account();
    /**
     * 订单
     */
    public static Order order = new Order();
    /**
     * 资讯
     */
    public static Info info = new Info();
    /**
     * 电话
     */
    public static Call call = new Call();
    /**
     * 飞机
     */
    public static Flight flight = new Flight();
    /**
     * 快递
     */
    public static Express express = new Express();
    /**
     * 星座
     */
    public static Horoscope horoscope = new Horoscope();
    /**
     * 酒店
     */
    public static Hotel hotel = new Hotel();
    /**
     * 支付
     */
    public static Pay pay = new Pay();
    /**
     * 充值
     */
    public static Recharge recharge = new Recharge();
    /**
     * 信息
     */
    public static Sms sms = new Sms();
    /**
     * 打车
     */
    public static Taxi taxi = new Taxi();
    /**
     * 火车
     */
    public static Train train = new Train();
    /**
     * 地图
     */
    public static Map map = new Map();
    /**
     * 电影
     */
    public static Movie movie = new Movie();


    /**
     * Package-private, so it is called only from within this package (QiWu.activate and
     * QiWu.reactivate). Each call creates a new ActivatePresenter.
     */
    static void activate() {
        ActivatePresenter activatePresenter = new ActivatePresenter();
        activatePresenter.activate();
    }
}
