package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class ExpressPriceEntity implements Serializable {

    private static final long serialVersionUID = 48440855471419643L;
}
