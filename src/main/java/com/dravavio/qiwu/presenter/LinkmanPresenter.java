/*
 * Loads, saves and deletes entries on the linkman endpoint. Loading parses the reply itself. The
 * APIEntity's payload is decrypted with AESUtils and its "list" field becomes an ArrayList of
 * LinkmanEntity. The first entry is flagged as default, and the payload is cleared before the
 * entity is passed on. Saving and deleting hand their replies to the caller through
 * PayloadCallback.
 */
package com.dravavio.qiwu.presenter;

import android.text.TextUtils;

import com.dravavio.qiwu.base.BasePresenter;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.LinkmanEntity;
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

public class LinkmanPresenter extends BasePresenter {

    /**
     * The GET carries no parameters and no encrypt flag; decoding is done in onSuccess instead.
     */
    public void get(final APICallback<APIEntity<ArrayList<LinkmanEntity>>> callback) {
        OkRobot.get(UrlConst.API.linkman)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // The base class runs first, then the caller is told the request is about
                        // to start.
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
                        // Parsed with the raw APIEntity class, so data holds nothing typed until
                        // the list is set below.
                        APIEntity<ArrayList<LinkmanEntity>> entity = GsonUtils.fromJson(body, APIEntity.class);
                        // A failed answer or an empty payload skips decoding; the entity is still
                        // delivered, without data.
                        if (entity.isSuccess() && !TextUtils.isEmpty(entity.getPayload())) {
                            String json = AESUtils.decrypt(entity.getPayload());

                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // Only the "list" field is read from the decrypted object; any
                                // other field is ignored.
                                ArrayList<LinkmanEntity> list = GsonUtils.fromJson(jsonObject.optString("list"), new TypeToken<ArrayList<LinkmanEntity>>(){}.getType());

                                // only the first contact becomes the default
                                for (LinkmanEntity item : list) {
                                    item.setDef(true);
                                    break;
                                }
                                // Data is set only after parsing succeeded; on JSONException it
                                // stays unset and the entity goes on as it is.
                                entity.setData(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            // Clearing the payload keeps the encrypted text away from the caller.
                            entity.setPayload(null);
                            callback.onSuccess(entity);
                        }
                    }
                });
    }

    /**
     * Saving posts the HttpParams as JSON with encrypt(true) set.
     */
    public void save(HttpParams params, APICallback<APIEntity<LinkmanEntity>> callback) {
        OkRobot.post(UrlConst.API.linkman)
                .params(params)
                .encrypt(true)
                .contentType(ContentType.JSON)
                .execute(new PayloadCallback<LinkmanEntity>(callback).getCallback());
    }

    /**
     * Needs a non-empty index list in urlParamsMap, else it returns without a request or callback;
     * index "0" gives DELETE linkman/0.
     */
    public void delete(HttpParams params, APICallback<APIEntity<LinkmanEntity>> callback) {
        if (params == null ||
                params.urlParamsMap == null ||
                params.urlParamsMap.get("index") == null ||
                params.urlParamsMap.get("index").size() == 0) {
            return;
        }
        OkRobot.delete(UrlConst.API.linkman + "/" + params.urlParamsMap.get("index").get(0))
                .execute(new PayloadCallback<LinkmanEntity>(callback).getCallback());
    }

}
