/*
 * Lazily created singleton for MapDirectionEntity bodies tagged MsgType.DIRECTION.
 * MapNavigationManager stores the same entity under NAVIGATION, so only the tag keeps the two
 * apart.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.MapDirectionEntity;

/**
 * @Description 地图方向查询数据库管理类
 */
public class MapDirectionManager extends BodyDBManager<MapDirectionEntity> {
    private static MapDirectionManager instance;

    public static MapDirectionManager getInstance() {
        if (instance == null) {
            instance = new MapDirectionManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.DIRECTION;
    }
}
