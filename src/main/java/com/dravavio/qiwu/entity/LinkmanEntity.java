/*
 * Serializable holder of a single boolean def flag, which stays false until setDef is called.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class LinkmanEntity implements Serializable {

    private static final long serialVersionUID = 479194382634527882L;

    private boolean def;

    public boolean isDef() {
        return def;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

}
