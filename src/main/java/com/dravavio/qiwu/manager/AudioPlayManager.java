/*
 * Plays one audio clip at a time, either a raw resource or a VoiceEntity's URI, through a single
 * player. Each play call releases the old player, builds a new one in ensurePlayer and prepares it
 * asynchronously. onPrepared then applies the user's audio mode, requests audio focus and starts
 * playback if auto-play was asked for. Each state is kept in mState, and most changes are sent
 * with the clip's play type to the registered PlayStateListeners. Completion and error both
 * release the player and delete the played file before sending COMPLETED or ERROR.
 */
package com.dravavio.qiwu.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuPlayer;
import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.component.XMediaPlayer;
import com.dravavio.qiwu.entity.VoiceEntity;
import com.dravavio.qiwu.listener.PlayStateListener;
import com.dravavio.qiwu.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放管理
 */
public class AudioPlayManager implements MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener {

    private Context mContext;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static AudioPlayManager sManager = null;
    /**
     * 播放状态
     */
    private PlayState mState = PlayState.IDLE;
    /**
     * 播放器
     */
    private XMediaPlayer mPlayer;

    /**
     * 准备完成后是否自动播放
     */
    public boolean mAutoPlay;

    /**
     * 是否被手动暂停的
     * true: 执行SDK暂停的
     * false: 没执行过
     */
    private boolean isPausedByUser;

    /**
     * 状态监听列表
     */
    private List<PlayStateListener> mPlayStateListeners = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls share one instance; it is built from the
     * application context, so no Activity is held.
     */
    public static synchronized AudioPlayManager getInstance() {
        if (sManager == null) {
            sManager = new AudioPlayManager(QiWu.getContext().getApplicationContext());
        }
        return sManager;
    }

    private AudioPlayManager(Context context) {
        mContext = context;
        // This first player has no listeners attached; the first play call releases it, and
        // ensurePlayer installs one that reports back to this manager.
        mPlayer = new XMediaPlayer();
    }

    /**
     * 设置音量
     * @param volume
     */
    public void setVolume(float volume) {
        // Uses the singleton's player, which is this instance's own; nothing happens after
        // release, while no player exists.
        XMediaPlayer player = getInstance().getPlayer();
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        pause(true);
    }

    /**
     * 暂停
     *
     * @param isPausedByUser 是否手动暂停
     *                       为true时释放音频焦点
     */
    public void pause(boolean isPausedByUser) {
        // Only a user pause gives up audio focus; pause(false) keeps focus.
        if (isPausedByUser) {
            QiWuPlayer.getInstance().releaseAudioFocus();
        }

        // The flag is stored even when no player exists, so isPausedByUser reflects the latest
        // pause call.
        this.isPausedByUser = isPausedByUser;
        if (mPlayer != null) {
            mPlayer.pause();
            setState(PlayState.PAUSED);
            // Listeners hear about the change only when the player carries an entity, because the
            // play type comes from that entity.
            if (mPlayer.getVoiceEntity() != null) {
                sendState(mState, mPlayer.getVoiceEntity());
            }
        }
    }

    /**
     * 恢复
     */
    public void resume() {
        // Restarts the current player without preparing it again; it neither requests focus nor
        // clears isPausedByUser.
        if (mPlayer != null) {
            mPlayer.start();
            setState(PlayState.STARTED);
            if (mPlayer.getVoiceEntity() != null) {
                sendState(mState, mPlayer.getVoiceEntity());
            }
        }
    }


    /**
     * 播放
     * 播放raw文件
     */
    public void play(int voice, int playType) {
        play(voice, playType, true);
    }

    /**
     * 播放
     * 播放raw文件
     *
     * @param needPlay 是否需要播放
     */
    public void play(int voice, int playType, boolean needPlay) {
        // Nothing plays until QiWu is activated; the call returns silently.
        if (!QiWu.isActivate()) {
            return;
        }
        try {
            // Stored before preparing because onPrepared reads it to decide whether to start.
            mAutoPlay = needPlay;
            // release followed by ensurePlayer gives each clip a new player with this manager as
            // its listener; release also sends RELEASED for the previous clip.
            release();
            ensurePlayer();
            mPlayer.setVoiceEntity(new VoiceEntity().setPlayType(playType));
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(QiWu.getContext(), Uri.parse("android.resource://" + QiWu.getContext().getPackageName() + "/raw/" + voice));
            mPlayer.prepareAsync();
        } catch (Exception e) {
            // Failures are only printed; no ERROR state is sent from here, and the new player
            // stays unprepared.
            e.printStackTrace();
        }
    }

    public void play(VoiceEntity voice) {
        play(voice, true);
    }

    public void play(VoiceEntity voice, boolean autoPlay) {
        if (!QiWu.isActivate()) {
            return;
        }
        try {
            mAutoPlay = autoPlay;
            release();
            ensurePlayer();
            mPlayer.setVoiceEntity(voice);
            // Full volume is set here, but onPrepared sets it to zero when the audio mode is MUTE.
            mPlayer.setVolume(1, 1);
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDataSource(voice.getUri());
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止
     */
    public void stop() {
        // Unlike release, stop keeps the player object; listeners hear STOPPED only when it has an
        // entity.
        if (mPlayer != null) {
            mPlayer.stop();
            setState(PlayState.STOPPED);
            if (mPlayer.getVoiceEntity() != null) {
                sendState(PlayState.STOPPED, mPlayer.getVoiceEntity());
            }
        }
    }

    /**
     * 释放
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            // Listeners always get RELEASED, with play type 0 when the player has no entity; the
            // player is then dropped so the next play builds a new one.
            setState(PlayState.RELEASED);
            if (mPlayer.getVoiceEntity() != null) {
                sendState(PlayState.RELEASED, mPlayer.getVoiceEntity());
            } else {
                sendState(PlayState.RELEASED, new VoiceEntity().setPlayType(0));
            }
            mPlayer = null;
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // The state becomes RELEASED even though the player object is kept, and no listener is
        // notified.
        if (mPlayer != null) {
            mPlayer.reset();
        }
        setState(PlayState.RELEASED);
    }

    /**
     * 确保播放器
     */
    private void ensurePlayer() {
        // Listeners are attached only to players created here, and the state starts again at IDLE.
        if (mPlayer == null) {
            mPlayer = new XMediaPlayer();
            setState(PlayState.IDLE);
            mPlayer.setOnInfoListener(this);
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnSeekCompleteListener(this);
        }
    }

    /**
     * 是否播放
     *
     * @return
     */
    public boolean isPlaying() {
        try {
            // isPlaying can throw IllegalStateException on a released or uninitialised
            // MediaPlayer; any exception counts as not playing.
            return mPlayer != null && mPlayer.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否暂停
     *
     * @return
     */
    public boolean isPaused() {
        // Reads mState, so this is true only from a pause until another state is set.
        return getState() == PlayState.PAUSED;
    }

    /**
     * 是否被手动暂停的
     * true: 执行SDK暂停的
     * false: 没执行过
     *
     * @return
     */
    public boolean isPausedByUser() {
        return isPausedByUser;
    }


    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false leaves every info event unhandled.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The user's audio mode is applied on each prepare: NORMAL gives volume 1, MUTE gives 0,
        // and any other mode keeps the current volume.
        switch (User.get().getSetup().getAudioMode()) {
            case NORMAL:
                mp.setVolume(1, 1);
                break;
            case MUTE:
                mp.setVolume(0, 0);
                break;
        }

        //请求音频焦点
        QiWuPlayer.getInstance().requestAudioFocus();

        // The cast holds because every player this manager listens to is created as an
        // XMediaPlayer in ensurePlayer.
        XMediaPlayer xmp = (XMediaPlayer) mp;
        // Without auto-play the clip stays prepared with the state still IDLE; resume starts it.
        if (mAutoPlay) {
            mp.start();
            setState(PlayState.STARTED);
            if (xmp.getVoiceEntity() != null) {
                sendState(mState, xmp.getVoiceEntity());
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            // The entity is read from the callback's player because release sets mPlayer to null.
            XMediaPlayer xmp = (XMediaPlayer) mp;
            // release sends RELEASED first, so listeners see RELEASED and then COMPLETED.
            release();
            if (xmp.getVoiceEntity() != null) {
                FileUtils.deleteFile(xmp.getVoiceEntity().getUri());
                sendState(PlayState.COMPLETED, xmp.getVoiceEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        XMediaPlayer xmp = (XMediaPlayer) mp;
        // The same release, delete and notify order as on completion, with ERROR in place of
        // COMPLETED.
        release();
        if (xmp.getVoiceEntity() != null) {
            FileUtils.deleteFile(xmp.getVoiceEntity().getUri());
            sendState(PlayState.ERROR, xmp.getVoiceEntity());
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    public XMediaPlayer getPlayer() {
        return mPlayer;
    }

    private void setState(PlayState state) {
        mState = state;
    }

    public PlayState getState() {
        return mState;
    }

    /**
     * 发送状态
     */
    private void sendState(PlayState state, VoiceEntity voice) {
        // Loops over the live list, so adding or removing a listener from inside onState can throw
        // ConcurrentModificationException.
        for (PlayStateListener listener : mPlayStateListeners) {
            listener.onState(state, voice.getPlayType());
        }
    }

    /**
     * 添加
     *
     * @param listener
     */
    public void addPlayStateListener(PlayStateListener listener) {
        // Duplicates, judged by equals, are ignored, so each listener gets each state once.
        if (!mPlayStateListeners.contains(listener)) {
            mPlayStateListeners.add(listener);
        }
    }

    /**
     * 移除
     *
     * @param listener
     */
    public void removePlayStateListener(PlayStateListener listener) {
        mPlayStateListeners.remove(listener);
    }

}
