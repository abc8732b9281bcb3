/*
 * Serializable class with no fields or methods of its own beyond a serialVersionUID.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class LoversDiscEntity implements Serializable {

    private static final long serialVersionUID = 603857600253873743L;
}
