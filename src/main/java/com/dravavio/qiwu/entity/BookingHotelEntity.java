/*
 * Holds one hotel booking as a plain serializable bean: hotel and stay details, contact data, a
 * room count, and nested objects for the chosen room, the guests, the priced items and the
 * cancellation terms. Callers fill it through setters and read it back through getters. No method
 * checks, converts or derives anything. Each nested class implements Serializable, so the whole
 * graph can be written with Java serialization.
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class BookingHotelEntity implements Serializable {
    /**
     * Java serialization compares this number with the one stored in a stream. Adding or removing
     * fields keeps older streams readable, with missing fields left at their defaults. Changing
     * the number makes older serialized bookings fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2753311817490890779L;

    /**
     * Every descriptive value is kept as text, including star level, score and distance. Nothing
     * here parses or validates them, so a caller that compares or sorts by them must convert
     * first.
     */
    private String destination;
    private String destination_distance;
    private String peripheral_information;
    private String stars_level;
    private String hotel_score;
    /**
     * The arrival and departure values are free strings with no enforced format. Nothing checks
     * that the arrival date comes before the departure date, or that the earliest arrival time
     * comes before the latest.
     */
    private String earliest_arrival_time;
    private String latest_leave_time;
    private String arrival_date;
    private String departure_date;
    private String latest_arrival_time;
    private String hotel_id;
    private String hotel_image;
    private String room_image;

    /**
     * The accessor keeps the underscore, so JavaBeans introspection reports the property as
     * room_image. Renaming either the field or the accessor changes that property name.
     */
    public String getRoom_image() {
        return room_image;
    }

    public void setRoom_image(String room_image) {
        this.room_image = room_image;
    }

    private String hotel_city;
    private String source;
    private String contact_name;
    private String contact_mobile;
    /**
     * As a primitive this starts at 0 and stays 0 until setRoom_nums is called, so a booking that
     * was never given a count cannot be told apart from one set to 0.
     */
    private int room_nums;
    private String hotel_name;
    private String note;
    /**
     * Null until set. Java serialization needs every referenced object to be serializable, which
     * is why OrderRoom and the other nested types implement Serializable.
     */
    private OrderRoom order_room;
    /**
     * List itself is not Serializable, so the list handed to setCustomers must be a serializable
     * implementation such as ArrayList. Otherwise writing the booking throws
     * NotSerializableException. The same holds for order_items.
     */
    private List<Customer> customers;
    private List<OrderItems> order_items;
    private CancelPolicy cancel_policy;

    public String getHotel_score() {
        return hotel_score;
    }

    public void setHotel_score(String hotel_score) {
        this.hotel_score = hotel_score;
    }

    /**
     * Static nesting means a Customer carries no hidden reference to an enclosing booking, so it
     * can be created and serialized on its own.
     */
    public static class Customer implements Serializable {

        /**
         * 序列号
         */
        private static final long serialVersionUID = -7390917570729035128L;

        /**
         * name : 姓名
         */
        private String name;

        /**
         * This is the only constructor, so code must supply a name to create a Customer. Java
         * deserialization still works, because it calls the no-argument constructor of the first
         * non-serializable superclass, Object.
         */
        public Customer(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds the room and rate choice for the booking. Counts such as capacity, adults and children
     * are strings here, the same as the descriptive fields, so a value like "2" has to be parsed
     * before any arithmetic.
     */
    public static class OrderRoom implements Serializable {
        private static final long serialVersionUID = 785303987600601987L;
        private String room_type_id;
        private String room_type_name;
        private String rate_type_id;
        private String rate_type_name;
        private String supplier_code;
        private String wifi;
        private String broadnet;
        private String bed_type;
        private String bed_type_code;
        private String capacity;
        private String customer_types;
        private String meal;
        private String adults;
        private String children;


        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        /**
         * Unlike its neighbours this field is camelCase, so its bean property name is roomArea,
         * not room_area. Any code that maps properties by name has to use that spelling.
         */
        private String roomArea;

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public String getRoom_type_id() {
            return room_type_id;
        }

        public void setRoom_type_id(String room_type_id) {
            this.room_type_id = room_type_id;
        }

        public String getRoom_type_name() {
            return room_type_name;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name;
        }

        public String getRate_type_id() {
            return rate_type_id;
        }

        public void setRate_type_id(String rate_type_id) {
            this.rate_type_id = rate_type_id;
        }

        public String getRate_type_name() {
            return rate_type_name;
        }

        public void setRate_type_name(String rate_type_name) {
            this.rate_type_name = rate_type_name;
        }

        public String getSupplier_code() {
            return supplier_code;
        }

        public void setSupplier_code(String supplier_code) {
            this.supplier_code = supplier_code;
        }

        public String getBroadnet() {
            return broadnet;
        }

        public void setBroadnet(String broadnet) {
            this.broadnet = broadnet;
        }

        public String getBed_type() {
            return bed_type;
        }

        public void setBed_type(String bed_type) {
            this.bed_type = bed_type;
        }

        public String getBed_type_code() {
            return bed_type_code;
        }

        public void setBed_type_code(String bed_type_code) {
            this.bed_type_code = bed_type_code;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public String getCustomer_types() {
            return customer_types;
        }

        public void setCustomer_types(String customer_types) {
            this.customer_types = customer_types;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public String getAdults() {
            return adults;
        }

        public void setAdults(String adults) {
            this.adults = adults;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }
    }

    /**
     * One priced entry per element of order_items. price and settle_price are stored separately as
     * strings, and no total or difference is computed in this class.
     */
    public static class OrderItems implements Serializable {
        private static final long serialVersionUID = 7776943966035083799L;
        private String date;
        private String price;
        private String settle_price;
        private String meal_type;
        private String meal_num_code;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSettle_price() {
            return settle_price;
        }

        public void setSettle_price(String settle_price) {
            this.settle_price = settle_price;
        }

        public String getMeal_type() {
            return meal_type;
        }

        public void setMeal_type(String meal_type) {
            this.meal_type = meal_type;
        }

        public String getMeal_num_code() {
            return meal_num_code;
        }

        public void setMeal_num_code(String meal_num_code) {
            this.meal_num_code = meal_num_code;
        }
    }

    /**
     * allowed is a primitive boolean, so a policy that was never set reports false.
     */
    public static class CancelPolicy implements Serializable {
        private static final long serialVersionUID = 6512740357385115353L;
        private boolean allowed;
        private String time_limit;
        private String penalty_type;
        private String penalty_type_name;
        private String penalty_percent;

        /**
         * The boolean getter uses the get prefix instead of is. JavaBeans introspection accepts
         * both forms for a boolean, so the property is still named allowed.
         */
        public boolean getAllowed() {
            return allowed;
        }

        public void setAllowed(boolean allowed) {
            this.allowed = allowed;
        }

        public String getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(String time_limit) {
            this.time_limit = time_limit;
        }

        public String getPenalty_type() {
            return penalty_type;
        }

        public void setPenalty_type(String penalty_type) {
            this.penalty_type = penalty_type;
        }

        public String getPenalty_type_name() {
            return penalty_type_name;
        }

        public void setPenalty_type_name(String penalty_type_name) {
            this.penalty_type_name = penalty_type_name;
        }

        public String getPenalty_percent() {
            return penalty_percent;
        }

        public void setPenalty_percent(String penalty_percent) {
            this.penalty_percent = penalty_percent;
        }
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination_distance() {
        return destination_distance;
    }

    public void setDestination_distance(String destination_distance) {
        this.destination_distance = destination_distance;
    }

    public String getPeripheral_information() {
        return peripheral_information;
    }

    public void setPeripheral_information(String peripheral_information) {
        this.peripheral_information = peripheral_information;
    }

    public String getStars_level() {
        return stars_level;
    }

    public void setStars_level(String stars_level) {
        this.stars_level = stars_level;
    }

    public String getEarliest_arrival_time() {
        return earliest_arrival_time;
    }

    public void setEarliest_arrival_time(String earliest_arrival_time) {
        this.earliest_arrival_time = earliest_arrival_time;
    }

    public String getLatest_leave_time() {
        return latest_leave_time;
    }

    public void setLatest_leave_time(String latest_leave_time) {
        this.latest_leave_time = latest_leave_time;
    }

    public String getHotel_city() {
        return hotel_city;
    }

    public void setHotel_city(String hotel_city) {
        this.hotel_city = hotel_city;
    }

    public String getHotel_image() {
        return hotel_image;
    }

    public void setHotel_image(String hotel_image) {
        this.hotel_image = hotel_image;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public void setArrival_date(String arrival_date) {
        this.arrival_date = arrival_date;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public String getLatest_arrival_time() {
        return latest_arrival_time;
    }

    public void setLatest_arrival_time(String latest_arrival_time) {
        this.latest_arrival_time = latest_arrival_time;
    }

    public String getHotel_id() {
        return hotel_id;
    }

    public void setHotel_id(String hotel_id) {
        this.hotel_id = hotel_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    /**
     * The getter and setter for room_nums sit apart in the class, but they form a single int
     * property.
     */
    public int getRoom_nums() {
        return room_nums;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    public void setRoom_nums(int room_nums) {
        this.room_nums = room_nums;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public OrderRoom getOrder_room() {
        return order_room;
    }

    public void setOrder_room(OrderRoom order_room) {
        this.order_room = order_room;
    }

    /**
     * Returns the stored list itself, and setCustomers keeps the caller's reference. Changes made
     * through either side are therefore seen by both.
     */
    public List<Customer> getCustomers() {
        return customers;
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public List<OrderItems> getOrder_items() {
        return order_items;
    }

    public void setOrder_items(List<OrderItems> order_items) {
        this.order_items = order_items;
    }

    public CancelPolicy getCancel_policy() {
        return cancel_policy;
    }

    public void setCancel_policy(CancelPolicy cancel_policy) {
        this.cancel_policy = cancel_policy;
    }
}
