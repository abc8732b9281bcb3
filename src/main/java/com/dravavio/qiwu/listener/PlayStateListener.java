/*
 * Receives playback state changes together with the play type of the current clip.
 */
package com.dravavio.qiwu.listener;

import com.dravavio.qiwu.common.PlayState;

public interface PlayStateListener {

    /**
     * 播放状态回调
     *
     * @param playType 播放类型
     */
    void onState(PlayState state, int playType);
}
