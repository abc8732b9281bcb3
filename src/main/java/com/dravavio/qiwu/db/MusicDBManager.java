/*
 * Stores a message's music payload, a list of tracks, through the inherited DAO and lock. Both
 * save variants log the list as JSON and then replace the whole list.
 */
package com.dravavio.qiwu.db;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.entity.MusicEntity;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;

import java.util.List;

public class MusicDBManager extends BodyDBManager<List<MusicEntity>>{

    private static MusicDBManager instance;
    public static MusicDBManager getInstance(){
        if(instance == null){
            instance = new MusicDBManager();
        }
        return instance;
    }


    @Override
    public int getType() {
        return MsgType.MUSIC;
    }

    @Override
    public List<MusicEntity> save(List<MusicEntity> data) {
        LogUtils.sf(GsonUtils.toJson(data));
        mLock.lock();
        try{
            mDao.replace(data);
            return data;
        }finally {
            mLock.unlock();
        }
    }

    /**
     * mMid is set under the lock before replace, tying the stored tracks to this message.
     * MsgDBManager has already given each track an id such as "42_1".
     */
    @Override
    public List<MusicEntity> save(List<MusicEntity> data, String mid) {
        LogUtils.sf("save:"+GsonUtils.toJson(data));
        mLock.lock();
        try{
            this.mMid = mid;
            mDao.replace(data);
            return data;
        }finally {
            mLock.unlock();
        }
    }
}
