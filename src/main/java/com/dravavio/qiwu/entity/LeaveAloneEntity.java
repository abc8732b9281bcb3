/*
 * Serializable class that declares only its serialVersionUID, with no fields or methods.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class LeaveAloneEntity implements Serializable {

    private static final long serialVersionUID = 912160402940190136L;
}
