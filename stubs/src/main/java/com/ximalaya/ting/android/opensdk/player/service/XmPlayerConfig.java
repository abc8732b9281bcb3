/*
 * Stand-in for the Ximalaya open SDK, which no package registry serves: only the members that
 * com.dravavio.qiwu.manager.HimalayaPlayManager calls. It has no server and plays no sound.
 */
package com.ximalaya.ting.android.opensdk.player.service;

import android.content.Context;

public class XmPlayerConfig {

    private static final XmPlayerConfig instance = new XmPlayerConfig();

    private boolean sdkHandleAudioFocus = true;

    public static XmPlayerConfig getInstance(Context context) {
        return instance;
    }

    public void setSDKHandleAudioFocus(boolean handle) {
        sdkHandleAudioFocus = handle;
    }

    public boolean isSDKHandleAudioFocus() {
        return sdkHandleAudioFocus;
    }
}
