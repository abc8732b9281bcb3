package com.dravavio.qiwu;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.dravavio.qiwu.common.PauseType;
import com.dravavio.qiwu.common.PlayMode;
import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MusicEntity;
import com.dravavio.qiwu.listener.OnMusicPlayListener;
import com.dravavio.qiwu.manager.AudioPlayManager;
import com.dravavio.qiwu.manager.HimalayaPlayManager;
import com.dravavio.qiwu.manager.MusicPlayManager;
import com.dravavio.qiwu.manager.WebMusicManager;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;
import com.dravavio.qiwu.utils.SPUtils;

import java.util.List;

/**
 * Facade over MusicPlayManager, plus audio-focus handling that applies only while the SDK is set
 * to handle focus.
 */
public final class QiWuPlayer {

    private static String TAG = QiWuPlayer.class.getSimpleName();

    private static QiWuPlayer instance;

    public static QiWuPlayer getInstance() {
        if (instance == null) {
            instance = new QiWuPlayer();
        }
        return instance;
    }

    public void play() {
        MusicPlayManager.getInstance().start();
    }

    /**
     * Pauses with whatever pause type the manager currently reports.
     */
    public void pause() {
        pause(MusicPlayManager.getInstance().getPauseType());
    }

    @SuppressWarnings("WeakerAccess")
    public void pause(PauseType type) {
        MusicPlayManager.getInstance().pause(type);
    }

    public void stop() {
        MusicPlayManager.getInstance().stop();
    }

    public void release() {
        MusicPlayManager.getInstance().release(false);
    }

    public void previous() {
        MusicPlayManager.getInstance().previous();
    }

    public void next() {
        MusicPlayManager.getInstance().next(false);
    }

    public boolean isPlaying() {
        return MusicPlayManager.getInstance().isPlaying();
    }

    /**
     * The index is stored per mid under the key "MusicIndex" + mid. For example, mid "42" uses the
     * key "MusicIndex42". Returns 0 when no value is stored.
     */
    public int getHistoryIndex(String mid) {
        return SPUtils.getInt("MusicIndex" + mid, 0);
    }

    public PlayState getState() {
        return MusicPlayManager.getInstance().getState();
    }

    public PauseType getPauseType() {
        return MusicPlayManager.getInstance().getPauseType();
    }

    public void changePlayMode() {
        MusicPlayManager.getInstance().changeMode();
    }

    public void setPlayMode(PlayMode mode) {
        MusicPlayManager.getInstance().setPlayMode(mode);
    }

    public PlayMode getPlayMode() {
        return MusicPlayManager.getInstance().getPlayMode();
    }

    public void setVolume(float volume) {
        MusicPlayManager.getInstance().setVolume(volume);
    }

    public float getVolume() {
        return MusicPlayManager.getInstance().getVolume();
    }

    public void seekTo(int progress) {
        MusicPlayManager.getInstance().seekTo(progress);
    }

    public int getDuration() {
        return MusicPlayManager.getInstance().getDuration();
    }

    public int getCurrentPosition() {
        return MusicPlayManager.getInstance().getCurrentPosition();
    }

    public void setData(MsgEntity msgEntity) {
        MusicPlayManager.getInstance().setData(msgEntity);
    }

    public MsgEntity getData() {
        return MusicPlayManager.getInstance().getData();
    }

    public MusicEntity getMusic() {
        return MusicPlayManager.getInstance().getCurrentMusic();
    }

    public List<MusicEntity> getMusicList() {
        return MusicPlayManager.getInstance().getMusicEntities();
    }


    /**
     * Built once on first use, for API 26 and later, and reused on every later call.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private AudioFocusRequest getAudioFocusRequest() {
        if (mAudioFocusRequest == null) {
            //音频焦点获取
            AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
            builder.setOnAudioFocusChangeListener(mAfListener);
            mAudioFocusRequest = builder.build();
        }
        return mAudioFocusRequest;
    }

    private AudioFocusRequest mAudioFocusRequest;

    private AudioManager.OnAudioFocusChangeListener mAfListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Checked on every change, so turning handling off later stops the reactions below.
            if (!QiWuPlayerConfig.getInstance().isSDKHandleAudioFocus()) {
                return;
            }
            LogUtils.sf("PlayManager AudioFocusChange : " + focusChange);
            // Focus changes other than gain, loss and transient loss get no action.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN: {
                    // Playback resumes only if it was paused by something other than a manual
                    // pause.
                    if (MusicPlayManager.getInstance().getState() == PlayState.PAUSED &&
                            !MusicPlayManager.getInstance().isManualPause()) {
                        MusicPlayManager.getInstance().start();
                    }
                    break;
                }
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                    // When the Ximalaya SDK is present, music is paused only if neither the
                    // Himalaya player nor web music is playing. The audio player is paused only if
                    // Himalaya is not playing.
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        if (MusicPlayManager.getInstance().isPlaying() && !HimalayaPlayManager.getInstance().isPlaying() && !WebMusicManager.getInstance().isPlaying()) {
                            MusicPlayManager.getInstance().pause();
                        }
                        if (AudioPlayManager.getInstance().isPlaying() && !HimalayaPlayManager.getInstance().isPlaying()) {
                            AudioPlayManager.getInstance().pause(false);
                        }
                    } else {
                        if (MusicPlayManager.getInstance().isPlaying()) {
                            MusicPlayManager.getInstance().pause();
                        }
                    }
                    break;
                }
            }
        }
    };

    @SuppressWarnings("ConstantConditions")
    public int requestAudioFocus() {
        // Returns AUDIOFOCUS_REQUEST_FAILED when the SDK is not handling focus.
        if (!QiWuPlayerConfig.getInstance().isSDKHandleAudioFocus()) {
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
        AudioManager mAm = (AudioManager) QiWu.getContext().getSystemService(Context.AUDIO_SERVICE);
        assert mAm != null;
        Log.v(TAG, "requestAudioFocus by ");
        // Uses the stream-based request with transient gain. mAfListener is the same instance
        // passed to abandonAudioFocus, so releasing matches this request.
        return mAm.requestAudioFocus(mAfListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @SuppressWarnings("ConstantConditions")
    public int releaseAudioFocus() {
        // Returns AUDIOFOCUS_REQUEST_FAILED without touching focus when the SDK is not handling
        // focus.
        if (!QiWuPlayerConfig.getInstance().isSDKHandleAudioFocus()) {
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        }
        AudioManager mAm = (AudioManager) QiWu.getContext().getSystemService(Context.AUDIO_SERVICE);
        assert mAm != null;
        Log.v(TAG, "releaseAudioFocus by ");
        return mAm.abandonAudioFocus(mAfListener);
    }

    public OnMusicPlayListener getOnMusicPlayListener() {
        return MusicPlayManager.getInstance().getOnMusicPlayListener();
    }

    public void setOnMusicPlayListener(OnMusicPlayListener onMusicPlayListener) {
        MusicPlayManager.getInstance().setOnMusicPlayListener(onMusicPlayListener);
    }
}
