package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.entity.RechargeFeeEntity;

import java.util.ArrayList;

public interface RechargeFeeCallback {

    void callback(ArrayList<RechargeFeeEntity> fees);

}
