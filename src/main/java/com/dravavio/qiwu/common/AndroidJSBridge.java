package com.dravavio.qiwu.common;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravavio.qiwu.utils.UIUtils;

import org.json.JSONObject;

/**
 * 网页与 SDK 之间的桥：以 "bridge" 之名交给 WebView，网页经 bridge.message(json) 报告状态，
 * SDK 经网页的 callWeb(json) 下达指令
 */
public class AndroidJSBridge {

    public interface JavaScriptListener {
        void message(String message);
    }

    private final WebView mWebView;
    private JavaScriptListener mJavaScriptListener;

    public AndroidJSBridge(WebView webView) {
        mWebView = webView;
    }

    public void setJavaScriptListener(JavaScriptListener listener) {
        mJavaScriptListener = listener;
    }

    /**
     * Called by the page, off the main thread; the listener hears it on the main thread.
     */
    @JavascriptInterface
    public void message(final String message) {
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                if (mJavaScriptListener != null) {
                    mJavaScriptListener.message(message);
                }
            }
        });
    }

    public void callWeb(final String json) {
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("callWeb(" + JSONObject.quote(json) + ")", null);
            }
        });
    }
}
