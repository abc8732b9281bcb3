/*
 * Extends the checked Exception with an int code fixed at construction, so callers must handle it
 * and can branch on getCode.
 */
package com.dravavio.qiwu.exception;

/**
 * 带错误码的异常
 */
public class BaseException extends Exception {

    private final int code;

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
