/*
 * Abstract subtype of BaseHttpCallback that adds nothing and stays generic over the response type.
 */
package com.dravavio.qiwu.callback;

public abstract class APICallback<T> extends BaseHttpCallback<T> {
}
