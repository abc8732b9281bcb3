/*
 * Builds and sends one HTTP call through the shared OkRobot client. Callers chain setters that
 * fill params, headers and flags, then call execute. execute runs the activation and login gates,
 * buildRequest merges the common headers with this request's own, and the subclass places the
 * params in the URL or the body. Every answer ends in deliver or sendError. A gate's local answer
 * goes through the same deliver path as a served response, so it differs from one only in content.
 * Callbacks run on the main thread through UIUtils.postTaskSafely, while conversion runs on the
 * thread that holds the response.
 */
package com.dravavio.qiwu.net.request;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.common.ResponseFactory;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.net.AbsCallback;
import com.dravavio.qiwu.net.HttpHeaders;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.UIUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求：参数、请求头、加密与格式，以及激活与登录两道检查
 */
public abstract class BaseRequest<T> {

    /**
     * Media type of every JSON body, encrypted or not, and of the gates' local answers.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    protected String url;
    protected String method;
    /**
     * Each key maps to a list of values. toJson writes a single value as a string and several as
     * an array, while the form and the query repeat the key once per value.
     */
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected boolean encrypt;
    /**
     * Null unless set, which gives POST and DELETE a form body; encrypt overrides it and sends
     * JSON.
     */
    protected ContentType contentType;
    /**
     * Both gates are on by default, so a call that must work before activation or login has to
     * turn them off.
     */
    protected boolean checkLogin = true;
    protected boolean checkActivate = true;
    /**
     * Set on the OkHttp request and also on the request behind a gate's local answer.
     */
    protected Object tag;
    protected RequestBody requestBody;

    public BaseRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public BaseRequest<T> params(HttpParams params) {
        this.params.put(params);
        return this;
    }

    public BaseRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public BaseRequest<T> headers(HttpHeaders headers) {
        this.headers.put(headers);
        return this;
    }

    public BaseRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public BaseRequest<T> encrypt(boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    public BaseRequest<T> contentType(ContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    public BaseRequest<T> checkLogin(boolean checkLogin) {
        this.checkLogin = checkLogin;
        return this;
    }

    public BaseRequest<T> checkActivate(boolean checkActivate) {
        this.checkActivate = checkActivate;
        return this;
    }

    public BaseRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sent as it is, in place of the params.
     */
    public BaseRequest<T> requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    /**
     * The params as one JSON object: a key with one value maps to it, a key with several to an
     * array.
     */
    public static String toJson(HttpParams params) {
        JSONObject json = new JSONObject();
        try {
            // An exception from put stops the loop, so the key that failed and every key after it
            // are dropped and the partial object is returned.
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                List<String> values = entry.getValue();
                // E.g. a → [1], b → [2, 3] gives {"a":"1","b":["2","3"]}.
                json.put(entry.getKey(), values.size() == 1 ? values.get(0) : new JSONArray(values));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The params as encrypted JSON, URL-encoded to stand as the query; Base64 line breaks stay in
     * it as %0A.
     */
    public static String encryptHttpParams(HttpParams params) {
        try {
            // Any failure in encryption or encoding yields "", so a GET is then sent with an empty
            // query after "?" instead of failing.
            return URLEncoder.encode(AESUtils.encrypt(toJson(params)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The body for POST and DELETE: the given requestBody, else the params as JSON (the encrypted
     * JSON text when encrypt is set, without line breaks) or as a form.
     */
    protected RequestBody generateRequestBody() {
        if (requestBody != null) {
            return requestBody;
        }
        // encrypt forces this path even when contentType is unset, so an encrypted body is always
        // sent with the JSON media type.
        if (contentType == ContentType.JSON || encrypt) {
            String json = toJson(params);
            if (encrypt) {
                json = AESUtils.encrypt(json).replace("\n", "");
            }
            return RequestBody.create(MEDIA_TYPE_JSON, json);
        }
        // Form path: each value becomes its own field, so a key with two values is sent twice.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value);
            }
        }
        return form.build();
    }

    /**
     * Subclasses set the URL and the method with its body; the builder arrives already carrying
     * the tag and all headers.
     */
    protected abstract Request.Builder generateRequest(Request.Builder builder);

    public Request buildRequest() {
        Request.Builder builder = new Request.Builder().tag(tag);
        // Common headers go in first and this request's own headers second, then each name is set
        // with builder.header, which replaces rather than adds.
        HttpHeaders all = new HttpHeaders();
        all.put(OkRobot.getInstance().getCommonHeaders());
        all.put(headers);
        for (Map.Entry<String, String> header : all.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return generateRequest(builder).build();
    }

    /**
     * Runs the request off the main thread and answers on it. While the device is not activated,
     * or the user not logged in, nothing is sent: onSuccess gets the gate's answer instead.
     */
    public void execute(final AbsCallback<?> callback) {
        // Activation is checked before login, so an inactive device gets the not-activated answer
        // whatever the login state.
        if (checkActivate && !QiWu.isActivate()) {
            answerLocally(ResponseFactory.getInstance().notActivate(), callback);
            return;
        }
        if (checkLogin && !User.isLogin()) {
            answerLocally(ResponseFactory.getInstance().notLogin(), callback);
            return;
        }
        final Request request;
        // buildRequest can throw, e.g. HttpUrl.get on a malformed URL in GetRequest. That error
        // reaches onError with no call or response, and onBefore is not called.
        try {
            request = buildRequest();
        } catch (final Exception e) {
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        // onBefore runs on the caller's thread, before the call is enqueued.
        callback.onBefore(this);
        final Call call = OkRobot.getInstance().getOkHttpClient().newCall(request);
        // enqueue runs the call on OkHttp's own threads, and both branches below reach the main
        // thread only through postTaskSafely.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status goes straight to onError and its body is never converted.
                if (!response.isSuccessful()) {
                    sendError(callback, call, response, null);
                    return;
                }
                deliver(callback, call, response);
            }
        });
    }

    /**
     * Wraps the gate's JSON in a 200 response so the callback's usual convertSuccess and onSuccess
     * path handles it. The call is null because nothing was sent.
     */
    private void answerLocally(String body, AbsCallback<?> callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        Response response = new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MEDIA_TYPE_JSON, body))
                .build();
        deliver(callback, null, response);
    }

    /**
     * Converts on the thread that holds the response, posts onSuccess, and turns a conversion
     * failure into onError with the same response. The finally closes the response before the
     * posted onSuccess runs, so onSuccess must not read the body again.
     */
    private static <R> void deliver(final AbsCallback<R> callback, final Call call, final Response response) {
        try {
            final R result = callback.convertSuccess(response);
            UIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result, call, response);
                }
            });
        } catch (Exception e) {
            sendError(callback, call, response, e);
        } finally {
            response.close();
        }
    }

    private static void sendError(final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        // A cancelled call reports nothing. Local answers pass a null call, so their errors are
        // always reported.
        if (call != null && call.isCanceled()) {
            return;
        }
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
            }
        });
    }
}
