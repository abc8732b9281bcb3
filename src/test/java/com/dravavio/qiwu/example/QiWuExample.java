/*
 * Walks a host app through three steps: it starts the AccountServer and the SDK and waits for a
 * token, chats with the bot twice through a BotMessageListener, then plays, skips and pauses two
 * local MP3 files through QiWuPlayer. Nothing is asserted; each step prints what the SDK reports.
 * Each step follows from the one before: the chat is sent only after the token wait, and the
 * player receives the playlist entity returned by MsgDBManager.save.
 */
package com.dravavio.qiwu.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.QiWuPlayer;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MediaEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MusicEntity;
import com.dravavio.qiwu.listener.BotMessageListener;
import com.dravavio.qiwu.stub.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The README's example: a host app's part, run under Robolectric. It starts the account server
 * stand-in, starts the SDK, chats with the bot and plays two local files, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class QiWuExample {

    @Test
    public void run() throws Exception {
        // Unlike the tests, the example starts a server of its own rather than SdkTestSupport's,
        // and stops it at the end.
        AccountServer server = AccountServer.start();
        Application app = RuntimeEnvironment.getApplication();

        // 1. Start: the first init only stores the context; then point the SDK at the stand-in.
        QiWu.init(app, "", "");
        UrlConst.SERVER = server.baseUrl();
        UrlConst.ACCOUNT_SERVER = server.baseUrl();
        // The second init, with keys, is the one that sends the activation request to the URLs
        // just set.
        QiWu.init(app, "example-app-key", "example-app-secret");
        // The access token becomes non-empty once the activation answer has been handled.
        waitUntil(() -> !User.getAccessToken().isEmpty());
        System.out.println("activation: server saw " + server.requests()
                + ", token type " + User.get().getToken().getTokenType()
                + ", activated " + QiWu.isActivate());

        // 2. Chat.
        final AtomicInteger answers = new AtomicInteger();
        QiWuBot.setBotMessageListener(new BotMessageListener() {
            @Override
            public void onBefore(MsgEntity msgEntity) {
                System.out.println("bot onBefore: " + msgEntity.getMsg());
            }

            @Override
            public void onSuccess(MsgEntity msgEntity, String json) {
                System.out.println("bot onSuccess: " + msgEntity.getMsg() + " (retcode " + msgEntity.getRetcode() + ")");
                answers.incrementAndGet();
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("bot onError: " + code + " " + msg);
                answers.incrementAndGet();
            }
        });
        QiWuBot.sendMessage("你好");
        QiWuBot.sendMessage("今天天气怎么样");
        waitUntil(() -> answers.get() >= 2);

        // 3. Music: two local files.
        List<MusicEntity> tracks = new ArrayList<>();
        for (String name : new String[]{"first", "second"}) {
            // Each file holds 1024 zero bytes. Robolectric's MediaPlayer does not decode them and
            // takes the track length from the MediaInfo registered for the path.
            File file = new File(app.getFilesDir(), name + ".mp3");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[1024]);
            }
            // Robolectric's MediaPlayer plays what it is told about: a 3-minute track.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(180_000, 0));
            MusicEntity music = MusicEntity.init();
            music.setName(name);
            music.setArtist("example");
            music.setPath(file.getAbsolutePath());
            music.setSource(MediaEntity.Source.LOCATION);
            tracks.add(music);
        }
        MsgEntity playlist = new MsgEntity();
        playlist.setMsg("本地音乐");
        // The same msgType as in WebMusicTest, with the tracks in the data's music list.
        playlist.setMsgType(80100);
        playlist.setData(new MsgEntity.Data());
        playlist.getData().setMusicData(tracks);
        playlist = MsgDBManager.getInstance().save(playlist);

        QiWuPlayer player = QiWuPlayer.getInstance();
        player.setData(playlist);
        // Each player call is followed by idle, so state changes posted to the main looper have
        // run before print reads them.
        player.play();
        idle();
        print("play", player);
        player.next();
        idle();
        print("next", player);
        player.pause();
        idle();
        print("pause", player);

        // This server belongs to the example alone, so it is stopped here.
        server.stop();
    }

    /**
     * Prints the player state and the current track's name, or null when no track is current.
     */
    private static void print(String step, QiWuPlayer player) {
        System.out.println("player after " + step + ": " + player.getState()
                + ", track " + (player.getMusic() == null ? null : player.getMusic().getName()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike SdkTestSupport.waitFor, this checks the condition before idling, so a condition that
     * is already true returns without running the looper.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            idle();
            Thread.sleep(20);
        }
    }
}
