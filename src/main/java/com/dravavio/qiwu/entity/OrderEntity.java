/*
 * Serializable class with a serialVersionUID and no fields.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class OrderEntity implements Serializable {

    private static final long serialVersionUID = 169904170937332670L;
}
