/*
 * Holds a flight order as a tree of Serializable beans: order-level fields (two ids, phone number,
 * creation time and stamp, expiry and validity flags), a raw record string, and a list of
 * FlightRecordBean. Each record pairs one DepartureTripBean with a list of VendorsBean, and each
 * vendor wraps one DepartureVendorBean. Every class is a plain mutable holder, and getters return
 * the exact objects and lists passed to setters, with no copying, validation or derived values.
 * Reaching a single fare takes four hops, as in
 * getRecords().get(0).getVendors().get(0).getDeparture_vendor().getPrice(); a null along the way
 * throws NullPointerException, and an empty list throws IndexOutOfBoundsException at get(0).
 */
package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class MiFlightOrderEntity implements Serializable {

    /**
     * Serialization stamp for the outer class only; each nested class declares its own, and
     * changing any one breaks reading of data written under its old value.
     */
    private static final long serialVersionUID = -8677275213339731717L;

    /**
     * _ID and id are two separate string fields with their own accessors; setting one leaves the
     * other unchanged.
     */
    private String _ID;
    private String id;
    private String phoneNumber;
    private String createTime;
    /**
     * createTime is kept as text and createTimeStamp as a long, independently; nothing converts
     * one into the other, so they agree only if the caller sets both from the same moment.
     */
    private long createTimeStamp;
    /**
     * expireIn, valid and expired are plain stored values: expired is not computed from
     * createTimeStamp and expireIn, so it changes only through setExpired.
     */
    private int expireIn;
    /**
     * record is a single string and records a typed list; the two are unrelated fields, so filling
     * the list does not fill the string, and the reverse holds too.
     */
    private String record;
    /**
     * Boolean getters here use the JavaBeans is prefix, so valid is read with isValid and expired
     * with isExpired.
     */
    private boolean valid;
    private boolean expired;
    /**
     * Unset, this list is null rather than empty, so code that iterates it must guard against
     * null.
     */
    private List<FlightRecordBean> records;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returned as a primitive long, so an unset stamp reads 0 rather than null.
     */
    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public int getExpireIn() {
        return expireIn;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * order.
     */
    public List<FlightRecordBean> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list as is, and passing null clears the records.
     */
    public void setRecords(List<FlightRecordBean> records) {
        this.records = records;
    }

    /**
     * One result: one trip plus the vendors offering it; the trip and the vendor list are set
     * separately, and either may be null.
     */
    public static class FlightRecordBean implements Serializable {

        private static final long serialVersionUID = -4282892623278122786L;

        private DepartureTripBean departure_trip;
        /**
         * vendors may hold several offers for the same trip, kept in the order the setter received
         * them; because the list is not copied, a caller that keeps the list it passed in can
         * still change what this bean holds.
         */
        private List<VendorsBean> vendors;

        public DepartureTripBean getDeparture_trip() {
            return departure_trip;
        }

        public void setDeparture_trip(DepartureTripBean departure_trip) {
            this.departure_trip = departure_trip;
        }

        public List<VendorsBean> getVendors() {
            return vendors;
        }

        public void setVendors(List<VendorsBean> vendors) {
            this.vendors = vendors;
        }

        /**
         * Trip details as flat fields mixing strings, ints and booleans; unset primitives read 0
         * or false, which looks the same as a real zero or false.
         */
        public static class DepartureTripBean implements Serializable {
            /**
             * Each nested class carries its own serialVersionUID, so each one's serialized form is
             * versioned separately from the outer order.
             */
            private static final long serialVersionUID = -2096692520164296364L;

            private String date;
            private String com;
            private String msg;
            private String code;
            private String correct;
            /**
             * distance, tof, arf, stopsNum and costTime are primitive ints, so they default to 0
             * and cannot hold null; no unit is recorded for them here.
             */
            private int distance;
            /**
             * depCode and arrCode sit beside depAirport, arrAirport, bairdrome and eairdrome as
             * separate strings; setting a code does not fill in any name.
             */
            private String arrCode;
            private int tof;
            private String depCode;
            /**
             * zhiji, codeShare, meal and stop are primitive booleans that read false when never
             * set.
             */
            private boolean zhiji;
            /**
             * The stop airport and stop city fields are plain strings that stay null when unset,
             * whatever stop or stopsNum hold.
             */
            private String stopAirportCode;
            private int arf;
            private String stopCityCode;
            /**
             * stopsNum and stop are stored separately; nothing ties them together, so stopsNum 1
             * with stop false can be stored.
             */
            private int stopsNum;
            private boolean codeShare;
            private String depTerminal;
            private String arrAirport;
            private String bairdrome;
            private String stopAirportFullName;
            private String flightType;
            private String eairdrome;
            private String depAirport;
            private String stopCityName;
            private boolean meal;
            private String carrier;
            /**
             * btime and etime are strings with no parsing here, so text in any format passes
             * through unchanged.
             */
            private String btime;
            private boolean stop;
            private String etime;
            private String arrTerminal;
            private String stopAirportName;
            /**
             * status is free text, and no set of allowed values is enforced.
             */
            private String status;
            private String fromCityName;
            private String toCityName;
            private int costTime;
            /**
             * flightTypeFullName sits beside flightType; both are strings, set independently.
             */
            private String flightTypeFullName;

            public String getFromCityName() {
                return fromCityName;
            }

            public void setFromCityName(String fromCityName) {
                this.fromCityName = fromCityName;
            }

            public String getToCityName() {
                return toCityName;
            }

            public void setToCityName(String toCityName) {
                this.toCityName = toCityName;
            }

            public int getCostTime() {
                return costTime;
            }

            public void setCostTime(int costTime) {
                this.costTime = costTime;
            }

            public String getFlightTypeFullName() {
                return flightTypeFullName;
            }

            public void setFlightTypeFullName(String flightTypeFullName) {
                this.flightTypeFullName = flightTypeFullName;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getCom() {
                return com;
            }

            public void setCom(String com) {
                this.com = com;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCorrect() {
                return correct;
            }

            public void setCorrect(String correct) {
                this.correct = correct;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public String getArrCode() {
                return arrCode;
            }

            public void setArrCode(String arrCode) {
                this.arrCode = arrCode;
            }

            public int getTof() {
                return tof;
            }

            public void setTof(int tof) {
                this.tof = tof;
            }

            public String getDepCode() {
                return depCode;
            }

            public void setDepCode(String depCode) {
                this.depCode = depCode;
            }

            public boolean isZhiji() {
                return zhiji;
            }

            public void setZhiji(boolean zhiji) {
                this.zhiji = zhiji;
            }

            public String getStopAirportCode() {
                return stopAirportCode;
            }

            public void setStopAirportCode(String stopAirportCode) {
                this.stopAirportCode = stopAirportCode;
            }

            public int getArf() {
                return arf;
            }

            public void setArf(int arf) {
                this.arf = arf;
            }

            public String getStopCityCode() {
                return stopCityCode;
            }

            public void setStopCityCode(String stopCityCode) {
                this.stopCityCode = stopCityCode;
            }

            public int getStopsNum() {
                return stopsNum;
            }

            public void setStopsNum(int stopsNum) {
                this.stopsNum = stopsNum;
            }

            public boolean isCodeShare() {
                return codeShare;
            }

            public void setCodeShare(boolean codeShare) {
                this.codeShare = codeShare;
            }

            public String getDepTerminal() {
                return depTerminal;
            }

            public void setDepTerminal(String depTerminal) {
                this.depTerminal = depTerminal;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public void setArrAirport(String arrAirport) {
                this.arrAirport = arrAirport;
            }

            public String getBairdrome() {
                return bairdrome;
            }

            public void setBairdrome(String bairdrome) {
                this.bairdrome = bairdrome;
            }

            public String getStopAirportFullName() {
                return stopAirportFullName;
            }

            public void setStopAirportFullName(String stopAirportFullName) {
                this.stopAirportFullName = stopAirportFullName;
            }

            public String getFlightType() {
                return flightType;
            }

            public void setFlightType(String flightType) {
                this.flightType = flightType;
            }

            public String getEairdrome() {
                return eairdrome;
            }

            public void setEairdrome(String eairdrome) {
                this.eairdrome = eairdrome;
            }

            public String getDepAirport() {
                return depAirport;
            }

            public void setDepAirport(String depAirport) {
                this.depAirport = depAirport;
            }

            public String getStopCityName() {
                return stopCityName;
            }

            public void setStopCityName(String stopCityName) {
                this.stopCityName = stopCityName;
            }

            public boolean isMeal() {
                return meal;
            }

            public void setMeal(boolean meal) {
                this.meal = meal;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public String getBtime() {
                return btime;
            }

            public void setBtime(String btime) {
                this.btime = btime;
            }

            public boolean isStop() {
                return stop;
            }

            public void setStop(boolean stop) {
                this.stop = stop;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public String getArrTerminal() {
                return arrTerminal;
            }

            public void setArrTerminal(String arrTerminal) {
                this.arrTerminal = arrTerminal;
            }

            public String getStopAirportName() {
                return stopAirportName;
            }

            public void setStopAirportName(String stopAirportName) {
                this.stopAirportName = stopAirportName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * One vendor offer: an int ticket price plus one detail bean, where the price is separate
         * from the string price fields inside that bean.
         */
        public static class VendorsBean implements Serializable {
            private static final long serialVersionUID = -4578940318356480756L;

            /**
             * ticketPrice is an int, so it holds whole numbers only: a fare of 1234.5 cannot be
             * stored without losing the .5, and an unset price reads 0.
             */
            private int ticketPrice;
            /**
             * departure_vendor is a single bean, not a list, so one VendorsBean carries exactly
             * one set of fare details.
             */
            private DepartureVendorBean departure_vendor;

            public int getTicketPrice() {
                return ticketPrice;
            }

            public void setTicketPrice(int ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            public DepartureVendorBean getDeparture_vendor() {
                return departure_vendor;
            }

            public void setDeparture_vendor(DepartureVendorBean departure_vendor) {
                this.departure_vendor = departure_vendor;
            }

            /**
             * Fare details, mostly as strings, so numeric-looking values are text: comparing or
             * summing them needs parsing first, and plain string comparison puts "900" after
             * "1200".
             */
            public static class DepartureVendorBean implements Serializable {
                private static final long serialVersionUID = -5332312255137404305L;

                private String wrapperId;
                private String ry_price;
                private String businessExt;
                /**
                 * groupId is the only int field here and reads 0 when unset.
                 */
                private int groupId;
                private String prtag;
                private String afee;
                private String discount;
                /**
                 * cabinCount and discount are text even though they name quantities, so "10" and
                 * "ten" are both stored as given.
                 */
                private String cabinCount;
                private String cabin;
                private String ptype;
                private String it;
                private String vppr;
                private String bprtag;
                private String cabinType;
                /**
                 * cabin, cabinType and cabin_info are three separate strings, and no link between
                 * them is enforced.
                 */
                private String cabin_info;
                private String policyId;
                private String luggage;
                /**
                 * barePrice, price and basePrice are three independent strings; none is derived
                 * from another or from ticketPrice.
                 */
                private String barePrice;
                private String price;
                private String domain;
                private String policyType;
                /**
                 * shareShowAct and fuzzy are primitive booleans that read false until set.
                 */
                private boolean shareShowAct;
                private boolean fuzzy;
                private String basePrice;

                public String getWrapperId() {
                    return wrapperId;
                }

                public void setWrapperId(String wrapperId) {
                    this.wrapperId = wrapperId;
                }

                public String getRy_price() {
                    return ry_price;
                }

                public void setRy_price(String ry_price) {
                    this.ry_price = ry_price;
                }

                public String getBusinessExt() {
                    return businessExt;
                }

                public void setBusinessExt(String businessExt) {
                    this.businessExt = businessExt;
                }

                public int getGroupId() {
                    return groupId;
                }

                public void setGroupId(int groupId) {
                    this.groupId = groupId;
                }

                public String getPrtag() {
                    return prtag;
                }

                public void setPrtag(String prtag) {
                    this.prtag = prtag;
                }

                public String getAfee() {
                    return afee;
                }

                public void setAfee(String afee) {
                    this.afee = afee;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getCabinCount() {
                    return cabinCount;
                }

                public void setCabinCount(String cabinCount) {
                    this.cabinCount = cabinCount;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getPtype() {
                    return ptype;
                }

                public void setPtype(String ptype) {
                    this.ptype = ptype;
                }

                public String getIt() {
                    return it;
                }

                public void setIt(String it) {
                    this.it = it;
                }

                public String getVppr() {
                    return vppr;
                }

                public void setVppr(String vppr) {
                    this.vppr = vppr;
                }

                public String getBprtag() {
                    return bprtag;
                }

                public void setBprtag(String bprtag) {
                    this.bprtag = bprtag;
                }

                public String getCabinType() {
                    return cabinType;
                }

                public void setCabinType(String cabinType) {
                    this.cabinType = cabinType;
                }

                public String getCabin_info() {
                    return cabin_info;
                }

                public void setCabin_info(String cabin_info) {
                    this.cabin_info = cabin_info;
                }

                public String getPolicyId() {
                    return policyId;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public String getLuggage() {
                    return luggage;
                }

                public void setLuggage(String luggage) {
                    this.luggage = luggage;
                }

                public String getBarePrice() {
                    return barePrice;
                }

                public void setBarePrice(String barePrice) {
                    this.barePrice = barePrice;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getDomain() {
                    return domain;
                }

                public void setDomain(String domain) {
                    this.domain = domain;
                }

                public String getPolicyType() {
                    return policyType;
                }

                public void setPolicyType(String policyType) {
                    this.policyType = policyType;
                }

                public boolean isShareShowAct() {
                    return shareShowAct;
                }

                public void setShareShowAct(boolean shareShowAct) {
                    this.shareShowAct = shareShowAct;
                }

                public boolean isFuzzy() {
                    return fuzzy;
                }

                public void setFuzzy(boolean fuzzy) {
                    this.fuzzy = fuzzy;
                }

                public String getBasePrice() {
                    return basePrice;
                }

                public void setBasePrice(String basePrice) {
                    this.basePrice = basePrice;
                }
            }
        }
    }
}
