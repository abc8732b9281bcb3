/*
 * Android service that runs only the base creation step and returns no binder from onBind, so
 * clients cannot bind to it.
 */
package com.dravavio.qiwu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class BotService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
