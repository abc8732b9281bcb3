package com.dravavio.qiwu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.dravavio.qiwu.common.TokenHeaderInterceptor;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.SDKActivateEntity;
import com.dravavio.qiwu.manager.HimalayaPlayManager;
import com.dravavio.qiwu.net.HttpHeaders;
import com.dravavio.qiwu.net.HttpLoggingInterceptor;
import com.dravavio.qiwu.net.LoggerInterceptor;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.cache.CacheMode;
import com.dravavio.qiwu.net.cookie.PersistentCookieStore;
import com.dravavio.qiwu.presenter.ActivatePresenter;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;

/**
 * Static entry point of the SDK. init must run first, because the other members read the context
 * and keys it stores.
 */
public final class QiWu {

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    private static String mAppKey;
    private static String mAppSecret;

    public static String TAG = "QiWu";

    public static void init(@NonNull Context context, String appKey, String appSecret) {
        init(context, appKey, appSecret, "", "");
    }

    /**
     * @param hKey    Ximalaya app key, used only when the Ximalaya SDK is present
     * @param hSecret Ximalaya app secret
     */
    public static void init(@NonNull Context context, String appKey, String appSecret, String hKey, String hSecret) {
        // The context is stored before the key checks, so getContext returns it even when init
        // exits early on an empty key.
        mContext = context;
        // An empty appKey or appSecret only logs an error and returns. The HTTP client is then not
        // set up, activation does not run, and the stored keys keep their previous values.
        if (TextUtils.isEmpty(appKey)) {
            LogUtils.e("appKey不能为空");
            return;
        }
        if (TextUtils.isEmpty(appSecret)) {
            LogUtils.e("appSecret不能为空");
            return;
        }
        mAppKey = appKey;
        mAppSecret = appSecret;

        // The Ximalaya keys are passed on only when the Ximalaya player class can be found.
        // Without that class, hKey and hSecret are ignored.
        if(QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")){
            HimalayaPlayManager.setAppKey(hKey);
            HimalayaPlayManager.setAppSecret(hSecret);
        }

        // OkRobot.init has to run before OkRobot.getInstance() is configured below.
        OkRobot.init(context);
        try {
            HttpHeaders httpHeaders = new HttpHeaders("User-Agent", HttpHeaders.getUserAgent() + " CentSDK/" + QiWuUtils.getVerName());
            // These headers read the appKey back through getAppKey, so mAppKey must be assigned
            // before this point.
            httpHeaders.put("App-Channel-Id", QiWu.getAppKey());
            httpHeaders.put("App", QiWu.getAppKey());
            // The interceptor is chosen once, from the service mode at init time. Mode 1 selects
            // HttpLoggingInterceptor. The timeouts are 6 * 1000 = 6000 for connect and 60 * 1000 =
            // 60000 for read and write.
            OkRobot.getInstance().addInterceptor(
                    QiWuConfig.getInstance().getServiceMode() == 1 ?
                    new HttpLoggingInterceptor("QiWu SDK") :
                    new LoggerInterceptor("QiWu SDK"))
                    .addInterceptor(new TokenHeaderInterceptor())
                    //全局的连接超时时间
                    .setConnectTimeout(6 * 1000)
                    //全局的读取超时时间
                    .setReadTimeOut(60 * 1000)
                    //全局的写入超时时间
                    .setWriteTimeOut(60 * 1000)
                    //全局的缓存模式
                    .setCacheMode(CacheMode.NO_CACHE)
                    //全局的缓存过期时间
                    .setCacheTime(-1)
                    //全局的失败重试次数
                    .setRetryCount(3)
                    //全局持久化cookie
                    .setCookieStore(new PersistentCookieStore())
                    .setCertificates()
                    .addCommonHeaders(httpHeaders);
        } catch (Exception e) {
            // A failure while configuring the client is only printed, and activation and user
            // setup still run.
            e.printStackTrace();
        }
        // Activation runs before User.init, and QiWuConfig.reset runs last, so the app type it
        // reads comes after the activation attempt.
        activate();
        User.init();
        QiWuConfig.getInstance().reset();
    }

    public static void activate() {
        if(!isActivate()){
            // READ_PHONE_STATE is required only up to API 28 (Build.VERSION_CODES.P). On newer
            // versions, activation runs without it.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                LogUtils.e("QiWu SDK初始化失败 需要READ_PHONE_STATE权限");
            }else{
                QiWuAPI.activate();
                User.remove();
            }
        }
    }

    public static void reactivate(){
        // The activation history is deleted and the user logged out before the isActivate check
        // below.
        ActivatePresenter.deleteHistory();
        User.logout(true);
        if(!isActivate()){
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                LogUtils.e("QiWu SDK初始化失败 需要READ_PHONE_STATE权限");
            }else{
                QiWuAPI.activate();
                User.remove();
            }
        }
    }

    /**
     * Returns true only when a stored record exists, decrypts and parses, was issued for the
     * current appKey, and is marked active. A record for another appKey counts as not activated.
     */
    public static boolean isActivate(){
        String json = ActivatePresenter.readActivate();
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        json = AESUtils.decrypt1(json);
        LogUtils.sf(json);
        SDKActivateEntity sdkActivate = GsonUtils.fromJson(json, SDKActivateEntity.class);
        if (sdkActivate == null){
            return false;
        }
        String appKey = QiWu.getAppKey();
        if (!appKey.equals(sdkActivate.getAppKey())){
            return false;
        }
        return sdkActivate.isActivity();
    }

    @NonNull
    public static Context getContext() {
        return mContext;
    }

    public static String getAppKey() {
        return mAppKey;
    }

    public static String getAppSecret() {
        return mAppSecret;
    }

    /**
     * Returns false when reading the flags throws, for example when mContext is still null before
     * init.
     */
    public static boolean isDebuggable(){
        boolean debuggable = false;

        try {
            ApplicationInfo appinfo = mContext.getApplicationInfo();
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return debuggable;
    }
}
