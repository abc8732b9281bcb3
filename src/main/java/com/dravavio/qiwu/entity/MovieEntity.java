/*
 * Serializable class with only a serialVersionUID and no state.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class MovieEntity implements Serializable {

    private static final long serialVersionUID = 855097176241606827L;
}
