/*
 * Serializable holder of two boolean flags, type and def, each read and written only through its
 * own getter and setter; both start false.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class InvoiceTitleEntity implements Serializable {

    private static final long serialVersionUID = 609013081159978379L;

    private boolean type;
    private boolean def;

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public boolean isDef() {
        return def;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

}
