package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class DiConvoyEntity implements Serializable {

    private static final long serialVersionUID = 569801049391810871L;
}
