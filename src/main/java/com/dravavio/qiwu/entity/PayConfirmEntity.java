/*
 * Serializable class with no fields or methods besides a serialVersionUID.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class PayConfirmEntity implements Serializable {

    private static final long serialVersionUID = 794512603938251234L;
}
