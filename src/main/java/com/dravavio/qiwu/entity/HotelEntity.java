package com.dravavio.qiwu.entity;

import java.io.Serializable;
import java.util.List;

public class HotelEntity implements Serializable {

    private static final long serialVersionUID = 322246557122683844L;

    private String arrival_date;
    private String departure_date;
    private String destination;
    private HotelCriteriaBean hotel_criteria;
    private ProductInfosBean product_infos;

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

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public HotelCriteriaBean getHotel_criteria() {
        return hotel_criteria;
    }

    public void setHotel_criteria(HotelCriteriaBean hotel_criteria) {
        this.hotel_criteria = hotel_criteria;
    }

    public ProductInfosBean getProduct_infos() {
        return product_infos;
    }

    public void setProduct_infos(ProductInfosBean product_infos) {
        this.product_infos = product_infos;
    }

    public static class ProductInfosBean implements Serializable {

        private static final long serialVersionUID = 356077975223512134L;

        private MostGeneralScoreProductBoBean mostGeneralScoreProductBo;

        public MostGeneralScoreProductBoBean getMostGeneralScoreProductBo() {
            return mostGeneralScoreProductBo;
        }

        public void setMostGeneralScoreProductBo(MostGeneralScoreProductBoBean mostGeneralScoreProductBo) {
            this.mostGeneralScoreProductBo = mostGeneralScoreProductBo;
        }

        public static class MostGeneralScoreProductBoBean implements Serializable {

            private static final long serialVersionUID = 929801979209877360L;

            private String adults;
            private String bed_type;
            private List<BedTypesBean> bed_types;
            private String broadnet;
            private String capacity;
            private String children;
            private String customer_types;
            private List<String> image_urls;
            private String meal;
            private List<PlansBean> plans;
            private String rate_type_id;
            private String rate_type_name;
            private String room_area;
            private String room_type_id;
            private String room_type_name;
            private String source;
            private String supplier_code;
            private String wifi;
            private HotelBean hotel;
            private String arrival_end_time;
            private String arrival_start_time;

            public String getAdults() {
                return adults;
            }

            public void setAdults(String adults) {
                this.adults = adults;
            }

            public String getBed_type() {
                return bed_type;
            }

            public void setBed_type(String bed_type) {
                this.bed_type = bed_type;
            }

            public List<BedTypesBean> getBed_types() {
                return bed_types;
            }

            public void setBed_types(List<BedTypesBean> bed_types) {
                this.bed_types = bed_types;
            }

            public String getBroadnet() {
                return broadnet;
            }

            public void setBroadnet(String broadnet) {
                this.broadnet = broadnet;
            }

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public String getChildren() {
                return children;
            }

            public void setChildren(String children) {
                this.children = children;
            }

            public String getCustomer_types() {
                return customer_types;
            }

            public void setCustomer_types(String customer_types) {
                this.customer_types = customer_types;
            }

            public List<String> getImage_urls() {
                return image_urls;
            }

            public void setImage_urls(List<String> image_urls) {
                this.image_urls = image_urls;
            }

            public String getMeal() {
                return meal;
            }

            public void setMeal(String meal) {
                this.meal = meal;
            }

            public List<PlansBean> getPlans() {
                return plans;
            }

            public void setPlans(List<PlansBean> plans) {
                this.plans = plans;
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

            public String getRoom_area() {
                return room_area;
            }

            public void setRoom_area(String room_area) {
                this.room_area = room_area;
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

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSupplier_code() {
                return supplier_code;
            }

            public void setSupplier_code(String supplier_code) {
                this.supplier_code = supplier_code;
            }

            public String getWifi() {
                return wifi;
            }

            public void setWifi(String wifi) {
                this.wifi = wifi;
            }

            public HotelBean getHotel() {
                return hotel;
            }

            public void setHotel(HotelBean hotel) {
                this.hotel = hotel;
            }

            public String getArrival_end_time() {
                return arrival_end_time;
            }

            public void setArrival_end_time(String arrival_end_time) {
                this.arrival_end_time = arrival_end_time;
            }

            public String getArrival_start_time() {
                return arrival_start_time;
            }

            public void setArrival_start_time(String arrival_start_time) {
                this.arrival_start_time = arrival_start_time;
            }

            public static class HotelBean implements Serializable {

                private static final long serialVersionUID = 144315377406368874L;

                private String city;
                private String distance;
                private String district;
                private String id;
                private String image_url;
                private String name;
                private String score;
                private String star;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDistance() {
                    return distance;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImage_url() {
                    return image_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getStar() {
                    return star;
                }

                public void setStar(String star) {
                    this.star = star;
                }

            }

            public static class BedTypesBean implements Serializable {

                private static final long serialVersionUID = 941762389583605889L;

                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

            }

            public static class PlansBean implements Serializable {

                private static final long serialVersionUID = 930885461764901906L;

                private CancelPolicyBean cancel_policy;
                private String date;
                private String meal_num_code;
                private String meal_type;
                private String price;
                private String settle_price;

                public CancelPolicyBean getCancel_policy() {
                    return cancel_policy;
                }

                public void setCancel_policy(CancelPolicyBean cancel_policy) {
                    this.cancel_policy = cancel_policy;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getMeal_num_code() {
                    return meal_num_code;
                }

                public void setMeal_num_code(String meal_num_code) {
                    this.meal_num_code = meal_num_code;
                }

                public String getMeal_type() {
                    return meal_type;
                }

                public void setMeal_type(String meal_type) {
                    this.meal_type = meal_type;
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

                public static class CancelPolicyBean implements Serializable {

                    private static final long serialVersionUID = 899091464415528432L;

                    private boolean allowed;
                    private String time_limit;
                    private String penalty_percent;
                    private String penalty_type;
                    private String penalty_type_name;

                    public boolean isAllowed() {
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

                    public String getPenalty_percent() {
                        return penalty_percent;
                    }

                    public void setPenalty_percent(String penalty_percent) {
                        this.penalty_percent = penalty_percent;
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

                }
            }
        }
    }

    public static class HotelCriteriaBean implements Serializable {

        private static final long serialVersionUID = 251186513089834764L;

        private String city;
        private String district;
        private String enterTime;
        private String hotelStar;
        private String leaveTime;
        private String priceMax;
        private String priceMin;
        private String targetGPS;
        private String wantHotel;
        private String wantHotelChain;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public String getHotelStar() {
            return hotelStar;
        }

        public void setHotelStar(String hotelStar) {
            this.hotelStar = hotelStar;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public String getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(String priceMax) {
            this.priceMax = priceMax;
        }

        public String getPriceMin() {
            return priceMin;
        }

        public void setPriceMin(String priceMin) {
            this.priceMin = priceMin;
        }

        public String getTargetGPS() {
            return targetGPS;
        }

        public void setTargetGPS(String targetGPS) {
            this.targetGPS = targetGPS;
        }

        public String getWantHotel() {
            return wantHotel;
        }

        public void setWantHotel(String wantHotel) {
            this.wantHotel = wantHotel;
        }

        public String getWantHotelChain() {
            return wantHotelChain;
        }

        public void setWantHotelChain(String wantHotelChain) {
            this.wantHotelChain = wantHotelChain;
        }

    }
}
