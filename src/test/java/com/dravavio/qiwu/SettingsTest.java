/*
 * Checks that settings objects write through to SPUtils and read back: QiWuConfig's service mode
 * and SIM check, DataStore's bounded list of SMS times, and QiWuPlayerConfig's audio-focus and
 * volume values. Each test starts the SDK first, so these stores run with the context that
 * QiWu.init keeps.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravavio.qiwu.common.DataStore;
import com.dravavio.qiwu.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void qiWuConfigKeepsServiceModeAndTheOtherValues() throws Exception {
        SdkTestSupport.initSdk();
        QiWuConfig config = QiWuConfig.getInstance();

        config.setServiceMode(0);
        assertEquals(0, config.getServiceMode());
        config.setServiceMode(1);
        assertEquals(1, config.getServiceMode());
        config.setCheckSIM(true);
        assertTrue(config.isCheckSIM());
        // The app type comes from the activation record, unreadable while the keys are hidden.
        config.reset();
        assertEquals(0, config.getAppType());
    }

    @Test
    public void smsTimesKeepTheLastFive() throws Exception {
        SdkTestSupport.initSdk();
        // Clearing the key first makes the count start from zero rather than from times left by
        // earlier tests.
        SPUtils.remove("SmsCount");
        long now = System.currentTimeMillis();

        DataStore.addSmsCount(String.valueOf(now));
        DataStore.addSmsCount(String.valueOf(now + 1));
        assertEquals(2, DataStore.getSmsCount());
        // This adds now+2 to now+6, seven times in all. Only the last five are kept, so the stored
        // string beginning with now+2 shows that the oldest two were dropped.
        for (int i = 2; i < 7; i++) {
            DataStore.addSmsCount(String.valueOf(now + i));
        }
        assertEquals(5, DataStore.getSmsCount());
        assertTrue(SPUtils.getString("SmsCount", "").startsWith(String.valueOf(now + 2)));
    }

    @Test
    public void playerConfigStoresTheAudioFocusSetting() throws Exception {
        SdkTestSupport.initSdk();
        QiWuPlayerConfig config = QiWuPlayerConfig.getInstance();

        config.setSDKHandleAudioFocus(false);
        // Each getBoolean default is the opposite of the value just set, so the assertion fails if
        // nothing was written.
        assertEquals(false, SPUtils.getBoolean("QIWU_SDKHandleAudioFocus", true));
        assertEquals(false, config.isSDKHandleAudioFocus());
        config.setSDKHandleAudioFocus(true);
        assertEquals(true, SPUtils.getBoolean("QIWU_SDKHandleAudioFocus", false));

        config.setVolume(0.4f);
        // A delta of zero means the float must come back exactly as set.
        assertEquals(0.4f, config.getVolume(), 0f);
    }
}
