/*
 * Serializable class that declares nothing but a serialVersionUID.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class MovieTimeBean implements Serializable {

    private static final long serialVersionUID = 87009222999729949L;
}
