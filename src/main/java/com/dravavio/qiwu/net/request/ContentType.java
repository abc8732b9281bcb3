/*
 * Only JSON exists; a null contentType means a form body.
 */
package com.dravavio.qiwu.net.request;

/**
 * 请求体格式；未设置时以表单提交
 */
public enum ContentType {
    JSON
}
