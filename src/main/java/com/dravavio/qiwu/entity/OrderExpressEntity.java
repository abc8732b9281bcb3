/*
 * Serializable class declaring only a serialVersionUID, with no state.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class OrderExpressEntity implements Serializable {

    private static final long serialVersionUID = 919302116394651245L;
}
