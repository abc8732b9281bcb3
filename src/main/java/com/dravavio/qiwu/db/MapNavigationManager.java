/*
 * Lazily created singleton for MapDirectionEntity bodies tagged MsgType.NAVIGATION.
 * MapDirectionManager stores the same entity under DIRECTION, so only the tag keeps the two apart.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.MapDirectionEntity;

/**
 * @Description 地图导航查询数据库管理类
 */
public class MapNavigationManager extends BodyDBManager<MapDirectionEntity> {
    private static MapNavigationManager instance;

    public static MapNavigationManager getInstance() {
        if (instance == null) {
            instance = new MapNavigationManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.NAVIGATION;
    }
}
