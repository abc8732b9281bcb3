/*
 * Turns one chat message into a typed, ready-to-show object and moves it between memory and a
 * database row. `distributionType` runs on a fresh message whose `Data` came from a JSON payload.
 * It stamps the time, takes the message type from the payload's search result type, and reshapes
 * the payload for that type: it checks permissions, builds expand helpers, converts raw lists into
 * info objects and may start music playback. `parseCursorToBean` and `getContentValues` carry only
 * the scalar columns. A row read back gets an empty `Data` tagged with its type. `initData` must
 * then be called to reload that type's payload from the matching per-type database manager, keyed
 * by `_ID`.
 */
package com.dravavio.qiwu.entity;

import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.base.BaseEntity;
import com.dravavio.qiwu.common.MsgType;
import com.dravavio.qiwu.common.PlayType;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.db.CinemaDBManager;
import com.dravavio.qiwu.db.ContactDBManager;
import com.dravavio.qiwu.db.ExpressDBManager;
import com.dravavio.qiwu.db.FlightDBManager;
import com.dravavio.qiwu.db.HoroscopeDBManager;
import com.dravavio.qiwu.db.HotelDBManager;
import com.dravavio.qiwu.db.MapDirectionManager;
import com.dravavio.qiwu.db.MapNavigationManager;
import com.dravavio.qiwu.db.MovieDBManager;
import com.dravavio.qiwu.db.MovieSeatDBManager;
import com.dravavio.qiwu.db.MusicDBManager;
import com.dravavio.qiwu.db.PhoneRechargeManager;
import com.dravavio.qiwu.db.PoiDBManager;
import com.dravavio.qiwu.db.ScreeningTimesDBManager;
import com.dravavio.qiwu.db.TaxiBDManager;
import com.dravavio.qiwu.db.TrainDBManager;
import com.dravavio.qiwu.db.WeatherDBManager;
import com.dravavio.qiwu.entity.expand.MsgContactExpand;
import com.dravavio.qiwu.manager.MusicPlayManager;
import com.dravavio.qiwu.utils.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MsgEntity extends BaseEntity {

    private static final long serialVersionUID = -2023492957709170317L;
    /**
     * Row id read from the `_id` column by `parseCursorToBean`. `initData` passes it as the lookup
     * key to every per-type manager, so it must be set before that call. `getContentValues` never
     * writes it.
     */
    private String _ID;
    /**
     * Starts as `TEXT_DEFAULT`. `distributionType` resets it to that value and, when `Data`
     * exists, replaces it with the payload's search result type. Every switch in `initData`
     * branches on it.
     */
    private int msgType = MsgType.TEXT_DEFAULT;
    /**
     * Neither `getContentValues` nor `parseCursorToBean` touches this field, so a message read
     * back from the database has it null.
     */
    private String sn;//指令唯一标识
    /**
     * 消息状态 0 发送中 1发送
     */
    private int state;
    /**
     * 用户对消息的态度 1 点赞 2点贬
     */
    private int attitude;
    /**
     * Payload shared by all methods here; they mutate it in place. A null value makes
     * `distributionType` stop after setting `TEXT_DEFAULT`. `initData` dereferences it without a
     * check, so it must be non-null there.
     */
    private Data data;
    /**
     * 解析data_json的key
     */
    private String data_key;
    /**
     * `omit` and `speech` are plain flags that this class only stores; neither is persisted by
     * `getContentValues`.
     */
    private boolean omit;
    private boolean speech;
    /**
     * 0 默认不过期
     */
    private int expire;
    /**
     * Stored as a column but read back as a string: `parseCursorToBean` maps an empty or null
     * value to 0.
     */
    private int showTime = 0;//每条消息暂停显示时间（单位秒）
    /**
     * Only `distributionType` changes this here, setting `NONE` when the payload asks to close the
     * microphone. It is not persisted, so a reloaded message is back to `DEFAULT`.
     */
    private int playType = PlayType.DEFAULT;//1文字 2 语音 3 文字+语音 4 不播报
    /**
     * Must run once per freshly parsed message and before display. The payload's type selects how
     * `Data` is reshaped or checked. Permission failures do not throw; they set a return code and
     * a fixed message through `setRetcode` and `setMsg`, and the method continues to the
     * `close_mic` check.
     */
    public void distributionType(){
        // Overwrites any earlier timestamp with the current time, so the 30-minute window in
        // `isExpireAndTimestamp` counts from this call.
        setTimestamp(System.currentTimeMillis());
        setMsgType(MsgType.TEXT_DEFAULT);
        if(getData()!=null){
            // Example: a payload with `search_result_type` equal to `MsgType.TRAIN` makes
            // `msgType` `TRAIN`, and the switch below then takes the train branch. With no `Data`
            // the type stays `TEXT_DEFAULT`.
            setMsgType(getData().getSearchResultType());
            switch (getMsgType()){
                case MsgType.TRAIN:
                    //设置火车出发/到达城市
                    List<TrainTicketEntity> entities = getData().getTrainTickets();
                    // A result without tickets has nothing to set.
                    if (entities == null) {
                        break;
                    }
                    // Each ticket gets the same start and end city taken from the payload's top
                    // level, because the individual ticket entries are filled from these shared
                    // fields rather than carrying their own.
                    for (TrainTicketEntity ticketEntity:entities) {
                        ticketEntity.setStart_city(getData().getStart_city());
                        ticketEntity.setEnd_city(getData().getEnd_city());
                    }
                    break;
                case MsgType.DIRECTION:
                    // `direction` and `navigation` share one entity type. Only the field matching
                    // the message type is kept, so `initData` later fills exactly one of them.
                    getData().setNavigation(null);
                    break;
                case MsgType.NAVIGATION:
                    getData().setDirection(null);
                    // `navigation` must be non-null here, because `changeTripType` reads its
                    // direction type directly.
                    changeTripType(getData().getNavigation());
                    break;
                case MsgType.MUSIC:
                case MsgType.MUSIC_PLAY_NATIVE:
                    // The helper is built with this message and the instance is discarded, so
                    // whatever it does happens inside its constructor and before the playback
                    // check below.
                    new MsgMusicExpand(this);
                    // Only the first entry's source is inspected. When it matches the single
                    // listed source, the whole list is handed to the shared player and
                    // `start(false)` is called. Any other source leaves playback untouched.
                    if(getData().getMusicData()!=null&&getData().getMusicData().size()>0){
                        MusicEntity musicEntity = getData().getMusicData().get(0);
                        switch (musicEntity.getSource()){
                            case HIMALAYA:
                                MusicPlayManager.getInstance().setMusicEntities(getData().getMusicData());
                                MusicPlayManager.getInstance().start(false);
                                break;
                        }
                    }
                    break;
                // Playback control and other music-related types only need the music helper; they
                // neither touch `musicData` nor start playback here.
                case MsgType.MUSIC_PREVIOUS:
                case MsgType.MUSIC_NEXT:
                case MsgType.MUSIC_CHANGE_VERSION:
                case MsgType.MUSIC_MODE_CHANGE:
                case MsgType.MUSIC_MODE_NOT:
                case MsgType.MUSIC_PLAY:
                case MsgType.MUSIC_PAUSE:
                case MsgType.MUSIC_STOP:
                case MsgType.MUSIC_ADD_VOICE:
                case MsgType.MUSIC_DEC_VOICE:
                case MsgType.MUSIC_NOT_PLAY:
                case MsgType.MUSIC_RECOMMEND:
                case MsgType.MUSIC_CHANGE:
                case MsgType.MUSIC_INVALID_INSTRUCT:
                case MsgType.MUSIC_VOICE_CHANGE:
                case MsgType.MUSIC_VOICE_SETUP:
                    new MsgMusicExpand(this);
                    break;
                case MsgType.CONTACT:
                    new MsgContactExpand(this);
                    break;
                case MsgType.CALL:
                    //无号码-> 查看是否有相关权限
                    if(TextUtils.isEmpty(getData().getCall().getTargetCondition().getPhoneNum())){
                        if(ActivityCompat.checkSelfPermission(QiWu.getContext(),
                        android.Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED
                         &&ActivityCompat.checkSelfPermission(QiWu.getContext(),
                        android.Manifest.permission.READ_CONTACTS)==PackageManager.PERMISSION_GRANTED
                         &&ActivityCompat.checkSelfPermission(QiWu.getContext(),
                        android.Manifest.permission.READ_CALL_LOG)==PackageManager.PERMISSION_GRANTED){
                            new MsgCallExpand(this);
                            // Runs after the helper's constructor, so the helper can still see
                            // `call` and `contacts` before `transformCallData` wraps contacts into
                            // `contactInfo` and nulls `call`, `contacts`, `trainTickets` and
                            // `tickets`.
                            getData().transformCallData();

                        }else {
                            // A permission is missing: return code 103335 and a fixed message
                            // replace the call handling, and nothing is transformed.
                            setRetcode(103335);
                            setMsg("\u7535\u8bdd\u62e8\u6253\u5931\u8d25\uff0c\u7f3a\u5c11\u76f8\u5173\u6743\u9650");
                        }
                    }
                    //有号码-> 查看是否有拨号权限
                    else if(ActivityCompat.checkSelfPermission(QiWu.getContext(),
                        android.Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED){
                        new MsgCallExpand(this);
                        getData().transformCallData();
                    }
                    else {
                        setRetcode(103335);
                        setMsg("\u7535\u8bdd\u62e8\u6253\u5931\u8d25\uff0c\u7f3a\u5c11\u76f8\u5173\u6743\u9650");
                    }
                    break;
                case MsgType.CALL_CANCEL:
                case MsgType.CALL_QUERY:
                case MsgType.CALL_CONFIRM:
                    // Cancel, query and confirm always need all three permissions, whether or not
                    // a number was given.
                    if(ActivityCompat.checkSelfPermission(QiWu.getContext(),
                        android.Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED
                     &&ActivityCompat.checkSelfPermission(QiWu.getContext(),
                        android.Manifest.permission.READ_CONTACTS)==PackageManager.PERMISSION_GRANTED
                     &&ActivityCompat.checkSelfPermission(QiWu.getContext(),
                        android.Manifest.permission.READ_CALL_LOG)==PackageManager.PERMISSION_GRANTED){
                        new MsgCallExpand(this);
                        getData().transformCallData();

                    }else {
                        setRetcode(103335);
                        setMsg("\u7535\u8bdd\u62e8\u6253\u5931\u8d25\uff0c\u7f3a\u5c11\u76f8\u5173\u6743\u9650");
                    }
                    break;
                case MsgType.PHONE_RECHARGE:
                case MsgType.PHONE_RECHARGE_CONTACT:
                    // A recharge with a phone number needs no contact lookup: it builds the helper
                    // and leaves the switch without a permission check or contact transformation.
                    if(!TextUtils.isEmpty(getData().getRecharge().getPhoneNum())){
                        new MsgPhoneRechargeExpand(this);
                        break;
                    }
                    // Without a number, contacts must be read, so `READ_CONTACTS` is required. On
                    // grant the helper is built and contacts are wrapped; otherwise return code
                    // 103336 and a fixed message are set.
                    if(ActivityCompat.checkSelfPermission(QiWu.getContext(),
                            android.Manifest.permission.READ_CONTACTS)==PackageManager.PERMISSION_GRANTED) {
                        new MsgPhoneRechargeExpand(this);

                        getData().transformCallData();
                    }else{
                        setRetcode(103336);
                        setMsg("\u8bfb\u53d6\u8054\u7cfb\u4eba\u5931\u8d25\uff0c\u7f3a\u5c11\u76f8\u5173\u6743\u9650");
                    }
                    break;
                case MsgType.PHONE_RECHARGE_CANCEL:
                case MsgType.PHONE_RECHARGE_CONFIRM:
                    // Cancel and confirm build the recharge helper unconditionally, with no
                    // permission check.
                    new MsgPhoneRechargeExpand(this);
                    break;
                case MsgType.MOVIES:
                case MsgType.SCREENING_TIMES:
                    // `transformMovieData` switches on the payload's search result type, which
                    // equals `msgType` at this point. That converts the `multi` query result into
                    // `movieInfo` or `screeningTimes`.
                    getData().transformMovieData();
                    break;

            }

            // Checked after the switch for every type that had `Data`, including the
            // permission-failure paths. When the flag is false, `playType` keeps its current
            // value.
            if (getData().isClose_mic()) {
                setPlayType(PlayType.NONE);
            }
        }
    }



    /**
     * Call after `parseCursorToBean`, which guarantees a non-null `Data` and sets `msgType` and
     * `_ID`. Each case replaces one `Data` field with its manager's result for `_ID`. Types
     * without a case leave `Data` empty. For example, a row with type `WEATHER` and id "7" fills
     * only `weathers`.
     */
    public void initData(){
        switch (getMsgType()) {
            case MsgType.FLIGHT:
                getData().setFlightTicketInfo(FlightDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.TRAIN:
                getData().setTrainTicketInfo(TrainDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.WEATHER:
                getData().setWeathers(WeatherDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.POI:
                getData().setSearchPoi(PoiDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.DIRECTION:
                getData().setDirection(MapDirectionManager.getInstance().get(get_ID()));
                break;
            case MsgType.NAVIGATION:
                getData().setNavigation(MapNavigationManager.getInstance().get(get_ID()));
                break;
            case MsgType.HOTEL:
                getData().setHotel(HotelDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.MUSIC:
                getData().setMusicData(MusicDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.TAXI:
                getData().setTaxi(TaxiBDManager.getInstance().get(get_ID()));
                break;
            case MsgType.EXPRESS:
                getData().setExpress(ExpressDBManager.getInstance().get(get_ID()));
                break;
            // Both call types and `PHONE_RECHARGE_CONTACT` restore `contactInfo` from the same
            // contact manager. Those are the messages whose `distributionType` path may have
            // produced that field through `transformCallData`.
            case MsgType.CALL:
            case MsgType.CALL_QUERY:
                getData().setContactInfo(ContactDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.PHONE_RECHARGE:
            getData().setRechargeInfo(PhoneRechargeManager.getInstance().get(get_ID()));
            break;
            case MsgType.PHONE_RECHARGE_CONTACT:
                getData().setContactInfo(ContactDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.HOROSCOPE_LEAVE_ALONE:
            case MsgType.HOROSCOPE_LOVERS_DISC:
            case MsgType.HOROSCOPE_FORTUNE:
            case MsgType.HOROSCOPE:
                getData().setHoroscope(HoroscopeDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.MOVIES:
                getData().setMovieInfo(MovieDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.CINEMAS:
                getData().setCinemas(CinemaDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.SCREENING_TIMES:
                getData().setScreeningTimes(ScreeningTimesDBManager.getInstance().get(get_ID()));
                break;
            case MsgType.MOVIE_SEAT:
                getData().setMovieSeatInfo(MovieSeatDBManager.getInstance().get(get_ID()));
                break;
        }
    }

    public static class Data implements Serializable{
        /**
         * Fixed stream identifier for Java serialization of this class; changing it makes
         * previously serialized payloads fail to deserialize.
         */
        private static final long serialVersionUID = -5747273710964794363L;
        /**
         * Read from the "search_result_type" key; `distributionType` copies it into `msgType`, and
         * `parseCursorToBean` writes `msgType` back into it.
         */
        @SerializedName("search_result_type")
        private int searchResultType;

        //飞机数据
        private String stage;
        private String adult_number;
        private String child_number;
        /**
         * Declared as `Object` so the parser keeps the raw structure. `transformFlightData` later
         * re-serializes it into a typed flight-ticket list.
         */
        private Object tickets;
        private String show_index;//显示航班序号
        private String return_trip;
        private String departure_city;
        private String arrival_city;


        //火车数据
        @SerializedName("trains")
        private List<TrainTicketEntity> trainTickets;
        private String start_city;
        private String end_city;
        /**
         * `transformTrainData` passes this to `Integer.valueOf`, so by then it must hold a decimal
         * integer string, for example "2"; a null or non-numeric value throws
         * `NumberFormatException`.
         */
        private String current_train_index;//显示火车序号

        //音乐数据
        private String target_title;
        private String target_singer;
        private String play_mode;
        private String listRenewType;
        private String not_singer;
        private String not_title;
        private String message_for_show;
        private String change_something_type;
        private String music_priority_type;
        private String category_type;
        private String music_sort;
        private String album;
        private String songrank;
        private String volume_value;

        @SerializedName("music_singer_match")
        private List<MusicCardEntity> musicSingerMatch;

        @SerializedName("music_title_match")
        private List<MusicCardEntity> musicTitleMatch;

        @SerializedName("music_for_both_empty")
        private List<MusicCardEntity> musicForBothEmpty;

        @SerializedName("music_for_change_something")
        private List<MusicCardEntity> musicForChangeSomething;

        @SerializedName("music_for_multi_program")
        private MusicListDataEntity musicForMultiProgram;

        private List<MusicEntity> musicData;
        private CallEntity call;
        private PhoneRechargeEntity recharge;
        private String music_source;
        private String person;
        private String number_type;
        private String number;
        /**
         * When true, `distributionType` switches the message to `PlayType.NONE`.
         */
        private boolean close_mic;
        private String sendflag;
        private List<MapPoiEntity> searchPoi;
        private MapDirectionEntity direction;
        private MapDirectionEntity navigation;
        private FlightTicketInfoEntity flightTicketInfo;
        private TrainTicketInfoEntity trainTicketInfo;
        private ArrayList<ArrayList<WeatherEntity>> weathers;
        @SerializedName("result")
        private HotelEntity hotel;
        private List<MiFlightOrderEntity> miFlights;
        //出租车
        @SerializedName("estimatePrice")
        private TaxiEntity taxi;
        private List<MusicCardEntity> music;
        @SerializedName("info")
        private ExpressEntity express;
        private List<PhoneContactEntity> contacts;
        private RechargeInfoEntity rechargeInfo;
        private ContactInfoEntity contactInfo;
        private GuideEntity entity;
        private HoroscopeEntity horoscope;
        private MovieInfoEntity movieInfo;
        private MovieHallEntity movieHall;
        private ScreeningTimesEntity screeningTimes;
        /**
         * Intermediate movie query result. `transformMovieData` copies its fields into
         * `movieInfo`, `screeningTimes` or `movieHall` and then nulls it.
         */
        private MovieQueryEntity multi;
        private List<CinemaEntity> cinemas;
        @SerializedName("seatInfo")
        private MovieSeatInfoEntity movieSeatInfo;
        /**
         * Converts the untyped `tickets` by writing them to JSON and reading them back with a
         * `TypeToken` for `List<FlightTicketEntity>`, which yields typed entries.
         * `Boolean.valueOf` gives true only for "true" in any letter case, so "TRUE" is true while
         * "1" or null is false. Nulling `tickets` afterwards keeps only the typed copy.
         */
        public void transformFlightData(){
            if(getTickets()==null){
                return;
            }
            ArrayList<FlightTicketEntity>  flightTicketEntities = GsonUtils.fromJson(GsonUtils.toJson(getTickets()),
                    new TypeToken<List<FlightTicketEntity>>(){}.getType());
            FlightTicketInfoEntity flightTicketInfoEntity = new FlightTicketInfoEntity();
            flightTicketInfoEntity.setFlightTickets(flightTicketEntities);
            flightTicketInfoEntity.setReturn_trip(Boolean.valueOf(getReturn_trip()));
            flightTicketInfoEntity.setStage(getStage());
            setFlightTicketInfo(flightTicketInfoEntity);
            setTickets(null);
        }
        /**
         * A null or empty list returns without creating `trainTicketInfo`. Otherwise each ticket
         * gets the shared cities, the list and parsed index are wrapped together, and both raw
         * ticket fields are cleared.
         */
        public void transformTrainData(){
            if(getTrainTickets()==null||getTrainTickets().size()==0){
                return;
            }
            List<TrainTicketEntity> entities = getTrainTickets();
            for (TrainTicketEntity ticketEntity:entities) {
                ticketEntity.setStart_city(getStart_city());
                ticketEntity.setEnd_city(getEnd_city());
            }
            TrainTicketInfoEntity trainTicketInfoEntity = new TrainTicketInfoEntity();
            trainTicketInfoEntity.setTrainTickets(getTrainTickets());
            trainTicketInfoEntity.setTrainIndex(Integer.valueOf(getCurrent_train_index()));
            setTrainTicketInfo(trainTicketInfoEntity);
            setTrainTickets(null);
            setTickets(null);
        }
        /**
         * Package-private so `distributionType` can call it. Null or empty `contacts` returns
         * early, leaving `call` and the other raw fields untouched.
         */
        void transformCallData(){
            if(getContacts()==null||getContacts().size()==0){
                return;
            }
            ContactInfoEntity contactInfoEntity = new ContactInfoEntity();
            contactInfoEntity.setContacts(getContacts());
            setContactInfo(contactInfoEntity);
            setContacts(null);
            setTrainTickets(null);
            setTickets(null);
            setCall(null);
        }
        /**
         * A null `multi` returns with nothing changed. Each handled type copies the fields it
         * needs from `multi` into a new target object and then clears `multi`. Any other search
         * result type leaves `multi` in place.
         */
        void transformMovieData(){
            if(getMulti()==null){
                return;
            }
            switch (getSearchResultType()){
                case MsgType.MOVIES:
                    setMovieInfo(new MovieInfoEntity());
                    getMovieInfo().setMovies(getMulti().getMovies());
                    getMovieInfo().setQueryToken(getMulti().getQueryToken());
                    getMovieInfo().setSize(getMulti().getSize());
                    setMulti(null);
                    break;
                case MsgType.SCREENING_TIMES:
                    setScreeningTimes(new ScreeningTimesEntity());
                    getScreeningTimes().setCinemaAddr(getMulti().getCinemaAddr());
                    getScreeningTimes().setCinemaName(getMulti().getCinemaName());
                    getScreeningTimes().setDates(getMulti().getDates());
                    getScreeningTimes().setMovieName(getMulti().getMovieName());
                    getScreeningTimes().setMovieCountrys(getMulti().getMovieCountrys());
                    getScreeningTimes().setMovieLength(getMulti().getMovieLength());
                    getScreeningTimes().setMovieScore(getMulti().getMovieScore());
                    getScreeningTimes().setMovieTags(getMulti().getMovieTags());
                    getScreeningTimes().setQueryToken(getMulti().getQueryToken());
                    getScreeningTimes().setTimeTable(getMulti().getTimeTable());
                    setMulti(null);
                    break;
                case MsgType.MOVIE_HALL:
                    setMovieHall(new MovieHallEntity());
                    getMovieHall().setCinemaAddr(getMulti().getCinemaAddr());
                    getMovieHall().setCinemaName(getMulti().getCinemaName());
                    getMovieHall().setMovieCountrys(getMulti().getMovieCountrys());
                    getMovieHall().setMovieLength(getMulti().getMovieLength());
                    getMovieHall().setMovieScore(getMulti().getMovieScore());
                    getMovieHall().setMovieTags(getMulti().getMovieTags());
                    getMovieHall().setQueryToken(getMulti().getQueryToken());
                    getMovieHall().setPlans(getMulti().getPlans());
                    setMulti(null);
                    break;
            }
        }

        protected String getMusic_source() {
            return music_source;
        }

        protected void setMusic_source(String music_source) {
            this.music_source = music_source;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getNumber_type() {
            return number_type;
        }

        public void setNumber_type(String number_type) {
            this.number_type = number_type;
        }

        public MovieHallEntity getMovieHall() {
            return movieHall;
        }

        public void setMovieHall(MovieHallEntity movieHall) {
            this.movieHall = movieHall;
        }

        public MovieSeatInfoEntity getMovieSeatInfo() {
            return movieSeatInfo;
        }

        public void setMovieSeatInfo(MovieSeatInfoEntity movieSeatInfo) {
            this.movieSeatInfo = movieSeatInfo;
        }

        public MovieInfoEntity getMovieInfo() {
            return movieInfo;
        }

        public void setMovieInfo(MovieInfoEntity movieInfo) {
            this.movieInfo = movieInfo;
        }

        public ScreeningTimesEntity getScreeningTimes() {
            return screeningTimes;
        }

        public void setScreeningTimes(ScreeningTimesEntity screeningTimes) {
            this.screeningTimes = screeningTimes;
        }

        public List<CinemaEntity> getCinemas() {
            return cinemas;
        }

        public void setCinemas(List<CinemaEntity> cinemas) {
            this.cinemas = cinemas;
        }

        protected MovieQueryEntity getMulti() {
            return multi;
        }

        protected void setMulti(MovieQueryEntity multi) {
            this.multi = multi;
        }

        public ContactInfoEntity getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(ContactInfoEntity cellInfo) {
            this.contactInfo = cellInfo;
        }

        public TrainTicketInfoEntity getTrainTicketInfo() {
            return trainTicketInfo;
        }

        public void setTrainTicketInfo(TrainTicketInfoEntity trainTicketInfo) {
            this.trainTicketInfo = trainTicketInfo;
        }

        public List<MusicEntity> getMusicData() {
            return musicData;
        }

        public void setMusicData(List<MusicEntity> musicData) {
            this.musicData = musicData;
        }

        protected String getMusic_sort() {
            return music_sort;
        }

        protected void setMusic_sort(String music_sort) {
            this.music_sort = music_sort;
        }

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public String getSongrank() {
            return songrank;
        }

        public void setSongrank(String songrank) {
            this.songrank = songrank;
        }

        public String getVolume_value() {
            return volume_value;
        }

        public void setVolume_value(String volume_value) {
            this.volume_value = volume_value;
        }

        public int getSearchResultType() {
            return searchResultType;
        }

        public void setSearchResultType(int searchResultType) {
            this.searchResultType = searchResultType;
        }

        /**
         * `tickets`, `trainTickets`, `contacts`, `call`, `recharge` and `multi` have protected
         * accessors. Code in the same package, or subclasses, can reach these raw fields before
         * the transforms clear them.
         */
        protected Object getTickets() {
            return tickets;
        }

        protected void setTickets(Object tickets) {
            this.tickets = tickets;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getAdult_number() {
            return adult_number;
        }

        public void setAdult_number(String adult_number) {
            this.adult_number = adult_number;
        }

        public String getChild_number() {
            return child_number;
        }

        public void setChild_number(String child_number) {
            this.child_number = child_number;
        }

        public String getShow_index() {
            return show_index;
        }

        public void setShow_index(String show_index) {
            this.show_index = show_index;
        }

        public String getReturn_trip() {
            return return_trip;
        }

        public void setReturn_trip(String return_trip) {
            this.return_trip = return_trip;
        }

        public String getDeparture_city() {
            return departure_city;
        }

        public void setDeparture_city(String departure_city) {
            this.departure_city = departure_city;
        }

        public String getArrival_city() {
            return arrival_city;
        }

        public void setArrival_city(String arrival_city) {
            this.arrival_city = arrival_city;
        }

        public String getStart_city() {
            return start_city;
        }

        public void setStart_city(String start_city) {
            this.start_city = start_city;
        }

        public String getEnd_city() {
            return end_city;
        }

        public void setEnd_city(String end_city) {
            this.end_city = end_city;
        }

        public String getCurrent_train_index() {
            return current_train_index;
        }

        public void setCurrent_train_index(String current_train_index) {
            this.current_train_index = current_train_index;
        }

        public String getTarget_title() {
            return target_title;
        }

        public void setTarget_title(String target_title) {
            this.target_title = target_title;
        }

        public String getTarget_singer() {
            return target_singer;
        }

        public void setTarget_singer(String target_singer) {
            this.target_singer = target_singer;
        }

        public String getPlay_mode() {
            return play_mode;
        }

        public void setPlay_mode(String play_mode) {
            this.play_mode = play_mode;
        }

        public String getListRenewType() {
            return listRenewType;
        }

        public void setListRenewType(String listRenewType) {
            this.listRenewType = listRenewType;
        }

        public String getNot_singer() {
            return not_singer;
        }

        public void setNot_singer(String not_singer) {
            this.not_singer = not_singer;
        }

        public String getNot_title() {
            return not_title;
        }

        public void setNot_title(String not_title) {
            this.not_title = not_title;
        }

        public String getMessage_for_show() {
            return message_for_show;
        }

        public void setMessage_for_show(String message_for_show) {
            this.message_for_show = message_for_show;
        }

        public String getChange_something_type() {
            return change_something_type;
        }

        public void setChange_something_type(String change_something_type) {
            this.change_something_type = change_something_type;
        }

        protected String getMusic_priority_type() {
            return music_priority_type;
        }

        protected void setMusic_priority_type(String music_priority_type) {
            this.music_priority_type = music_priority_type;
        }

        public String getCategory_type() {
            return category_type;
        }

        public void setCategory_type(String category_type) {
            this.category_type = category_type;
        }

        public boolean isClose_mic() {
            return close_mic;
        }

        public void setClose_mic(boolean close_mic) {
            this.close_mic = close_mic;
        }

        public String getSendflag() {
            return sendflag;
        }

        public void setSendflag(String sendflag) {
            this.sendflag = sendflag;
        }

        public List<MapPoiEntity> getSearchPoi() {
            return searchPoi;
        }

        public void setSearchPoi(List<MapPoiEntity> searchPoi) {
            this.searchPoi = searchPoi;
        }

        public MapDirectionEntity getNavigation() {
            return navigation;
        }

        public void setNavigation(MapDirectionEntity navigation) {
            this.navigation = navigation;
        }

        public MapDirectionEntity getDirection() {
            return direction;
        }

        public void setDirection(MapDirectionEntity direction) {
            this.direction = direction;
        }

        public FlightTicketInfoEntity getFlightTicketInfo() {
            return flightTicketInfo;
        }

        public void setFlightTicketInfo(FlightTicketInfoEntity flightTicketInfo) {
            this.flightTicketInfo = flightTicketInfo;
        }

        protected List<TrainTicketEntity> getTrainTickets() {
            return trainTickets;
        }

        protected void setTrainTickets(List<TrainTicketEntity> trainTickets) {
            this.trainTickets = trainTickets;
        }

        public ArrayList<ArrayList<WeatherEntity>> getWeathers() {
            return weathers;
        }

        public void setWeathers(ArrayList<ArrayList<WeatherEntity>> weathers) {
            this.weathers = weathers;
        }

        public HotelEntity getHotel() {
            return hotel;
        }

        public void setHotel(HotelEntity hotel) {
            this.hotel = hotel;
        }

        public List<MiFlightOrderEntity> getMiFlights() {
            return miFlights;
        }

        public void setMiFlights(List<MiFlightOrderEntity> miFlights) {
            this.miFlights = miFlights;
        }

        public TaxiEntity getTaxi() {
            return taxi;
        }

        public void setTaxi(TaxiEntity taxi) {
            this.taxi = taxi;
        }

        protected List<MusicCardEntity> getMusic() {
            return music;
        }

        public void setMusic(List<MusicCardEntity> music) {
            this.music = music;
        }

        protected List<MusicCardEntity> getMusicSingerMatch() {
            return musicSingerMatch;
        }

        protected void setMusicSingerMatch(List<MusicCardEntity> musicSingerMatch) {
            this.musicSingerMatch = musicSingerMatch;
        }

        protected List<MusicCardEntity> getMusicTitleMatch() {
            return musicTitleMatch;
        }

        protected void setMusicTitleMatch(List<MusicCardEntity> musicTitleMatch) {
            this.musicTitleMatch = musicTitleMatch;
        }

        protected List<MusicCardEntity> getMusicForBothEmpty() {
            return musicForBothEmpty;
        }

        protected void setMusicForBothEmpty(List<MusicCardEntity> musicForBothEmpty) {
            this.musicForBothEmpty = musicForBothEmpty;
        }

        protected List<MusicCardEntity> getMusicForChangeSomething() {
            return musicForChangeSomething;
        }

        protected void setMusicForChangeSomething(List<MusicCardEntity> musicForChangeSomething) {
            this.musicForChangeSomething = musicForChangeSomething;
        }

        protected MusicListDataEntity getMusicForMultiProgram() {
            return musicForMultiProgram;
        }

        protected void setMusicForMultiProgram(MusicListDataEntity musicForMultiProgram) {
            this.musicForMultiProgram = musicForMultiProgram;
        }

        public ExpressEntity getExpress() {
            return express;
        }

        public void setExpress(ExpressEntity express) {
            this.express = express;
        }

        protected List<PhoneContactEntity> getContacts() {
            return contacts;
        }

        protected void setContacts(List<PhoneContactEntity> contacts) {
            this.contacts = contacts;
        }

        protected CallEntity getCall() {
            return call;
        }

        protected void setCall(CallEntity call) {
            this.call = call;
        }

        protected PhoneRechargeEntity getRecharge() {
            return recharge;
        }

        protected void setRecharge(PhoneRechargeEntity recharge) {
            this.recharge = recharge;
        }

        public RechargeInfoEntity getRechargeInfo() {
            return rechargeInfo;
        }

        public void setRechargeInfo(RechargeInfoEntity rechargeInfo) {
            this.rechargeInfo = rechargeInfo;
        }

        public GuideEntity getEntity() {
            return entity;
        }

        public void setEntity(GuideEntity entity) {
            this.entity = entity;
        }

        public HoroscopeEntity getHoroscope() {
            return horoscope;
        }

        public void setHoroscope(HoroscopeEntity horoscope) {
            this.horoscope = horoscope;
        }
    }
    /**
     * 将cursor转换为MsgEntity
     *
     * @param cursor cursor
     * @return MsgEntity
     */
    public static MsgEntity parseCursorToBean(Cursor cursor) {
        MsgEntity chatEntity = new MsgEntity();
        chatEntity.set_ID(cursor.getString(cursor.getColumnIndex("_id")));
        chatEntity.setState(cursor.getInt(cursor.getColumnIndex("state")));
        chatEntity.setMsg(cursor.getString(cursor.getColumnIndex("content")));
        chatEntity.setTimestamp(cursor.getLong(cursor.getColumnIndex("timestamp")));
        chatEntity.setMsgType(cursor.getInt(cursor.getColumnIndex("msg_type")));
        chatEntity.setAttitude(cursor.getInt(cursor.getColumnIndex("attitude")));
        chatEntity.setData_key(cursor.getString(cursor.getColumnIndex("data_key")));
        chatEntity.setExpire(cursor.getInt(cursor.getColumnIndex("expire")));
        String show = cursor.getString(cursor.getColumnIndex("showTime"));
        chatEntity.setShowTime(TextUtils.isEmpty(show)?0:Integer.valueOf(show));
        chatEntity.setData(new Data());
        chatEntity.getData().setSearchResultType(chatEntity.getMsgType());
        return chatEntity;
    }

    /**
     * Writes the current user's id as `uid` together with the scalar fields. `_ID`, `sn`, `omit`,
     * `speech`, `playType` and the whole payload are not included, so the payload must be restored
     * through `initData`.
     */
    public static ContentValues getContentValues(MsgEntity msg) {
        ContentValues values = new ContentValues();
        values.put("uid", User.getId());
        values.put("state", msg.getState());
        values.put("content", msg.getMsg());
        values.put("msg_type", msg.getMsgType());
        values.put("timestamp", msg.getTimestamp());
        values.put("attitude", msg.getAttitude());
        values.put("data_key", msg.getData_key());
        values.put("expire", msg.getExpire());
        values.put("showTime", msg.getShowTime());
        return values;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAttitude() {
        return attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getData_key() {
        return data_key;
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }

    public boolean isOmit() {
        return omit;
    }

    public void setOmit(boolean omit) {
        this.omit = omit;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public boolean isSpeech() {
        return speech;
    }

    public void setSpeech(boolean speech) {
        this.speech = speech;
    }

    /**
     * Any non-zero `expire`, including a negative one, returns true; the timestamp is not
     * consulted.
     */
    public boolean isExpire(){
        // 0 默认不过期
        if(expire==0){
            return false;
        }
        return true;
    }

    /**
     * `1000*60*30` is 1,800,000 ms. With `expire` 1 and a timestamp 10 minutes old, 600,000 <
     * 1,800,000 gives true; at 40 minutes, 2,400,000 gives false. When `expire` is 0, the result
     * is always false.
     */
    public boolean isExpireAndTimestamp(){
        // 0 默认不过期
        if(expire==0){
            return false;
        }
        return System.currentTimeMillis()-getTimestamp()<1000*60*30;
    }

    /**
     * Maps the direction type to a trip type code: 0→3, 1→1, 2→0 and 3→2. Any other value leaves
     * the trip type unchanged. The argument must be non-null, because its getter is called
     * directly.
     */
    private void changeTripType(MapDirectionEntity navigation){
        switch (navigation.getDirection_type()){
            case 0:///步行
                navigation.setTripType(3);
                break;
            case 1://公交
                navigation.setTripType(1);
                break;
            case 2://自驾
                navigation.setTripType(0);
                break;
            case 3://骑行
                navigation.setTripType(2);
                break;
        }
    }

}
