package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class DiTaxiShareEntity implements Serializable {

    private static final long serialVersionUID = 893137599048616174L;
}
