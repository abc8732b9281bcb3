/*
 * Loads, saves and deletes the user's invoice titles. Saving and deleting go through
 * PayloadCallback, but loading parses the reply itself. It reads the APIEntity, decrypts its
 * payload with AESUtils, builds the title list from the "list" field and flags default entries
 * from the "defaultType" field before passing the entity on. Each step is forwarded to the
 * caller's APICallback when one was given; with a null callback the request still runs.
 */
package com.dravavio.qiwu.presenter;

import android.text.TextUtils;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.InvoiceTitleEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.net.StringCallback;
import com.dravavio.qiwu.net.request.BaseRequest;
import com.dravavio.qiwu.net.request.ContentType;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoicePresenter extends BasePresenter {

    /**
     * The GET carries no parameters and no encrypt flag; decryption is done in onSuccess instead.
     */
    public void get(final APICallback<APIEntity<ArrayList<InvoiceTitleEntity>>> callback) {
        OkRobot.get(UrlConst.API.user_invoices)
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
                            // Passes on only the HTTP status code of the failed response, or -1
                            // when no response came.
                            callback.onError(response != null ? response.code() : -1);
                        }
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The body is read with the raw APIEntity class, so the typed list only
                        // gets set afterwards from the decrypted payload.
                        APIEntity<ArrayList<InvoiceTitleEntity>> entity = GsonUtils.fromJson(body, APIEntity.class);
                        // A failed answer or an empty payload skips decoding, and the entity
                        // reaches the callback with no data set.
                        if (entity.isSuccess() && !TextUtils.isEmpty(entity.getPayload())) {
                            String json = AESUtils.decrypt(entity.getPayload());

                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // optInt yields 0 when the field is missing, which falls to the
                                // default case and marks no title.
                                int defaultType = jsonObject.optInt("defaultType");
                                ArrayList<InvoiceTitleEntity> list = GsonUtils.fromJson(jsonObject.optString("list"), new TypeToken<ArrayList<InvoiceTitleEntity>>(){}.getType());
                                entity.setData(list);

                                // Titles are flagged in list order by isType: 1 marks the first
                                // title whose isType is true, 2 marks the first whose isType is
                                // false.
                                switch (defaultType) {
                                    case 1:
                                        for (InvoiceTitleEntity item : list) {
                                            if (item.isType()) {
                                                item.setDef(true);
                                                break;
                                            }
                                        }
                                        break;
                                    case 2:
                                        for (InvoiceTitleEntity item : list) {
                                            if (!item.isType()) {
                                                item.setDef(true);
                                                break;
                                            }
                                        }
                                        break;
                                    // Marks every title in order until at least one of each kind
                                    // has been marked, so for isType values true, false, true only
                                    // the first two are flagged.
                                    case 3:
                                        boolean p = false, c = false;
                                        for (InvoiceTitleEntity item : list) {
                                            if (item.isType()) {
                                                item.setDef(true);
                                                p = true;
                                            }

                                            if (!item.isType()) {
                                                item.setDef(true);
                                                c = true;
                                            }

                                            if (p && c) {
                                                break;
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } catch (JSONException e) {
                                // On invalid JSON the stack trace is printed and the entity still
                                // goes on, without data.
                                e.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            // Clearing the payload keeps the encrypted text from the caller, which
                            // only sees the decoded data.
                            entity.setPayload(null);
                            callback.onSuccess(entity);
                        }
                    }
                });
    }

    public void save(HttpParams params, APICallback<APIEntity<InvoiceTitleEntity>> callback) {
        OkRobot.post(UrlConst.API.user_invoices)
                .params(params)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .execute(new PayloadCallback<InvoiceTitleEntity>(callback).getCallback());
    }

    /**
     * Needs a non-empty index list in urlParamsMap, else it returns without a request or callback;
     * index "2" gives DELETE user_invoices/2.
     */
    public void delete(HttpParams params, APICallback<APIEntity<InvoiceTitleEntity>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("index") == null ||
                params.urlParamsMap.get("index").size() == 0) {
            return;
        }
        OkRobot.delete(UrlConst.API.user_invoices + "/" + params.urlParamsMap.get("index").get(0))
                .execute(new PayloadCallback<InvoiceTitleEntity>(callback).getCallback());
    }

}
