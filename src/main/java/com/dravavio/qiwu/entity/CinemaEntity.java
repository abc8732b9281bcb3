package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class CinemaEntity implements Serializable {

    private static final long serialVersionUID = 398654649630771865L;
}
