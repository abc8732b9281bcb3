/*
 * Callbacks reported by a music player. Track changes, pause, start, change, stop, completion,
 * reset and release each pass the current MusicEntity, and release also says whether stop was
 * called. Mode changes carry no data. The progress and buffering callbacks carry integer values.
 */
package com.dravavio.qiwu.listener;

import com.dravavio.qiwu.entity.MusicEntity;

public interface OnMusicPlayListener {

    /**
     * 下一首
     */
    void onNext(MusicEntity music);

    /**
     * 上一首
     */
    void onPrevious(MusicEntity music);


    /**
     * 暂停音乐
     */
    void onPause(MusicEntity music);

    /**
     * 开始播放
     */
    void onStart(MusicEntity music);

    /**
     * 音乐状态发生变化
     */
    void onChange(MusicEntity music);

    /**
     * 停止音乐
     */
    void onStop(MusicEntity music);

    /**
     * 释放音乐播放器
     *
     * @param music  音乐实体类
     * @param isStop 外部是否执行了stop
     */
    void onRelease(MusicEntity music, boolean isStop);

    /**
     * 音乐播放完成
     */
    void onCompletion(MusicEntity music);

    /**
     * 音乐重置后
     */
    void onReset(MusicEntity music);

    /**
     * 音乐播放模式变化
     */
    void onModeChange();

    /**
     * 音乐播放进度
     */
    void onProgress(int progress, int bufferProgress);

    /**
     * 音乐缓冲进度
     */
    void onBufferProgress(int percent, int total);


}
