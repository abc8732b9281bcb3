/*
 * Tests that WebMusicManager plays web-sourced tracks through a WebView. QiWuPlayer.play loads the
 * music page, the page's bridge messages are fed in by hand through getAndroidJSBridge().message,
 * and the resulting state is read from WebMusicManager, MusicPlayManager and QiWuPlayer.
 * Robolectric's ShadowWebView records the last loaded URL and the last evaluated script, which
 * show what would reach the page. tearDown destroys the singleton after every test.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MediaEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MusicEntity;
import com.dravavio.qiwu.manager.MusicPlayManager;
import com.dravavio.qiwu.manager.WebMusicManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebMusicTest {

    @After
    public void tearDown() {
        // WebMusicManager is a singleton, so it is destroyed after each test to keep one test's
        // WebView and state out of the next.
        WebMusicManager.getInstance().destroy();
    }

    @Test
    public void playsThroughTheBridgeAndFollowsThePage() throws Exception {
        SdkTestSupport.initSdk();
        // init is given a fully set-up Activity, and getWebView is then expected to be non-null
        // once play has run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebMusicManager web = WebMusicManager.getInstance();
        web.init(activity);

        MusicEntity music = MusicEntity.init();
        music.setName("web song");
        music.setGlobalId("g-1");
        music.setSource(MediaEntity.Source.WEB);
        MsgEntity playlist = new MsgEntity();
        playlist.setMsgType(80100);
        playlist.setData(new MsgEntity.Data());
        playlist.getData().setMusicData(Collections.singletonList(music));
        QiWuPlayer.getInstance().setData(MsgDBManager.getInstance().save(playlist));
        QiWuPlayer.getInstance().play();
        idle();

        assertNotNull(web.getWebView());
        ShadowWebView shadow = shadowOf(web.getWebView());
        // play loads the page with an empty singer and song and load=-1. The track itself is sent
        // only after the page reports ready.
        assertEquals(UrlConst.API.web_music + "singer=&song=&load=-1", shadow.getLastLoadedUrl());

        // The page reports that it is ready: the track is sent to it.
        web.getAndroidJSBridge().message("{\"state\":\"ready\"}");
        idle();
        assertTrue(shadow.getLastEvaluatedJavascript().contains("g-1"));

        // Progress and duration arrive as strings inside the message and are read back as ints: 10
        // and 200.
        web.getAndroidJSBridge().message("{\"state\":\"playing\",\"progress\":\"10\",\"duration\":\"200\"}");
        idle();
        assertEquals(PlayState.STARTED, MusicPlayManager.getInstance().getState());
        assertEquals(10, QiWuPlayer.getInstance().getCurrentPosition());
        assertEquals(200, QiWuPlayer.getInstance().getDuration());

        QiWuPlayer.getInstance().pause();
        idle();
        // pause only sends a script to the page. The PAUSED state is checked after the page's
        // answer has been fed in.
        assertTrue(shadow.getLastEvaluatedJavascript().contains("pause"));
        web.getAndroidJSBridge().message("{\"state\":\"pause\"}");
        idle();
        assertEquals(PlayState.PAUSED, web.getState());
        assertEquals(PlayState.PAUSED, MusicPlayManager.getInstance().getState());
    }

    @Test
    public void singerAndSongReachThePageWhole() throws Exception {
        SdkTestSupport.initSdk();
        WebMusicManager web = WebMusicManager.getInstance();
        web.init(Robolectric.buildActivity(Activity.class).setup().get());

        // The singer and the song contain &, +, # and spaces. Parsing the loaded URL back gives
        // them whole only if each is encoded as a query value.
        web.loadUrl("A & B", "x+y #1", 0);

        android.net.Uri loaded = android.net.Uri.parse(shadowOf(web.getWebView()).getLastLoadedUrl());
        assertEquals("A & B", loaded.getQueryParameter("singer"));
        assertEquals("x+y #1", loaded.getQueryParameter("song"));
        assertEquals("0", loaded.getQueryParameter("load"));
    }

    /**
     * Runs every task posted to the main looper so far.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
