package com.dravavio.qiwu.callback;

import com.dravavio.qiwu.entity.RechargeInfoEntity;

public interface RechargeInfoCallback {

    void callback(RechargeInfoEntity info);

}
