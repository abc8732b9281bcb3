/*
 * Abstract one-method callback that takes a value of its type parameter.
 */
package com.dravavio.qiwu.callback;

public abstract class CustomCallback<T> {

    public abstract void callback(T response);

}
