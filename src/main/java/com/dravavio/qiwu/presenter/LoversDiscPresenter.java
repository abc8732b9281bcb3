/*
 * Sends the pair-order requests through OkRobot's fluent builder and reports each outcome to an
 * APICallback. Most methods hand the caller's callback to PayloadCallback, which supplies the
 * OkRobot callback. getReport and getAddress instead read the raw response string themselves. They
 * parse it into an APIEntity, decrypt its payload with AESUtils, turn the decrypted JSON into
 * typed data, clear the payload and then deliver the result. cancel and delete take the order id
 * from the first "orderId" value of the params and put it in the URL path. The class keeps no
 * state between calls, so the methods can be called in any order.
 */
package com.dravavio.qiwu.presenter;

import android.text.TextUtils;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.Address2Entity;
import com.dravavio.qiwu.entity.LoversDiscEntity;
import com.dravavio.qiwu.entity.LoversDiscReportEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.BaseRequest;
import com.dravavio.qiwu.net.request.ContentType;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 情侣碟
 */
public class LoversDiscPresenter extends BasePresenter {
    /**
     * Issues a GET to order_pair with the params, a JSON content type and encryption switched on;
     * booking uses the same URL with POST, so only the HTTP verb tells the two apart.
     */
    public void get(HttpParams params, APICallback<APIEntity<LoversDiscEntity>> callback) {
        OkRobot.get(UrlConst.API.order_pair)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<APIEntity<LoversDiscEntity>>(callback)
                        .getCallback());
    }

    /**
     * 创建预约订单
     *
     * @param requestBody
     * @param callback
     */
    public void booking(RequestBody requestBody, APICallback<APIEntity<String>> callback) {
        // The caller builds the body; this method only sets the content type and encryption around
        // it.
        OkRobot.post(UrlConst.API.order_pair)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .requestBody(requestBody)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * 取消订单
     *
     * @param params
     * @param callback
     */
    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        // If params is null, has no URL map, or has no "orderId" or an empty list for it, the
        // method returns at once: no request is sent and the callback is never called, so a caller
        // waiting on it gets no answer.
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        // Only the first value is used: with orderId ["42", "43"] the request goes to
        // order_pair/42.
        String orderId = params.urlParamsMap.get("orderId").get(0);
        // Unlike get and booking, no encryption or content type is set here, and the id travels in
        // the path rather than as a parameter.
        OkRobot.delete(UrlConst.API.order_pair + "/" + orderId)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * 删除订单
     *
     * @param params
     * @param callback
     */
    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        // Same guard as cancel: a missing or empty "orderId" ends the call silently, without
        // calling the callback.
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        String orderId = params.urlParamsMap.get("orderId").get(0);
        // Both cancel and delete use DELETE; for id 42 cancel targets order_pair/42, while delete
        // targets order_pair/42/hide.
        OkRobot.delete(UrlConst.API.order_pair + "/" + orderId + "/hide")
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * 获取情侣碟结果
     *
     * @param params
     * @param callback
     */
    public void getReport(HttpParams params, APICallback<APIEntity<LoversDiscReportEntity>> callback) {
        // Uses the same request settings as get, but parses the response here, because the report
        // sits under the "doublePairOrderReturn" field inside the decrypted payload.
        OkRobot.get(UrlConst.API.order_pair_detail)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The base handling runs first, and the caller is notified after it.
                        super.onBefore(request);
                        if (callback != null) {
                            callback.onBefore(request);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (callback != null) {
                            // Only the HTTP status code is passed on; when no response arrived,
                            // for example after a network failure, the caller gets -1.
                            callback.onError(response != null ? response.code() : -1);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // With a null callback the response is dropped without being parsed.
                        if (callback != null) {
                            // Gson parses against the raw APIEntity class, so data is untyped
                            // here; the typed report is set later through setData.
                            APIEntity<LoversDiscReportEntity> resp = GsonUtils.fromJson(s, APIEntity.class);
                            // A failure or an answer without payload is passed on as it came.
                            if (!resp.isSuccess() || TextUtils.isEmpty(resp.getPayload())) {
                                callback.onSuccess(resp);
                                return;
                            }
                            // The decrypted text is expected to be a JSON object; any other text
                            // makes the next line throw JSONException.
                            String payloadStr = AESUtils.decrypt(resp.getPayload());
                            try {
                                // Only the field "doublePairOrderReturn" is read from this object;
                                // optString yields an empty string when that key is missing.
                                JSONObject jsonObject = new JSONObject(payloadStr);
                                LogUtils.sf(payloadStr);
                                // The encrypted payload is cleared, so the callback sees only the
                                // decoded data.
                                resp.setPayload(null);
                                resp.setData(GsonUtils.fromJson(jsonObject.optString("doublePairOrderReturn"), LoversDiscReportEntity.class));
                                callback.onSuccess(resp);
                            } catch (JSONException e) {
                                // Invalid JSON reaches the callback as retcode 55501.
                                e.printStackTrace();
                                resp.setRetcode(55501);
                                // The payload is cleared on this path too, so the encrypted text
                                // never reaches the callback.
                                resp.setPayload(null);
                                callback.onSuccess(resp);
                            }
                        }
                    }
                });
    }

    /**
     * 获取情侣碟历史纪录
     *
     * @param requestBody
     * @param callback
     */
    public void history(RequestBody requestBody, APICallback<APIEntity<String>> callback) {
        OkRobot.post(UrlConst.API.order_pair_history)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .requestBody(requestBody)
                .execute(new PayloadCallback<APIEntity<String>>(callback)
                        .getCallback());
    }

    /**
     * 获取情侣碟地址列表
     *
     * @param callback
     */
    public void getAddress(APICallback<APIEntity<ArrayList<Address2Entity>>> callback) {
        // Sends no params. Unlike getReport, a failure to parse the payload does not change
        // retcode: the callback still gets the original result, with no data set.
        OkRobot.get(UrlConst.API.horoscope_address)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        if (callback != null) {
                            callback.onBefore(request);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (callback != null) {
                            callback.onError(response != null ? response.code() : -1);
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parsing happens even when callback is null; the result is only discarded
                        // at the end.
                        APIEntity<ArrayList<Address2Entity>> resp = GsonUtils.fromJson(s, APIEntity.class);
                        if (resp.isSuccess() && !TextUtils.isEmpty(resp.getPayload())) {
                            String payloadStr = AESUtils.decrypt(resp.getPayload());
                            try {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // Address2Entity objects instead of generic maps, which erasure
                                // would otherwise give.
                                ArrayList<Address2Entity> list = GsonUtils.fromJson(payloadStr, new TypeToken<ArrayList<Address2Entity>>() {
                                }.getType());
                                resp.setData(list);
                            } catch (Exception e) {
                                // Any parse exception is only printed; resp keeps its successful
                                // retcode and its data stays unset.
                                e.printStackTrace();
                            }
                        }

                        if (callback != null) {
                            // The payload is cleared on every path, whether the decrypt and parse
                            // succeeded, failed or were skipped.
                            resp.setPayload(null);
                            callback.onSuccess(resp);
                        }
                    }
                });
    }
}
