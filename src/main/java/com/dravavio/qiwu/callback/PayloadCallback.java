/*
 * Adapts a typed BaseHttpCallback to the string-based StringCallback that the network layer
 * drives; getCallback hands over the wrapper, whose onBefore, onError and onSuccess forward to the
 * wrapped callback. A successful body is parsed with Gson into the type resolved from the
 * callback's class. Its payload string is decrypted when encryption is on and then parsed into
 * that type's first type argument. The result reaches the BaseHttpCallback and, optionally, a
 * CustomCallback. The encrypt flag is shared state: setEncrypt sets it, and onBefore turns it on
 * for any URL containing "v2". Token and account return codes log the user out instead of reaching
 * a callback.
 */
package com.dravavio.qiwu.callback;

import android.text.TextUtils;

import com.dravavio.qiwu.common.Const;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.BaseRequest;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.GenericsUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class PayloadCallback<T> {

    /**
     * The wrapper handed to the network layer; it is built once, in the constructor.
     */
    private StringCallback mStringCallback;
    private BaseHttpCallback mBaseHttpCallback;
    private CustomCallback mCustomCallback;

    /**
     * Whether payloads are decrypted. onBefore can only turn it on, and only setEncrypt can turn
     * it off.
     */
    private boolean encrypt;

    public PayloadCallback(BaseHttpCallback baseHttpCallback) {
        mBaseHttpCallback = baseHttpCallback;
        // Resolved once here and used for every response. The constructor calls getClass on the
        // argument, so passing a null callback throws NullPointerException.
        Type type = GenericsUtils.getSuperType(mBaseHttpCallback.getClass());
        mStringCallback = new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (mBaseHttpCallback != null) {
                    mBaseHttpCallback.onBefore(request);
                }
                // Checked on each request, so once a request URL contains "v2", decryption stays
                // on for every later response through this wrapper.
                if (!encrypt) {
                    encrypt = request.getUrl().contains("v2");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // When there is no response object, the code logged and passed on is -1.
                LogUtils.e((response != null ? response.code() : -1) + "");
                if (mBaseHttpCallback != null) {
                    mBaseHttpCallback.onError(response != null ? response.code() : -1);
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.sf(s);
                LogUtils.sf(type);
                // The body is parsed into the resolved callback type and treated as an APIEntity
                // from here on.
                APIEntity apiEntity = GsonUtils.fromJson(s, type);
                LogUtils.sf(GsonUtils.toJson(apiEntity));

                // childType is the first type argument of the parsed type, e.g. Foo for
                // APIEntity<Foo>. It stays null when the type is not parameterized.
                Type childType = null;
                if (type instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) type;
                    if (pt.getActualTypeArguments().length > 0) {
                        childType = pt.getActualTypeArguments()[0];
                    }
                }
                try {
                    switch (apiEntity.getRetcode()) {
                        case 0:// 成功
                            if (TextUtils.isEmpty(apiEntity.getPayload())) {// 无payload字段，手动处理callback
                                if (mCustomCallback != null) {
                                    try {
                                        // The custom callback gets the whole entity when its own
                                        // resolved type equals the response type, or only the data
                                        // when it equals childType. Otherwise it is not called.
                                        Type cType = GenericsUtils.getSuperType(mCustomCallback.getClass());
                                        LogUtils.sf(type.equals(cType));
                                        if (type.equals(cType)) {
                                            mCustomCallback.callback(apiEntity);
                                        } else if (childType != null && childType.equals(cType)) {
                                            mCustomCallback.callback(apiEntity.getData());
                                        }
                                    } catch (RuntimeException e) {
                                        mCustomCallback.callback(apiEntity);
                                    }
                                }
                                if (mBaseHttpCallback != null) {
                                    // Receivers never see the payload string; in this branch, data
                                    // comes straight from the parsed JSON.
                                    apiEntity.setPayload(null);
                                    mBaseHttpCallback.onSuccess(apiEntity);
                                }
                            } else {
                                // AESUtils.decrypt runs only when encrypt is set. A failed decrypt
                                // or parse is caught below and reported with the error retcode.
                                String payload = encrypt ? AESUtils.decrypt(apiEntity.getPayload()) : apiEntity.getPayload();
                                LogUtils.sf(payload);
                                LogUtils.sf(childType);
                                // This tests the type's string form, e.g.
                                // APIEntity<java.lang.String>, so any type naming
                                // java.lang.String, even in a nested argument, takes this branch.
                                // The text is stored as data unchanged, and the custom callback is
                                // not called here.
                                if ((type + "").contains("java.lang.String")) {
                                    if (mBaseHttpCallback != null) {
                                        apiEntity.setData(payload);
                                    }
                                } else if (childType != null) {
                                    apiEntity.setData(GsonUtils.fromJson(payload, childType));
                                    if (mCustomCallback != null) {
                                        Type cType = GenericsUtils.getSuperType(mCustomCallback.getClass());
                                        LogUtils.sf(cType);
                                        if (type.equals(cType)) {
                                            mCustomCallback.callback(apiEntity);
                                        } else if (childType.equals(cType)) {
                                            mCustomCallback.callback(apiEntity.getData());
                                        }
                                    }
                                }
                                if (mBaseHttpCallback != null) {
                                    apiEntity.setPayload(null);
                                    mBaseHttpCallback.onSuccess(apiEntity);
                                }
                            }
                            break;
                        // For these codes only the logout runs, and only when a user is logged in.
                        // Neither callback receives the response.
                        case Const.ReturnCode.INVALID_ACCESS_TOKEN:
                        case Const.ReturnCode.INVALID_REFRESH_TOKEN:
                        case Const.ReturnCode.ACCESS_TOKEN_EXPIRED:
                        case Const.ReturnCode.ACCOUNT_EXPIRED:
                        case Const.ReturnCode.ACCOUNT_LOCKED:
                        case Const.ReturnCode.ACCOUNT_NOT_ENABLED:
                            //这六种其中之一就退出登录
                            if (User.isLogin()) {
                                User.logout(false);
                            }
                            break;
                        // Any other nonzero code reaches the base callback with the payload
                        // cleared and data as parsed; the custom callback is skipped.
                        default:
                            if (mBaseHttpCallback != null) {
                                apiEntity.setPayload(null);
                                mBaseHttpCallback.onSuccess(apiEntity);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mBaseHttpCallback != null) {
                        // An empty or non-JSON body parses to null: the answer is then a blank
                        // entity of the callback's type.
                        if (apiEntity == null) {
                            apiEntity = GsonUtils.fromJson("{}", type);
                        }
                        apiEntity.setRetcode(55501);
                        apiEntity.setData(null);
                        apiEntity.setPayload(null);
                        mBaseHttpCallback.onSuccess(apiEntity);
                    }
                }
            }
        };
    }

    /**
     * 获取包装后的Callback
     *
     * @return CallbackWrapper
     */
    public StringCallback getCallback() {
        return mStringCallback;
    }

    /**
     * Optional. It must be set before the response arrives, because onSuccess reads the field only
     * then. Returns this for chaining.
     */
    public PayloadCallback setCustomCallback(CustomCallback customCallback) {
        mCustomCallback = customCallback;
        return this;
    }

    /**
     * Sets the flag directly, but a later onBefore for a URL containing "v2" can still turn it
     * back on. Returns this for chaining.
     */
    public PayloadCallback setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    /**
     * Returns the value of query parameter name from url, or null when it is absent. For example,
     * url "/a?id=42" with name "id" becomes "/a?id=42&", matches "?id=42&" and yields "42". A
     * value holding anything but letters and digits does not match, so null is returned, and an
     * empty value such as "?id=&" yields "".
     */
    public static String getParamByUrl(String url, String name) {
        // The pattern requires an & after the value, so the appended & lets a parameter at the
        // very end of the URL match.
        url = url + "&";
        String pattern = "(\\?|&){1}#{0,1}" + name + "=[a-zA-Z0-9]*(&{1})";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        if (m.find()) {
            System.out.println(m.group(0));
            return m.group(0).split("=")[1].replace("&", "");
        }
        return null;
    }

}
