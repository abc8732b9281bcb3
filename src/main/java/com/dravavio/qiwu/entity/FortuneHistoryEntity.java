package com.dravavio.qiwu.entity;

import java.io.Serializable;

public class FortuneHistoryEntity implements Serializable {

    private static final long serialVersionUID = 739551290723172776L;
}
