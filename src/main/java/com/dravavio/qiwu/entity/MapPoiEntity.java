/*
 * Serializable class that declares a serialVersionUID and nothing else.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class MapPoiEntity implements Serializable {

    private static final long serialVersionUID = 235806779369187799L;
}
