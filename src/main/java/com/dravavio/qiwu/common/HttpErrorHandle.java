/*
 * Holds the response and exception of a failed HTTP call and derives one error code from them.
 */
package com.dravavio.qiwu.common;

import com.dravavio.qiwu.exception.BaseException;

import okhttp3.Response;

/**
 * <p>Http请求异常处理</p>
 */
public class HttpErrorHandle {
    private Response response;
    private Exception e;

    public HttpErrorHandle(Response response, Exception e) {
        this.response = response;
        this.e = e;
    }

    /**
     * The HTTP status wins when a response exists; otherwise a BaseException supplies its own
     * code, and any other case, including a null exception, gives -1.
     */
    public int getCode(){
        if(response != null){
            return response.code();
        } else {
            if(e instanceof BaseException){
                BaseException baseException = (BaseException) e;
                return baseException.getCode();
            }
        }
        return -1;
    }
}
