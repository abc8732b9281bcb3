/*
 * Stand-in for the Ximalaya open SDK, which no package registry serves: only the members that
 * com.dravavio.qiwu.manager.HimalayaPlayManager calls. It has no server and plays no sound.
 */
package com.ximalaya.ting.android.opensdk.player.service;

import android.content.Context;

public class XmPlayerConfig {

    private static final XmPlayerConfig instance = new XmPlayerConfig();

    public static XmPlayerConfig getInstance(Context context) {
        return instance;
    }

    /**
     * The stand-in plays no sound, so it takes no audio focus either way.
     */
    public void setSDKHandleAudioFocus(boolean handle) {
    }
}
