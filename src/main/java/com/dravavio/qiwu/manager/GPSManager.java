/*
 * Wraps an AMap location client as a lazily built singleton. getInstance creates the client and
 * its options on demand. location sets up a one-shot or repeating high-accuracy request and starts
 * it. Each successful fix is turned into a MapInfoEntity for the caller's listener, and failed
 * fixes are logged with their error code and text. destroy tears everything down and clears the
 * singleton, so the next getInstance builds a new one.
 */
package com.dravavio.qiwu.manager;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.entity.MapInfoEntity;
import com.dravavio.qiwu.listener.OnLocationListener;

/**
 * 地图管理
 */
public class GPSManager {

    private static GPSManager mapManager;

    private AMapLocationClient mLocationClient;

    private AMapLocationClientOption mLocationOption;

    private OnLocationListener mOnLocationListener;

    /**
     * Static so that start can repeat the last one-shot choice.
     */
    private static boolean mIsOnce;

    /**
     * Creating AMapLocationClient raises NoClassDefFoundError when the AMap classes are missing at
     * runtime; the client and options are rebuilt here whenever they are null.
     */
    public static GPSManager getInstance() throws NoClassDefFoundError {
        if (mapManager == null) {
            mapManager = new GPSManager();
        }
        if (mapManager.mLocationClient == null) {
            mapManager.mLocationClient = new AMapLocationClient(QiWu.getContext());
        }
        if (mapManager.mLocationOption == null) {
            mapManager.mLocationOption = new AMapLocationClientOption();
        }
        return mapManager;
    }

    /**
     * 获取地图信息
     *
     * @param isOnce 是否是只请求一次
     */
    public void location(boolean isOnce, OnLocationListener onLocationListener) {
        // The default interval is 10000 ms, i.e. one fix every 10 seconds when the request is not
        // one-shot.
        location(isOnce, 10000, onLocationListener);
    }

    /**
     * 获取地图信息
     *
     * @param isOnce   是否是只请求一次
     * @param interval 刷新间隔
     */
    public void location(boolean isOnce, int interval, OnLocationListener onLocationListener) {
        // Each call replaces the previous listener, so only the latest caller receives fixes.
        mIsOnce = isOnce;
        mOnLocationListener = onLocationListener;
        mLocationOption.setOnceLocation(isOnce);
        mLocationOption.setInterval(interval);
        //设置定位回调监听
        if (mAMapLocationListener != null) {
            mLocationClient.setLocationListener(mAMapLocationListener);
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * 启动
     */
    public void start() {
        // Restarts the existing client with its last options and the listener already set.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        } else if (mOnLocationListener != null) {
            getInstance().location(mIsOnce, mOnLocationListener);
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Afterwards this instance's client and options are null, so a kept reference must not
        // call location; fetch getInstance again.
        mOnLocationListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationOption = null;
        mapManager = null;
        mLocationClient = null;
    }

    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Null callbacks are ignored; only LOCATION_SUCCESS reaches the listener, and once
            // destroy has cleared the listener, fixes are dropped.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    if (mOnLocationListener != null) {
                        MapInfoEntity mapInfoEntity = new MapInfoEntity().initData(aMapLocation);
                        mOnLocationListener.onSucceed(mapInfoEntity);
                    }
                } else {
                    //定位失败,
                    String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                    Log.e("Map", errText);
                }
            }
        }
    };

}
