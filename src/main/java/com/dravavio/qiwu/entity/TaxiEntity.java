/*
 * Serializable data holder for a taxi request or quote: departure and destination coordinates with
 * their names, a city, a car type, a price, and a list of priced ride options. TaxiEntity holds
 * the top-level fields. Two small classes hold coordinates, and PriceListBean nests its own
 * estimate and duration objects. Every member is a plain field with a getter and setter, so
 * nothing is validated or derived and no call order matters. Each class fixes its
 * serialVersionUID, so earlier streams still read while field names and types stay the same.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class TaxiEntity implements Serializable {

    /**
     * Changing this value makes instances serialized before the change fail to load with
     * InvalidClassException. Renaming a field instead leaves the old stored value ignored and the
     * new field at its default.
     */
    private static final long serialVersionUID = 3765217018285372269L;

    /**
     * The int fields, such as expire, type, car_type, min_duration and city_id, default to 0 when
     * never set, so 0 cannot be told apart from a missing value.
     */
    private int expire;
    private int type;
    private String userId;
    private String source;
    private String mapViewhashCode;
    /**
     * departure_gps and destination_gps start as null, so callers must check them before reading
     * lat or lng.
     */
    private DepartureGpsBean departure_gps;
    private int car_type;
    private boolean allTaxis;
    private DestinationGpsBean destination_gps;
    /**
     * Declared as Object, so any value fits, but the stored value must itself be Serializable or
     * writing the whole entity fails with NotSerializableException.
     */
    private Object no_taxi_type;
    private String departure_name;
    /**
     * The price is kept as text, so any arithmetic needs parsing first and must cope with null or
     * non-numeric content.
     */
    private String price;
    private int min_duration;
    private int city_id;
    private String car_taxi_type;
    private String destination_name;
    /**
     * The setter stores the list by reference, so outside changes to it show here; its
     * implementation must be serializable for the entity to be written.
     */
    private List<PriceListBean> priceList;
    private long lastTime;

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMapViewhashCode() {
        return mapViewhashCode;
    }

    public void setMapViewhashCode(String mapViewhashCode) {
        this.mapViewhashCode = mapViewhashCode;
    }

    public DepartureGpsBean getDeparture_gps() {
        return departure_gps;
    }

    public void setDeparture_gps(DepartureGpsBean departure_gps) {
        this.departure_gps = departure_gps;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public boolean isAllTaxis() {
        return allTaxis;
    }

    public void setAllTaxis(boolean allTaxis) {
        this.allTaxis = allTaxis;
    }

    public DestinationGpsBean getDestination_gps() {
        return destination_gps;
    }

    public void setDestination_gps(DestinationGpsBean destination_gps) {
        this.destination_gps = destination_gps;
    }

    public Object getNo_taxi_type() {
        return no_taxi_type;
    }

    public void setNo_taxi_type(Object no_taxi_type) {
        this.no_taxi_type = no_taxi_type;
    }

    public String getDeparture_name() {
        return departure_name;
    }

    public void setDeparture_name(String departure_name) {
        this.departure_name = departure_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getMin_duration() {
        return min_duration;
    }

    public void setMin_duration(int min_duration) {
        this.min_duration = min_duration;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCar_taxi_type() {
        return car_taxi_type;
    }

    public void setCar_taxi_type(String car_taxi_type) {
        this.car_taxi_type = car_taxi_type;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * Coordinates of the start point. lat and lng default to 0.0, which is a real position, so an
     * unset bean cannot be told apart from one at 0,0.
     */
    public static class DepartureGpsBean implements Serializable {
        private static final long serialVersionUID = 6894038759470870229L;

        private double lat;
        private double lng;

        /**
         * 纬度
         * @return
         */
        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * 经度
         * @return
         */
        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }

    /**
     * Same shape as DepartureGpsBean but a distinct type, so the two are not interchangeable and
     * values must be copied field by field to move between them.
     */
    public static class DestinationGpsBean implements Serializable {
        private static final long serialVersionUID = 533689431709045979L;

        private double lat;
        private double lng;

        /**
         * 纬度
         * @return
         */
        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * 经度
         * @return
         */
        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }

    /**
     * One ride option in priceList, pairing its estimate and duration objects with a level, a name
     * and a selection flag.
     */
    public static class PriceListBean implements Serializable {
        private static final long serialVersionUID = 1911124495563834043L;

        private EstimatePriceBean estimate_price;
        private int require_level;  // 0快车；1专车；2豪华车
        private String name;
        /**
         * Unlike the outer class's int min_duration, this is an object holding availability,
         * distance and duration together.
         */
        private MinDurationBean min_duration;
        /**
         * Exposed through isChoose and setChoose, so bean introspection sees a boolean property
         * named choose while the field is named isChoose. Nothing here limits how many options in
         * the list are chosen.
         */
        private boolean isChoose;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public EstimatePriceBean getEstimate_price() {
            return estimate_price;
        }

        public void setEstimate_price(EstimatePriceBean estimate_price) {
            this.estimate_price = estimate_price;
        }

        public int getRequire_level() {
            return require_level;
        }

        public void setRequire_level(int require_level) {
            this.require_level = require_level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public MinDurationBean getMin_duration() {
            return min_duration;
        }

        public void setMin_duration(MinDurationBean min_duration) {
            this.min_duration = min_duration;
        }

        /**
         * price and real_price are separate strings with no link enforced between them; favourable
         * is a plain flag set by whoever fills the bean.
         */
        public static class EstimatePriceBean implements Serializable {
            private static final long serialVersionUID = 7290647219808099947L;

            private String real_price;
            private boolean favourable;
            private String price;
            private String memo;
            private String name;

            public String getReal_price() {
                return real_price;
            }

            public void setReal_price(String real_price) {
                this.real_price = real_price;
            }

            public boolean isFavourable() {
                return favourable;
            }

            public void setFavourable(boolean favourable) {
                this.favourable = favourable;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * has_car defaults to false and both ints to 0, so a freshly made bean reads as no car,
         * with distance and duration both 0.
         */
        public static class MinDurationBean implements Serializable {
            private static final long serialVersionUID = 7628259822623170526L;

            private boolean has_car;
            private int min_distance;
            private int min_duration;

            public boolean isHas_car() {
                return has_car;
            }

            public void setHas_car(boolean has_car) {
                this.has_car = has_car;
            }

            public int getMin_distance() {
                return min_distance;
            }

            public void setMin_distance(int min_distance) {
                this.min_distance = min_distance;
            }

            public int getMin_duration() {
                return min_duration;
            }

            public void setMin_duration(int min_duration) {
                this.min_duration = min_duration;
            }
        }
    }
}
