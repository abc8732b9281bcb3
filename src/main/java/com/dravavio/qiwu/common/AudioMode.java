package com.dravavio.qiwu.common;

public enum AudioMode {

    NORMAL,
    MUTE,

}
