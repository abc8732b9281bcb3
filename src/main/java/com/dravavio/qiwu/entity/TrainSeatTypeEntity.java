/*
 * Declares a serializable type with no fields, so an instance carries no data beyond its class.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class TrainSeatTypeEntity implements Serializable {

    private static final long serialVersionUID = 551836056094355131L;
}
