package com.dravavio.qiwu.common;

/**
 * 三方账号类型
 */
public enum OpenIdType {
    WECHAT("WECHAT"),
    QQ("QQ");

    private final String value;

    OpenIdType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
