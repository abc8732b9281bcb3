/*
 * Stores cookies per request host in memory and mirrors the persistent ones into a private
 * SharedPreferences file, so they survive restarts. The constructor reloads every saved entry by
 * parsing its stored text against an http URL for its host. Saving an expired cookie deletes the
 * matching entry instead. Loading returns only unexpired cookies that match the URL, and the
 * remove methods drop entries from both the map and the preferences. Public methods are
 * synchronized on the store, and writes use apply, so the file is updated in the background.
 */
package com.dravavio.qiwu.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravavio.qiwu.QiWu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久化 cookie：按域名保存在 SharedPreferences 中，过期的不再带出
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS = "qiwu_cookie";

    private final SharedPreferences mPrefs;
    /**
     * host -> (name@domain@path -> cookie)
     */
    private final Map<String, Map<String, Cookie>> mCookies = new HashMap<>();

    public PersistentCookieStore() {
        mPrefs = QiWu.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            // The text before the first '|' of each preference key is the host the cookie was
            // saved under; the value is the cookie's own text.
            String host = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            // Entries whose host or text does not parse are skipped instead of failing the load;
            // cookies that have expired since are reloaded too, and loadCookie filters them out.
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                hostCookies(host).put(key(cookie), cookie);
            }
        }
    }

    private static String key(Cookie cookie) {
        // Name, domain and path together identify a cookie, so a new cookie with the same three
        // replaces the old one.
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }

    /**
     * The preference under which a host's cookie is kept: "host|name@domain@path".
     */
    private static String prefKey(String host, String cookieKey) {
        return host + "|" + cookieKey;
    }

    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> cookies = mCookies.get(host);
        if (cookies == null) {
            cookies = new HashMap<>();
            mCookies.put(host, cookies);
        }
        return cookies;
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            saveCookie(url, cookie);
        }
    }

    /**
     * An expired cookie removes the stored one of the same name.
     */
    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        String prefKey = prefKey(url.host(), key(cookie));
        // Compared against the current clock in milliseconds; a cookie that arrives already
        // expired, as servers send to delete one, lands here.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            hostCookies(url.host()).remove(key(cookie));
            mPrefs.edit().remove(prefKey).apply();
            return;
        }
        hostCookies(url.host()).put(key(cookie), cookie);
        // Cookies without an expiry stay in memory only, so they are gone after a restart.
        if (cookie.persistent()) {
            mPrefs.edit().putString(prefKey, cookie.toString()).apply();
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // getCookie narrows to the exact request host, and matches then applies the cookie's own
        // domain, path and secure rules.
        for (Cookie cookie : getCookie(url)) {
            if (cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> cookies : mCookies.values()) {
            result.addAll(cookies.values());
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        Map<String, Cookie> cookies = mCookies.get(url.host());
        // Returns a fresh list, so callers can change it without touching the store.
        return cookies == null ? new ArrayList<Cookie>() : new ArrayList<>(cookies.values());
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        Map<String, Cookie> cookies = mCookies.get(url.host());
        // Returns false when the host has nothing stored or holds no cookie with that name, domain
        // and path.
        if (cookies == null || cookies.remove(key(cookie)) == null) {
            return false;
        }
        mPrefs.edit().remove(prefKey(url.host(), key(cookie))).apply();
        return true;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        // Removes the host's whole map, then deletes each key it held in one editor batch.
        Map<String, Cookie> cookies = mCookies.remove(url.host());
        if (cookies == null) {
            return false;
        }
        SharedPreferences.Editor editor = mPrefs.edit();
        for (String key : cookies.keySet()) {
            editor.remove(prefKey(url.host(), key));
        }
        editor.apply();
        return true;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        mCookies.clear();
        // clear empties the whole preferences file, not only the keys this store wrote.
        mPrefs.edit().clear().apply();
        return true;
    }
}
