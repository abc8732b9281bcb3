/*
 * Runs music playback inside a hidden, zero-sized WebView and translates between the app's player
 * and the page. Commands such as play, pause, seek and volume are sent as one-key JSON objects
 * through AndroidJSBridge. The page reports back as JSON strings in message(), which update the
 * cached state, progress and duration and forward events to MusicPlayManager or post bot messages.
 * The WebView is built lazily by the private init() and needs init(Activity) to have supplied an
 * Activity first; destroy() tears it down so the next command builds a new one.
 */
package com.dravavio.qiwu.manager;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravavio.qiwu.QiWuBot;
import com.dravavio.qiwu.common.AndroidJSBridge;
import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PlayMode;
import com.dravavio.qiwu.common.PlayState;
import com.dravavio.qiwu.common.PlayType;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MsgMusicExpand;
import com.dravavio.qiwu.entity.MusicEntity;
import com.dravavio.qiwu.entity.WebMusicEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class WebMusicManager implements AndroidJSBridge.JavaScriptListener{

    /**
     * Query parameters are appended straight after this prefix with no separator added, as both
     * loadUrl overloads and init() do.
     */
    private String mUrl = UrlConst.API.web_music;
    private WebView mWebView;
    private int mPosition;
    private MusicEntity mMusicEntity;
    private PlayState mState = PlayState.IDLE;
    private String UUID = java.util.UUID.randomUUID().toString();
    private int mProgress;
    private int mDuration;
    private AndroidJSBridge mAndroidJSBridge;

    private Activity mActivity;

    private static WebMusicManager instance;

    /**
     * Created on first call and shared afterwards, so the Activity, WebView and track state live
     * across all callers.
     */
    public static WebMusicManager getInstance() {
        if (instance == null) {
            instance = new WebMusicManager();
        }
        return instance;
    }

    public void init(Activity activity) {
        mActivity = activity;
    }

    /**
     * Does nothing when a WebView already exists or no Activity was given, so calling it before
     * every command is cheap. Without an Activity no WebView is built and every command is dropped
     * silently in sendData().
     */
    private void init() {
        if (mWebView == null && mActivity != null) {
            // 实例化webview
            mWebView = new WebView(mActivity);

            //添加到根View
            ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            // A 0x0 view attached to the decor view, so the page runs without taking space on
            // screen.
            decorView.addView(mWebView, new ViewGroup.LayoutParams(0, 0));

            // Initial load with empty singer and song. When the page later reports "ready",
            // message() replays any pending mMusicEntity.
            mWebView.loadUrl(mUrl+"singer=&song=&load="+-1);

            mAndroidJSBridge = new AndroidJSBridge(mWebView);
            //加此行可用于html调用JavaScriptInterface中的方法
            mAndroidJSBridge.setJavaScriptListener(this);
            // The page calls into the bridge under this name, and the listener set above receives
            // its reports through message().
            mWebView.addJavascriptInterface(mAndroidJSBridge, "bridge");

            mWebView.setWebViewClient(new WebViewClient(){
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    int statusCode = errorResponse.getStatusCode();
                    // Only 404 and 500 produce the weak-signal bot message; other HTTP errors are
                    // ignored.
                    if (404 == statusCode || 500 == statusCode) {
                        LogUtils.e("Music 404 or 500");
                        String errMsg = "当前信号弱，请稍后再试";
                        CommentMethod.createBotMsg(errMsg, PlayType.DEFAULT, true);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    LogUtils.e("Music timeout");
                    // Only network-level failures (timeout, connection, DNS lookup) produce the
                    // user-facing message; the log line is written for every error code.
                    if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP) {
                        String errMsg = "当前信号弱，请稍后再试";
                        CommentMethod.createBotMsg(errMsg, PlayType.DEFAULT, true);
                    }
                }
            });
        }
    }

    @Override
    public void message(String message) {
        LogUtils.sf("WebMusic : " + message);
        WebMusicEntity musicState = GsonUtils.fromJson(message, WebMusicEntity.class);
        // For pay content the page's text becomes a plain bot message and the report is not
        // processed any further.
        if (musicState.isPay()) {
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.setMsg(musicState.getMessage());
            msgEntity.setPlayType(PlayType.DEFAULT);
            QiWuBot.receiveMessage(msgEntity);
            return;
        }
        //处理进度
        if(!TextUtils.isEmpty(musicState.getProgress())&&!TextUtils.isEmpty(musicState.getDuration())) {
            mProgress = Integer.valueOf(musicState.getProgress());
            mDuration = Integer.valueOf(musicState.getDuration());
        }
        if(!TextUtils.isEmpty(musicState.getState())){
            switch (musicState.getState()){
                case "finish":
                    MusicPlayManager.getInstance().complete();
                    break;
                case "playing":
                    mState = PlayState.STARTED;
                    MusicPlayManager.getInstance().setState(PlayState.STARTED);
                    MusicPlayManager.getInstance().notifyStart();
                    MusicPlayManager.getInstance().setupProgress();
                    break;
                case "pause":
                    mState = PlayState.PAUSED;
                    MusicPlayManager.getInstance().setState(PlayState.PAUSED);
                    MusicPlayManager.getInstance().notifyPause();
                    break;
                case "error":
                    MusicPlayManager.getInstance().next();
                    break;
                case "ready":
                    // Re-sends the stored track once the page has loaded, which covers
                    // play(MusicEntity) calls made before the page was ready.
                    if (mMusicEntity != null) {
                        play(mMusicEntity);
                    }
                    break;
            }
        }
        // A -1 in either value suppresses the update. After play(MusicEntity) resets both to 0, a
        // 0/0 update is still forwarded.
        if(mProgress!=-1&&mDuration!=-1&&mMusicEntity!=null) {
            MusicPlayManager.getInstance().notifyProgress(mProgress, mDuration);
        }
        // A music result from the page becomes a MUSIC-type chat message. The target singer and
        // title are taken from the first track and its first singer, and the saved entity returned
        // by the DB manager is what gets delivered.
        if (musicState.getMusic() != null && musicState.getMusic().size() > 0) {
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.setData(new MsgEntity.Data());
            msgEntity.getData().setSearchResultType(MsgType.MUSIC);
            msgEntity.getData().setCategory_type("-2");
            msgEntity.getData().setMusic(musicState.getMusic());
            msgEntity.getData().setTarget_singer(musicState.getMusic().get(0).getSingerInfos().get(0).getName());
            msgEntity.getData().setTarget_title(musicState.getMusic().get(0).getTitle());
            msgEntity.setMsgType(MsgType.MUSIC);
            msgEntity.setMsg(musicState.getMessage());
            new MsgMusicExpand(msgEntity);
            msgEntity = MsgDBManager.getInstance().save(msgEntity);
            QiWuBot.receiveMessage(msgEntity);
        }
    }

    public boolean isPlaying() {
        return mState == PlayState.STARTED;
    }

    /**
     * Resumes the page's current track; no musicId is sent.
     */
    public void play() {
        init();
        mState = PlayState.STARTED;
        sendData("action", "play");
    }

    /**
     * Stores the track even when the WebView can't be created, so a later "ready" report can still
     * play it. Progress and duration are cleared before the request.
     */
    public void play(MusicEntity musicEntity) {
        init();
        mState = PlayState.STARTED;
        mMusicEntity = musicEntity;
        try {
            if (mWebView == null) {
                init();
            } else {
                mProgress = 0;
                mDuration = 0;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("action", "play");
                jsonObject.put("musicId", mMusicEntity.getGlobalId());
                sendData(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        sendData("action", "pause");
    }

    /**
     * Sends two messages in order: a seek to 0, then a pause.
     */
    public void stop() {
        sendData("progress", "0");
        sendData("action", "pause");
    }

    public void playMode(PlayMode mode) {
    }

    public void seekTo(int position) {
        // Updated locally so getProgress() reflects the seek before the page reports back.
        mProgress = position;
        sendData("progress", position + "");
    }

    public void setVolume(float volume) {
        sendData("volume", String.valueOf(volume));
    }

    /**
     * The WebView is destroyed, then detached. The finally block clears the reference even if that
     * fails, so the next init() builds a fresh one. mActivity and mState are kept.
     */
    public void destroy() {
        try {
            mMusicEntity = null;
            mAndroidJSBridge = null;
            if (mActivity != null) {
                ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
                if (mWebView != null) {
                    mWebView.destroy();
                    decorView.removeView(mWebView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mWebView = null;
        }
    }

    /**
     * Empty or null singer and song become "", so "null" never appears in the URL. Values are
     * appended URL-encoded.
     */
    public void loadUrl(String singer, String song, int isDefault) {
        init();
        if (mWebView != null) {
            // resumeTimers() resumes JavaScript timers for every WebView in the process, not just
            // this one.
            mWebView.resumeTimers();
            if (TextUtils.isEmpty(singer)) {
                singer = "";
            }
            if (TextUtils.isEmpty(song)) {
                song = "";
            }
            // Example: singer "A B", song null and isDefault 1 give mUrl +
            // "singer=A%20B&song=&load=1".
            String url = mUrl + "singer=" + Uri.encode(singer) + "&song=" + Uri.encode(song) + "&load=" + isDefault;
            System.out.println(url);
            mWebView.loadUrl(url);
        }
    }

    /**
     * Uses only the first value of each key and skips empty ones. JSON values are parsed and
     * written back compactly. Values are appended URL-encoded. Any parse failure cancels the whole
     * load.
     */
    public void loadUrl(HttpParams params) {
        init();
        if (mWebView != null) {
            mWebView.resumeTimers();
            try {
                StringBuilder url = new StringBuilder();
                // Entries follow the map's iteration order. Example: q=["a b"], x=["{ \"k\" : 1
                // }"] and e=[""] give mUrl + "q=a%20b&x=%7B%22k%22%3A1%7D", with e skipped.
                for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                    if (TextUtils.isEmpty(entry.getValue().get(0))) {
                        continue;
                    }
                    Object object = new JSONTokener(entry.getValue().get(0)).nextValue();
                    if (object instanceof JSONObject) {
                        url.append(entry.getKey())
                                .append("=")
                                .append(Uri.encode(new JSONObject(entry.getValue().get(0)).toString()))
                                .append("&");
                    } else if (object instanceof JSONArray) {
                        url.append(entry.getKey())
                                .append("=")
                                .append(Uri.encode(new JSONArray(entry.getValue().get(0)).toString()))
                                .append("&");
                    } else {
                        url.append(entry.getKey())
                                .append("=")
                                .append(Uri.encode(entry.getValue().get(0)))
                                .append("&");
                    }
                }
                // Drops the trailing '&'. With no usable entries the page is loaded at mUrl alone.
                if (url.length() > 0) {
                    url.deleteCharAt(url.length() - 1);
                }
                url.insert(0, mUrl);
                LogUtils.sf(url.toString());
                mWebView.loadUrl(url.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Wraps a single key/value pair, e.g. ("volume", "0.5") sends {"volume":"0.5"}.
     */
    private void sendData(String key, String val) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, val);
            sendData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendData(JSONObject jsonObject) {
        LogUtils.sf("WebMusic sendData : " + jsonObject.toString());
        // The bridge is null before the first init() and after destroy(), so commands sent then
        // are discarded.
        if (mAndroidJSBridge != null) {
            mAndroidJSBridge.callWeb(jsonObject.toString());
        }
    }


    public AndroidJSBridge getAndroidJSBridge() {
        return mAndroidJSBridge;
    }

    public int getPosition() {
        return mPosition;
    }

    public MusicEntity getMusicEntity() {
        return mMusicEntity;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getDuration() {
        return mDuration;
    }

    public PlayState getState() {
        return mState;
    }

    public WebView getWebView() {
        return mWebView;
    }


    public void setMusicEntity(MusicEntity musicEntity){
        mMusicEntity = musicEntity;
    }

    public void getNewProgress() {
        sendData("action", "newProgress");
    }
}
