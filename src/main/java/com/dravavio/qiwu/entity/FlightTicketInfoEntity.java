/*
 * Holds a list of flight tickets together with the selected index, a stage string, reference ids,
 * the user's voice words and a return-trip flag. Callers set and read these fields. The class
 * stores values only and never links selectPosition to the list.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 航空/火车票实体
 */
public class FlightTicketInfoEntity implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = 1565881167779810201L;
    /**
     * 列表
     */
    private List<FlightTicketEntity> flightTickets;
    /**
     * 序号
     */
    private int selectPosition = 0;
    /**
     * 机票退订/改签：找到相同订单。机票预订：找到 询问起飞时间。
     */
    private String stage;

    /**
     * 与前面有关的id
     */
    private String relevanceId;
    /**
     * 系统ID
     */
    private String _ID;
    /**
     * 推送消息ID
     */
    private String mid;

    /**
     * VoiceWords	String	用户语音讯词，例：	来一张6号的票
     */
    private String voice_words;

    /**
     * A primitive, so it is false unless setReturn_trip(true) is called.
     */
    private boolean return_trip;

    /**
     * selectPosition starts at 0 and is never checked against the size of flightTickets, so a
     * caller that uses it as an index must check the bounds itself.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getVoice_words() {
        return voice_words;
    }

    public void setVoice_words(String voice_words) {
        this.voice_words = voice_words;
    }


    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStage() {
        return stage;
    }

    public boolean isReturn_trip() {
        return return_trip;
    }

    public void setReturn_trip(boolean return_trip) {
        this.return_trip = return_trip;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    /**
     * Null until setFlightTickets is called. The getter returns the stored list itself, not a
     * copy.
     */
    public List<FlightTicketEntity> getFlightTickets() {
        return flightTickets;
    }

    public void setFlightTickets(List<FlightTicketEntity> flightTickets) {
        this.flightTickets = flightTickets;
    }
}
