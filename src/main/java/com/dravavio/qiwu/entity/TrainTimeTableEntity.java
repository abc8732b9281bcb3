/*
 * A serializable type with no fields; an instance holds nothing but its class.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class TrainTimeTableEntity implements Serializable {

    private static final long serialVersionUID = 216459988111720329L;
}
