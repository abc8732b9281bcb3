/*
 * Carries an access token, a refresh token, a token type and an expiry moment, on top of what
 * APIEntity<Object> holds. The getters return the stored values, except that a missing token type
 * reads back as an empty string so it can be compared without a null check. expire defaults to 0
 * until set.
 */
package com.dravavio.qiwu.entity;

/**
 * 令牌：游客令牌的 tokenType 为 "Guest"，登录后为 "Bearer"
 */
public class TokenEntity extends APIEntity<Object> {

    private static final long serialVersionUID = 2216311580374375331L;

    private String accessToken;
    private String refreshToken;
    private String tokenType;
    /**
     * 过期时刻，毫秒
     */
    private long expire;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * "" when none was given, so callers can compare it.
     */
    public String getTokenType() {
        return tokenType == null ? "" : tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
