package com.dravavio.qiwu;

import com.dravavio.qiwu.utils.SPUtils;

/**
 * Lazily created singleton for player settings.
 */
public class QiWuPlayerConfig {

    private static QiWuPlayerConfig instance;

    public static QiWuPlayerConfig getInstance() {
        if (instance == null) {
            instance = new QiWuPlayerConfig();
        }
        return instance;
    }

    /**
     * The boolean flags start false here, which makes their getters load the stored value on the
     * next call.
     */
    private boolean isSDKHandleAudioFocus = false;
    private boolean isSDKHandlePhoneComeAudioFocus = false;
    private boolean isSDKHandleHeadsetPlugAudioFocus = false;
    /**
     * Volume lives only in memory, defaults to 0, and is never persisted.
     */
    private float volume = 0F;

    /**
     * While the field is false, every call re-reads the preference, which defaults to true when
     * nothing is stored. So false holds only when false has been saved.
     */
    public boolean isSDKHandleAudioFocus() {
        if (!isSDKHandleAudioFocus) {
            isSDKHandleAudioFocus = SPUtils.getBoolean("QIWU_SDKHandleAudioFocus", true);
        }
        return isSDKHandleAudioFocus;
    }

    /**
     * Writes the value to preferences, so it applies after a restart.
     */
    public void setSDKHandleAudioFocus(boolean SDKHandleAudioFocus) {
        this.isSDKHandleAudioFocus = SDKHandleAudioFocus;
        SPUtils.put("QIWU_SDKHandleAudioFocus", isSDKHandleAudioFocus);
    }

    private boolean isSDKHandlePhoneComeAudioFocus() {
        if (!isSDKHandlePhoneComeAudioFocus) {
            isSDKHandlePhoneComeAudioFocus = SPUtils.getBoolean("QIWU_SDKHandlePhoneComeAudioFocus", true);
        }
        return isSDKHandlePhoneComeAudioFocus;
    }

    private void setSDKHandlePhoneComeAudioFocus(boolean SDKHandlePhoneComeAudioFocus) {
        this.isSDKHandlePhoneComeAudioFocus = SDKHandlePhoneComeAudioFocus;
        SPUtils.put("QIWU_SDKHandlePhoneComeAudioFocus", isSDKHandlePhoneComeAudioFocus);
    }

    private boolean isSDKHandleHeadsetPlugAudioFocus() {
        if (!isSDKHandleHeadsetPlugAudioFocus) {
            isSDKHandleHeadsetPlugAudioFocus = SPUtils.getBoolean("QIWU_SDKHandleHeadsetPlugAudioFocus", true);
        }
        return isSDKHandleHeadsetPlugAudioFocus;
    }

    private void setSDKHandleHeadsetPlugAudioFocus(boolean SDKHandleHeadsetPlugAudioFocus) {
        this.isSDKHandleHeadsetPlugAudioFocus = SDKHandleHeadsetPlugAudioFocus;
        SPUtils.put("QIWU_SDKHandleHeadsetPlugAudioFocus", isSDKHandleHeadsetPlugAudioFocus);
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
