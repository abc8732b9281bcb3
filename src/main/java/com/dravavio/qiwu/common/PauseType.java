/*
 * Tells a manual pause apart from a pause not made by hand.
 */
package com.dravavio.qiwu.common;

public enum PauseType {
    /**
     * 非手动暂停
     * */
    NORMAL,
    /**
     * 手动暂停
     * */
    MANUAL,
}
