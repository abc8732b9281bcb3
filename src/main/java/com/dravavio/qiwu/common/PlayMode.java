package com.dravavio.qiwu.common;

/**
 * 播放模式；value 是机器人消息中 play_mode 的写法
 */
public enum PlayMode {
    /**
     * 列表循环
     */
    LOOP("列表循环"),
    /**
     * 单曲循环
     */
    SINGLE("单曲循环"),
    /**
     * 随机播放
     */
    RANDOM("随机");

    private final String value;

    PlayMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
