/*
 * Defines the int codes that tag a message's type, grouped loosely by feature: text, travel,
 * navigation, taxi, headset, music, express, call, phone recharge, horoscope, movies and contact.
 * Every value here is distinct, so the codes can serve as case labels in one switch without clash.
 * Ranges do not map cleanly to features, so a new code should be checked against the whole list
 * rather than picked from a group's neighbours.
 */
package com.dravavio.qiwu.common;

public class MsgType {
    public static final int TEXT_DEFAULT = 0;
    public static final int TEXT_USER = 1;
    public static final int FLIGHT = 2;
    public static final int TRAIN = 3;
    public static final int WEATHER = 4;
    /**
     * HOTEL and CONFIRM_HOTEL_ORDER use 50001 and 50002 while the other travel codes are single
     * digits; 5 is not assigned.
     */
    public static final int HOTEL = 50001;
    public static final int CONFIRM_FLIGHT_ORDER = 6;
    public static final int CONFIRM_TRAIN_ORDER = 7;
    public static final int CONFIRM_HOTEL_ORDER = 50002;
    public static final int POI = 10001;
    public static final int DIRECTION = 10002;
    public static final int NAVIGATION = 10003;
    public static final int CLOSE_NAVIGATION = 10004;
    public static final int HIDE_NAVIGATION = 10005;
    public static final int SHOW_NAVIGATION = 10006;


    public static final int TAXI = 90001;
    public static final int TAXI_CONFIRM = 90002;
    public static final int TAXI_CANCEL = 90003;
    /**
     * Unlike the other taxi codes, 10008 sits beside the navigation range; 10007 is not assigned.
     */
    public static final int TAXI_HIDE = 10008;

    public static final int HEADSET_CONNECT = 80001;
    public static final int HEADSET_SEARCH = 80002;
    public static final int HEADSET_BATTERY_VALUE = 80003;

    /**
     * Music codes skip several numbers, such as 80101, 80102, 80104 and 80116, and continue at
     * 80300 for volume.
     */
    public static final int MUSIC = 80100;
    public static final int MUSIC_PREVIOUS = 80103;
    public static final int MUSIC_NEXT = 80105;
    public static final int MUSIC_CHANGE_VERSION = 80106;
    public static final int MUSIC_MODE_CHANGE = 80107;
    public static final int MUSIC_MODE_NOT = 80108;
    public static final int MUSIC_PLAY = 80109;
    public static final int MUSIC_PAUSE = 80110;
    public static final int MUSIC_STOP = 80111;
    public static final int MUSIC_ADD_VOICE = 80112;
    public static final int MUSIC_DEC_VOICE = 80113;
    public static final int MUSIC_PLAY_NATIVE = 80114;
    public static final int MUSIC_NOT_PLAY = 80115;
    public static final int MUSIC_RECOMMEND = 80117;
    public static final int MUSIC_CHANGE = 80118;
    public static final int MUSIC_INVALID_INSTRUCT = 80119;
    public static final int MUSIC_NO_LISTEN = 80120;
    public static final int MUSIC_BUY_INTENT = 80121;
    public static final int MUSIC_CONFIRM_BUY = 80122;
    public static final int MUSIC_CANCEL_BUY = 80123;
    public static final int MUSIC_NO_ACCESS = 80124;
    public static final int MUSIC_VOICE_CHANGE = 80300;
    public static final int MUSIC_VOICE_SETUP = 80301;
    public static final int EXPRESS = 91000;
    public static final int EXPRESS_CONFIRM = 91001;

    public static final int CALL = 100001;
    public static final int CALL_CANCEL = 100002;
    public static final int CALL_QUERY = 100003;
    public static final int CALL_CONFIRM = 100004;

    public static final int PHONE_RECHARGE = 110001;
    public static final int PHONE_RECHARGE_CANCEL = 110002;
    public static final int PHONE_RECHARGE_CONFIRM = 110003;
    /**
     * 110999 stands apart from the group's consecutive numbering.
     */
    public static final int PHONE_RECHARGE_CONTACT = 110999;

    public static final int HOROSCOPE_LEAVE_ALONE_CONFIRM = 130001;
    public static final int HOROSCOPE_LOVERS_DISC_CONFIRM = 130002;
    public static final int HOROSCOPE_FORTUNE_CONFIRM = 130003;
    public static final int HOROSCOPE_LEAVE_ALONE = 130004;
    public static final int HOROSCOPE_LOVERS_DISC = 130005;
    public static final int HOROSCOPE_FORTUNE = 130006;
    /**
     * 130999 likewise stands apart from 130001 to 130006.
     */
    public static final int HOROSCOPE = 130999;

    public static final int MOVIES = 200000;
    public static final int CINEMAS = 200001;
    /**
     * 200002 is not assigned between CINEMAS and SCREENING_TIMES.
     */
    public static final int SCREENING_TIMES = 200003;
    public static final int MOVIE_HALL = 200004;
    public static final int MOVIE_SEAT = 200005;

    /**
     * 80151 lies between the music codes 80124 and 80300, so a new music code must not reuse it.
     */
    public static final int CONTACT = 80151;

}
