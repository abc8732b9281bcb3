/*
 * Persists chat messages in the message table and routes each message's typed payload (flight,
 * train, weather, music, contacts and so on) to a per-type manager, keyed by the message's row id.
 * One lock guards every read and write, so callers that go through getInstance have their getters,
 * saves, updates, expiry changes and deletions serialized. save inserts or updates the message row
 * and then stores the payload under that id. On the update path it finishes by rewriting the
 * message row through update, which takes the same reentrant lock again. Every getter calls
 * initData on each loaded entity before returning it.
 */
package com.dravavio.qiwu.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.FlightTicketInfoEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MusicEntity;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MsgDBManager {
    /**
     * Guards every DAO call in this class. It is reentrant, so save can call update while it
     * already holds the lock.
     */
    private Lock mLock = new ReentrantLock();
    /**
     * DAO bound to the message table. Rows are converted to and from MsgEntity through MsgEntity's
     * static cursor and ContentValues helpers.
     */
    private DBDao<MsgEntity> mDao = new DBDao<MsgEntity>() {
        @Override
        protected String getTableName() {
            return DBHelper.T_MSG;
        }

        @Override
        public MsgEntity parseCursorToBean(Cursor cursor) {
            return MsgEntity.parseCursorToBean(cursor);
        }

        @Override
        public ContentValues getContentValues(MsgEntity entity) {
            return MsgEntity.getContentValues(entity);
        }

    };

    private static MsgDBManager instance;
    /**
     * Lazily creates the shared manager. The method is synchronized so that two threads calling it
     * first cannot create two instances with two separate locks.
     */
    public static synchronized MsgDBManager getInstance(){
        if(instance == null){
            instance = new MsgDBManager();
        }
        return instance;
    }

    /**
     * Package-private, so code outside this package goes through getInstance. An instance built
     * directly has its own lock and is not serialized with the shared one.
     */
    MsgDBManager(){

    }

    /**
     * Loads one message by id through the DAO. Returns null when none matches, and skips initData
     * in that case.
     */
    public MsgEntity get(String id) {
        mLock.lock();
        try{
            MsgEntity msgEntity = mDao.get(id);
            if(msgEntity != null){
                msgEntity.initData();
            }
            return msgEntity;
        }finally {
            mLock.unlock();
        }
    }

    /**
     * Returns the DAO result for id with the newest rows first, passing page as a string in the
     * third argument. initData runs on every entry, and a null or empty list is returned as it is.
     */
    public List<MsgEntity> get(String id,int page) {
        mLock.lock();
        try{
            List<MsgEntity> msgEntityList = mDao.get(id, "_ID desc",""+page);
            if(msgEntityList != null && msgEntityList.size() > 0){
                for(MsgEntity msgEntity : msgEntityList){
                    msgEntity.initData();
                }
            }
            return msgEntityList;
        }finally {
            mLock.unlock();
        }
    }

    /**
     * Returns the most recent message of msgType for the current user, or null if there is none.
     */
    public MsgEntity getLastFromType(int msgType){
        mLock.lock();
        try{
            String where = "uid=? and msg_type=? ";
            // The query sorts by _ID descending, so entry 0 is the row with the highest id. With
            // rows 7, 12 and 30 of this type for the user, row 30 is returned.
            List<MsgEntity> msgEntityList = mDao.get(where,new String[]{User.getId(),String.valueOf(msgType)}, "_ID desc","1");
            if(msgEntityList != null && msgEntityList.size() > 0){
                msgEntityList.get(0).initData();
                return msgEntityList.get(0);
            }
            return null;
        }finally {
            mLock.unlock();
        }
    }

    /**
     * Loads every row in the message table, not only the current user's, and initializes each one.
     */
    public List<MsgEntity> getAll() {
        mLock.lock();
        try{
            List<MsgEntity> msgEntityList = mDao.getAll();
            if(msgEntityList != null && msgEntityList.size() > 0){
                for(MsgEntity msgEntity : msgEntityList){
                    msgEntity.initData();
                }
            }
            return msgEntityList;
        }finally {
            mLock.unlock();
        }
    }

    /**
     * Stores msg and its typed payload, and returns msg with _ID set. A message with a null or
     * empty _ID is new: its row is written first so that the returned row id can key the payload.
     * Any other message is treated as an update: the payload is updated under the existing id, and
     * the message row is rewritten at the end. Types without a case below store only the message
     * row.
     */
    public MsgEntity save(MsgEntity msg) {
        mLock.lock();
        try{
            // TextUtils.isEmpty is true for both null and an empty string, so either one counts as
            // a new message.
            boolean isUpdate = !TextUtils.isEmpty(msg.get_ID());
            String mid;
            if(!isUpdate){
                // The row id from replace becomes both the message's _ID and the mid that links
                // the payload rows to it, so this must run before the switch.
                long lastId = mDao.replace(msg);
                mid = String.valueOf(lastId);
                msg.set_ID(mid);
            }else{
                // Existing messages keep their id. Their message row is not written until the
                // final update call.
                mid = msg.get_ID();
            }
            // Each case hands the payload to its own manager singleton, keyed by mid: update for
            // an existing message, save for a new one. When a case's payload getter returns null,
            // nothing beyond the message row is stored.
            switch (msg.getMsgType()){
                case MsgType.FLIGHT:// flight data
                    if(msg.getData().getFlightTicketInfo() != null){
                        msg.getData().getFlightTicketInfo().setMid(mid);
                        // last stage is round ticket second stage, so need update last stage relevance id
                        if(msg.getData().getFlightTicketInfo().getStage().equals("SECOND")){
                            // On a new message this runs before the current ticket is written to
                            // the flight table, so getLast returns a record stored earlier. That
                            // record gets this message's mid as its relevance id, and the current
                            // ticket gets that record's mid, which links the two stages to each
                            // other.
                            FlightTicketInfoEntity flightTicketInfoEntity = FlightDBManager.getInstance().getLast();
                            flightTicketInfoEntity.setRelevanceId(mid);
                            FlightDBManager.getInstance().update(flightTicketInfoEntity,flightTicketInfoEntity.getMid());
                            msg.getData().getFlightTicketInfo().setRelevanceId(flightTicketInfoEntity.getMid());
                        }
                        if(isUpdate){
                            FlightDBManager.getInstance().update(msg.getData().getFlightTicketInfo(),mid);
                        }else{
                            FlightDBManager.getInstance().save(msg.getData().getFlightTicketInfo(),mid);
                        }
                    }
                    break;
                case MsgType.TRAIN:// train data
                    if(msg.getData().getTrainTicketInfo() != null){
                        if(isUpdate){
                            TrainDBManager.getInstance().update(msg.getData().getTrainTicketInfo(),mid);
                        }else{
                            TrainDBManager.getInstance().save(msg.getData().getTrainTicketInfo(),mid);
                        }
                    }
                    break;
                case MsgType.WEATHER:// weather data
                    if(msg.getData().getWeathers() != null){
                        if(isUpdate){
                            WeatherDBManager.getInstance().update(msg.getData().getWeathers(),mid);
                        }else{
                            WeatherDBManager.getInstance().save(msg.getData().getWeathers(),mid);
                        }

                    }
                    break;
                case MsgType.HOTEL:// hotel data
                    if(msg.getData().getHotel() != null){
                        if(isUpdate){
                            HotelDBManager.getInstance().update(msg.getData().getHotel(),mid);
                        }else{
                            HotelDBManager.getInstance().save(msg.getData().getHotel(),mid);
                        }
                    }
                    break;
                case MsgType.POI:
                    if(msg.getData().getSearchPoi() != null){
                        if(isUpdate){
                            PoiDBManager.getInstance().update(msg.getData().getSearchPoi(),mid);
                        }else{
                            PoiDBManager.getInstance().save(msg.getData().getSearchPoi(),mid);
                        }
                    }
                    break;
                case MsgType.DIRECTION:
                    if(msg.getData().getDirection() != null){
                        if(isUpdate){
                            MapDirectionManager.getInstance().update(msg.getData().getDirection(),mid);
                        }else{
                            MapDirectionManager.getInstance().save(msg.getData().getDirection(),mid);
                        }
                    }
                    break;
                case MsgType.NAVIGATION:
                    if(msg.getData().getNavigation() != null){
                        if(isUpdate){
                            MapNavigationManager.getInstance().update(msg.getData().getNavigation(),mid);
                        }else{
                            MapNavigationManager.getInstance().save(msg.getData().getNavigation(),mid);
                        }
                    }
                    break;
                case MsgType.TAXI:// taxi data
                    if(msg.getData().getTaxi() != null){
                        if(isUpdate){
                            TaxiBDManager.getInstance().update(msg.getData().getTaxi(),mid);
                        }else{
                            TaxiBDManager.getInstance().save(msg.getData().getTaxi(),mid);
                        }
                    }
                    break;
                case MsgType.MUSIC:// music data
                    if(msg.getData().getMusicData() != null){
                        // Updates keep the tracks' existing ids. Only new messages get the
                        // numbered ids below.
                        if(isUpdate){
                            MusicDBManager.getInstance().update(msg.getData().getMusicData(),mid);
                        }else{
                            // Each track's id is mid and a 1-based index, joined by "_". With
                            // mid "42", the tracks get "42_1", "42_2" and so on, and the twelfth
                            // gets "42_12".
                            int index = 0;
                            for(MusicEntity musicEntity : msg.getData().getMusicData()){
                                index++;
                                musicEntity.set_ID(mid+"_"+index);
                            }
                            MusicDBManager.getInstance().save(msg.getData().getMusicData(),mid);
                        }
                    }
                    break;
                case MsgType.EXPRESS:// express data
                    if(msg.getData().getExpress() != null){
                        if(isUpdate){
                            ExpressDBManager.getInstance().update(msg.getData().getExpress(),mid);
                        }else{
                            ExpressDBManager.getInstance().save(msg.getData().getExpress(),mid);
                        }
                    }
                    break;
                // Both call types are stored with the contact manager set to CALL, so a CALL_QUERY
                // payload is saved under the CALL type.
                case MsgType.CALL:
                case MsgType.CALL_QUERY:
                    if(msg.getData().getContactInfo() != null){
                        // setType is called before every write because the same contact manager
                        // instance also serves PHONE_RECHARGE_CONTACT below, which sets a
                        // different type.
                        ContactDBManager.getInstance().setType(MsgType.CALL);
                        if(isUpdate){
                            ContactDBManager.getInstance().update(msg.getData().getContactInfo(),mid);
                        }else{
                            ContactDBManager.getInstance().save(msg.getData().getContactInfo(),mid);
                        }
                    }
                    break;
                case MsgType.PHONE_RECHARGE:
                    if(msg.getData().getRechargeInfo() != null){
                        // PhoneRechargeManager keeps its type in a field, so it is reset here
                        // after a PHONE_RECHARGE_CONTACT save may have left it at that value.
                        PhoneRechargeManager.getInstance().setType(MsgType.PHONE_RECHARGE);
                        if(isUpdate){
                            PhoneRechargeManager.getInstance().update(msg.getData().getRechargeInfo(),mid);
                        }else{
                            PhoneRechargeManager.getInstance().save(msg.getData().getRechargeInfo(),mid);
                        }
                    }
                    break;
                // This type can carry both a contact payload and a recharge payload. Each is
                // stored under the same mid, with its manager's type set to PHONE_RECHARGE_CONTACT
                // first.
                case MsgType.PHONE_RECHARGE_CONTACT:
                    if(msg.getData().getContactInfo() != null){
                        ContactDBManager.getInstance().setType(MsgType.PHONE_RECHARGE_CONTACT);
                        if(isUpdate){
                            ContactDBManager.getInstance().update(msg.getData().getContactInfo(),mid);
                        }else{
                            ContactDBManager.getInstance().save(msg.getData().getContactInfo(),mid);
                        }
                    }
                    if(msg.getData().getRechargeInfo() != null){
                        PhoneRechargeManager.getInstance().setType(MsgType.PHONE_RECHARGE_CONTACT);
                        if(isUpdate){
                            PhoneRechargeManager.getInstance().update(msg.getData().getRechargeInfo(),mid);
                        }else{
                            PhoneRechargeManager.getInstance().save(msg.getData().getRechargeInfo(),mid);
                        }
                    }
                    break;
                // The four horoscope cases share one HoroscopeDBManager and differ only in the
                // type set before the write.
                case MsgType.HOROSCOPE_LEAVE_ALONE:
                    if(msg.getData().getHoroscope() != null){
                        HoroscopeDBManager.getInstance().setType(MsgType.HOROSCOPE_LEAVE_ALONE);
                        if(isUpdate){
                            HoroscopeDBManager.getInstance().update(msg.getData().getHoroscope(),mid);
                        }else{
                            HoroscopeDBManager.getInstance().save(msg.getData().getHoroscope(),mid);
                        }
                    }
                    break;
                case MsgType.HOROSCOPE_LOVERS_DISC:
                    if(msg.getData().getHoroscope() != null){
                        HoroscopeDBManager.getInstance().setType(MsgType.HOROSCOPE_LOVERS_DISC);
                        if(isUpdate){
                            HoroscopeDBManager.getInstance().update(msg.getData().getHoroscope(),mid);
                        }else{
                            HoroscopeDBManager.getInstance().save(msg.getData().getHoroscope(),mid);
                        }
                    }
                    break;
                case MsgType.HOROSCOPE_FORTUNE:
                    if(msg.getData().getHoroscope() != null){
                        HoroscopeDBManager.getInstance().setType(MsgType.HOROSCOPE_FORTUNE);
                        if(isUpdate){
                            HoroscopeDBManager.getInstance().update(msg.getData().getHoroscope(),mid);
                        }else{
                            HoroscopeDBManager.getInstance().save(msg.getData().getHoroscope(),mid);
                        }
                    }
                    break;
                case MsgType.HOROSCOPE:
                    if(msg.getData().getHoroscope() != null){
                        HoroscopeDBManager.getInstance().setType(MsgType.HOROSCOPE);
                        if(isUpdate){
                            HoroscopeDBManager.getInstance().update(msg.getData().getHoroscope(),mid);
                        }else{
                            HoroscopeDBManager.getInstance().save(msg.getData().getHoroscope(),mid);
                        }
                    }
                    break;
                case MsgType.MOVIES:
                    if(msg.getData().getMovieInfo() != null){
                        if(isUpdate){
                            MovieDBManager.getInstance().update(msg.getData().getMovieInfo(),mid);
                        }else{
                            MovieDBManager.getInstance().save(msg.getData().getMovieInfo(),mid);
                        }
                    }
                    break;
                case MsgType.CINEMAS:
                    if(msg.getData().getCinemas() != null){
                        if(isUpdate){
                            CinemaDBManager.getInstance().update(msg.getData().getCinemas(),mid);
                        }else{
                            CinemaDBManager.getInstance().save(msg.getData().getCinemas(),mid);
                        }
                    }
                    break;
                case MsgType.SCREENING_TIMES:
                    if(msg.getData().getScreeningTimes() != null){
                        if(isUpdate){
                            ScreeningTimesDBManager.getInstance().update(msg.getData().getScreeningTimes(),mid);
                        }else{
                            ScreeningTimesDBManager.getInstance().save(msg.getData().getScreeningTimes(),mid);
                        }
                    }
                    break;
                case MsgType.MOVIE_SEAT:
                    if(msg.getData().getMovieSeatInfo() != null){
                        if(isUpdate){
                            MovieSeatDBManager.getInstance().update(msg.getData().getMovieSeatInfo(),mid);
                        }else{
                            MovieSeatDBManager.getInstance().save(msg.getData().getMovieSeatInfo(),mid);
                        }
                    }
                    break;
            }
            // New messages were already written by replace. Existing ones now have their message
            // row rewritten through update, after the payload.
            if(!isUpdate){
                return msg;
            }else{
                return update(msg);
            }
        }finally {
            mLock.unlock();
        }
    }

    /**
     * Rewrites the row whose _id equals msg's _ID and returns msg itself, whatever the DAO
     * reports. Calling this from save is fine because the lock is reentrant.
     */
    public MsgEntity update(MsgEntity msg) {
        mLock.lock();
        try{
            String whereClause = "_id =? ";
            mDao.update(msg, whereClause, new String[]{msg.get_ID()});
            return msg;
        }finally {
            mLock.unlock();
        }
    }

    /**
     * Marks the current user's messages of msgType with expire set to 1.
     */
    public int updateExpire(int msgType) {
        return updateExpire(msgType,1);
    }

    /**
     * Sets the expire column to expire on every row for the current user with msgType, and returns
     * the DAO's int result. uid is written back with the value the where clause already requires,
     * so matched rows keep their uid.
     */
    public int updateExpire(int msgType,int expire) {
        mLock.lock();
        try{
            ContentValues values = new ContentValues();
            values.put("uid",User.getId());
            values.put("expire",expire);
            String whereClause = "uid=? and msg_type=? ";
            return mDao.update(values, whereClause, new String[]{User.getId(),String.valueOf(msgType)});
        }finally {
            mLock.unlock();
        }
    }

    /**
     * Deletes the message row with id mid through the DAO. Payload rows held by the type managers
     * are not touched here.
     */
    public boolean remove(String mid){
       // A null id reports success without taking the lock or touching the table.
       if (mid == null) {
            return true;
        }
        mLock.lock();
        try {
            return mDao.remove(mid);
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Deletes every message row. Returns true only when the DAO reports more than zero rows
     * removed, so an already empty table yields false.
     */
    public boolean clear(){
        mLock.lock();
        try {
            return mDao.deleteAll() > 0;
        } finally {
            mLock.unlock();
        }
    }

}
