/*
 * Drives QiWuPlayer through a three-track local playlist. The track files are empty but registered
 * with ShadowMediaPlayer as 60 s long, so Robolectric can play them. setUp puts the shared player
 * back in LOOP mode and installs a listener that logs callbacks as short strings. It then saves
 * the playlist as a message, hands it to setData and clears the log, so each test sees only its
 * own calls. Player work is posted to the main looper, so every step that starts or changes a
 * track is followed by idle() before its state is asserted.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravavio.qiwu.common.PlayMode;
import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MediaEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MusicEntity;
import com.dravavio.qiwu.listener.OnMusicPlayListener;
import com.dravavio.qiwu.manager.MusicPlayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /**
     * The player is a singleton, so its mode, data and listener carry over between tests unless
     * setUp resets them.
     */
    private final QiWuPlayer player = QiWuPlayer.getInstance();
    private final List<String> calls = new ArrayList<>();
    private MsgEntity playlist;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.initSdk();
        player.setPlayMode(PlayMode.LOOP);
        player.setOnMusicPlayListener(new OnMusicPlayListener() {
            public void onNext(MusicEntity music) { calls.add("next " + music.getName()); }
            public void onPrevious(MusicEntity music) { calls.add("previous " + music.getName()); }
            public void onPause(MusicEntity music) { calls.add("pause " + music.getName()); }
            public void onStart(MusicEntity music) { calls.add("start " + music.getName()); }
            public void onChange(MusicEntity music) { }
            public void onStop(MusicEntity music) { calls.add("stop"); }
            public void onRelease(MusicEntity music, boolean isStop) { }
            public void onCompletion(MusicEntity music) { calls.add("complete " + music.getName()); }
            public void onReset(MusicEntity music) { }
            public void onModeChange() { calls.add("mode"); }
            public void onProgress(int progress, int bufferProgress) { }
            public void onBufferProgress(int percent, int total) { }
        });
        List<MusicEntity> tracks = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp3");
            file.createNewFile();
            // Registers each path as media lasting 60 000 ms that prepares with no delay; the
            // shadow player only knows how to play data sources registered this way.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
            MusicEntity music = MusicEntity.init();
            music.setName(name);
            music.setPath(file.getAbsolutePath());
            music.setSource(MediaEntity.Source.LOCATION);
            tracks.add(music);
        }
        playlist = new MsgEntity();
        playlist.setMsgType(80100);
        playlist.setData(new MsgEntity.Data());
        playlist.getData().setMusicData(tracks);
        playlist = MsgDBManager.getInstance().save(playlist);
        player.setData(playlist);
        // The log is cleared after setData, so callbacks caused by loading the playlist do not
        // count.
        calls.clear();
    }

    /**
     * Runs everything queued on the main looper, including the player's posted callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String current() {
        return player.getMusic().getName();
    }

    @Test
    public void playPauseResumeStop() {
        player.play();
        idle();
        assertEquals(PlayState.STARTED, player.getState());
        assertEquals("a", current());

        player.seekTo(30_000);
        idle();
        assertEquals(30_000, player.getCurrentPosition());
        assertEquals(60_000, player.getDuration());

        player.pause();
        assertEquals(PlayState.PAUSED, player.getState());
        player.play();
        idle();
        assertEquals(PlayState.STARTED, player.getState());
        // Resuming after a pause continues from the seek position instead of restarting the track.
        assertEquals(30_000, player.getCurrentPosition());

        player.stop();
        assertEquals(PlayState.STOPPED, player.getState());
        // pause and stop are asserted without idle(), so their callbacks arrive at once; the
        // listener logs stop without a track name.
        assertEquals(List.of("start a", "pause a", "start a", "stop"), calls);
    }

    @Test
    public void nextAndPreviousInLoopWrapAround() {
        player.play();
        idle();
        // In LOOP mode, previous from the first track wraps to the last one, and next from the
        // last track wraps back to the first.
        player.previous();
        idle();
        assertEquals("c", current());
        player.next();
        idle();
        assertEquals("a", current());
        player.next();
        idle();
        assertEquals("b", current());
        assertEquals(PlayState.STARTED, player.getState());
        assertTrue(calls.contains("previous c"));
        assertTrue(calls.contains("next b"));
        // The position in the list is remembered per playlist message.
        assertEquals(1, player.getHistoryIndex(playlist.get_ID()));
    }

    @Test
    public void singleReplaysOnCompletionButNextAdvances() {
        player.setPlayMode(PlayMode.SINGLE);
        player.play();
        idle();

        // complete() acts as the end of the track. In SINGLE mode that restarts the same track,
        // while an explicit next still moves on to b.
        MusicPlayManager.getInstance().complete();
        idle();
        assertEquals("a", current());
        assertEquals(PlayState.STARTED, player.getState());

        player.next();
        idle();
        assertEquals("b", current());
    }

    @Test
    public void randomNeverRepeatsTheCurrentTrack() {
        player.setPlayMode(PlayMode.RANDOM);
        player.play();
        idle();
        // Ten steps over three tracks: each pick must differ from the track just playing, though a
        // track may come back on a later step.
        for (int i = 0; i < 10; i++) {
            String before = current();
            player.next();
            idle();
            assertNotEquals(before, current());
        }
    }

    @Test
    public void changePlayModeCyclesLoopSingleRandom() {
        // Each change moves LOOP to SINGLE, SINGLE to RANDOM and RANDOM back to LOOP, and each one
        // is reported through onModeChange.
        player.changePlayMode();
        assertEquals(PlayMode.SINGLE, player.getPlayMode());
        player.changePlayMode();
        assertEquals(PlayMode.RANDOM, player.getPlayMode());
        player.changePlayMode();
        assertEquals(PlayMode.LOOP, player.getPlayMode());
        assertEquals(List.of("mode", "mode", "mode"), calls);
    }

    @Test
    public void volumeIsAShareOfTheMusicStream() {
        // Only the two ends of the range are checked, and each is read back within 0.001.
        player.setVolume(1f);
        assertEquals(1f, player.getVolume(), 0.001f);
        player.setVolume(0f);
        assertEquals(0f, player.getVolume(), 0.001f);
    }

    @Test
    public void searchesFindNothingWhereNothingMatches() {
        MusicEntity local = MusicEntity.init();
        local.setName("a");
        local.setArtist("X");
        local.setPath(playlist.getData().getMusicData().get(0).getPath());
        local.setSource(MediaEntity.Source.LOCATION);
        // The added track changes the manager's shared list, so it is removed again at the end of
        // the test.
        MusicPlayManager.getInstance().getNativeMusicEntities().add(local);

        // An empty artist matches no artist.
        assertNull(MusicPlayManager.getInstance().searchNativeMusicByName2("zzz", ""));
        // Without read permission the list stays unloaded.
        MusicPlayManager.getInstance().setMusicEntities(null);
        assertFalse(MusicPlayManager.getInstance().isContainsMusic("a", "X"));
        MusicPlayManager.getInstance().getNativeMusicEntities().remove(local);
    }

    @Test
    public void sameMessageAgainKeepsPlaying() {
        player.play();
        idle();
        // The same message is reloaded from the database instead of being reused, and playback
        // must neither restart nor stop for it.
        player.setData(MsgDBManager.getInstance().get(playlist.get_ID()));
        assertEquals(PlayState.STARTED, player.getState());
    }
}
