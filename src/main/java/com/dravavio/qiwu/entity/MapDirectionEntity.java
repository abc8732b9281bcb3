/*
 * Carries the parameters of one route planning request, plus values tied to it, as a mutable
 * Serializable bean with no logic beyond getters and setters. The first group of snake_case fields
 * holds origin and destination names and coordinates as text, strategy strings, and the int codes
 * direction_type and programme. A second group holds distance, selected distance, duration, the
 * chosen scheme index, a map view string and a strategy label. Only schemePosition (0) and
 * tripType (TRIP_TYPE_DRIVE) start with explicit defaults; every other field starts null or 0.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;

/**
 * 地图导航实体
 */
public class MapDirectionEntity implements Serializable {
    /**
     * Trip mode codes for tripType, plain ints 0 to 3 rather than an enum, so the field type
     * itself accepts any int.
     */
    public static final int TRIP_TYPE_DRIVE = 0;
    public static final int TRIP_TYPE_BUS = 1;
    public static final int TRIP_TYPE_RIDE = 2;
    public static final int TRIP_TYPE_WALK = 3;

    private static final long serialVersionUID = 5955236088448604880L;
    private String mid;
    private String avoidroad;
    /**
     * The bus, driving and truck strategies are three separate strings; nothing here checks that
     * the one matching tripType is the one that is set.
     */
    private String bus_strategy;
    private String destination_gps;
    private String destination_name;
    /**
     * direction_type and programme are ints that read 0 when unset; they are separate from
     * tripType, and nothing here keeps them in step.
     */
    private int direction_type;
    private String driving_strategy;
    private String number;
    private String open_navigation;
    private String origin_gps;
    private String origin_name;
    private int programme;
    private String province;
    private String truck_strategy;


    /**
     * distance and selectDistance are independent strings, so setting one leaves the other
     * unchanged, and neither is parsed as a number here.
     */
    private String distance;
    private String selectDistance;
    private String duration;
    /**
     * Starts at index 0, so a freshly built entity reports the first scheme as chosen until
     * setSchemePosition is called.
     */
    private int schemePosition = 0;
    private String mapViewhashCode;
    private String strategy_str;

    //规划过期时间
    private int expire;
    /**
     * New instances default to driving; setTripType stores whatever int it receives without
     * checking it against the four constants, so a value such as 7 passes through unchanged.
     */
    private int tripType = TRIP_TYPE_DRIVE;

    public String getSelectDistance() {
        return selectDistance;
    }

    public void setSelectDistance(String selectDistance) {
        this.selectDistance = selectDistance;
    }

    public String getStrategy_str() {
        return strategy_str;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setStrategy_str(String strategy_str) {
        this.strategy_str = strategy_str;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }

    public int getTripType() {
        return tripType;
    }

    public void setTripType(int tripType) {
        this.tripType = tripType;
    }

    /**
     * 路线规划中用户选中的路径方案
     */
    public int getSchemePosition() {
        return schemePosition;
    }

    public void setSchemePosition(int schemePosition) {
        this.schemePosition = schemePosition;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getAvoidroad() {
        return avoidroad;
    }

    public void setAvoidroad(String avoidroad) {
        this.avoidroad = avoidroad;
    }

    public String getBus_strategy() {
        return bus_strategy;
    }

    public void setBus_strategy(String bus_strategy) {
        this.bus_strategy = bus_strategy;
    }

    public String getDestination_gps() {
        return destination_gps;
    }

    public void setDestination_gps(String destination_gps) {
        this.destination_gps = destination_gps;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public int getDirection_type() {
        return direction_type;
    }

    public void setDirection_type(int direction_type) {
        this.direction_type = direction_type;
    }

    public String getDriving_strategy() {
        return driving_strategy;
    }

    public void setDriving_strategy(String driving_strategy) {
        this.driving_strategy = driving_strategy;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOpen_navigation() {
        return open_navigation;
    }

    public void setOpen_navigation(String open_navigation) {
        this.open_navigation = open_navigation;
    }

    public String getOrigin_gps() {
        return origin_gps;
    }

    public void setOrigin_gps(String origin_gps) {
        this.origin_gps = origin_gps;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public int getProgramme() {
        return programme;
    }

    public void setProgramme(int programme) {
        this.programme = programme;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTruck_strategy() {
        return truck_strategy;
    }

    public void setTruck_strategy(String truck_strategy) {
        this.truck_strategy = truck_strategy;
    }


}
