/*
 * A serializable type without fields; an instance carries only its class and no values.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class WeatherEntity implements Serializable {

    private static final long serialVersionUID = 450890131809277763L;
}
