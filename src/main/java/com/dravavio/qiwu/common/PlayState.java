/*
 * Ten playback states; declaration order fixes each ordinal value.
 */
package com.dravavio.qiwu.common;

public enum PlayState {
    IDLE,
    INITIALIZED,
    PREPARING,
    PREPARED,
    STARTED,
    PAUSED,
    STOPPED,
    COMPLETED,
    RELEASED,
    ERROR
}
