/*
 * Serializable class that holds no data beyond its serialVersionUID.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class OrderMovieEntity implements Serializable {

    private static final long serialVersionUID = 833594597553367989L;
}
