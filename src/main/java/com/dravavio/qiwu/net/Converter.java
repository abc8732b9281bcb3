package com.dravavio.qiwu.net;

import okhttp3.Response;

/**
 * 描    述：响应的转换器
 */
public interface Converter<T> {

    /**
     * 解析网络返回的 response 对象,转换成需要的数据对象
     * 注意:需要自己判断网络层 / 业务返回层的状态，不同情况区分抛出异常
     */
    T convertSuccess(Response response) throws Exception;
}
