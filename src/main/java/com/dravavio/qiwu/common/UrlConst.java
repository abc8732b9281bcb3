/*
 * Central table of HTTP endpoints: two base hosts are picked once, when the class first loads,
 * from the configured service mode, and every endpoint string in API is one of those hosts plus a
 * fixed path. Speech and chat calls go to the robot host and the rest go to the account host.
 * Because the choice is read only at class load, the service mode in QiWuConfig must be set before
 * anything touches this class, or the test/release pick is fixed with the wrong value.
 */
package com.dravavio.qiwu.common;

import com.dravavio.qiwu.QiWuConfig;

public class UrlConst {

    /**
     * Both robot-service bases end with a slash, so the paths appended in API start without one.
     */
    private static final String DEBUG = "http://robot-service-test.example/";
    private static final String RELEASE = "https://robot-service.example/";

    /**
     * Public data-collection test host; nothing else in this file concatenates it.
     */
    public static final String DATA_DEBUG = "http://data-collector-test.example/";
    private static final String ACCOUNT_DEBUG = "http://account-center-test.example/";
    public static final String ACCOUNT_RELEASE = "https://account-center.example/";

    // Service mode 0 selects the test servers
    public static String SERVER = QiWuConfig.getInstance().getServiceMode() != 0 ? RELEASE : DEBUG;
    /**
     * Same rule as SERVER: any non-zero mode, for example 1, picks the release account host, and
     * mode 0 picks the test one.
     */
    public static String ACCOUNT_SERVER = QiWuConfig.getInstance().getServiceMode() != 0 ? ACCOUNT_RELEASE : ACCOUNT_DEBUG;

    /**
     * Interface fields are implicitly public static final, but since SERVER and ACCOUNT_SERVER are
     * not final these strings are not compile-time constants. They are built when API is first
     * used, from whatever the two base fields hold at that moment, and reassigning the bases
     * afterwards does not change them.
     */
    public interface API {
        /**
         * The speech, geo and chat endpoints are the only entries built on the robot-service host.
         */
        String speech_tts = SERVER + "api/speech/tts/cache";
        String chat_geo = SERVER + "api/chat/geo";
        String chat = SERVER + "api/chat";
        /**
         * From here on, every entry is built on the account-center host.
         */
        String captcha_sms = ACCOUNT_SERVER + "api/sdk/captcha/sms";
        String captcha_image = ACCOUNT_SERVER + "api/sdk/captcha/image";
        String user_info = ACCOUNT_SERVER + "api/v2/sdk/user/info";
        String user_contact_list = ACCOUNT_SERVER + "api/v2/user/contact/list";
        String train_insurance = ACCOUNT_SERVER + "api/v2/sdk/trains/insurances";
        String booking_flight_tickets = ACCOUNT_SERVER + "api/v2/sdk/flight/bookings";
        String order = ACCOUNT_SERVER + "api/v2/order";
        String order_cancel = ACCOUNT_SERVER + "api/v2/order/cancel";
        String wechat_pay_prepay = ACCOUNT_SERVER + "api/v2/sdk/payment/wxpay/prepay";
        String alipay_prepay = ACCOUNT_SERVER + "api/v2/sdk/payment/alipay/prepay";
        String wallet_prepay = ACCOUNT_SERVER + "api/v2/payment/wallet/prepay";
        String get_wallet = ACCOUNT_SERVER + "api/v2/wallet";
        String phone_usernames = ACCOUNT_SERVER + "api/v2/sdk/phone/usernames";
        String phone_query = ACCOUNT_SERVER + "api/v2/sdk/phone/query";
        String recharge = ACCOUNT_SERVER + "api/v2/sdk/recharge/amount_by_phonenum";
        String recharge_query = ACCOUNT_SERVER + "api/v2/sdk/recharge/query";
        String refresh_errand_prise = ACCOUNT_SERVER + "api/v2/refresh/errand/price";
        String horoscope_query = ACCOUNT_SERVER + "api/v2/sdk/horoscope/query";
        /**
         * Ends with "?" so text a caller appends becomes the page's query string.
         */
        String web_music = ACCOUNT_SERVER + "static/musicBridge.html?";
        String guest_token = ACCOUNT_SERVER + "api/v2/guest/token";
        String sdk_token = ACCOUNT_SERVER + "api/sdk/token";
        String third_login = ACCOUNT_SERVER + "api/sdk/token/third";
        String third_login_number = ACCOUNT_SERVER + "api/sdk/token/third/number";

        String user_invoices = ACCOUNT_SERVER + "api/v2/user/invoices";
        String linkman = ACCOUNT_SERVER + "api/v2/user/linkman";

        String order_express = ACCOUNT_SERVER + "api/v2/sdk/order/express";
        /**
         * The order list uses the sdk path, which is distinct from the plain order path above.
         */
        String order_list = ACCOUNT_SERVER + "api/v2/sdk/order";//list
        String order_flight = ACCOUNT_SERVER + "api/v2/sdk/order/flight";//flight
        String order_flight_refund =ACCOUNT_SERVER + "api/v2/sdk/order/flight/refund";
        String order_train2 = ACCOUNT_SERVER + "api/v2/sdk/order/train";
        String train_time_table = ACCOUNT_SERVER + "api/v2/sdk/trains/stations";
        String  order_train2_refund= ACCOUNT_SERVER + "api/v2/sdk/order/train/refund";
        String  order_fortune= ACCOUNT_SERVER + "api/v2/sdk/order/fortune";//星座先知
        String order_fortune_detail= ACCOUNT_SERVER + "api/v2/sdk/order/fortune/detail";
        String order_fortune_history= ACCOUNT_SERVER + "api/v2/sdk/order/fortune/history";
        String  order_movie= ACCOUNT_SERVER + "api/v2/sdk/order/movie";

        String pay_confirm = ACCOUNT_SERVER +"api/v2/sdk/order/pay/confirm";
        String horoscope_address = ACCOUNT_SERVER + "api/v2/sdk/horoscope/address";

        String Refresh_Navigation_Map = ACCOUNT_SERVER + "api/v2/refresh/navigation/address";

        //结对
        String  order_pair= ACCOUNT_SERVER + "api/v2/sdk/order/pair";
        String order_pair_detail= ACCOUNT_SERVER + "api/v2/sdk/order/pair/detail";
        String order_pair_history= ACCOUNT_SERVER + "api/v2/sdk/order/pair/history";
    //手机充值
        String order_phone_recharge= ACCOUNT_SERVER + "api/v2/sdk/order/phone";
        //打车
        String order_taxi = ACCOUNT_SERVER + "api/v2/sdk/order/taxi";
    String order_taxi_contact = ACCOUNT_SERVER + "api/v2/sdk/order/taxi/contact";
    String order_taxi_convoy = ACCOUNT_SERVER + "api/v2/sdk/order/taxi/convoy";
    String order_taxi_path = ACCOUNT_SERVER + "api/v2/sdk/order/taxi/path";
    String order_taxi_query = ACCOUNT_SERVER + "api/v2/sdk/order/taxi/query";
    String order_taxi_share = ACCOUNT_SERVER + "api/v2/sdk/order/taxi/share";

//hotel
       String order_hotel2= ACCOUNT_SERVER + "api/v2/sdk/order/hotel";
        String order_hotel2_refund= ACCOUNT_SERVER + "api/v2/sdk/order/hotel/refund";


        //电影接口
        String cinema_movies = ACCOUNT_SERVER + "api/v1/cinema/movies";
        String cinema_plans = ACCOUNT_SERVER + "api/v1/cinema/plans";
        String cinema_seats = ACCOUNT_SERVER + "api/v1/cinema/seats";


    /**
     * The contact memory, business proxy and playing source entries have no sdk segment, and
     * contact memory and business proxy have no version segment either.
     */
    String contact_memory = ACCOUNT_SERVER + "api/save-contact/memory";
        //音视频获取资源
    String business_proxy = ACCOUNT_SERVER + "api/business-proxy";
    String playing_source = ACCOUNT_SERVER + "api/v2/playing/source";

    }
}
