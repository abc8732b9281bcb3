/*
 * Serializable class that declares only its serialVersionUID.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class OrderTrainEntity implements Serializable {

    private static final long serialVersionUID = 757150053359678866L;
}
