/*
 * Drives music playback through one shared manager across several sources. Web and QQ items go to
 * WebMusicManager, the optional SDK source goes to HimalayaPlayManager, and all other sources use
 * a lazily built XMediaPlayer whose callbacks come back to this object. The playlist in
 * mMusicEntities comes either from a message via setData or from the message database via
 * initMusicList. searchNativeMusic separately fills a list of device tracks from MediaStore on a
 * pool thread. play, start, pause, stop, next and previous dispatch on the current item's source
 * and keep one mState in step, and that state gates resuming, pausing, auto-advance on completion
 * and the progress poller.
 */
package com.dravavio.qiwu.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.QiWuPlayer;
import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PauseType;
import com.dravavio.qiwu.common.PlayMode;
import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.common.ThreadPoolFactory;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.component.XMediaPlayer;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.db.MusicDBManager;
import com.dravavio.qiwu.entity.MediaEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MusicEntity;
import com.dravavio.qiwu.listener.OnMusicPlayListener;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.ContentType;
import com.dravavio.qiwu.utils.FileUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;
import com.dravavio.qiwu.utils.SPUtils;
import com.dravavio.qiwu.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 音乐播放管理者
 */
@SuppressWarnings("ALL")
public class MusicPlayManager implements
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnBufferingUpdateListener {

    /**
     * Lazily created singleton; getInstance is synchronized so two threads racing on the first
     * call still end up sharing one manager.
     */
    private static MusicPlayManager instance;

    public static synchronized MusicPlayManager getInstance() {
        if (instance == null) {
            instance = new MusicPlayManager();
        }
        return instance;
    }

    /**
     * Message whose music list is loaded; its _ID keys the saved play index in SPUtils and lets
     * setData ignore a second delivery of the same message.
     */
    private MsgEntity mData;
    /**
     * Playlist that all navigation indexes into; stays null until setData or initMusicList fills
     * it, and entries are located with indexOf, so the current item must be an element of this
     * list for index math to work.
     */
    private List<MusicEntity> mMusicEntities;
    /**
     * Device tracks found through MediaStore, kept apart from the playlist; a CopyOnWriteArrayList
     * because a pool thread appends to it while callers may be iterating over it.
     */
    private List<MusicEntity> mNativeMusicEntities;
    private MusicEntity mCurrentMusic;
    /**
     * Created on demand by ensurePlayer and set back to null by stop and release, which is why
     * every use checks for null or goes through ensurePlayer or getPlayer.
     */
    private XMediaPlayer mPlayer = null;
    /**
     * One state shared by all sources: start returns early on STARTED, pause returns early on
     * PAUSED, complete advances only on STARTED, and the progress poller loops only while STARTED.
     */
    private PlayState mState = PlayState.IDLE;
    /**
     * MANUAL is set by every stop and by explicit manual pauses; isManualPause exposes it.
     */
    private PauseType mPauseType = PauseType.NORMAL;
    private PlayMode mPlayMode = PlayMode.LOOP;
    private OnMusicPlayListener mOnMusicPlayListener;

    public MsgEntity getData() {
        return mData;
    }

    /**
     * Replaces the playlist with the music carried by a new message. A null message, a null
     * payload or the same _ID as the loaded message returns without touching anything, so a
     * repeated delivery does not interrupt playback.
     */
    public void setData(MsgEntity data) {
        if (data == null) return;

        if (data.getData() == null) return;

        if (mData != null && mData.get_ID().equals(data.get_ID())) return;

        this.mData = data;
        setState(PlayState.IDLE);

        // stop dispatches on the current item's source, so it has to run while mCurrentMusic still
        // points at the old item; it also leaves the state at STOPPED, overriding the IDLE set
        // just above.
        stop();
        mCurrentMusic = null;
        // Forgets the web manager's loaded entity so a later start cannot mistake an old web item
        // for one that can simply be resumed.
        WebMusicManager.getInstance().setMusicEntity(null);
        setMusicEntities(mData.getData().getMusicData());
    }


    /**
     * 初始化本地持久化音乐列表
     */
    public void initMusicList() {
        // Without READ_EXTERNAL_STORAGE nothing is loaded and mMusicEntities stays null, which
        // isContainsMusic and getMusicEntities callers must allow for.
        if (ActivityCompat.checkSelfPermission(QiWu.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            // Only the first successful call restores the playlist; later calls skip straight to
            // the native search, which returns its cached list.
            if (mMusicEntities == null) {
                // The playlist is restored from the last stored MUSIC message, but only while that
                // message is not expired and still carries music data; otherwise an empty list is
                // used.
                MsgEntity msgEntity = MsgDBManager.getInstance().getLastFromType(MsgType.MUSIC);
                if (msgEntity != null && !msgEntity.isExpire()
                        && msgEntity.getData() != null &&
                        msgEntity.getData().getMusicData() != null) {
                    mMusicEntities = msgEntity.getData().getMusicData();
                    // Walks backwards so removing index i does not shift entries still to be
                    // visited; with three entries where entry 2's file is gone, removing 2 leaves
                    // 0 and 1 in place for the next steps.
                    for (int i = mMusicEntities.size() - 1;
                         i >= 0; i--) {
                        MusicEntity musicEntity = mMusicEntities.get(i);
                        if (musicEntity.getSource() == MediaEntity.Source.LOCATION &&
                                !TextUtils.isEmpty(musicEntity.getPath())) {
                            // A local entry whose file no longer exists is dropped both from this
                            // list and from the music database.
                            if (!FileUtils.exists(musicEntity.getPath())) {
                                MusicDBManager.getInstance().remove(musicEntity.get_ID());
                                mMusicEntities.remove(i);
                            }
                        }
                    }
                } else {
                    mMusicEntities = new ArrayList<>();
                }
                LogUtils.sf("PlayListOrder:" + GsonUtils.toJson(mMusicEntities));
            }
            searchNativeMusic();
        }
    }

    /**
     * NORMAL restores the saved volume fraction, or 0.5 when none was saved; MUTE first stores the
     * current fraction in mVolume and then sets 0. For example, muting at 0.6 stores 0.6 and
     * switching back sets 0.6 again, subject to the truncation in setVolume.
     */
    public void setMode() {
        switch (User.get().getSetup().getAudioMode()) {
            case NORMAL:
                setVolume(mVolume == 0 ? 0.5f : mVolume);
                break;
            case MUTE:
                mVolume = getVolume();
                setVolume(0);
                break;
            default:
                break;
        }
    }

    /**
     * Last system volume fraction remembered before muting; 0 means nothing has been saved yet.
     */
    private float mVolume = 0;


    /**
     * Starts fresh playback of an entry by its source. Each call gives the entry a new UUID,
     * reports it through currentAudio and saves its playlist index. The state becomes PREPARING;
     * for player-backed sources STARTED is set later in onPrepared. The change argument is not
     * read here.
     */
    public void play(MusicEntity musicEntity, boolean change) {
        mCurrentMusic = musicEntity;
        mCurrentMusic.setUuid(UUID.randomUUID().toString());

        currentAudio(musicEntity);
        //统计当前音乐的播放记录
        int musicIndex = mMusicEntities.indexOf(mCurrentMusic);
        // indexOf gives -1 for an entry that is not in the playlist, so the saved index is clamped
        // to 0.
        musicIndex = musicIndex < 0 ? 0 : musicIndex;
        if (mData != null)
            SPUtils.put("MusicIndex" + mData.get_ID(), musicIndex);

        switch (musicEntity.getSource()) {
            case WEB:
            case QQ:
                setState(PlayState.PREPARING);
                // WebMusicManager does the loading and playing; this class only records PREPARING.
                WebMusicManager.getInstance().play(musicEntity);
                break;
            case KOU_DAI:
            case TAI_HE:
            case XIAO_YA:
            case LAZY_BOOK:
                try {
                    // Web playback is torn down first so two backends do not play at once; reset
                    // puts the existing player back to idle, which MediaPlayer requires before
                    // setDataSource.
                    WebMusicManager.getInstance().destroy();
                    reset();
                    // Rebuilds the player when an earlier stop or release nulled it.
                    ensurePlayer();
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Stream sources load by URI, and storing the URL as the player's path is what
                    // lets start recognise this item as already loaded and resume it.
                    mPlayer.setDataSource(QiWu.getContext(), Uri.parse(musicEntity.getUrl()));
                    mPlayer.setPath(musicEntity.getUrl());
                    // Prepared asynchronously; onPrepared starts playback if autoPlay is set. If
                    // setDataSource throws, the exception is only printed and the state stays as
                    // reset or ensurePlayer left it, not PREPARING.
                    mPlayer.prepareAsync();
                    setState(PlayState.PREPARING);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case HIMALAYA:
                WebMusicManager.getInstance().destroy();
                setState(PlayState.PREPARING);
                // The SDK manager is called only when its class is on the classpath; the location
                // id is parsed as a long, so a non-numeric id throws NumberFormatException here.
                if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                    HimalayaPlayManager.getInstance().play(Long.valueOf(mCurrentMusic.getLocationId()));
                }
                break;
            case LOCATION:
                try {
                    WebMusicManager.getInstance().destroy();
                    reset();
                    ensurePlayer();
                    mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Local files load by filesystem path, and the same path is stored so start
                    // can match it against the item's path.
                    mPlayer.setDataSource(musicEntity.getPath());
                    mPlayer.setPath(musicEntity.getPath());
                    mPlayer.prepareAsync();
                    setState(PlayState.PREPARING);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            default:
                break;
        }
    }

    /**
     * Needs an exact title match and an exact artist match. A title match with a different artist
     * is skipped, but the first full match whose path is empty or whose file is missing ends the
     * search with null instead of trying later duplicates.
     */
    public MusicEntity searchNativeMusicByName(String name, String artist) {
        if (TextUtils.isEmpty(name)) return null;
        if (mNativeMusicEntities == null) {
            // This only launches the background scan, so on a first call the list is usually still
            // empty and the method returns null.
            searchNativeMusic();
        }
        if (mNativeMusicEntities == null || mNativeMusicEntities.size() <= 0) return null;
        for (MusicEntity m : mNativeMusicEntities) {
            if (m.getSource() == MediaEntity.Source.LOCATION) {
                if (!TextUtils.isEmpty(m.getName()) && m.getName().equals(name)) {
                    if (TextUtils.isEmpty(m.getArtist()) || !m.getArtist().equals(artist)) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(m.getPath())) {
                        if (FileUtils.exists(m.getPath())) {
                            m.setLocationLevel(MediaEntity.LEVEL.TOP);
                            return m;
                        } else return null;
                    } else return null;
                }
            }
        }
        return null;
    }

    /**
     * Each entry is tested against three tiers in turn, and the first entry matching any tier
     * wins, not the best match overall. TOP means the title contains musicName and the artist
     * equals artistName. MIDDLE means the artist contains a non-empty artistName. LOW means
     * either title contains the other. A hit whose file is missing returns null at once.
     */
    public MusicEntity searchNativeMusicByName2(String musicName, String artistName) {
        if (TextUtils.isEmpty(musicName)) return null;
        if (mNativeMusicEntities == null) {
            searchNativeMusic();
        }
        if (mNativeMusicEntities == null || mNativeMusicEntities.size() <= 0) return null;
        for (MusicEntity m : mNativeMusicEntities) {
            if (m.getSource() != MediaEntity.Source.LOCATION) continue;
            if (!TextUtils.isEmpty(m.getName()) && m.getName().contains(musicName) &&
                    !TextUtils.isEmpty(m.getArtist()) && m.getArtist().equals(artistName)) {
                if (!TextUtils.isEmpty(m.getPath())) {
                    if (FileUtils.exists(m.getPath())) {
                        m.setLocationLevel(MediaEntity.LEVEL.TOP);
                        return m;
                    } else return null;
                } else return null;
            } else if (!TextUtils.isEmpty(artistName) && !TextUtils.isEmpty(m.getArtist()) && m.getArtist().contains(artistName)) {
                if (!TextUtils.isEmpty(m.getPath())) {
                    if (FileUtils.exists(m.getPath())) {
                        m.setLocationLevel(MediaEntity.LEVEL.MIDDLE);
                        return m;
                    } else return null;
                } else return null;

            } else if (!TextUtils.isEmpty(m.getName()) && (m.getName().contains(musicName) ||
                    musicName.contains(m.getName()))) {
                if (!TextUtils.isEmpty(m.getPath())) {
                    if (FileUtils.exists(m.getPath())) {
                        m.setLocationLevel(MediaEntity.LEVEL.LOW);
                        return m;
                    } else return null;
                } else return null;
            }
        }
        return null;
    }


    /**
     * Unlike the name searches, this collects every entry whose artist equals the argument exactly
     * and whose file exists, tagging each TOP. It returns null only for an empty artist and an
     * empty list when nothing matches.
     */
    public List<MusicEntity> searchNativeMusicByArtist(String artist) {
        if (TextUtils.isEmpty(artist)) return null;
        LogUtils.sf(artist);
        if (mNativeMusicEntities == null) {
            searchNativeMusic();
        }
        List<MusicEntity> mList = new ArrayList<>();
        if (mNativeMusicEntities == null || mNativeMusicEntities.size() <= 0) return mList;
        for (MusicEntity m : mNativeMusicEntities) {
            if (m.getSource() != MediaEntity.Source.LOCATION) continue;
            if (!TextUtils.isEmpty(m.getArtist()) && m.getArtist().equals(artist)) {
                if (!TextUtils.isEmpty(m.getPath())) {
                    if (FileUtils.exists(m.getPath())) {
                        m.setLocationLevel(MediaEntity.LEVEL.TOP);
                        mList.add(m);
                    }
                }
            }
        }
        return mList;
    }

    /**
     * Handle of the running progress poller; setupProgress cancels it before submitting a new one.
     */
    private Future<?> mFuture;
    private MusicRunnable mMusicRunnable;
    /**
     * Time of the last progress report, shared by all MusicRunnable instances, so a new poller
     * waits out the rest of its predecessor's 500 ms interval.
     */
    private long mRunTime;

    /**
     * 搜索本地音乐列表
     */
    public List<MusicEntity> searchNativeMusic() {
        // After the first call the same list object is returned every time, whether the scan has
        // finished, is still running or found nothing, so the device is never rescanned. The first
        // call returns the new empty list at once, and the pool task fills it later.
        if (mNativeMusicEntities != null) return mNativeMusicEntities;
        mNativeMusicEntities = new CopyOnWriteArrayList<>();
        final List<MusicEntity> tempMusics = new ArrayList<>();
        ThreadPoolFactory
                .getNormalProxy()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        // Queries external audio whose IS_MUSIC flag is non-zero, with all columns
                        // and no sort order.
                        Cursor cursor = QiWu.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                null, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                MusicEntity musicEntity = new MusicEntity();
                                // Columns are looked up by name; getColumnIndexOrThrow throws if a
                                // provider lacks one of them.
                                musicEntity.setFileName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                                musicEntity.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                                musicEntity.setArtist(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                                musicEntity.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                                musicEntity.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                                musicEntity.setFileSize(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                                musicEntity.setAlbumName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)));
                                musicEntity.setAlbumId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)));
                                // Device tracks get an empty URL and an empty _ID, so they are
                                // told apart by path.
                                musicEntity.setUrl("");//本地音乐 Url 为空
                                musicEntity.setSource(MediaEntity.Source.LOCATION);
                                musicEntity.setType(MediaEntity.Type.MP3);
                                musicEntity.set_ID("");


                                musicEntity.setCategory_type(0);
                                boolean isFilter = false;
                                // Paths already in mNativeMusicEntities are skipped; tracks from
                                // this scan collect in tempMusics and only join that list after
                                // the cursor is done.
                                if (mNativeMusicEntities != null) {
                                    for (MusicEntity musicEntity1 : mNativeMusicEntities) {
                                        if (musicEntity1.getPath().equals(musicEntity.getPath())) {
                                            isFilter = true;
                                        }
                                    }

                                    if (isFilter) continue;
                                    LogUtils.sf("Artist:" + musicEntity.getArtist());
                                    // A track is kept only if it lasts more than 60,000 ms and its
                                    // artist is not blank and not MediaStore's "<unknown>"
                                    // placeholder; a 45-second clip, for example, is dropped.
                                    if (musicEntity.getDuration() > 60 * 1000 && !TextUtils.isEmpty(musicEntity.getArtist().trim()) && !musicEntity.getArtist().equals("<unknown>")) {
                                        tempMusics.add(musicEntity);
                                    }
                                }
                            }
                            cursor.close();
                        }

                        // One addAll publishes the whole batch, so readers see either no scanned
                        // tracks or all of them.
                        if (tempMusics.size() > 0)
                            mNativeMusicEntities.addAll(tempMusics);

                    }
                });
        return mNativeMusicEntities;
    }

    /**
     * Removes playlist entries by substring: when both name and artist are given both must match,
     * when one is given only it is checked, and when neither is given nothing is removed. Each
     * removed entry is also deleted from the music database, and the playing position is tracked
     * so a following entry can be selected.
     */
    public void deleteMusic(String name, String artist) {
        if (mMusicEntities == null) return;
        // nextIndex starts at the current item's index and is decremented for every removal before
        // it, so it keeps pointing at the same song or at the one that slid into its slot.
        int nextIndex = getCurrentPlayIndex();
        if (getCurrentMusic() != null)
            currentMId = getCurrentMusic().getGlobalId();
        // Backwards for the same reason as in initMusicList: a removal must not shift entries that
        // have not been checked yet.
        for (int i = mMusicEntities.size() - 1; i >= 0; i--) {
            MusicEntity musicEntity = mMusicEntities.get(i);
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                if (musicEntity.getArtist().contains(artist) && musicEntity.getName().contains(name)) {
                    if (nextIndex > i)
                        nextIndex--;
                    if (mCurrentMusic == musicEntity) {
                        mCurrentMusic = null;
                    }
                    MusicDBManager.getInstance().remove(musicEntity.get_ID());
                    mMusicEntities.remove(i);
                }
            } else {
                if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(artist)) {
                    if (musicEntity.getName().contains(name)) {
                        if (nextIndex > i)
                            nextIndex--;
                        if (mCurrentMusic == musicEntity) {
                            mCurrentMusic = null;
                        }
                        MusicDBManager.getInstance().remove(musicEntity.get_ID());
                        mMusicEntities.remove(i);
                    }
                } else {
                    if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                        if (musicEntity.getArtist().contains(artist)) {
                            if (nextIndex > i)
                                nextIndex--;
                            if (mCurrentMusic == musicEntity) {
                                mCurrentMusic = null;
                            }
                            MusicDBManager.getInstance().remove(musicEntity.get_ID());
                            mMusicEntities.remove(i);
                        }
                    }
                }
            }
        }
        // With A,B,C,D playing C, deleting A gives nextIndex 1, which equals C's new index, so
        // nothing changes. Deleting C leaves nextIndex 2 while getCurrentPlayIndex now returns 0,
        // so nextIndex becomes 3, is clamped to 2, and D is selected.
        if (nextIndex != getCurrentPlayIndex()) {
            nextIndex++;
        }
        // Clamps into the shrunken list so the get below cannot go out of range.
        if (nextIndex >= mMusicEntities.size()) {
            nextIndex = mMusicEntities.size() - 1;
        }
        if (nextIndex < 0) {
            nextIndex = 0;
        }
        // Returns without any notification when the playlist is now empty or when the item at
        // nextIndex is the one that was already selected.
        if (mMusicEntities == null || mMusicEntities.size() <= 0
                || currentMId.equals(mMusicEntities.get(nextIndex).getGlobalId())) {
            return;
        }
        //是否已删除了正在播放的歌曲
        if (mMusicEntities.size() > 0) {
            // setCurrentMusic already sends onChange, and the listener call at the end sends it a
            // second time.
            setCurrentMusic(mMusicEntities.get(nextIndex));
        }
        if (mCurrentMusic == null && mMusicEntities.size() > 0) {
            setCurrentMusic(mMusicEntities.get(nextIndex));
        } else if (mMusicEntities.size() <= 0) {
            mCurrentMusic = null;
        }
        //通知监听者当前音乐已改变
        if (mOnMusicPlayListener != null) {
            mOnMusicPlayListener.onChange(mCurrentMusic);
        }
    }

    /**
     * 上一首
     */
    public void previous() {
        previous(true);
    }


    /**
     * Stops the current item with notification, turns autoPlay on and steps back one entry,
     * wrapping from the first entry to the last; with five entries, index 0 goes to 4. An item
     * missing from the list gives -2, which also wraps to the last entry. When playing is false
     * only the selection moves.
     */
    public void previous(boolean playing) {
        stop();
        setAutoPlay(true);
        setPauseType(PauseType.NORMAL);
        // The stop above still happens even when nothing is selected or the list is missing.
        if (mMusicEntities == null || mCurrentMusic == null) return;

        if (mMusicEntities.size() == 0) return;

        int index;

        index = mMusicEntities.indexOf(mCurrentMusic);
        index = index - 1;
        index = index < 0 ? mMusicEntities.size() - 1 : index;
        mCurrentMusic = mMusicEntities.get(index);
        if (playing)
            play(mMusicEntities.get(index), true);

        if (mOnMusicPlayListener != null) mOnMusicPlayListener.onPrevious(mCurrentMusic);
    }

    /**
     * 下一首
     */
    public void next() {
        next(true);
    }

    public void next(boolean isAuto) {
        next(isAuto, true);
    }


    /**
     * Advances according to mPlayMode. isAuto matters only in SINGLE mode, where a finished track
     * (true) repeats and a user skip (false) advances. stop(false) is used so listeners get onNext
     * but not onStop.
     */
    public void next(boolean isAuto, boolean playing) {
        LogUtils.sf("MusicPlay next");
        stop(false);
        setAutoPlay(true);
        setPauseType(PauseType.NORMAL);
        if (mMusicEntities == null || mMusicEntities.size() == 0) return;

        // With nothing selected the first entry is taken as the current one, so LOOP mode then
        // moves to index 1.
        if (mCurrentMusic == null) {
            mCurrentMusic = mMusicEntities.get(0);
        }

        int index;

        if (mPlayMode == PlayMode.LOOP) {
            switch (getCurrentMusic().getSource()) {
                case XIAO_YA:
                    // For XIAO_YA items on the last entry, more content is requested from the chat
                    // service and the method returns without advancing; otherwise the request is
                    // sent without inform and local advancing continues.
                    boolean more = (getCurrentPlayIndex() == getMusicEntities().size() - 1);
                    if (!more) {
                        xiaoYa(false);
                    } else {
                        xiaoYa(true);
                        return;
                    }
                    break;
            }
            // Wraps at the end: with three entries, index 2 becomes 3 and then 0.
            index = mMusicEntities.indexOf(mCurrentMusic);
            index = index + 1;
            index = index >= mMusicEntities.size() ? 0 : index;
            mCurrentMusic = mMusicEntities.get(index);
            if (playing)
                play(mMusicEntities.get(index), true);
            if (mOnMusicPlayListener != null) mOnMusicPlayListener.onNext(mCurrentMusic);
        } else if (mPlayMode == PlayMode.SINGLE) {

            // A finished track in SINGLE mode replays the same entry; if playing is false, nothing
            // happens and the listener is not told.
            if (isAuto) {
                if (playing)
                    play(mCurrentMusic, true);
            } else {

                switch (getCurrentMusic().getSource()) {
                    case XIAO_YA:
                        boolean more = (getCurrentPlayIndex() == getMusicEntities().size() - 1);

                        if (!more) {
                            xiaoYa(false);
                        } else {
                            xiaoYa(true);
                            return;
                        }
                        break;
                }
                index = mMusicEntities.indexOf(mCurrentMusic);
                index = index + 1;
                index = index >= mMusicEntities.size() ? 0 : index;
                mCurrentMusic = mMusicEntities.get(index);

                if (playing)
                    play(mMusicEntities.get(index), true);
                if (mOnMusicPlayListener != null) mOnMusicPlayListener.onNext(mCurrentMusic);
            }
        } else if (mPlayMode == PlayMode.RANDOM) {
            switch (getCurrentMusic().getSource()) {
                case XIAO_YA:
                    boolean more = (getCurrentPlayIndex() == getMusicEntities().size() - 1);

                    if (!more) {
                        xiaoYa(false);
                    } else {
                        xiaoYa(true);
                        return;
                    }
                    break;
            }
            // With more than one entry the random pick is redrawn until it differs from the
            // current index; with one entry that entry is chosen again.
            int rd = new Random().nextInt(mMusicEntities.size());
            int currentIndex = mMusicEntities.indexOf(mCurrentMusic);
            if (mMusicEntities.size() > 1)
                while (rd == currentIndex) {
                    rd = new Random().nextInt(mMusicEntities.size());
                }
            rd = rd >= mMusicEntities.size() ? 0 : rd;
            mCurrentMusic = mMusicEntities.get(rd);
            if (playing)
                play(mCurrentMusic, true);
            if (mOnMusicPlayListener != null) mOnMusicPlayListener.onNext(mCurrentMusic);
        }
    }

    /**
     * 改变播放模式
     */
    public void changeMode() {
        // Cycles LOOP to SINGLE to RANDOM and back, and pushes the mode to WebMusicManager so web
        // playback follows the same rule.
        switch (mPlayMode) {
            case LOOP:
                mPlayMode = PlayMode.SINGLE;
                break;
            case SINGLE:
                mPlayMode = PlayMode.RANDOM;
                break;
            case RANDOM:
                mPlayMode = PlayMode.LOOP;
                break;
            default:
                break;
        }
        WebMusicManager.getInstance().playMode(mPlayMode);
        if (mOnMusicPlayListener != null) {
            mOnMusicPlayListener.onModeChange();
        }
    }

    /**
     * 开始播放前配置播放地址、监听播放列表
     */
    public synchronized void start() {
        start(true);
    }

    /**
     * Resumes the current item if its backend still has it loaded, otherwise plays it from
     * scratch. With no selection it picks the saved history index of the loaded message, or the
     * first entry. It returns early when already STARTED. autoPlay is stored first because
     * onPrepared reads it.
     */
    public synchronized void start(boolean autoPlay) {
        setAutoPlay(autoPlay);
        setPauseType(PauseType.NORMAL);
        if (mCurrentMusic == null && mMusicEntities != null && mMusicEntities.size() > 0) {
            if (mData != null)
                mCurrentMusic = mMusicEntities.get(QiWuPlayer.getInstance().getHistoryIndex(mData.get_ID()));
            else mCurrentMusic = mMusicEntities.get(0);

        }
        LogUtils.sf("MusicPlay start");
        if (mCurrentMusic == null) return;
        LogUtils.sf("MusicPlay start1");
        if (getState() == PlayState.STARTED) {
            return;
        }
        LogUtils.sf("MusicPlay start2");
        switch (mCurrentMusic.getSource()) {
            case WEB:
            case QQ:
                // Resumes only when the web manager holds this same object; an equal but different
                // instance goes through play.
                if (WebMusicManager.getInstance().getMusicEntity() != null && WebMusicManager.getInstance().getMusicEntity() == mCurrentMusic) {
                    WebMusicManager.getInstance().play();
                    setState(PlayState.STARTED);
                    notifyStart();
                } else play(mCurrentMusic, true);
                break;
            case KOU_DAI:
            case TAI_HE:
            case XIAO_YA:
            case LAZY_BOOK:
            case LOCATION:
                if (mPlayer == null) ensurePlayer();
                // The loaded path matches either the item's path (local files) or its URL
                // (streams), mirroring what play stored on the player.
                if (!TextUtils.isEmpty(mPlayer.getPath()) && (mPlayer.getPath().equals(mCurrentMusic.getPath())
                        || mPlayer.getPath().equals(mCurrentMusic.getUrl()))) {
                    mPlayer.start();
                    setState(PlayState.STARTED);
                    setupProgress();
                    notifyStart();
                    // Audio focus is requested here only on the resume path.
                    QiWuPlayer.getInstance().requestAudioFocus();
                } else {
                    play(mCurrentMusic, true);
                }
                break;
            case HIMALAYA:
                if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                    // Resumes through the SDK only when its current track id matches this item's
                    // location id; otherwise the item is played from scratch.
                    if (HimalayaPlayManager.getInstance().getCurrentTrackId() != Long.valueOf(mCurrentMusic.getLocationId())) {
                        LogUtils.sf("MusicPlay HIMALAYA start1");
                        play(mCurrentMusic, true);
                    } else {
                        LogUtils.sf("MusicPlay HIMALAYA start2");
                        HimalayaPlayManager.getInstance().start();
                        setState(PlayState.STARTED);
                        notifyStart();
                    }
                }
                break;
            default:
                break;
        }


    }

    /**
     * Sets per-player gain on every backend that exists; the web manager receives only the
     * right-channel value.
     */
    public void setVolume(float mLeftVolume, float mRightVolume) {
        if (mPlayer != null) {
            mPlayer.setVolume(mLeftVolume, mRightVolume);
        }

        if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            HimalayaPlayManager.getInstance().setVolume(mLeftVolume, mRightVolume);
        }
        WebMusicManager.getInstance().setVolume(mRightVolume);
    }

    /**
     * Changes the system music stream volume, not the player gain. The fraction times the stream
     * maximum is truncated, so 0.5 with a maximum of 15 gives 7; FLAG_PLAY_SOUND asks the system
     * to play its feedback sound.
     */
    public void setVolume(float vol) {
        AudioManager am = (AudioManager) QiWu.getContext().getSystemService(Context.AUDIO_SERVICE);
        int amMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int amCurVol = (int) (vol * amMax);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, amCurVol, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * Returns the current level as a fraction of the maximum; 7 of 15 gives about 0.467, and the
     * multiply-then-divide by 100 leaves that value unchanged.
     */
    public float getVolume() {
        AudioManager am = (AudioManager) QiWu.getContext().getSystemService(Context.AUDIO_SERVICE);
        int amCurVol = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        int amMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        double vol = (amCurVol * 100.0) / amMax / 100;
        return (float) vol;
    }

    public synchronized void pause() {
        pause(PauseType.NORMAL);
    }

    /**
     * 暂停播放
     */
    public synchronized void pause(PauseType type) {
        LogUtils.sf("MusicPlay pause2");
        mPauseType = type;
        if (getState() == PlayState.PAUSED) {
            return;
        }
        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case WEB:
                case QQ:
                    WebMusicManager.getInstance().pause();
                    break;
                case KOU_DAI:
                case TAI_HE:
                case XIAO_YA:
                case LAZY_BOOK:
                case LOCATION:
                    if (mPlayer != null) mPlayer.pause();
                    break;
                case HIMALAYA:
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        HimalayaPlayManager.getInstance().pause();
                    }
                    break;
                default:
                    break;
            }
        }

        // Only a MANUAL pause gives up audio focus; any other pause type keeps it.
        switch (type) {
            case MANUAL:
                QiWuPlayer.getInstance().releaseAudioFocus();
                break;
            default:
                break;
        }
        setState(PlayState.PAUSED);
        notifyPause();
    }

    /**
     * 停止播放
     */
    public void stop() {
        stop(true);
    }

    /**
     * Every stop marks the pause type MANUAL, so isManualPause is true afterwards. For
     * player-backed sources the player is released and nulled, so the next play or start must
     * rebuild it. isManual false, used by next, suppresses onStop.
     */
    public void stop(boolean isManual) {
        LogUtils.sf("MusicPlay stop");
        setPauseType(PauseType.MANUAL);
        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case WEB:
                case QQ:
                    WebMusicManager.getInstance().stop();
                    break;
                case KOU_DAI:
                case TAI_HE:
                case XIAO_YA:
                case LAZY_BOOK:
                case LOCATION:
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                    break;
                case HIMALAYA:
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        HimalayaPlayManager.getInstance().stop();
                    }
                    break;
                default:
                    break;
            }
        }
        setState(PlayState.STOPPED);
        QiWuPlayer.getInstance().releaseAudioFocus();
        if (isManual)
            notifyStop();
    }


    /**
     * 停止播放，并释放资源
     */
    public void release(boolean release) {
        LogUtils.sf("MusicPlay release");
        if (getCurrentMusic() != null && isPlaying()) {
            switch (getCurrentMusic().getSource()) {
                case WEB:
                case QQ:
                    WebMusicManager.getInstance().pause();
                    break;
                case KOU_DAI:
                case TAI_HE:
                case XIAO_YA:
                case LAZY_BOOK:
                case LOCATION:
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                    break;
                case HIMALAYA:
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        HimalayaPlayManager.getInstance().reset();
                    }
                    break;
                default:
                    break;
            }
        }
        QiWuPlayer.getInstance().releaseAudioFocus();

        setState(PlayState.RELEASED);
        if (mOnMusicPlayListener != null) {
            mOnMusicPlayListener.onRelease(mCurrentMusic, release);
        }
    }

    /**
     * Unlike stop, keeps the player object and only returns it to idle so play can give it a new
     * data source; state becomes RELEASED and listeners get onChange.
     */
    public void reset() {
        LogUtils.sf("MusicPlay reset");
        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case WEB:
                case QQ:
                    WebMusicManager.getInstance().pause();
                    break;
                case KOU_DAI:
                case TAI_HE:
                case XIAO_YA:
                case LAZY_BOOK:
                case LOCATION:
                    if (mPlayer != null) {
                        mPlayer.reset();
                    }
                    break;
                case HIMALAYA:
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        HimalayaPlayManager.getInstance().reset();
                    }
                    break;
                default:
                    break;
            }
        }

        setState(PlayState.RELEASED);
        if (mOnMusicPlayListener != null) {
            mOnMusicPlayListener.onChange(mCurrentMusic);
        }
    }

    /**
     * 当前是否正在播放
     */
    public boolean isPlaying() {
        return getState() == PlayState.STARTED;
    }

    /**
     * A looping player, set up in ensurePlayer when the playlist has exactly one entry, never
     * reaches complete here.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!mp.isLooping()) {
            complete();
        }
    }

    /**
     * Returning true tells MediaPlayer the error was handled, so it does not go on to call
     * onCompletion, and no auto-advance follows an error.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.sf("onError : " + what);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * Starts only when autoPlay is set, and resets autoPlay to true either way, so start(false)
     * suppresses exactly one preparation.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (autoPlay) {
            setState(PlayState.STARTED);
            mp.start();

            notifyStart();
            setupProgress();
        }
        autoPlay = true;
    }

    /**
     * The buffered percentage is forwarded along with the duration read when the UI task runs.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        notifyBufferProgress(percent);
    }

    /**
     * Replaces any earlier poller: cancel(true) interrupts its thread and the kill flag stops its
     * loop, which never checks for interruption itself.
     */
    public void setupProgress() {
        if (mFuture != null)
            mFuture.cancel(true);
        if (mMusicRunnable != null) mMusicRunnable.setKill(true);
        mMusicRunnable = getRunnable();
        mFuture = ThreadPoolFactory
                .getNormalProxy()
                .submit(mMusicRunnable);
    }

    private MusicRunnable getRunnable() {
        return new MusicRunnable();
    }

    /**
     * Busy-waiting poller that, while STARTED, reports at most once every 500 ms. Web sources ask
     * WebMusicManager to refresh its progress, player-backed sources send position and duration,
     * and the SDK source gets no report here. It exits when the state leaves STARTED or kill is
     * set.
     */
    private class MusicRunnable implements Runnable {
        /**
         * volatile so a kill set from another thread is seen by the loop.
         */
        private volatile boolean kill;

        public void setKill(boolean kill) {
            this.kill = kill;
        }

        @Override
        public void run() {
            while (getState() == PlayState.STARTED && !kill) {
                if (System.currentTimeMillis() - mRunTime > 500) {
                    LogUtils.sf("MusicRunnable run");
                    if (getCurrentMusic().getSource() == MediaEntity.Source.WEB ||
                            getCurrentMusic().getSource() == MediaEntity.Source.QQ) {
                        WebMusicManager.getInstance().getNewProgress();
                    } else if (getCurrentMusic().getSource() == MediaEntity.Source.KOU_DAI ||
                            getCurrentMusic().getSource() == MediaEntity.Source.LAZY_BOOK ||
                            getCurrentMusic().getSource() == MediaEntity.Source.TAI_HE ||
                            getCurrentMusic().getSource() == MediaEntity.Source.XIAO_YA ||
                            getCurrentMusic().getSource() == MediaEntity.Source.LOCATION) {
                        notifyProgress(getCurrentPosition(), getDuration());
                    }
                    mRunTime = System.currentTimeMillis();
                }
            }
            LogUtils.sf("MusicRunnable kill");
        }
    }

    public boolean isManualPause() {
        return mPauseType == PauseType.MANUAL;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }

    /**
     * Passes the position straight to the active backend; nothing happens without a current item
     * or, for player-backed sources, without a player.
     */
    public void seekTo(int position) {
        if (mCurrentMusic != null) {
            switch (mCurrentMusic.getSource()) {
                case WEB:
                case QQ:
                    WebMusicManager.getInstance().seekTo(position);
                    break;
                case KOU_DAI:
                case TAI_HE:
                case XIAO_YA:
                case LAZY_BOOK:
                case LOCATION:
                    if (mPlayer != null) {
                        mPlayer.seekTo(position);
                    }

                    break;
                case HIMALAYA:
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        HimalayaPlayManager.getInstance().seekTo(position);
                    }

                    break;
            }
        }
    }

    /**
     * 开始播放
     */
    public void notifyStart() {
        // Posted to the UI thread, and mCurrentMusic is read when the task runs, so it reports
        // whatever is current at that moment.
        if (mOnMusicPlayListener != null) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    mOnMusicPlayListener.onStart(mCurrentMusic);
                }
            });
        }
    }


    /**
     * 暂停播放
     */
    public void notifyPause() {
        // Unlike start, progress and completion, pause and stop are delivered synchronously on the
        // caller's thread.
        if (mOnMusicPlayListener != null) mOnMusicPlayListener.onPause(mCurrentMusic);
    }

    /**
     * 停止播放
     */
    public void notifyStop() {
        if (mOnMusicPlayListener != null) mOnMusicPlayListener.onStop(mCurrentMusic);
    }

    /**
     * 播放进度
     */
    public void notifyProgress(final int progress, final int max) {
        // The progress and max values are captured when this is called, not when the UI task runs.
        if (mOnMusicPlayListener != null) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    mOnMusicPlayListener.onProgress(progress, max);
                }
            });
        }
    }

    /**
     * 缓冲播放
     */
    public void notifyBufferProgress(final int progress) {
        if (mOnMusicPlayListener != null) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    mOnMusicPlayListener.onBufferProgress(progress, getDuration());
                }
            });
        }
    }

    /**
     * 缓冲播放
     */
    public void notifyBufferProgress(final int progress, final int duration) {
        if (mOnMusicPlayListener != null) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    mOnMusicPlayListener.onBufferProgress(progress, duration);
                }
            });
        }
    }


    /**
     * 播放完毕
     */
    public void notifyComplete() {
        if (mOnMusicPlayListener != null) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    mOnMusicPlayListener.onCompletion(mCurrentMusic);
                }
            });
        }
    }

    /**
     * Completion is always reported, but the manager advances only if still STARTED, so a track
     * ending after a pause or stop does not skip. next() is called with isAuto true, so SINGLE
     * mode repeats the track.
     */
    public void complete() {
        notifyComplete();
        if (getState() == PlayState.STARTED) {
            next();
        }
    }

    /**
     * 获取当前位置
     */
    public int getCurrentPosition() {
        // Returns 0 with no current item or no usable backend; for player-backed sources getPlayer
        // builds a new player if none exists, which also resets the state to IDLE.
        if (mCurrentMusic != null) {
            switch (mCurrentMusic.getSource()) {
                case WEB:
                case QQ:
                    return WebMusicManager.getInstance().getProgress();
                case KOU_DAI:
                case TAI_HE:
                case XIAO_YA:
                case LAZY_BOOK:
                case LOCATION:
                    if (getPlayer() != null)
                        return getPlayer().getCurrentPosition();
                    break;
                case HIMALAYA:
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        return HimalayaPlayManager.getInstance().getPlayCurrPositon();
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * Defaults to 100 with no current item or no player, and to 0 for the SDK source when its
     * class is absent.
     */
    public int getDuration() {
        if (mCurrentMusic != null) {
            switch (mCurrentMusic.getSource()) {
                case WEB:
                case QQ:
                    return WebMusicManager.getInstance().getDuration();
                case KOU_DAI:
                case TAI_HE:
                case XIAO_YA:
                case LAZY_BOOK:
                case LOCATION:
                    // mPlayer, not getPlayer(): a stopped player is not rebuilt just to be asked.
                    if (mPlayer != null)
                        return mPlayer.getDuration();
                    else return 100;
                case HIMALAYA:
                    if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
                        return HimalayaPlayManager.getInstance().getDuration();
                    }
                    return 0;
            }
        }
        return 100;
    }

    /**
     * Returns -1 when the current item is not in a non-empty playlist, and 0 for a null list, a
     * null selection or an empty list, so 0 does not by itself prove the first entry is selected.
     */
    public int getCurrentPlayIndex() {
        LogUtils.sf("getCurrentPlayIndex:" + mCurrentMusic);
        LogUtils.sf("getCurrentPlayIndex:" + mMusicEntities);
        if (mMusicEntities != null) {
            LogUtils.sf("getCurrentPlayIndex:" + mMusicEntities.size());
            LogUtils.sf("getCurrentPlayIndex:" + mMusicEntities.indexOf(mCurrentMusic));
        }
        if (mMusicEntities != null) {
            if (mCurrentMusic != null) {
                if (mMusicEntities.size() == 0) {
                    return 0;
                } else {
                    return mMusicEntities.indexOf(mCurrentMusic);
                }
            }
        }
        return 0;
    }

    /**
     * Requires an exact match on both name and artist and checks the whole list even after a hit.
     */
    public boolean isContainsMusic(String name, String artist) {
        initMusicList();
        boolean isExist = false;
        // Without read permission there is no list to look in.
        if (mMusicEntities == null) {
            return false;
        }
        for (MusicEntity music : mMusicEntities) {
            if (music.getName().equals(name) && music.getArtist().equals(artist)) {
                isExist = true;
            }
        }
        return isExist;
    }

    public MusicEntity getCurrentMusic() {
        return mCurrentMusic;
    }

    /**
     * onChange fires only for a non-null item; clearing the selection is silent.
     */
    public void setCurrentMusic(MusicEntity currentMusic) {
        mCurrentMusic = currentMusic;
        if (mCurrentMusic != null && mOnMusicPlayListener != null) {
            mOnMusicPlayListener.onChange(mCurrentMusic);
        }
    }

    /**
     * Can still return null when storage permission is missing, since initMusicList then loads
     * nothing.
     */
    public List<MusicEntity> getMusicEntities() {
        if (mMusicEntities == null) {
            initMusicList();
        }
        return mMusicEntities;
    }

    public void setMusicEntities(List<MusicEntity> musicEntities) {
        mMusicEntities = musicEntities;
    }

    public List<MusicEntity> getNativeMusicEntities() {
        if (mNativeMusicEntities == null) {
            searchNativeMusic();
        }
        return mNativeMusicEntities;
    }


    public PlayState getState() {
        return mState;
    }

    public void setState(PlayState state) {
        mState = state;
    }

    public PlayMode getPlayMode() {
        return mPlayMode;
    }

    public void setPlayMode(PlayMode playMode) {
        mPlayMode = playMode;
        WebMusicManager.getInstance().playMode(mPlayMode);
        if (mOnMusicPlayListener != null) {
            mOnMusicPlayListener.onModeChange();
        }
    }

    public OnMusicPlayListener getOnMusicPlayListener() {
        return mOnMusicPlayListener;
    }

    /**
     * Only one listener is kept; setting a new one drops the previous one.
     */
    public void setOnMusicPlayListener(OnMusicPlayListener onMusicPlayListener) {
        if (mOnMusicPlayListener == onMusicPlayListener) return;
        mOnMusicPlayListener = onMusicPlayListener;
    }

    /**
     * Starts false, so a direct play() before any start, next or previous prepares without
     * starting; onPrepared then sets it true.
     */
    private boolean autoPlay;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public XMediaPlayer getPlayer() {
        if (mPlayer == null) {
            ensurePlayer();
        }
        return mPlayer;
    }

    /**
     * Registers this manager for every player callback and marks the state IDLE. Looping is fixed
     * at creation to whether the playlist has exactly one entry, and mMusicEntities must be
     * non-null here or size() throws.
     */
    private void ensurePlayer() {
        if (mPlayer == null) {
            mPlayer = new XMediaPlayer();
            setState(PlayState.IDLE);
            mPlayer.setOnInfoListener(this);
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnSeekCompleteListener(this);
            mPlayer.setOnBufferingUpdateListener(this);
            mPlayer.setLooping(mMusicEntities.size() == 1);
        }
    }

    /**
     * Global id of the selection as it was before deleteMusic removed entries; starts empty.
     */
    private String currentMId = "";

    public PauseType getPauseType() {
        return mPauseType;
    }

    public void setPauseType(PauseType pauseType) {
        mPauseType = pauseType;
    }

    /**
     * Posts a fixed chat utterance with the bot session to the chat endpoint. Only when inform is
     * set and a bot message listener is registered is the reply parsed, the listener told onNext,
     * and the current item replayed; without inform the reply is ignored, and with no bot listener
     * only an error is logged.
     */
    private void xiaoYa(final boolean inform) {
        OkRobot.<String>post(UrlConst.API.chat)
                .params(ParamsManager.botSession("我想听下一个"))
                .checkLogin(false)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(final String result, Call call, Response response) {
                        if (QiWuBot.getBotMessageListener() != null) {
                            if (inform) {
                                MsgEntity data = GsonUtils.fromJson(result, MsgEntity.class);
                                data.distributionType();
                                if (mOnMusicPlayListener != null) {
                                    mOnMusicPlayListener.onNext(mCurrentMusic);
                                }
                                MusicPlayManager
                                        .getInstance()
                                        .play(mCurrentMusic, true);
                            }

                        } else
                            LogUtils.e("BotMessageListener为空");
                    }
                });
    }

    /**
     * Sends the item's global id, source value and category type as an encrypted JSON request. It
     * does not wait, and the reply is ignored except for logging when no bot message listener is
     * registered.
     */
    private void currentAudio(MusicEntity music) {
        OkRobot.<String>post(UrlConst.API.playing_source)
                .params(ParamsManager
                        .playingSource(music.getGlobalId(), music.getSource().getValue(), String.valueOf(music.getCategory_type())))
                .checkLogin(false)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(final String result, Call call, Response response) {
                        if (QiWuBot.getBotMessageListener() == null) {
                            LogUtils.e("BotMessageListener为空");
                        }
                    }
                });
    }
}
