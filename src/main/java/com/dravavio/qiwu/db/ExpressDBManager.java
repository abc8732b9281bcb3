/*
 * Lazily created singleton storing ExpressEntity bodies tagged MsgType.EXPRESS, which separates
 * them from the other types in t_body and limits clear() to them.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.ExpressEntity;

/**
 * @Description  快递查询数据库管理
 */
public class ExpressDBManager extends BodyDBManager<ExpressEntity> {
    private static ExpressDBManager instance;

    public static ExpressDBManager getInstance() {
        if (instance == null) {
            instance = new ExpressDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.EXPRESS;
    }
}
