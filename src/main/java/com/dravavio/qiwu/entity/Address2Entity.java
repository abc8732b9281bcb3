package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class Address2Entity implements Serializable {

    private static final long serialVersionUID = 211059964907294035L;
}
