/*
 * Static helpers used across the app: parsing server time strings, delivering a locally built
 * error response, storing and announcing bot messages, clearing cached files and databases, and
 * formatting a minute count. clearCache spans threads. A pool thread stops the music, empties the
 * cached file folders and both databases. A second pool thread then polls the external cache
 * folder until it is empty and reports progress through ClearCacheCallback.
 */
package com.dravavio.qiwu.common;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.callback.BaseHttpCallback;
import com.dravavio.qiwu.callback.ClearCacheCallback;
import com.dravavio.qiwu.db.ContactDBManager;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.manager.MusicPlayManager;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.utils.DateUtils;
import com.dravavio.qiwu.utils.FileUtils;
import com.dravavio.qiwu.utils.UIUtils;

public class CommentMethod {

    /**
     * Picks the input pattern by whether time contains "T": the date-T-time form or the
     * space-separated form, both to the minute. A null time throws NullPointerException on
     * contains.
     */
    public static String getTime(String time, String format) {
        if (time.contains("T")) {
            return DateUtils.date2Date(time, "yyyy-MM-dd'T'HH:mm", format);
        }
        return DateUtils.date2Date(time, "yyyy-MM-dd HH:mm", format);
    }

    /**
     * Makes the same choice of pattern as getTime, but returns the timestamp that DateUtils
     * computes.
     */
    public static long getTimestamp(String time) {
        if (time.contains("T")) {
            return DateUtils.date2Timestamp(time, "yyyy-MM-dd'T'HH:mm");
        }
        return DateUtils.date2Timestamp(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Builds the error as an ordinary APIEntity and passes it to onSuccess, not onError, so
     * receivers tell it apart by retcode. With a null callback, nothing is delivered.
     */
    public static void callbackError(int retcode, String message, BaseHttpCallback baseHttpCallback) {
        APIEntity entity = new APIEntity();
        entity.setRetcode(retcode);
        entity.setMsg(message);
        if (baseHttpCallback != null) {
            baseHttpCallback.onSuccess(entity);
        }
    }

    /**
     * Wraps plain text as a TEXT_DEFAULT message and passes it to the overload below.
     */
    public static void createBotMsg(String msg, int playType, boolean speech) {
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setMsg(msg);
        msgEntity.setPlayType(playType);
        msgEntity.setSpeech(speech);
        msgEntity.setMsgType(MsgType.TEXT_DEFAULT);
        createBotMsg(msgEntity, playType, speech);
    }

    public static void createBotMsg(MsgEntity msg, int playType, boolean speech) {
        msg.setPlayType(playType);
        msg.setSpeech(speech);
        // The message is stored first, and the object that save returns, not the argument, is what
        // QiWuBot.receiveMessage gets.
        msg = MsgDBManager.getInstance().save(msg);
        QiWuBot.receiveMessage(msg);
    }

    public static void clearCache(final ClearCacheCallback cacheCallback) {
        // Requests are cancelled at once, before files and databases are cleared, so a request
        // sent right after this call (QiWu.reactivate sends one) is not cancelled with them.
        OkRobot.getInstance().cancelAll();
        // All deletion work runs on a pool thread, not on the caller's thread.
        ThreadPoolFactory.getNormalProxy().execute(new Runnable() {
            @Override
            public void run() {
                // Releasing the player is posted to the UI thread, while the music list and
                // current track are cleared right away on this pool thread.
                UIUtils.postTaskSafely(new Runnable() {
                    @Override
                    public void run() {
                        // 释放音乐播放
                        MusicPlayManager.getInstance().release(false);
                    }
                });

                MusicPlayManager.getInstance().setMusicEntities(null);
                MusicPlayManager.getInstance().setCurrentMusic(null);

                // Empties the external cache folder and three named external file folders.
                FileUtils.deleteAllFile(QiWu.getContext().getExternalCacheDir().toString());
                FileUtils.deleteAllFile(QiWu.getContext().getExternalFilesDir("jpg").toString());
                FileUtils.deleteAllFile(QiWu.getContext().getExternalFilesDir("apk").toString());
                FileUtils.deleteAllFile(QiWu.getContext().getExternalFilesDir("himalaya").toString());

                MsgDBManager.getInstance().clear();

                ContactDBManager.getInstance().clearAll();

                // A second pool task reports progress: CLEARING is posted to the UI thread, then
                // the cache folder is checked every 100 ms.
                ThreadPoolFactory.getNormalProxy().execute(new Runnable() {
                    @Override
                    public void run() {
                        UIUtils.postTaskSafely(new Runnable() {
                            @Override
                            public void run() {
                                if (cacheCallback != null) {
                                    cacheCallback.onCallback(ClearCacheCallback.State.CLEARING);
                                }
                            }
                        });
                        // Loops until the external cache folder size reads 0. FINISH, and FAILURE
                        // on an interrupt, are delivered on this pool thread, unlike CLEARING,
                        // which goes to the UI thread.
                        while (true) {
                            try {
                                Thread.sleep(100);
                                long size = FileUtils.getFolderSize(QiWu.getContext().getExternalCacheDir());
                                if (size == 0.0) {
                                    if (cacheCallback != null) {
                                        cacheCallback.onCallback(ClearCacheCallback.State.FINISH);
                                    }
                                    break;
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                if (cacheCallback != null) {
                                    cacheCallback.onCallback(ClearCacheCallback.State.FAILURE);
                                }
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Treats duration as minutes: 125 gives "2h5min", 60 gives "1h", 45 gives "45min", and 0 gives
     * an empty string.
     */
    public static String getDuration(long duration) {
        long hour = duration / 60;
        long minute = duration % 60;
        return (hour == 0 ? "" : (hour + "h")) + (minute == 0 ? "" : (minute + "min"));
    }

}
