/*
 * Wraps the Ximalaya open SDK player in a lazily created singleton that plays single tracks by id
 * and passes player events on to MusicPlayManager. getInstance sets up CommonRequest and the SDK
 * player only when APP_KEY and APP_SECRET are already non-empty, so the credentials must be set
 * before the first call. play fetches the track by id, then hands it to the SDK player, and the
 * status listener drives the rest. mCurrentTrackId of -1 marks "stopped or reset" for the
 * listener, and mState is written both by the control methods and by the listener.
 */
package com.dravavio.qiwu.manager;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuPlayerConfig;
import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.HashMap;
import java.util.Map;

/**
 * 喜马拉雅管理类
 *
 */

public class HimalayaPlayManager {

    private static HimalayaPlayManager instance;
    public static String APP_KEY = "";
    public static String APP_SECRET = "";
    private XmPlayerManager xmPlayerManager;
    private long mCurrentTrackId;
    public PlayState mState;

    /**
     * When the SDK class is absent, a new instance is returned on each call without init, so its
     * xmPlayerManager stays null. Only getPlayCurrPositon and getDuration guard against that case.
     */
    public synchronized static HimalayaPlayManager getInstance() {
        if (!QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            LogUtils.e("QiWuAPI 项目未引入喜马拉雅相关的sdk");
            return new HimalayaPlayManager();
        }
        if (instance == null) {

            // The singleton is created even when either credential is empty. Credentials set after
            // that first call are never passed to CommonRequest, because this block only runs
            // while instance is null.
            if (!TextUtils.isEmpty(APP_KEY) && !TextUtils.isEmpty(APP_SECRET)) {
                CommonRequest commonRequest = CommonRequest.getInstanse();
                commonRequest.setAppkey(APP_KEY);
                commonRequest.setPackid(QiWu.getContext().getPackageName());
                commonRequest.init(QiWu.getContext(), APP_SECRET);
                // The audio-focus choice is copied from QiWuPlayerConfig once, at first creation,
                // so later changes to that config are not picked up here.
                XmPlayerConfig.getInstance(QiWu.getContext()).setSDKHandleAudioFocus(QiWuPlayerConfig.getInstance().isSDKHandleAudioFocus());
                XmPlayerManager.getInstance(QiWu.getContext()).init();
            }


            instance = new HimalayaPlayManager();
            instance.init();
        }
        return instance;
    }

    private void init() {
        // The null check means the status listener and the connect listener are registered only
        // once per instance.
        if (xmPlayerManager == null) {
            xmPlayerManager = XmPlayerManager.getInstance(QiWu.getContext());
            xmPlayerManager.addPlayerStatusListener(mIXmPlayerStatusListener);
            xmPlayerManager.addOnConnectedListerner(new XmPlayerManager.IConnectListener() {
                @Override
                public void onConnected() {
                    // Breakpoint resume is turned off each time the player service connects.
                    XmPlayerManager.getInstance(QiWu.getContext()).setBreakpointResume(false);
                }
            });
        }
    }

    private XmPlayerManager getXmPlayer() {
        return xmPlayerManager;
    }

    /**
     * 设置播放特定的声音
     *
     * @param trackId 声音id
     */
    public void play(final long trackId) {
        // The id is stored before the asynchronous request so the listener can tell a live request
        // from one cancelled by stop or reset. Say play(42) is followed by stop() before the
        // reply. playList still runs, but onSoundPrepared then sees -1 and reports STOPPED instead
        // of starting.
        mCurrentTrackId = trackId;
        Map<String, String> map = new HashMap<>();
        map.put("ids", String.valueOf(trackId));
        CommonRequest.getBatchTracks(map, new IDataCallBack<BatchTrackList>() {
            @Override
            public void onSuccess(@Nullable BatchTrackList batchTrackList) {
                LogUtils.sf("getBatchTracks：" + mCurrentTrackId);
                // Only the first returned track is played, at index 0. A null or empty result is
                // ignored, and mState stays unchanged.
                if (batchTrackList != null && batchTrackList.getTracks() != null && batchTrackList.getTracks().size() > 0) {
                    getXmPlayer().playList(batchTrackList.getTracks(), 0);
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.e(message);
                // A failed lookup resets the player, which clears the track id and leaves mState
                // as RELEASED.
                reset();
            }
        });
    }

    /**
     * 获取已播放的时长
     *
     * @return 已播放的时长
     */
    public int getPlayCurrPositon() {
        // Returns 0 when the SDK is missing or the player was never set up.
        if (!checkSupport()) {
            return 0;
        }
        return getXmPlayer() != null ? getXmPlayer().getPlayCurrPositon() : 0;
    }

    /**
     * 获取音频时长
     *
     * @return 音频时长
     */
    public int getDuration() {
        if (!checkSupport()) {
            return 0;
        }
        return getXmPlayer() != null ? getXmPlayer().getDuration() : 0;
    }

    /**
     * 播放指点的进度
     *
     * @param progress 指点的进度
     */
    public void seekTo(int progress) {
        // Goes through XmPlayerManager.getInstance rather than the stored field.
        XmPlayerManager.getInstance(QiWu.getContext()).seekTo(progress);
    }

    /**
     * 设置喜马拉雅的音量
     *
     * @param volume 音量大小
     */
    public void setVolume(float volume) {
        // Applies the same level to the left and right channels.
        getXmPlayer().setVolume(volume, volume);
    }

    /**
     * 设置喜马拉雅左右的音量
     *
     * @param leftVolume  左音量大小
     * @param rightVolume 右音量大小
     */
    public void setVolume(float leftVolume, float rightVolume) {
        getXmPlayer().setVolume(leftVolume, rightVolume);
    }

    /**
     * 开始播放
     */
    public void start() {
        LogUtils.sf("HimalayaPlayManager start");
        // mState is set before the SDK confirms. onPlayStart sets it again once playback really
        // starts.
        mState = PlayState.STARTED;
        getXmPlayer().play();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        LogUtils.sf("HimalayaPlayManager pause");
        mState = PlayState.PAUSED;
        getXmPlayer().pause();
    }

    /**
     * 停止播放
     */
    public void stop() {
        LogUtils.sf("HimalayaPlayManager stop");
        // The id is cleared before stopping, so callbacks that arrive afterwards treat the track
        // as abandoned.
        mCurrentTrackId = -1L;
        getXmPlayer().stop();
        mState = PlayState.STOPPED;

    }

    /**
     * 释放播放
     */
    public void reset() {
        LogUtils.sf("HimalayaPlayManager reset");
        mCurrentTrackId = -1L;
        getXmPlayer().resetPlayer();
        // RELEASED marks a reset, which getState callers can tell apart from a plain stop.
        mState = PlayState.RELEASED;
    }

    public boolean isPlaying() {
        // Only STARTED counts as playing. PREPARED, PAUSED, STOPPED, RELEASED and a null state
        // (before any call) all return false.
        return mState == PlayState.STARTED;
    }

    /**
     * Copies each player event into mState and into MusicPlayManager's state and notifications.
     */
    private IXmPlayerStatusListener mIXmPlayerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            LogUtils.sf("HimalayaPlayManager onPlayStart");
            // -1 表示已停止或重置，不再继续播放
            if (mCurrentTrackId == -1L) {
                mState = PlayState.STOPPED;
                MusicPlayManager.getInstance().setState(PlayState.STOPPED);
                MusicPlayManager.getInstance().notifyStop();
                return;
            }
            mState = PlayState.STARTED;
            MusicPlayManager.getInstance().setState(PlayState.STARTED);
            MusicPlayManager.getInstance().notifyStart();
            // Auto-play is enabled only on a genuine start, not on the cancelled branch above.
            MusicPlayManager.getInstance().setAutoPlay(true);
        }

        @Override
        public void onPlayPause() {
            LogUtils.sf("HimalayaPlayManager onPlayPause");
            mState = PlayState.PAUSED;
            MusicPlayManager.getInstance().setState(PlayState.PAUSED);
            MusicPlayManager.getInstance().notifyPause();
        }

        @Override
        public void onPlayStop() {
            mState = PlayState.STOPPED;
            MusicPlayManager.getInstance().setState(PlayState.STOPPED);
            MusicPlayManager.getInstance().notifyStop();
        }

        @Override
        public void onSoundPlayComplete() {
            // Completion is handed to MusicPlayManager, and mState is not changed here.
            MusicPlayManager.getInstance().complete();
        }

        @Override
        public void onSoundPrepared() {
            LogUtils.sf("HimalayaPlayManager onSoundPrepared");
            // This is the same cancellation check as in onPlayStart, applied earlier, before
            // playback is started.
            if (mCurrentTrackId == -1L) {
                mState = PlayState.STOPPED;
                MusicPlayManager.getInstance().setState(PlayState.STOPPED);
                MusicPlayManager.getInstance().notifyStop();
                return;
            }
            mState = PlayState.PREPARED;
            if (getXmPlayer() != null)
                getXmPlayer().seekTo(0);
            start();
        }

        @Override
        public void onSoundSwitch(PlayableModel oldModel, PlayableModel curModel) {
        }

        @Override
        public void onBufferingStart() {
            LogUtils.sf("BufferingStart");

        }

        @Override
        public void onBufferingStop() {
            LogUtils.sf("BufferingStop");
        }

        @Override
        public void onBufferProgress(int p) {
            LogUtils.sf("BufferProgress:" + p);
            // Buffer and play progress are forwarded unchanged. cp and d go to notifyProgress in
            // that order.
            MusicPlayManager.getInstance().notifyBufferProgress(p);
        }

        @Override
        public void onPlayProgress(int cp, int d) {
            LogUtils.sf("PlayProgress:" + cp + "--------" + d);
            MusicPlayManager.getInstance().notifyProgress(cp, d);
        }

        @Override
        public boolean onError(XmPlayerException e) {
            // Errors are only answered with false here, so mState is not updated by this callback.
            return false;
        }


    };

    /**
     * Used by the position and duration getters so they return 0 without an SDK.
     */
    public static boolean checkSupport() {
        if (!QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            LogUtils.e("QiWuAPI 项目未引入喜马拉雅相关的sdk");
            return false;
        }
        return true;
    }

    public long getCurrentTrackId() {
        return mCurrentTrackId;
    }

    public PlayState getState() {
        return mState;
    }

    public static String getAppKey() {
        // Without the SDK, this returns an empty string whatever value is stored.
        if (!QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            LogUtils.e("QiWuAPI 项目未引入喜马拉雅相关的sdk");
            return "";
        }
        return APP_KEY;
    }

    public static void setAppKey(String APP_KEY) {
        // Without the SDK, the new key is dropped and only an error is logged.
        if (!QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            LogUtils.e("QiWuAPI 项目未引入喜马拉雅相关的sdk");
            return;
        }
        HimalayaPlayManager.APP_KEY = APP_KEY;
    }

    public static String getAppSecret() {
        if (!QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            LogUtils.e("QiWuAPI 项目未引入喜马拉雅相关的sdk");
            return "";
        }
        return APP_SECRET;
    }

    public static void setAppSecret(String APP_SECRET) {
        // The secret only takes effect if it is set before the first getInstance call, and the key
        // must be set too.
        if (!QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            LogUtils.e("QiWuAPI 项目未引入喜马拉雅相关的sdk");
            return;
        }
        HimalayaPlayManager.APP_SECRET = APP_SECRET;
    }
}
