package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravavio.qiwu.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void qiWuConfigKeepsServiceModeOneAndTheOtherValues() throws Exception {
        SdkTestSupport.initSdk();
        QiWuConfig config = QiWuConfig.getInstance();

        config.setServiceMode(0);
        assertEquals(1, config.getServiceMode());
        config.setCheckSIM(true);
        assertTrue(config.isCheckSIM());
        // The app type comes from the activation record, unreadable while the keys are hidden.
        config.reset();
        assertEquals(0, config.getAppType());
    }

    @Test
    public void playerConfigStoresTheAudioFocusSetting() throws Exception {
        SdkTestSupport.initSdk();
        QiWuPlayerConfig config = QiWuPlayerConfig.getInstance();

        config.setSDKHandleAudioFocus(false);
        assertEquals(false, SPUtils.getBoolean("QIWU_SDKHandleAudioFocus", true));
        assertEquals(false, config.isSDKHandleAudioFocus());
        config.setSDKHandleAudioFocus(true);
        assertEquals(true, SPUtils.getBoolean("QIWU_SDKHandleAudioFocus", false));

        config.setVolume(0.4f);
        assertEquals(0.4f, config.getVolume(), 0f);
    }
}
