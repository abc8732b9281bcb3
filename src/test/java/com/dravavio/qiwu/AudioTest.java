/*
 * Checks two audio rules of the player SDK under Robolectric. Whether QiWuPlayer asks the system
 * AudioManager for focus depends on the QiWuPlayerConfig flag. Voice prompts played through
 * AudioPlayManager do nothing while the SDK is not activated. Each test sets up the SDK first,
 * then reads focus requests back through the ShadowAudioManager, whose last recorded request shows
 * whether anything reached the system.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import com.dravavio.qiwu.entity.VoiceEntity;
import com.dravavio.qiwu.manager.AudioPlayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    private ShadowAudioManager audio;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.initSdk();
        // The shadow wraps the application's own AudioManager, so it records the requests
        // QiWuPlayer makes on that same service.
        audio = shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
    }

    @Test
    public void audioFocusFollowsThePlayerConfig() {
        QiWuPlayerConfig.getInstance().setSDKHandleAudioFocus(true);
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, QiWuPlayer.getInstance().requestAudioFocus());
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio.getLastAudioFocusRequest().durationHint);
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, QiWuPlayer.getInstance().releaseAudioFocus());

        // With the flag off both calls return 0 instead of a focus result, and the request
        // captured below lets the test prove that no new one was sent.
        QiWuPlayerConfig.getInstance().setSDKHandleAudioFocus(false);
        Object lastRequest = audio.getLastAudioFocusRequest();
        assertEquals(0, QiWuPlayer.getInstance().requestAudioFocus());
        assertEquals(0, QiWuPlayer.getInstance().releaseAudioFocus());
        // Nothing reached the audio manager.
        assertSame(lastRequest, audio.getLastAudioFocusRequest());
        assertFalse(QiWuPlayerConfig.getInstance().isSDKHandleAudioFocus());
        // The flag lives on a shared singleton, so it is set back to true for the tests that run
        // after this one.
        QiWuPlayerConfig.getInstance().setSDKHandleAudioFocus(true);
    }

    @Test
    public void voicePromptsStaySilentWhileNotActivated() {
        List<Integer> states = new ArrayList<>();
        AudioPlayManager manager = AudioPlayManager.getInstance();
        // Only the play type is recorded, because an empty list at the end is enough to show that
        // no state change was ever reported.
        manager.addPlayStateListener((state, playType) -> states.add(playType));

        manager.play(new VoiceEntity().setUri("/sdcard/prompt.mp3").setPlayType(1));
        manager.play(1, 1);

        assertFalse(QiWu.isActivate());
        assertNull(manager.getPlayer().getVoiceEntity());
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(manager.getPlayer()).getState());
        assertFalse(manager.isPlaying());
        assertTrue(states.isEmpty());
    }
}
