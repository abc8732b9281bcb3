package com.dravavio.qiwu.entity;

import com.dravavio.qiwu.base.BaseEntity;

/**
 * 接口返回：retcode、msg，加密的 payload 解出后放入 data
 */
public class APIEntity<T> extends BaseEntity {

    private static final long serialVersionUID = -4286226236906407433L;

    private T data;
    private String payload;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
