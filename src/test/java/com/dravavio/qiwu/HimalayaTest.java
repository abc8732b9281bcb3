/*
 * Plays a Ximalaya track by id through HimalayaPlayManager and checks that its play state is
 * mirrored in MusicPlayManager. The SDK is initialized again with Ximalaya keys. The manager
 * singleton is then reset by reflection, so the next getInstance call picks those keys up.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.manager.HimalayaPlayManager;
import com.dravavio.qiwu.manager.MusicPlayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HimalayaTest {

    @Test
    public void playsATrackByIdThroughTheXimalayaPlayer() throws Exception {
        SdkTestSupport.initSdk();
        QiWu.init(RuntimeEnvironment.getApplication(), SdkTestSupport.APP_KEY, SdkTestSupport.APP_SECRET, "h-key", "h-secret");
        // The manager reads the Ximalaya keys once, when it is first made.
        Field instance = HimalayaPlayManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        HimalayaPlayManager himalaya = HimalayaPlayManager.getInstance();

        himalaya.play(42L);
        // Playback starts through work posted to the main looper, so that work is run before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(42L, himalaya.getCurrentTrackId());
        assertEquals(PlayState.STARTED, himalaya.getState());
        assertEquals(PlayState.STARTED, MusicPlayManager.getInstance().getState());

        himalaya.pause();
        assertEquals(PlayState.PAUSED, himalaya.getState());
        // Stopping clears the current track to -1, and the shared music state goes to STOPPED as
        // well.
        himalaya.stop();
        assertEquals(-1L, himalaya.getCurrentTrackId());
        assertEquals(PlayState.STOPPED, MusicPlayManager.getInstance().getState());
    }
}
