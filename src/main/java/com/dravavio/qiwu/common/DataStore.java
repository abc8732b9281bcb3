/*
 * Wraps key-value storage through SPUtils so callers read and write a few app settings by method
 * rather than by key string: call history text, the latest SMS time, a rolling list of recent SMS
 * times, a first-launch flag and a seat list kept as JSON. Each getter supplies the default
 * returned when its key was never written. addSmsCount and getSmsCount share the "SmsCount" key, a
 * comma-separated list of up to five millisecond timestamps.
 */
package com.dravavio.qiwu.common;

import android.text.TextUtils;

import com.dravavio.qiwu.entity.MovieSeatInfoEntity;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * <p>数据存储</p>
 */
public class DataStore {
    /**
     * 保存通话记录
     */
    public static void setCallPhoneHistory(String phoneHistory){
        SPUtils.put("CallPhoneHistory",phoneHistory);
    }

    public static String getCallPhoneHistory(){
        return SPUtils.getString("CallPhoneHistory","");

    }

    /**
     * 记录最新短信时间
     */
    public static void setSmsTimestamp(long timestamp){
        SPUtils.put("SmsTimestamp",timestamp);
    }

    public static long getSmsTimestamp(){
        return SPUtils.getLong("SmsTimestamp",0);
    }

    /**
     * 记录最后五条短信的时间戳
     */
    public static void addSmsCount(String timestamp){
        // Always five slots, with unused ones left as "0". Example: stored "a,b,0,0,0" strips to
        // [a,b], both are copied in, and the new time lands at index 2, giving "a,b,t,0,0".
        String[] strings = {"0","0","0","0","0"};
        String[] old;
        if (TextUtils.isEmpty(SPUtils.getString("SmsCount", ""))) {
            old = new String[]{};
        } else {
            // Trailing "0" placeholders are dropped, so they are not counted as stored times.
            old = SPUtils.getString("SmsCount", "").replaceAll("(,0)+$", "").split(",");
        }
        if (strings.length == 0) {
            strings[0] = timestamp;
        } else {
            // With five times already held the oldest is dropped: "a,b,c,d,e" shifts to b through
            // e and the new time goes last, giving "b,c,d,e,t".
            if (old.length >= strings.length) {
                System.arraycopy(old,1,strings,0,old.length-1);
                strings[strings.length-1] = timestamp;
            } else {
                System.arraycopy(old,0,strings,0,old.length);
                strings[old.length] = timestamp;
            }
        }
        LogUtils.sf(Arrays.toString(strings));
        LogUtils.sf(Arrays.toString(old));
        StringBuilder sb = new StringBuilder();
        for (String s: strings){
            sb.append(s).append(",");
        }

        // Removes the trailing comma left by the loop.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        SPUtils.put("SmsCount", sb);
        LogUtils.sf(SPUtils.getString("SmsCount",""));

    }

    /**
     * 获取两小时内的短信数
     */
    public static int getSmsCount() {
        try {
            String[] times;
            if (TextUtils.isEmpty(SPUtils.getString("SmsCount", ""))) {
                times = new String[]{};
            } else {
                times = SPUtils.getString("SmsCount", "").split(",");
            }
            if (times.length == 0) {
                return 0;
            }
            int count = 0;
            for (String time : times) {
                // 2 * 60 * 60 * 1000 is 7,200,000 ms, two hours; a "0" placeholder is far older
                // than that, so it is never counted.
                if (System.currentTimeMillis() - Long.valueOf(time) < 2 * 60 * 60 * 1000 ) {
                    count++;
                }
            }
            return count;
        } catch (Exception e){
            e.printStackTrace();
            SPUtils.put("SmsCount", "");
            return 0;
        }

    }

    public static void firstLaunch(boolean firstLaunch){
        SPUtils.put("FirstLaunch",firstLaunch);
    }
    public static boolean isFirstLaunch(){
        // Defaults to true, so a device that never wrote the flag counts as a first launch.
        return SPUtils.getBoolean("FirstLaunch",true);
    }

    public static void setSeatList(List<MovieSeatInfoEntity.SeatEntity> data){
        SPUtils.put("SeatList",GsonUtils.toJson(data));
    }
    public static List<MovieSeatInfoEntity.SeatEntity> getSeatList(){
        String data = SPUtils.getString("SeatList","");
        // Returns null, not an empty list, when nothing was saved.
        if(TextUtils.isEmpty(data)){
            return null;
        } else {
            Type type = new TypeToken<List<MovieSeatInfoEntity.SeatEntity>>(){}.getType();
            return GsonUtils.fromJson(data, type);
        }
    }

}
