/*
 * Groups the app's shared constants into nested interfaces and one enum, so other code can refer
 * to them by name instead of repeating literals. Interface fields are implicitly public static
 * final, so each value is fixed, except that the array fields keep a final reference whose
 * elements can still be written. Protocol is the one nested type with behaviour: each constant
 * carries an int that getValue returns and setValue can change.
 */
package com.dravavio.qiwu.common;

public class Const {

    /**
     * The five String keys are distinct from one another; request_login is a plain int code kept
     * beside them.
     */
    public interface Intent {

        String DATA = "data";
        String TYPE = "type";
        String DATA2 = "data2";
        String MODE = "mode";
        String MSG = "msg";

        int request_login = 99;
    }

    /**
     * Each instruction is identified only by its Chinese text, so two constants with equal text
     * could not be told apart by code comparing them; a new entry needs text not already used
     * here.
     */
    public interface Instruct {

        /**
         * Two accepted wake phrases; the array is shared, so writing to an element changes it for
         * every reader.
         */
        String[] WAKE_UP_WORD = new String[]{"你好，小悟", "小悟，你好"};
        String LOGIN_STATE_CHANGE = "登录状态改变";
        String START_NAVIGATION = "开始导航";
        String START_NATIVE_NAVIGATION = "开始本地导航";
        String RETURN_MAIN = "返回主页";
        String MODIFY_USER_INFO = "修改用户信息";
        String BLUETOOTH_CONNECT_STATE_CHANGE = "蓝牙连接状态改变";
        String BLUETOOTH_BATTERY_CHANGE = "蓝牙电量改变";
        String BLUETOOTH_HIDE = "蓝牙隐藏";
        String BLUETOOTH_MATCHING = "蓝牙正在配对";
        String BLUETOOTH_MATCHED = "蓝牙完成配对";
        String BLUETOOTH_CANCEL_MATCH = "蓝牙取消配对";
        String LOCATION_PERMISSION_CHANGE = "定位授权改变";
        String CLOSE_NAVIGATION = "关闭导航";
        String SHOW_NAVIGATION = "显示导航";
        String SHOW_BLUETOOTH_HEADSET = "显示蓝牙耳机";
        String HEADSET_CONNECT = "连接耳机";
        String HEADSET_SEARCH = "找耳机";
        String HEADSET_BATTERY_VALUE = "耳机电量";
        String CONFIRM_AIR_ORDER = "确认机票订单";
        String CONFIRM_TRAIN_ORDER = "确认火车票订单";
        String CONFIRM_HOTEL_ORDER = "确认酒店订单";

        String HIDE_NAVIGATION = "隐藏导航";
        String START_CURRENT_NAVIGATION = "开始当前导航";
        String START_WALK_NAVIGATION = "开始步行导航";
        String START_BOT_NAVIGATION = "开始BOT导航";

        String SEND_GPS = "发送GPS";

        String CLEAR_CACHE = "清理缓存";

        String GUIDE_CLOSE = "引导关闭";
        String GUIDE_END_1 = "引导语音结束1";
        String GUIDE_END_2 = "引导语音全部结束1";
        String MESSAGE_APPEND = "消息添加";
        String START_RECORD = "开始录音";
        String CLOSE_RECORD = "关闭录音";
        String MESSAGE_CLEAR = "消息清除";
        String ORDER_DELETE = "订单删除";//订单取消与订单删除

        /**
         * Has its own text, distinct from ORDER_DELETE, even though both carry the same trailing
         * note.
         */
        String ORDER_CANCEL = "订单取消";//订单取消与订单删除

        String NAVIGATION_EXPIRE = "导航过期";

        String CONNECT_OVERTIME = "连接超时";

        String START_CONNECT_BOT = "开始连接BOT";
        String START_LISTENING = "开始聆听";
        String UPDATE_TRAVELER = "修改出行人";

        String BOT_RETURN = "BOT返回";
        String START_TAKE_TAXI = "开始打车";

        String LEVEL_MUSIC_PLAY_LAST = "播放上一首";
        String LEVEL_MUSIC_PLAY_NEXT = "播放下一首";

        String SETUP_EXPIRE = "设置过期";

        String TAXI_CREATE_ORDER = "打车下单";

        String SHOW_TAKE_TAXI = "显示打车";
        String HIDE_TAKE_TAXI = "隐藏打车";

        String CHANGE_TAXI_ORDER = "刷新打车";
        String SHOW_TAXI_CAR = "显示卡片";

        String TAXI_ORDER_DETAILS_CHANGE = "订单详情刷新主页面";
        String PAY_SUSS = "支付成功";

        String CANCEL_TAXI = "取消叫车";

        String START_SERVICE = "开启服务";
        String DELETE_MUSIC = "删除歌曲";

        String CAPTCHA_CODE = "验证码";
        String TAXI_CANCEL_ORDER = "取消打车订单";
        String ADVERTISING = "广告";
        String SET_FLIGHT_EXPIRE = "设置去程过期";
        String CHANGE_PERSON_CENTER = "跳转个人中心";

        String NET_STATE_CHANGE = "网络状态改变";

        String CONFIRM_CHARGE_TELEPHONE_MONEY = "确认话费充值金额";

        String MOBILE_CHARGE_PLACE = "充话费下单";

        /**
         * Five fixed address labels, indexed 0 to 4 in this order.
         */
        String[] ADDRESS_LABEL = new String[]{"家", "公司", "学校", "地址1", "地址2"};


        /**
         * Twenty category names joined by '|'; each line break falls right after a '|', so the
         * concatenated string has no missing or doubled separator, and splitting on the escaped
         * pipe yields 20 entries.
         */
        String SEARCH_TYPE ="服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|" +
                "医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|" +
                "公司企业|道路附属设施|地名地址信息|公共设施";

        String UPDATE_CONTACT ="刷新联系人列表";

        String UPDATE_INVOICE ="刷新发票列表";

        String SHOW_DELIVERY_CAR ="显示闪送卡片";

        String UPDATE_DELIVERY_ITEM ="刷新闪送卡片数据";

        String CONFIRM_DELIVERY_ORDER ="创建闪送订单";

        String REPORT_READ_FINISH ="报告阅读完成";

        String CONSTELL_PAY_FINISH ="星座支付完成";

        String UPDATE_DELIVERY ="刷新配送列表";

    }

    /**
     * Each constant's int runs from 1 to 16 in declaration order, one more than its ordinal.
     */
    public enum Protocol {
        TRAIN_REFUND(1),
        TRAIN_SERVICE(2),
        FLIGHT_REFUND(3),
        ABOUT_QIWU(4),
        VERSION_UPDATE(5),
        VERSION_INTRODUCE(6),
        MAKE_INVOICE(7),
        CHARGE_PROTOCOL(8),
        SMALL_DENSE_FREE(9),
        XIAOWU_MONEY_XIAOWU_BEAN(10),
        PRIVATE_PROTOCOL(11),
        USER_PROTOCOL(12),
        DELIVERY_WEIGHT(13),
        DELIVERY_SERVICE(14),
        TAXI_SERVICE(15),
        HUAFEI_SERVICE(16);

        Protocol(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }
        /**
         * An enum constant is a single shared instance, so a change here is seen by every caller
         * of getValue for that constant.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Six int states numbered 0 to 5.
     */
    static public interface TAXI {
        int HINDE = 0;
        int CENCEL = 1;
        int JIEDAN = 2;
        int IN_DRIVING = 3;
        int COMPLETE = 4;
        int SHOW = 5;
    }

    static public interface DataArray {
        /**
         * Fifteen hourly labels from 15:00 on; after 24:00 each label carries a next-day prefix,
         * so index 9 is 24:00 and index 14 is 05:00 of the next day.
         */
        String[] Times = new String[]{"15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00", "次日01:00", "次日02:00", "次日03:00", "次日04:00", "次日05:00"};
    }

    /**
     * Each code is distinct; 30001 to 30003 concern tokens and 30005 to 30007 the account, per the
     * notes on each.
     */
    public interface ReturnCode {
        /**
         * invalid accessToken
         */
        int INVALID_ACCESS_TOKEN = 30001;

        /**
         * invalid refreshToken
         */
        int INVALID_REFRESH_TOKEN = 30002;

        /**
         * accessToken expired
         */
        int ACCESS_TOKEN_EXPIRED = 30003;

        /**
         * user account expired
         */
        int ACCOUNT_EXPIRED = 30005;

        /**
         * user account locked
         */
        int ACCOUNT_LOCKED = 30006;

        /**
         * user account not enabled
         */
        int ACCOUNT_NOT_ENABLED = 30007;
    }
}
