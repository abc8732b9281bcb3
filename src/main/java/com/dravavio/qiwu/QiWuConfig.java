package com.dravavio.qiwu;

import android.text.TextUtils;

import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.manager.PhoneManager;
import com.dravavio.qiwu.presenter.ActivatePresenter;

/**
 * Lazily created singleton holding runtime settings.
 */
public class QiWuConfig {

    private static QiWuConfig instance;

    public static QiWuConfig getInstance() {
        if (instance == null) {
            instance = new QiWuConfig();
        }
        return instance;
    }

    /**
     * Re-reads the app type, which the field initializer first read when the instance was created.
     * PhoneManager is initialized only when an access token exists.
     */
    public void reset() {
        mAppType = ActivatePresenter.readAppType();
        if(!TextUtils.isEmpty(User.getAccessToken())){
            PhoneManager.getInstance().init();
        }
    }

    private int mAppType = ActivatePresenter.readAppType();

    public int getAppType() {
        return mAppType;
    }

    /**
     * Default 1. QiWu.init reads this value once, when it picks the HTTP interceptor.
     */
    private int mServiceMode = 1;

    public int getServiceMode() {
        return mServiceMode;
    }

    public void setServiceMode(int serviceMode) {
        if(serviceMode == mServiceMode){
            return;
        }
        this.mServiceMode = serviceMode;
    }

    private boolean checkSIM;

    public boolean isCheckSIM() {
        return checkSIM;
    }

    public void setCheckSIM(boolean checkSIM) {
        this.checkSIM = checkSIM;
    }

}
