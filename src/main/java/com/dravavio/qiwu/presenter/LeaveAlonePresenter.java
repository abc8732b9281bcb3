/*
 * Runs the pair order requests: lookup, booking, cancel, hide, report and history. Most replies go
 * through PayloadCallback to the caller's APICallback, and booking and history send a caller-built
 * RequestBody instead of HttpParams. The report is handled here. Its payload is decrypted with
 * AESUtils and its "alongPairOrderReturn" field is parsed into a LeaveAloneReportEntity and set as
 * data. The encrypted payload is then cleared before the entity is passed on.
 */
package com.dravavio.qiwu.presenter;

import android.text.TextUtils;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.LeaveAloneEntity;
import com.dravavio.qiwu.entity.LeaveAloneReportEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.BaseRequest;
import com.dravavio.qiwu.net.request.ContentType;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;

import okhttp3.Call;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveAlonePresenter extends BasePresenter {

    public void get(HttpParams params, APICallback<APIEntity<LeaveAloneEntity>> callback) {
        OkRobot.get(UrlConst.API.order_pair)
                .params(params)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .execute(new PayloadCallback<LeaveAloneEntity>(callback).getCallback());
    }

    /**
     * The body is built by the caller, so no HttpParams are attached; content type and encrypt
     * flag are set as for get.
     */
    public void booking(RequestBody requestBody, APICallback<APIEntity<String>> callback) {
        OkRobot.post(UrlConst.API.order_pair)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .requestBody(requestBody)
                .execute(new PayloadCallback(callback).getCallback());
    }

    /**
     * Returns without a request or callback when orderId is absent or empty; orderId "P3" gives
     * DELETE order_pair/P3.
     */
    public void cancel(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        OkRobot.delete(UrlConst.API.order_pair + "/" + params.urlParamsMap.get("orderId").get(0))
                .execute(new PayloadCallback(callback).getCallback());
    }

    public void delete(HttpParams params, APICallback<APIEntity<String>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("orderId") == null ||
                params.urlParamsMap.get("orderId").size() == 0) {
            return;
        }
        // Same check as cancel with a /hide suffix, so orderId "P3" gives DELETE
        // order_pair/P3/hide.
        OkRobot.delete(UrlConst.API.order_pair + "/" + params.urlParamsMap.get("orderId").get(0) + "/hide")
                .execute(new PayloadCallback(callback).getCallback());
    }

    public void getReport(HttpParams params, final APICallback<APIEntity<LeaveAloneReportEntity>> callback) {
        OkRobot.get(UrlConst.API.order_pair_detail)
                .params(params)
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
                            // Only the HTTP status code reaches the caller, or -1 when no response
                            // arrived.
                            callback.onError(response != null ? response.code() : -1);
                        }
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Without a callback the reply is not parsed at all.
                        if (callback == null) {
                            return;
                        }
                        APIEntity<LeaveAloneReportEntity> entity = GsonUtils.fromJson(body, APIEntity.class);
                        // A failure or an answer without payload is passed on as it came.
                        if (!entity.isSuccess() || TextUtils.isEmpty(entity.getPayload())) {
                            callback.onSuccess(entity);
                            return;
                        }
                        // The decrypted text must be a JSON object; anything else goes to the
                        // catch below.
                        String json = AESUtils.decrypt(entity.getPayload());
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The decrypted JSON is handed to LogUtils.sf before it is parsed
                            // further.
                            LogUtils.sf(json);
                            entity.setPayload(null);
                            // Only the "alongPairOrderReturn" field of the decrypted object
                            // becomes the report; its other fields are ignored.
                            LeaveAloneReportEntity report = GsonUtils.fromJson(jsonObject.optString("alongPairOrderReturn"), LeaveAloneReportEntity.class);
                            entity.setData(report);
                            callback.onSuccess(entity);
                        } catch (JSONException e) {
                            // Invalid JSON reaches the callback as retcode 55501.
                            e.printStackTrace();
                            entity.setRetcode(55501);
                            // The payload is cleared on this path too, so the caller never
                            // receives the encrypted text.
                            entity.setPayload(null);
                            callback.onSuccess(entity);
                        }
                    }
                });
    }

    /**
     * History posts a caller-built body like booking does, and its data is typed as String rather
     * than as a history entity.
     */
    public void history(RequestBody requestBody, APICallback<APIEntity<String>> callback) {
        OkRobot.post(UrlConst.API.order_pair_history)
                .contentType(ContentType.JSON)
                .encrypt(true)
                .requestBody(requestBody)
                .execute(new PayloadCallback(callback).getCallback());
    }

}
