/*
 * Declares a serializable class with no fields, so instances carry no data of their own.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class WalletPrepayEntity implements Serializable {

    private static final long serialVersionUID = 956669520898443619L;
}
