/*
 * Serializable class holding no data, only its serialVersionUID.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class MovieTimeTableEntity implements Serializable {

    private static final long serialVersionUID = 94274549123219966L;
}
