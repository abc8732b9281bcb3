/*
 * Copies a location result's latitude, longitude, address and city into a serializable value
 * object through initData. initData returns the same instance, so creating and filling it fit in
 * one expression. After that the four fields are read or overwritten through plain getters and
 * setters, and nothing else links them.
 */
package com.dravavio.qiwu.entity;

import com.amap.api.location.AMapLocation;
import java.io.Serializable;

/**
 * 定位结果
 */
public class MapInfoEntity implements Serializable {

    private static final long serialVersionUID = 922396256823214519L;

    private double latitude;
    private double longitude;
    private String address;
    private String city;

    /**
     * Takes the coordinates, address and city of a located position.
     */
    public MapInfoEntity initData(AMapLocation location) {
        // location must not be null, since its getters are called directly; each of the four reads
        // overwrites any value set earlier through a setter.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        address = location.getAddress();
        city = location.getCity();
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
