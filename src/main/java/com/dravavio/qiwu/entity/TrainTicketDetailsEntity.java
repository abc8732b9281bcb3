/*
 * Serializable type with no fields or methods beyond its fixed serialVersionUID.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class TrainTicketDetailsEntity implements Serializable {

    private static final long serialVersionUID = 1601634562416841622L;

}
