/*
 * Turns map and navigation UI actions into fixed text commands, sent through a new
 * BotSecretPresenter, and uploads the device position with throttling. The no-argument sendGPS
 * asks GPSManager for a location only when the location library class can be loaded. It then
 * passes the coordinates to the string overload, which decides whether to upload. That decision
 * depends on state shared across calls: the last uploaded latitude, longitude and time, plus the
 * user id seen last.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.MapInfoEntity;
import com.dravavio.qiwu.listener.OnLocationListener;
import com.dravavio.qiwu.manager.GPSManager;
import com.dravavio.qiwu.presenter.BotSecretPresenter;
import com.dravavio.qiwu.presenter.GPSPresenter;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;

/**
 * 地图
 */
public final class Map {
    /**
     * Last uploaded coordinates as strings; both stay null until the first upload, which forces
     * that first upload.
     */
    private String mLastLat;
    private String mLastLng;
    /**
     * User id recorded at the last check; if User.getId() changes, the next position is uploaded
     * regardless of distance or time.
     */
    private String uid;
    public long mLastTimestamp = 0;

    public Map() {
    }

    /**
     * 用户手动选择POI点
     *
     * @param position
     */
    public void selectPOI(int position) {
        // position is zero-based while the message counts from one, so position 0 sends
        // "用户选择了第1个".
        String type = "用户选择了第" + (position + 1) + "个";
        new BotSecretPresenter().execute(type);
    }

    /**
     * 选择出行方式
     *
     * @param position
     */
    public void selectTripMode(int position) {
        // position indexes this four-entry array, so it must be 0 to 3.
        String[] modes = {"驾车", "公交", "骑行", "步行"};
        String type = "用户选择了" + modes[position] + "方式";
        new BotSecretPresenter().execute(type);
    }

    /**
     * 选择出行方案
     *
     * @param position
     */
    public void selectTripScheme(int position) {
        String type = "用户选择了方案" + position;
        new BotSecretPresenter().execute(type);
    }

    /**
     * 开始导航
     */
    public void startNavigation() {
        new BotSecretPresenter().execute("开始导航");
    }

    /**
     * 隐藏导航
     */
    public void hideNavigation() {
        new BotSecretPresenter().execute("隐藏导航");
    }

    /**
     * 显示导航
     */
    public void showNavigation() {
        new BotSecretPresenter().execute("显示导航");
    }

    /**
     * 关闭导航
     */
    public void closeNavigation() {
        new BotSecretPresenter().execute("关闭导航");
    }

    /**
     * 结束导航
     */
    public void endNavigation() {
        new BotSecretPresenter().execute("结束导航");
    }

    public void stopGPS() throws NoClassDefFoundError {
        // The GPSManager call is reached only when the location library class is present;
        // otherwise only an error is logged.
        if (QiWuUtils.isPresent("com.amap.api.location.AMapLocation")) {
            GPSManager.getInstance().stop();
        } else {
            LogUtils.e("QiWuAPI 缺少高德地图相关的sdk 查看http://docs.sdk.example/GPS_Description.html");
        }
    }

    public void sendGPS(final APICallback<APIEntity<String>> callback) throws NoClassDefFoundError {
        if (QiWuUtils.isPresent("com.amap.api.location.AMapLocation")) {
            GPSManager.getInstance().location(false, new OnLocationListener() {
                public void onSucceed(MapInfoEntity mapInfoEntity) {
                    // The inner sendGPS stores these coordinates when it uploads them.
                    sendGPS(String.valueOf(mapInfoEntity.getLatitude()), String.valueOf(mapInfoEntity.getLongitude()), callback);
                }
            });
        } else {
            LogUtils.e("QiWuAPI 缺少高德地图相关的sdk 查看http://docs.sdk.example/GPS_Description.html");
        }
    }

    public void sendGPS(String lat, String lng, APICallback<APIEntity<String>> callback) {
        // Empty coordinates are dropped silently, and the callback is not invoked.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return;
        }
        if (null == uid) {
            uid = User.getId();
        }
        // The first upload, or any upload after the user changed, is sent at once, and the new
        // user id is recorded.
        if ((null == mLastLat || null == mLastLng) || !uid.equals(User.getId())) {
            uid = User.getId();
            new GPSPresenter().send(lat, lng, callback);
        } else {
            // Otherwise the position is sent only if it moved more than 20 m or more than 300000
            // ms passed since the last upload. From 30.0,120.0 to 30.0001,120.0 is about 11 m, so
            // it is skipped within five minutes.
            if (20 < getDistance(Double.valueOf(mLastLat), Double.valueOf(mLastLng), Double.valueOf(lat), Double.valueOf(lng)) ||
                    System.currentTimeMillis() - mLastTimestamp > 300 * 1000) {
                new GPSPresenter().send(lat, lng, callback);
            } else {
                return;
            }
        }

        //上传过之后再重新赋值
        // Position and time change only when an upload was sent, so the thresholds compare with
        // the previous upload.
        mLastLat = lat;
        mLastLng = lng;
        mLastTimestamp = System.currentTimeMillis();
    }


    /**
     * @return 两点间距离，单位：M
     */
    private double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Great-circle distance from the haversine formula with an Earth radius of 6371.393 km.
        // The kilometre result is multiplied by 1000 and rounded, so the return value is whole
        // metres.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        double EARTH_RADIUS = 6371.393;
        s = s * EARTH_RADIUS;
        s = Math.round(s * 1000);
        return s;
    }

    private double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Returns the last uploaded coordinates, or null before any upload.
     */
    public String getLastLat() {
        return mLastLat;
    }

    public String getLastLng() {
        return mLastLng;
    }
}
