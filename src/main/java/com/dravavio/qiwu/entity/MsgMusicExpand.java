/*
 * Turns one music-related reply from the dialogue service into a chat message and the matching
 * player changes, all at construction time. The constructor calls handle, which switches on the
 * search result type from the data. Each branch sets the reply text, play type and message type on
 * the base expand, and may change the shared MusicPlayManager playlist, current track, play mode
 * or volume, or the MusicDBManager store. playMusic and its helpers (createMusicFromWeb,
 * createMusicData, createOnlineMusic, createNativeMusic, createMusicFromNative) turn returned
 * cards and local tracks into MusicEntity items in getData().getMusicData(), and only the item
 * built with play set to true writes the reply. These helpers read getCategory_type on every call,
 * so callers set it before building.
 */
package com.dravavio.qiwu.entity;

import android.text.TextUtils;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PauseType;
import com.dravavio.qiwu.common.PlayMode;
import com.dravavio.qiwu.common.PlayType;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.db.MusicDBManager;
import com.dravavio.qiwu.entity.expand.MsgBaseExpand;
import com.dravavio.qiwu.manager.HimalayaPlayManager;
import com.dravavio.qiwu.manager.MusicPlayManager;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.manager.WebMusicManager;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.QiWuUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : 处理播放音乐类消息
 * </pre>
 */
public class MsgMusicExpand extends MsgBaseExpand {
    /**
     * Because handle runs inside the constructor, the reply, both types and every player or
     * database side effect are settled once construction returns. Nothing else has to be called
     * afterwards.
     */
    public MsgMusicExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }

    /**
     * The message type is first set to the raw search result type. Branches that never override it
     * keep that value: the volume ones, the MUSIC path when tracks are built, and the
     * previous-track path when cards are returned. Most status branches replace it with
     * TEXT_DEFAULT.
     */
    private void handle() {
        setMsgType(getMsgEntity().getData().getSearchResultType());
        switch (getMsgEntity().getData().getSearchResultType()) {
            // 播放音乐
            case MsgType.MUSIC:
                playMusic();
                // The raw card list is cleared only after playMusic has finished. playMusic and
                // createMusicData both test getMusic while they build entries, so clearing it
                // earlier would change which matching branch they take.
                getData().setMusic(null);
                break;
            // 上一首
            case MsgType.MUSIC_PREVIOUS:
                // When the response carries both-empty cards, the current track's category is
                // copied first, because createOnlineMusic tags the new entity with
                // getCategory_type. The first card is then added with play false. No reply is set
                // here and the message type stays the raw type.
                if (getData().getMusicForBothEmpty() != null && getData().getMusicForBothEmpty().size() > 0) {
                    if (MusicPlayManager.getInstance().getCurrentMusic() != null) {
                        getData().setCategory_type(String.valueOf(MusicPlayManager.getInstance().getCurrentMusic().getCategory_type()));
                    }
                    createOnlineMusic(getData().getMusicForBothEmpty().get(0), false);
                } else {
                    // Without returned cards, the choice rests on the live playlist. An empty or
                    // null list gives the nothing-playing reply. A single entry gives the
                    // nothing-else reply. Two or more entries call previous(false) with play type
                    // MUSIC_PLAY. All three cases end as TEXT_DEFAULT.
                    if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                        setMsg("当前没有正在播放的音频");
                        setPlayType(PlayType.NONE);
                    } else {
                        if (MusicPlayManager.getInstance().getMusicEntities().size() == 1) {
                            setMsg("当前没有别的内容了，您还想听点什么？");
                            setPlayType(PlayType.NONE);
                        } else {
                            setMsg("好的，已切换");
                            MusicPlayManager.getInstance().previous(false);
                            setPlayType(PlayType.MUSIC_PLAY);
                        }
                    }
                    setMsgType(MsgType.TEXT_DEFAULT);
                }
                break;
            // 下一首
            case MsgType.MUSIC_NEXT:
                // nextResource has already set the reply and both types when it returns true.
                // Returning skips the setMsgType(MsgType.TEXT_DEFAULT) below.
                if (nextResource()) {
                    return;
                }
                // This is the same three-way fallback used for the previous track, but it calls
                // next(false). It runs only when nextResource found neither returned cards nor a
                // current track whose source is XIAO_YA.
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    if (MusicPlayManager.getInstance().getMusicEntities().size() == 1) {
                        setMsg("当前没有别的内容了，您还想听点什么？");
                        setPlayType(PlayType.NONE);
                    } else {
                        setMsg("好的，已切换");
                        MusicPlayManager.getInstance().next(false);
                        setPlayType(PlayType.MUSIC_PLAY);
                    }
                }
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 更换音乐
            case MsgType.MUSIC_CHANGE_VERSION:
                // The alternative cards are filtered by deleteRepetitionMusic before use. That
                // call drops any card matching the playing track by title and first singer, then
                // clears the database, the current track and the playlist. The filtered cards are
                // copied into a new list and built with a null local list, so the first card
                // plays.
                if (getData().getMusicForChangeSomething() != null && getData().getMusicForChangeSomething().size() > 0) {
                    deleteRepetitionMusic(getData().getMusicForChangeSomething());
                    List<MusicCardEntity> musicCardEntities = new ArrayList<>();
                    for (MusicCardEntity mc : getData().getMusicForChangeSomething()) {
                        musicCardEntities.add(mc);
                    }
                    createMusicFromWeb(musicCardEntities, null);
                } else {
                    // change_something_type is parsed with Integer.valueOf, which throws
                    // NumberFormatException on null or non-numeric text. Values 0 and 1 give the
                    // no-other-version reply and values 2 and 3 give the no-other-singer reply.
                    // Any other number leaves the reply unset but still applies DEFAULT and
                    // TEXT_DEFAULT.
                    switch (Integer.valueOf(getData().getChange_something_type())) {
                        case 0:
                        case 1:
                            setMsg("当前没有别的版本啦，您还想听什么歌？");
                            break;
                        case 2:
                        case 3:
                            setMsg("当前没有别的歌手的歌啦，您还想听谁的歌？");
                            break;
                        default:
                            break;
                    }
                    setPlayType(PlayType.DEFAULT);
                    setMsgType(MsgType.TEXT_DEFAULT);
                }
                break;
            // 设置播放模式
            case MsgType.MUSIC_MODE_CHANGE:
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    // The spoken mode text is matched against three exact strings: list loop maps
                    // to LOOP, single loop to SINGLE and random to RANDOM. Unmatched text changes
                    // nothing and sets no reply, yet play type still becomes MUSIC_PLAY.
                    switch (getData().getPlay_mode()) {
                        case "列表循环":
                            MusicPlayManager.getInstance().setPlayMode(PlayMode.LOOP);
                            setMsg("好的，已设置为循环播放");
                            break;
                        case "单曲循环":
                            MusicPlayManager.getInstance().setPlayMode(PlayMode.SINGLE);
                            setMsg("好的，已设置为单曲循环");
                            break;
                        case "随机":
                            MusicPlayManager.getInstance().setPlayMode(PlayMode.RANDOM);
                            setMsg("好的，已设置为随机播放");
                            break;
                        default:
                            break;
                    }
                    setPlayType(PlayType.MUSIC_PLAY);
                }
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 切换播放模式
            case MsgType.MUSIC_MODE_NOT:
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    // The spoken mode here is the one the user wants to leave. If it differs from
                    // the current mode, the mode is kept and the reply only restates it. For
                    // example, with the current mode SINGLE and a request not to use random, the
                    // mode stays SINGLE. The test compares PlayMode.getValue() with the spoken
                    // text, so the two must use the same wording to match.
                    if (!getData().getPlay_mode().equals(MusicPlayManager.getInstance().getPlayMode().getValue())) {
                        switch (MusicPlayManager.getInstance().getPlayMode()) {
                            case LOOP:
                                setMsg("好的，已设置为循环播放");
                                break;
                            case SINGLE:
                                setMsg("好的，已设置为单曲循环");
                                break;
                            case RANDOM:
                                setMsg("好的，已设置为随机播放");
                                break;
                            default:
                                break;
                        }
                    } else {
                        // 指令与当前模式一致时，切换到下一种模式：列表循环—>单曲循环—>随机—>列表循环
                        switch (MusicPlayManager.getInstance().getPlayMode()) {
                            case LOOP:
                                MusicPlayManager.getInstance().setPlayMode(PlayMode.SINGLE);
                                setMsg("好的，已设置为单曲循环");
                                break;
                            case SINGLE:
                                MusicPlayManager.getInstance().setPlayMode(PlayMode.RANDOM);
                                setMsg("好的，已设置为随机播放");
                                break;
                            case RANDOM:
                                MusicPlayManager.getInstance().setPlayMode(PlayMode.LOOP);
                                setMsg("好的，已设置为循环播放");
                                break;
                            default:
                                break;
                        }
                    }
                    setPlayType(PlayType.MUSIC_PLAY);
                }
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 继续
            case MsgType.MUSIC_PLAY:
                // Resuming only sets the reply and play type MUSIC_PLAY. No player method is
                // called in this branch.
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    setMsg("好的，现在继续播放");
                    setPlayType(PlayType.MUSIC_PLAY);
                }
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 暂停
            case MsgType.MUSIC_PAUSE:
                // A manual pause already in effect counts as nothing playing, so a second pause
                // request gets the nothing-playing reply instead of calling pause again. An actual
                // pause is recorded as PauseType.MANUAL.
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0 || MusicPlayManager.getInstance().isManualPause()) {
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    setMsg("好的，已暂停，还想听的话记得跟我说哦");
                    MusicPlayManager.getInstance().pause(PauseType.MANUAL);
                    setPlayType(PlayType.NONE);
                }
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 停止
            case MsgType.MUSIC_STOP:
            // Stop and the do-not-want-to-listen request share this branch. stop() is called, but
            // the playlist itself is not cleared here.
            case MsgType.MUSIC_NO_LISTEN:
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    setMsg("好的，有事再来找我");
                    MusicPlayManager.getInstance().stop();
                    setPlayType(PlayType.NONE);
                }
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 增大音量
            case MsgType.MUSIC_ADD_VOICE:
                // These two volume requests only set a reply and play type DEFAULT. The volume is
                // not changed here, and the message type stays the raw search result type.
                setMsg("增大音量");
                setPlayType(PlayType.DEFAULT);
                break;
            // 减小音量
            case MsgType.MUSIC_DEC_VOICE:
                setMsg("减小音量");
                setPlayType(PlayType.DEFAULT);
                break;
            // 播放本地音乐
            case MsgType.MUSIC_PLAY_NATIVE: {
                // The database, the playlist and the current track are all cleared before local
                // tracks load. The category becomes "0" so later replies use song wording.
                // Collections.shuffle reorders the list returned by getNativeMusicEntities in
                // place.
                MusicDBManager.getInstance().clear();
                MusicPlayManager.getInstance().setMusicEntities(null);
                MusicPlayManager.getInstance().setCurrentMusic(null);
                List<MusicEntity> musicEntities = MusicPlayManager.getInstance().getNativeMusicEntities();
                List<MusicEntity> musics;
                getData().setCategory_type("0");
                if (musicEntities.size() > 0) {
                    Collections.shuffle(musicEntities);
                    // For more than 20 local tracks, musics is a subList view of the first 20
                    // after shuffling. For example, 35 tracks give a view of 20. The first entry
                    // of that view becomes the current track and is named in the reply.
                    if (musicEntities.size() > 20) {
                        musics = musicEntities.subList(0, 20);
                    } else {
                        musics = musicEntities;
                    }
                    setMsg("好的，为您播放" + musics.get(0).getArtist() + "的" + musics.get(0).getName());
                    MusicPlayManager.getInstance().release(true);
                    MusicPlayManager.getInstance().setCurrentMusic(musics.get(0));
                    getData().setMusicData(musicEntities);
                    setPlayType(PlayType.MUSIC_PLAY);
                    setMsgType(MsgType.MUSIC);
                } else {
                    setMsg("抱歉，本地没有音频，您可以告诉我您想要听什么？");
                    setPlayType(PlayType.NONE);
                    setMsgType(MsgType.TEXT_DEFAULT);
                }
                break;
            }
            // 删除
            case MsgType.MUSIC_NOT_PLAY:
                // Deleting needs at least one playlist entry. Otherwise it only gives the
                // nothing-playing reply.
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    // The current title is captured before deleteMusic so it can be compared
                    // afterwards. Same name means the playing track survived and only an
                    // acknowledgement is given. A different name means the current track changed,
                    // and the new one is announced through setMusicMsg using its own category.
                    String title = "";
                    if (MusicPlayManager.getInstance().getCurrentMusic() != null) {
                        title = MusicPlayManager.getInstance().getCurrentMusic().getName();
                    }
                    MusicPlayManager.getInstance().deleteMusic(getData().getNot_title(), getData().getNot_singer());
                    // An empty playlist after deletion, or a playlist with no current track, gives
                    // the acknowledgement combined with the nothing-else prompt.
                    List<MusicEntity> musics = MusicPlayManager.getInstance().getMusicEntities();
                    if (musics == null || musics.size() < 1) {
                        setMsg("好的，已经记住了，当前没有别的内容啦，您还想听点什么？");
                    } else if (MusicPlayManager.getInstance().getCurrentMusic() != null) {
                        getData().setCategory_type(MusicPlayManager.getInstance().getCurrentMusic().getCategory_type() + "");
                        if (title.equals(MusicPlayManager.getInstance().getCurrentMusic().getName())) {
                            setMsg("好的，已经记住了");
                        } else {
                            setMusicMsg(MusicPlayManager.getInstance().getCurrentMusic().getArtist(), MusicPlayManager.getInstance().getCurrentMusic().getName());
                        }
                    } else {
                        setMsg("好的，已经记住了，当前没有别的内容啦，您还想听点什么？");
                    }

                    if ((!TextUtils.isEmpty(getData().getNot_singer()) && !TextUtils.isEmpty(getData().getNot_title())) ||
                            (!TextUtils.isEmpty(getData().getNot_singer()) && TextUtils.isEmpty(getData().getNot_title())) ||
                            (!TextUtils.isEmpty(getData().getNot_singer()) || !TextUtils.isEmpty(getData().getNot_title()))) {
                    }
                    setPlayType(PlayType.MUSIC_PLAY);
                }
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 播放返回的音乐列表
            case MsgType.MUSIC_RECOMMEND:
                // The playlist is replaced with a new empty list before anything is built.
                // Returned cards go to createMusicFromWeb with a null local list, so the first
                // card plays and the rest are queued. No cards gives a not-found reply.
                MusicPlayManager.getInstance().setMusicEntities(new ArrayList<>());
                if (getData().getMusic() != null && getData().getMusic().size() != 0) {
                    createMusicFromWeb(getData().getMusic(), null);
                } else {
                    setMsg("抱歉，没有找到您要听的内容，您可以换个说法试试");
                    setPlayType(PlayType.NONE);
                    setMsgType(MsgType.TEXT_DEFAULT);
                }
                break;
            // 切换节目
            case MsgType.MUSIC_CHANGE:
                if (MusicPlayManager.getInstance().getMusicEntities() == null || MusicPlayManager.getInstance().getMusicEntities().size() == 0) {
                    //如果当前播放列表为空
                    setMsg("当前没有正在播放的音频");
                    setPlayType(PlayType.NONE);
                } else {
                    // nextResource gets the first chance. It handles returned both-empty cards and
                    // a current track whose source is XIAO_YA, and sets the whole reply itself
                    // when it returns true.
                    if (nextResource()) {
                        return;
                    }
                    /**
                     * 播放列表多于一首时直接下一首
                     * 否则按当前分类使用返回的节目
                     */
                    getData().setCategory_type(MusicPlayManager.getInstance().getCurrentMusic().getCategory_type() + "");
                    // The category must be copied from the current track before any
                    // deleteRepetitionMusic call, because that call sets the current track to
                    // null. createMusicFromWeb and setMusicMsg later read the copied category.
                    if (MusicPlayManager.getInstance().getMusicEntities() != null && MusicPlayManager.getInstance().getMusicEntities().size() > 1) {
                        setMsg("好的，已切换");
                        MusicPlayManager.getInstance().next(false);
                        setPlayType(PlayType.MUSIC_PLAY);
                        setMsgType(MsgType.TEXT_DEFAULT);
                    } else {
                        // When getMusicForMultiProgram is null, no branch sets a reply and the
                        // message type stays the raw type.
                        if (getData().getMusicForMultiProgram() != null) {
                            // The current track's category picks the returned list. Category 0
                            // uses song, 1 talk, 4 joke, 5 DuanZi, 6 story, 7 child song, 8
                            // health, 9 opera and 10 novel. Categories 30 to 38 share the news
                            // list. Every case first removes the card equal to the playing track,
                            // then builds the rest. Any other category gives the fallback prompt.
                            switch (MusicPlayManager.getInstance().getCurrentMusic().getCategory_type()) {
                                case 0:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getSong());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getSong(), null);
                                    break;
                                case 1:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getTalk());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getTalk(), null);
                                    break;
                                case 4:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getJoke());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getJoke(), null);
                                    break;
                                case 5:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getDuanZi());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getDuanZi(), null);
                                    break;
                                case 6:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getStory());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getStory(), null);
                                    break;
                                case 7:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getChildSong());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getChildSong(), null);
                                    break;
                                case 8:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getHealth());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getHealth(), null);
                                    break;
                                case 9:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getOpera());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getOpera(), null);
                                    break;
                                case 10:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getNovel());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getNovel(), null);
                                    break;
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                    deleteRepetitionMusic(getData().getMusicForMultiProgram().getNews());
                                    createMusicFromWeb(getData().getMusicForMultiProgram().getNews(), null);
                                    break;
                                default:
                                    setMsg("刚才开小差啦，如果想听音乐的话，试试跟我说：“我想听周杰伦的东风破”");
                                    setPlayType(PlayType.DEFAULT);
                                    setMsgType(MsgType.TEXT_DEFAULT);
                                    break;
                            }
                        }
                    }
                }
                break;
            // 直接显示返回的消息
            case MsgType.MUSIC_INVALID_INSTRUCT:
                // The server's message_for_show text is shown unchanged, and the play type is left
                // as it was.
                setMsg(getData().getMessage_for_show());
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            // 暂不支持购买
            case MsgType.MUSIC_BUY_INTENT:
            // All four purchase-related types get the same not-supported reply, with play type
            // DEFAULT and message type TEXT_DEFAULT.
            case MsgType.MUSIC_CONFIRM_BUY:
            case MsgType.MUSIC_CANCEL_BUY:
            case MsgType.MUSIC_NO_ACCESS:
                setMsg("抱歉，该资源暂不支持购买");
                setPlayType(PlayType.DEFAULT);
                setMsgType(MsgType.TEXT_DEFAULT);
                break;
            case MsgType.MUSIC_VOICE_CHANGE://调整音量
                LogUtils.sf("Voice before: " + MusicPlayManager.getInstance().getVolume());
                LogUtils.sf(MusicPlayManager.getInstance().getVolume() + getData().getVolume_value());
                // volume_value is a signed step added to the current volume. A positive step at
                // volume 1.0 or above gives the already-loudest reply and no change. Otherwise it
                // is added: 0.6 plus "0.2" gives 0.8. A zero or negative step takes the lowering
                // branch, and at volume 0.0 or below gives the already-muted reply. For example,
                // 0.5 plus "-0.3" gives 0.2.
                if (Float.valueOf(getData().getVolume_value()) > 0) {
                    if (MusicPlayManager.getInstance().getVolume() >= 1.0f) {
                        setMsg("当前已经是最大音量");
                    } else {
                        setMsg("已增大音量");
                        MusicPlayManager.getInstance().setVolume(MusicPlayManager.getInstance().getVolume() + Float.valueOf(getData().getVolume_value()));
                    }
                } else {
                    if (MusicPlayManager.getInstance().getVolume() <= 0.0f) {
                        setMsg("当前已静音");
                    } else {
                        setMsg("已降低音量");
                        MusicPlayManager.getInstance().setVolume(MusicPlayManager.getInstance().getVolume() + Float.valueOf(getData().getVolume_value()));
                    }
                }
                setPlayType(PlayType.DEFAULT);
                LogUtils.sf("Voice after: " + MusicPlayManager.getInstance().getVolume());
                break;
            case MsgType.MUSIC_VOICE_SETUP://设置音量
                // Here volume_value is an absolute level. Exactly 0 gets the muted reply and
                // exactly 1 gets the loudest reply. Any other value is passed straight to
                // setVolume, so "0.5" sets 0.5. Each comparison parses the string again with
                // Float.valueOf.
                if (Float.valueOf(getData().getVolume_value()) == 0.0f) {
                    setMsg("已静音");
                    MusicPlayManager.getInstance().setVolume(0.0f);
                } else if (Float.valueOf(getData().getVolume_value()) == 1.0f) {
                    setMsg("已调到最大音量");
                    MusicPlayManager.getInstance().setVolume(1.0f);
                } else {
                    setMsg("音量已调整");
                    MusicPlayManager.getInstance().setVolume(Float.valueOf(getData().getVolume_value()));
                }
                setPlayType(PlayType.DEFAULT);
                break;
            default:
                break;
        }
    }

    /**
     * Playing a request has two outcomes. Either entries are built from the cards already in the
     * data and the method returns early, or a web request is started through WebMusicManager and
     * the message is marked omitted.
     */
    private void playMusic() {
        if (!TextUtils.isEmpty(getData().getListRenewType())) {
            // RESET drops the current track and playlist. INSERT and any other value leave them
            // untouched. A null or empty renew type skips the switch entirely.
            switch (getData().getListRenewType()) {
                case "RESET":
                    MusicPlayManager.getInstance().setCurrentMusic(null);
                    MusicPlayManager.getInstance().setMusicEntities(null);
                    break;
                case "INSERT":
                default:
                    break;
            }
        }
        /**
         * 如果存在喜马拉雅播放器，将其暂停
         */
        if (QiWuUtils.isPresent("com.ximalaya.ting.android.opensdk.player.XmPlayerManager")) {
            HimalayaPlayManager.getInstance().pause();
        }
        MusicPlayManager.getInstance().stop();
        MusicPlayManager.getInstance().setMusicEntities(new ArrayList<>());

        // Source "1", or any category other than "0", takes the card-building path.
        // getCategory_type is compared with equals, so it must not be null here.
        if ((!TextUtils.isEmpty(getData().getMusic_source()) && getData().getMusic_source().equals("1")) || !getData().getCategory_type().equals("0")) {
            /**
             * 音乐来源为 1 或分类不为 0 时，按返回的条目播放
             */
            /**
             * 初始化音乐数据
             */
            getData().setMusicData(new ArrayList<>());
            List<MusicCardEntity> musicCardEntities = new ArrayList<>();
            /**
             * 判断优先级，组合musicCardEntities
             * 没有设置优先级时按 0 处理
             */
            if (getData().getMusic() != null && getData().getMusic().size() > 0) {
                getData().setMusic_priority_type("0");
                for (MusicCardEntity music : getData().getMusic()) {
                    musicCardEntities.add(music);
                }
            } else {
                if (TextUtils.isEmpty(getData().getMusic_priority_type())) {
                    getData().setMusic_priority_type("0");
                }
                /**
                 * 判断优先级并组合返回的歌手和歌曲条目
                 */
                switch (Integer.valueOf(getData().getMusic_priority_type())) {
                    case 0:
                        if (getData().getMusicTitleMatch() != null) {
                            for (MusicCardEntity music : getData().getMusicTitleMatch()) {
                                musicCardEntities.add(music);
                            }
                        }
                        break;
                    case 1:
                        if (getData().getMusicSingerMatch() != null) {
                            for (MusicCardEntity music : getData().getMusicSingerMatch()) {
                                musicCardEntities.add(music);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            /**
             * 分类为 -2 时，按本地音乐处理，同时加入在线条目和本地该歌手的歌曲
             */
            if (Integer.valueOf(getData().getCategory_type()) == -2) {
                getData().setCategory_type("0");
                List<MusicEntity> musicEntities = MusicPlayManager.getInstance().searchNativeMusicByArtist(getData().getTarget_singer());
                createMusicFromWeb(musicCardEntities, musicEntities);
                createMusicFromNative(musicEntities);
            } else {
                // The branches are tried in this order: title and singer at priority 0, title only
                // at priority 0, singer only or priority 1, both-empty cards, and finally the
                // no-music reply.
                if (!TextUtils.isEmpty(getData().getTarget_title()) && !TextUtils.isEmpty(getData().getTarget_singer()) && Integer.valueOf(getData().getMusic_priority_type()) == 0) {
                    /**
                     * 有歌名和歌手
                     */
                    createMusicData(getData().getTarget_title(), getData().getTarget_singer(), true, musicCardEntities);
                } else if (!TextUtils.isEmpty(getData().getTarget_title()) && TextUtils.isEmpty(getData().getTarget_singer()) && Integer.valueOf(getData().getMusic_priority_type()) == 0) {
                    /**
                     * 只有歌名
                     */
                    String title;
                    // With title only, the first collected card's title replaces the spoken one
                    // when any card exists. createMusicData then matches cards by that server-side
                    // title.
                    if (musicCardEntities.size() > 0) {
                        title = musicCardEntities.get(0).getTitle();
                    } else {
                        title = getData().getTarget_title();
                    }
                    createMusicData(title, "", true, musicCardEntities);
                } else if ((TextUtils.isEmpty(getData().getTarget_title()) && !TextUtils.isEmpty(getData().getTarget_singer())) || Integer.valueOf(getData().getMusic_priority_type()) == 1) {
                    /**
                     * 只有歌手名，或者优先级为歌手匹配
                     */
                    List<MusicEntity> musicEntities = MusicPlayManager.getInstance().searchNativeMusicByArtist(getData().getTarget_singer());
                    List<MusicEntity> musics = MusicPlayManager.getInstance().getMusicEntities();
                    // The loop walks backwards so that remove(i) does not shift entries that have
                    // not been visited yet. Every playlist entry whose artist equals the target
                    // singer is removed, and the database is cleared once per match.
                    for (int i = musics.size() - 1; i >= 0; i--) {
                        MusicEntity musicEntity = musics.get(i);
                        if (musicEntity.getArtist().equals(getData().getTarget_singer())) {
                            // 清空数据库中的歌曲
                            MusicDBManager.getInstance().clear();
                            // 移除该条数据
                            musics.remove(i);
                        }
                    }
                    // Local tracks for the singer go first when any exist. The first shuffled
                    // local track then plays and all online cards are queued with play false.
                    // Otherwise the online cards go first with the first one playing, and the
                    // empty or null local list adds nothing.
                    if (musicEntities != null && musicEntities.size() > 0) {
                        /**
                         * 本地有该歌手的歌曲时，先加入本地的，再加入在线的
                         */
                        createMusicFromNative(musicEntities);
                        createMusicFromWeb(musicCardEntities, musicEntities);
                    } else {
                        /**
                         * 否则先加入在线的
                         */
                        createMusicFromWeb(musicCardEntities, musicEntities);
                        createMusicFromNative(musicEntities);
                    }
                    // When neither local tracks nor cards were found, the message becomes
                    // TEXT_DEFAULT with the category's no-music reply.
                    if ((musicEntities == null || musicEntities.size() == 0) && musicCardEntities.size() == 0) {
                        setMsgType(MsgType.TEXT_DEFAULT);
                        setNoMusicMsg();
                    }
                } else if (getData().getMusicForBothEmpty() != null && getData().getMusicForBothEmpty().size() > 0) {
                    // Every both-empty card is collected. Any playlist entry with the same title
                    // and the card's first singer is removed from the playlist, and its row is
                    // removed from the database by id. Cards with no singer never match. The
                    // collected cards are then built with a null local list, so the first card
                    // plays.
                    List<MusicEntity> musics = MusicPlayManager.getInstance().getMusicEntities();
                    for (MusicCardEntity music : getData().getMusicForBothEmpty()) {
                        musicCardEntities.add(music);
                        for (int i = musics.size() - 1; i >= 0; i--) {
                            MusicEntity musicEntity = musics.get(i);
                            if (music.getSingerInfos().size() > 0 && musicEntity.getArtist().equals(music.getSingerInfos().get(0).getName()) && musicEntity.getName().equals(music.getTitle())) {
                                // 先清理数据库中相关的歌曲
                                MusicDBManager.getInstance().remove(musicEntity.get_ID());
                                // 移除该条数据
                                musics.remove(i);
                            }
                        }
                    }
                    createMusicFromWeb(musicCardEntities, null);
                } else {
                    setMsgType(MsgType.TEXT_DEFAULT);
                    setNoMusicMsg();
                }
            }
            // Returning here skips setOmit, so only the web-request path marks the message
            // omitted.
            return;
        } else {
            /**
             * 判断是否有歌手跟歌名，若无则按专辑、分类或排行榜播放，否则播放歌手歌曲
             */
            if (TextUtils.isEmpty(getData().getTarget_singer()) && TextUtils.isEmpty(getData().getTarget_title())) {
                if (!TextUtils.isEmpty(getData().getAlbum())) {
                    /**
                     * 如果有专辑，则按专辑播放
                     */
                    WebMusicManager.getInstance().loadUrl(ParamsManager.musicAlbum(getData().getAlbum(), 0));
                } else if (!TextUtils.isEmpty(getData().getMusic_sort())) {
                    /**
                     * 如果有音乐分类，则按类型播放
                     */
                    WebMusicManager.getInstance().loadUrl(ParamsManager.musicEmotion(getData().getMusic_sort(), 0));
                } else if (!TextUtils.isEmpty(getData().getSongrank())) {
                    /**
                     * 如果有排行榜，则按排行榜播放
                     */
                    WebMusicManager.getInstance().loadUrl(ParamsManager.musicTop(Integer.valueOf(getData().getSongrank()), 0));
                } else {
                    /**
                     * 默认情况，按名称播放
                     */
                    WebMusicManager.getInstance().loadUrl(ParamsManager.music(getData().getTarget_singer(), getData().getTarget_title(), 0));
                }
            } else {
                // With a singer or a title, an album narrows the request to that singer's album.
                // Without an album, the request goes by singer and title.
                if (!TextUtils.isEmpty(getData().getAlbum())) {
                    /**
                     * 如果有专辑，则按专辑播放
                     */
                    WebMusicManager.getInstance().loadUrl(ParamsManager.musicAlbum(getData().getTarget_singer(), getData().getAlbum(), 0));
                } else {
                    WebMusicManager.getInstance().loadUrl(ParamsManager.music(getData().getTarget_singer(), getData().getTarget_title(), 0));
                }
            }
        }
        // Only the web-request branches reach this point.
        getMsgEntity().setOmit(true);
    }

    /**
     * Resolves one requested name and artist to playable entries. A null or empty name or artist
     * becomes "". A local lookup runs only for priority 0 with category 0, using
     * searchNativeMusicByName, or for priority 1, using searchNativeMusicByName2. The location
     * level of the result then decides whether the local track or an online card wins.
     */
    private void createMusicData(String name, String artist, boolean play, List<MusicCardEntity> musicCardEntities) {
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        if (TextUtils.isEmpty(artist)) {
            artist = "";
        }
        LogUtils.sf("createMusicData : " + name + "-----" + artist + " ---- " + play);
        MusicEntity musicEntity = null;
        switch (Integer.valueOf(getData().getMusic_priority_type())) {
            case 0:
                switch (Integer.valueOf(getData().getCategory_type())) {
                    case 0:
                        musicEntity = MusicPlayManager.getInstance().searchNativeMusicByName(name, artist);
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                musicEntity = MusicPlayManager.getInstance().searchNativeMusicByName2(name, artist);
                break;
            default:
                break;
        }
        // A local match at level TOP wins outright. The reply naming it is set only when play is
        // true.
        if (musicEntity != null && musicEntity.getLocationLevel() == MediaEntity.LEVEL.TOP) {
            createNativeMusic(musicEntity, play);
            if (play) {
                setMsg("好的，为您播放" + musicEntity.getArtist() + "的" + musicEntity.getName());
            }
        } else if (getData().getMusic() != null && getData().getMusic().size() > 0) {
            int index = 0;
            for (MusicCardEntity mc : musicCardEntities) {
                if (mc.getTitle().contains(name)) {
                    createOnlineMusic(mc, index == 0);
                }
                index++;
            }
        } else {
            // Priority 0 falls back in this order: a MIDDLE local match, the first title-match
            // card, a LOW local match, the first singer-match card, then matching cards from the
            // both-empty, change-something and multi-program lists, and last a not-found reply.
            // The sorry-but-playing-instead reply appears only when both name and artist are set,
            // and it names MusicPlayManager's current track.
            switch (Integer.valueOf(getData().getMusic_priority_type())) {
                case 0:
                    if (musicEntity != null && musicEntity.getLocationLevel() == MediaEntity.LEVEL.MIDDLE) {
                        createNativeMusic(musicEntity, play);
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                            MusicEntity cm = MusicPlayManager.getInstance().getCurrentMusic();
                            setMsg("抱歉，没有找到" + artist + "的" + name + "，为您播放" + cm.getArtist() + "的" + cm.getName());
                        }
                    } else {
                        if (getData().getMusicTitleMatch() != null && getData().getMusicTitleMatch().size() > 0) {
                            createOnlineMusic(getData().getMusicTitleMatch().get(0), play);
                            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                                MusicEntity cm = MusicPlayManager.getInstance().getCurrentMusic();
                                setMsg("抱歉，没有找到" + artist + "的" + name + "，为您播放" + cm.getArtist() + "的" + cm.getName());
                            }
                        } else {
                            if (musicEntity != null && musicEntity.getLocationLevel() == MediaEntity.LEVEL.LOW) {
                                createNativeMusic(musicEntity, play);
                                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                                    MusicEntity cm = MusicPlayManager.getInstance().getCurrentMusic();
                                    setMsg("抱歉，没有找到" + artist + "的" + name + "，为您播放" + cm.getArtist() + "的" + cm.getName());
                                }
                            } else {
                                if (getData().getMusicSingerMatch() != null && getData().getMusicSingerMatch().size() > 0) {
                                    createOnlineMusic(getData().getMusicSingerMatch().get(0), play);
                                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                                        MusicEntity cm = MusicPlayManager.getInstance().getCurrentMusic();
                                        setMsg("抱歉，没有找到" + artist + "的" + name + "，为您播放" + cm.getArtist() + "的" + cm.getName());
                                    }
                                } else {
                                    // In these three card lists a card matches when its title
                                    // equals name and its first singer equals artist. A card with
                                    // no singers needs only the title to match. Every matching
                                    // card is added with the same play flag.
                                    if (getData().getMusicForBothEmpty() != null && getData().getMusicForBothEmpty().size() > 0) {
                                        for (MusicCardEntity musicCardEntity : musicCardEntities) {
                                            if (musicCardEntity.getSingerInfos().size() > 0) {
                                                if (musicCardEntity.getTitle().equals(name) && musicCardEntity.getSingerInfos().get(0).getName().equals(artist)) {
                                                    getData().setMusic(musicCardEntities);
                                                    createOnlineMusic(musicCardEntity, play);
                                                }
                                            } else {
                                                if (musicCardEntity.getTitle().equals(name)) {
                                                    createOnlineMusic(musicCardEntity, play);
                                                }
                                            }
                                        }
                                    } else {
                                        if (getData().getMusicForChangeSomething() != null && getData().getMusicForChangeSomething().size() > 0) {
                                            for (MusicCardEntity musicCardEntity : musicCardEntities) {
                                                if (musicCardEntity.getSingerInfos().size() > 0) {
                                                    if (musicCardEntity.getTitle().equals(name) && musicCardEntity.getSingerInfos().get(0).getName().equals(artist)) {
                                                        createOnlineMusic(musicCardEntity, play);
                                                    }
                                                } else {
                                                    if (musicCardEntity.getTitle().equals(name)) {
                                                        createOnlineMusic(musicCardEntity, play);
                                                    }
                                                }
                                            }
                                        } else {
                                            if (getData().getMusicForMultiProgram() != null) {
                                                getData().setMusic(musicCardEntities);
                                                for (MusicCardEntity musicCardEntity : musicCardEntities) {
                                                    if (musicCardEntity.getSingerInfos().size() > 0) {
                                                        if (musicCardEntity.getTitle().equals(name) && musicCardEntity.getSingerInfos().get(0).getName().equals(artist)) {
                                                            createOnlineMusic(musicCardEntity, play);
                                                        }
                                                    } else {
                                                        if (musicCardEntity.getTitle().equals(name)) {
                                                            createOnlineMusic(musicCardEntity, play);
                                                        }
                                                    }
                                                }
                                            } else {
                                                // The not-found wording depends on which input is
                                                // empty. An empty artist uses the name-only text, an
                                                // empty name uses the artist-only text, and
                                                // otherwise both are named. The branch also sets
                                                // NONE and TEXT_DEFAULT.
                                                if (TextUtils.isEmpty(artist)) {
                                                    setMsg("抱歉，没有为您找到" + name + "，您可以换首歌试试");
                                                } else if (TextUtils.isEmpty(name)) {
                                                    setMsg("抱歉，没有为您找到" + artist + "的歌，您可以换个歌手试试");
                                                } else {
                                                    setMsg("抱歉，没有为您找到" + artist + "的" + name + "，您可以换首歌试试");
                                                }
                                                setPlayType(PlayType.NONE);
                                                setMsgType(MsgType.TEXT_DEFAULT);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Priority 1 falls back in this order: a MIDDLE local match, then singer-match
                // cards, then a LOW local match, then title-match cards, and last a not-found
                // reply. When a card list applies, every card whose title contains name is added
                // with the given play flag. Each such card rewrites the reply from its first
                // singer and title when play is true, so the last match sets the final text.
                case 1:
                    if (musicEntity != null && musicEntity.getLocationLevel() == MediaEntity.LEVEL.MIDDLE) {
                        createNativeMusic(musicEntity, play);
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist) && play) {
                            MusicEntity cm = MusicPlayManager.getInstance().getCurrentMusic();
                            setMsg("抱歉，没有找到" + artist + "的" + name + "，为您播放" + cm.getArtist() + "的" + cm.getName());
                        }
                    } else {
                        if (getData().getMusicSingerMatch() != null && getData().getMusicSingerMatch().size() > 0) {
                            for (MusicCardEntity mc : musicCardEntities) {
                                if (mc.getTitle().contains(name)) {
                                    createOnlineMusic(mc, play);
                                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist) && play) {
                                        setMusicMsg(mc.getSingerInfos().get(0).getName(), mc.getTitle());
                                    }
                                }
                            }
                        } else {
                            if (musicEntity != null && musicEntity.getLocationLevel() == MediaEntity.LEVEL.LOW) {
                                createNativeMusic(musicEntity, play);
                                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist) && play) {
                                    MusicEntity cm = MusicPlayManager.getInstance().getCurrentMusic();
                                    setMsg("抱歉，没有找到" + artist + "的" + name + "，为您播放" + cm.getArtist() + "的" + cm.getName());
                                }
                            } else {
                                if (getData().getMusicTitleMatch() != null && getData().getMusicTitleMatch().size() > 0) {
                                    for (MusicCardEntity mc : musicCardEntities) {
                                        if (mc.getTitle().contains(name)) {
                                            createOnlineMusic(mc, play);
                                            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist) && play) {
                                                setMusicMsg(mc.getSingerInfos().get(0).getName(), mc.getTitle());
                                            }
                                        }
                                    }
                                } else {
                                    if (TextUtils.isEmpty(artist)) {
                                        setMsg("抱歉，没有为您找到" + name + "，您可以换首歌试试");
                                    } else if (TextUtils.isEmpty(name)) {
                                        setMsg("抱歉，没有为您找到" + artist + "的歌，您可以换个歌手试试");
                                    } else {
                                        setMsg("抱歉，没有为您找到" + artist + "的" + name + "，您可以换首歌试试");
                                    }
                                    setPlayType(PlayType.NONE);
                                    setMsgType(MsgType.TEXT_DEFAULT);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 删除重复的音乐
     *
     * @param musicCardEntities list
     */
    private void deleteRepetitionMusic(List<MusicCardEntity> musicCardEntities) {
        // The card list is walked backwards so that removals keep the remaining indexes valid. The
        // clearing below runs unconditionally, even for a null or empty list or when nothing is
        // playing.
        if (musicCardEntities != null && musicCardEntities.size() > 0) {
            if (MusicPlayManager.getInstance().getCurrentMusic() != null) {
                for (int i = musicCardEntities.size() - 1; i >= 0; i--) {
                    MusicCardEntity mce = musicCardEntities.get(i);
                    // The first singer is read only after the title has matched, thanks to
                    // short-circuit evaluation. A card without singers is kept.
                    if (mce.getTitle().equals(MusicPlayManager.getInstance().getCurrentMusic().getName()) &&
                            mce.getSingerInfos().size() > 0 &&
                            mce.getSingerInfos().get(0).getName().equals(MusicPlayManager.getInstance().getCurrentMusic().getArtist())) {
                        musicCardEntities.remove(i);
                    }
                }
            }
        }
        // After this call the player has no current track and no playlist. Any caller that needs
        // the current track's category must read it before calling.
        MusicDBManager.getInstance().clear();
        MusicPlayManager.getInstance().setCurrentMusic(null);
        MusicPlayManager.getInstance().setMusicEntities(null);
    }

    /**
     * The given list is shuffled in place. Its first entry goes through createNativeMusic with
     * play true, so it sets the reply and both types. Later entries are appended straight to
     * getMusicData, which must already exist. A null or empty list adds nothing.
     */
    private void createMusicFromNative(List<MusicEntity> musicEntities) {
        if (musicEntities != null) {
            Collections.shuffle(musicEntities);
            int index = 0;
            for (MusicEntity music : musicEntities) {
                if (index == 0) {
                    createNativeMusic(musicEntities.get(index), true);
                } else {
                    getData().getMusicData().add(music);
                }
                index++;
            }
        }
    }

    /**
     * Each card is tagged with the current category. A card plays only if it is at index 0 and the
     * local list is null or empty. For example, three cards with a null local list give play true
     * for card 0 and false for cards 1 and 2. With two local tracks, all three get false. Each
     * card is resolved through createMusicData with its title and first singer.
     */
    private void createMusicFromWeb(List<MusicCardEntity> musicCardEntities, List<MusicEntity> musicEntities) {
        LogUtils.sf(GsonUtils.toJson(musicCardEntities));
        LogUtils.sf(GsonUtils.toJson(musicEntities));
        if (musicCardEntities != null && musicCardEntities.size() > 0) {
            for (int i = 0; i < musicCardEntities.size(); i++) {
                MusicCardEntity mc = musicCardEntities.get(i);
                mc.setCategory_type(Integer.valueOf(getData().getCategory_type()));
                if ((musicEntities != null && musicEntities.size() != 0) || i != 0) {
                    if (mc.getSingerInfos().size() > 0) {
                        createMusicData(mc.getTitle(), mc.getSingerInfos().get(0).getName(), false, musicCardEntities);
                    } else {
                        createMusicData(mc.getTitle(), "", false, musicCardEntities);
                    }
                } else {
                    if (mc.getSingerInfos().size() > 0) {
                        createMusicData(mc.getTitle(), mc.getSingerInfos().get(0).getName(), true, musicCardEntities);
                    } else {
                        createMusicData(mc.getTitle(), "", true, musicCardEntities);
                    }
                }
            }
        } else {
            // A null or empty card list gives the category's no-music reply, which also sets
            // DEFAULT and TEXT_DEFAULT.
            setNoMusicMsg();
        }
    }

    private void createOnlineMusic(MusicCardEntity mc, boolean play) {
        LogUtils.sf("createOnlineMusic ----- " + play);
        // A card becomes a MusicEntity here. Category 0 takes its global id from the card's music
        // id; other categories use the card's global id. The artist is the first singer, or ""
        // when there is none.
        MusicEntity musicEntity = MusicEntity.init();
        musicEntity.setName(mc.getTitle());
        musicEntity.setCategory_type(Integer.valueOf(getData().getCategory_type()));
        if (mc.getSingerInfos().size() > 0) {
            musicEntity.setArtist(mc.getSingerInfos().get(0).getName());
        } else {
            musicEntity.setArtist("");
        }
        musicEntity.setCategory_type(Integer.valueOf(getData().getCategory_type()));
        musicEntity.setLocationId(mc.getLocalId());
        if (Integer.valueOf(getData().getCategory_type()) == 0) {
            musicEntity.setGlobalId(mc.getMusicId());
        } else {
            musicEntity.setGlobalId(mc.getGlobalId());
        }
        // Cover images can come from two places. The card image URL fills only the middle image,
        // and raw data parsed by GsonUtils replaces the big, middle and small images when it
        // parses to a non-null bean.
        if (!TextUtils.isEmpty(mc.getImageUrl())) {
            musicEntity.setImageMiddle(mc.getImageUrl());
        }
        MusicCardEntity.RawDataBean rawDataBean = GsonUtils.fromJson(mc.getRawData(), MusicCardEntity.RawDataBean.class);
        musicEntity.setRawData(rawDataBean);
        if (rawDataBean != null) {
            musicEntity.setImageBig(rawDataBean.getCover_url_large());
            musicEntity.setImageMiddle(rawDataBean.getCover_url_middle());
            musicEntity.setImageSmall(rawDataBean.getCover_url_small());
        }
        musicEntity.setAlbumName(mc.getAlbumName());
        if (TextUtils.isEmpty(musicEntity.getAlbumName())) {
            musicEntity.setAlbumName("");
        }
        // Each source string maps to a MediaEntity.Source, and unknown strings map to LOCATION.
        // Only KOU_DAI, DMH, XIAO_YA and LAZY_BOOK copy the resource key into both url and path. A
        // switch on a String throws NullPointerException when getSource returns null.
        switch (mc.getSource()) {
            case "QIWU":
                musicEntity.setSource(MediaEntity.Source.WEB);
                break;
            case "KUGOU":
                musicEntity.setSource(MediaEntity.Source.QQ);
                break;
            case "KOU_DAI":
                musicEntity.setSource(MediaEntity.Source.KOU_DAI);
                musicEntity.setUrl(mc.getResourceKey());
                musicEntity.setPath(mc.getResourceKey());
                break;
            case "DMH":
                musicEntity.setSource(MediaEntity.Source.TAI_HE);
                musicEntity.setUrl(mc.getResourceKey());
                musicEntity.setPath(mc.getResourceKey());
                break;
            case "XIAO_YA":
                musicEntity.setSource(MediaEntity.Source.XIAO_YA);
                musicEntity.setUrl(mc.getResourceKey());
                musicEntity.setPath(mc.getResourceKey());
                break;
            case "XMLY":
            case "HIMALAYA":
                musicEntity.setSource(MediaEntity.Source.HIMALAYA);
                break;
            case "LAZY_BOOK":
                musicEntity.setSource(MediaEntity.Source.LAZY_BOOK);
                musicEntity.setUrl(mc.getResourceKey());
                musicEntity.setPath(mc.getResourceKey());
                break;
            default:
                musicEntity.setSource(MediaEntity.Source.LOCATION);
                break;
        }
        // The music data list is created on first use. The entity is appended whether or not play
        // is set, so non-playing cards still join the list after the playing one.
        if (getData().getMusicData() == null) {
            getData().setMusicData(new ArrayList<>());
        }
        getData().getMusicData().add(musicEntity);
        // Only the playing entry writes the reply, releases the player with release(true), and
        // sets MUSIC_PLAY and MUSIC. Cards with no singer are announced with an empty artist.
        if (play) {
            if (mc.getSingerInfos().size() > 0) {
                setMusicMsg(mc.getSingerInfos().get(0).getName(), mc.getTitle());
            } else {
                setMusicMsg("", mc.getTitle());
            }
            MusicPlayManager.getInstance().release(true);
            setPlayType(PlayType.MUSIC_PLAY);
            setMsgType(MsgType.MUSIC);
        }
    }

    /**
     * The reply is worded by the category parsed from getCategory_type, and the first argument is
     * used as the artist. With category 0, setMusicMsg("A", "B") names A's B. Category 1 and
     * categories 6, 7 and 10 use only the title. Categories 4, 5, 8, 9 and 30 to 38 use fixed
     * texts, and any other number gives the fallback prompt.
     */
    private void setMusicMsg(String name, String title) {
        LogUtils.sf("setMusicMsg:" + name + " ----  " + title);
        switch (Integer.valueOf(getData().getCategory_type())) {
            case 0:
                setMsg("好的，为您播放" + name + "的" + title);
                break;
            case 1:
                setMsg("好的，为您播放" + title);
                break;
            case 4:
                setMsg("好的，来听个笑话吧");
                break;
            case 5:
                setMsg("好的，来听个段子吧");
                break;
            case 6:
                setMsg("好的，来听听" + title + "吧");
                break;
            case 7:
                setMsg("好的，来听听" + title + "吧");
                break;
            case 8:
                setMsg("好的，听听今天的健康养生小课堂吧");
                break;
            case 9:
                setMsg("好的，来听听这出戏曲吧");
                break;
            case 10:
                setMsg("好的，来听听" + title + "吧");
                break;
            case 30:
                setMsg("好的，来听听今天的资讯吧");
                break;
            case 31:
                setMsg("好的，来听听今天的社会资讯吧");
                break;
            case 32:
                setMsg("好的，来听听今天的民生资讯吧");
                break;
            case 33:
                setMsg("好的，来听听今天的国内资讯吧");
                break;
            case 34:
                setMsg("好的，来听听今天的国际资讯吧");
                break;
            case 35:
                setMsg("好的，来听听今天的财经资讯吧");
                break;
            case 36:
                setMsg("好的，来听听今天的体育资讯吧");
                break;
            case 37:
                setMsg("好的，来听听今天的科技资讯吧");
                break;
            case 38:
                setMsg("好的，来听听今天的娱乐资讯吧");
                break;
            default:
                setMsg("刚才开小差啦，如果想听音乐的话，试试跟我说：“我想听周杰伦的东风破”");
                break;
        }
    }

    /**
     * 无音乐时回复
     */
    private void setNoMusicMsg() {
        // The wording follows the same category numbers as setMusicMsg: 4 and 5 share a text, 6, 7
        // and 10 share another, and 30 to 38 share a third. Unlike setMusicMsg, every call also
        // sets play type DEFAULT and message type TEXT_DEFAULT.
        switch (Integer.valueOf(getData().getCategory_type())) {
            case 0:
                setMsg("抱歉，没有找到您要听的歌曲，试试换一个吧！");
                break;
            case 1:
                setMsg("抱歉，没有找到您想听的相声，试试换一个吧！");
                break;
            case 4:
            case 5:
                setMsg("抱歉，没有找到您想听的段子，试试换一个吧！");
                break;
            case 6:
                setMsg("抱歉，该资源暂未开放");
                break;
            case 7:
                setMsg("抱歉，该资源暂未开放");
                break;
            case 8:
                setMsg("抱歉，没有找到您想听的内容，试试换一个吧！");
                break;
            case 9:
                setMsg("抱歉，没有找到您想听的戏曲，试试换一个吧！");
                break;
            case 10:
                setMsg("抱歉，该资源暂未开放");
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                setMsg("抱歉，没有找到您要听的内容，试试换一个吧！");
                break;
            default:
                setMsg("刚才开小差啦，如果想听音乐的话，试试跟我说：“我想听周杰伦的东风破”");
                break;
        }
        setPlayType(PlayType.DEFAULT);
        setMsgType(MsgType.TEXT_DEFAULT);
    }

    /**
     * Every call appends the entity to getMusicData. With play true it also sets the reply,
     * replaces the card list with an empty one, releases the player, and sets MUSIC_PLAY and
     * MUSIC. Because getMusic becomes empty, later createMusicData calls for the same request no
     * longer take the branch that matches returned cards.
     */
    private void createNativeMusic(MusicEntity musicEntity, boolean play) {
        getData().getMusicData().add(musicEntity);
        if (musicEntity == null) {
            return;
        }
        if (play) {
            setMusicMsg(musicEntity.getArtist(), musicEntity.getName());
            getData().setMusic(new ArrayList<>());
            MusicPlayManager.getInstance().release(true);
            setPlayType(PlayType.MUSIC_PLAY);
            setMsgType(MsgType.MUSIC);
        }
    }


    /**
     * 下一资源
     *
     * @return 是否已处理
     */
    private boolean nextResource() {
        // Two situations count as handled and return true with the switched reply. The first is
        // returned both-empty cards: the first card becomes an entity tagged with the current
        // track's category, all music data joins the live playlist, and the current track moves.
        // The second is a current track whose source is XIAO_YA, which changes nothing.
        if (getData().getMusicForBothEmpty() != null && getData().getMusicForBothEmpty().size() > 0) {
            if (MusicPlayManager.getInstance().getCurrentMusic() != null) {
                getData().setCategory_type(String.valueOf(MusicPlayManager.getInstance().getCurrentMusic().getCategory_type()));
            }
            createOnlineMusic(getData().getMusicForBothEmpty().get(0), false);
            if (getData().getMusicData() != null && getData().getMusicData().size() > 0
                    && MusicPlayManager.getInstance().getMusicEntities() != null) {
                // The track built from the first getMusicForBothEmpty card is appended to the live
                // playlist, if there is one, and the playlist is then saved through MsgDBManager
                // before the current track is moved.
                MusicPlayManager.getInstance().getMusicEntities().addAll(getData().getMusicData());
                MsgDBManager.getInstance().save(MusicPlayManager.getInstance().getData());
                if (MusicPlayManager.getInstance().getMusicEntities() != null && MusicPlayManager.getInstance().getMusicEntities().size() > 0) {
                    // The current track is compared by identity with the last playlist entry. If
                    // it is the last entry and the list has more than one, it wraps to the first;
                    // otherwise it moves to the last, newly appended one. For example, with [a,
                    // b], current b, and c appended, current becomes c.
                    if (MusicPlayManager.getInstance().getCurrentMusic() == MusicPlayManager.getInstance().getMusicEntities().get(MusicPlayManager.getInstance().getMusicEntities().size() - 1) && MusicPlayManager.getInstance().getMusicEntities().size() > 1) {
                        MusicPlayManager.getInstance().setCurrentMusic(MusicPlayManager.getInstance().getMusicEntities().get(0));
                    } else {
                        MusicPlayManager.getInstance().setCurrentMusic(MusicPlayManager.getInstance().getMusicEntities().get(MusicPlayManager.getInstance().getMusicEntities().size() - 1));
                    }
                }
            }
            setMsg("好的，已切换");
            setPlayType(PlayType.MUSIC_PLAY);
            setMsgType(MsgType.TEXT_DEFAULT);
            return true;
        }
        if (MusicPlayManager.getInstance().getCurrentMusic() != null
                && MusicPlayManager.getInstance().getCurrentMusic().getSource() == MediaEntity.Source.XIAO_YA) {
            setMsg("好的，已切换");
            setPlayType(PlayType.MUSIC_PLAY);
            setMsgType(MsgType.TEXT_DEFAULT);
            return true;
        }
        // False tells the caller to fall back to its own playlist handling.
        return false;
    }
}
