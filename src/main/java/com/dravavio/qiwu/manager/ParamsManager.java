/*
 * Builds the request parameters for the app's network calls. Each static method copies user input
 * or entity values into a fresh HttpParams under the key names an endpoint expects;
 * bookingPairOrder instead returns an encrypted JSON RequestBody. The chat, geo and speech
 * builders sign with an MD5 over the app secret, user id and a seconds timestamp, while booking
 * builders turn nested objects into JSON strings through GsonUtils and query builders wrap chosen
 * fields in a set_fields JSON string. The class keeps no state and reads only the global QiWu and
 * User values, so its methods can be called in any order. Several return null on input they cannot
 * use, and callers must check for it.
 */
package com.dravavio.qiwu.manager;

import android.text.TextUtils;

import com.dravavio.qiwu.QiWu;
import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.common.OpenIdType;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.entity.BookingFlightTicketEntity;
import com.dravavio.qiwu.entity.BookingHotelEntity;
import com.dravavio.qiwu.entity.ExpressEntity;
import com.dravavio.qiwu.entity.FlightInfoEntity;
import com.dravavio.qiwu.entity.FlightTicketEntity;
import com.dravavio.qiwu.entity.HoroscopeEntity;
import com.dravavio.qiwu.entity.HotelEntity;
import com.dravavio.qiwu.entity.MovieSeatInfoEntity;
import com.dravavio.qiwu.entity.OrderPhoneRechargeEntity;
import com.dravavio.qiwu.entity.PassengerEntity;
import com.dravavio.qiwu.entity.PlaceOrderEntity;
import com.dravavio.qiwu.entity.PlaceOrderTrainEntity;
import com.dravavio.qiwu.entity.RechargeFeeEntity;
import com.dravavio.qiwu.entity.RechargeInfoEntity;
import com.dravavio.qiwu.entity.TaxiEntity;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.utils.AESUtils;
import com.dravavio.qiwu.utils.DateUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;
import com.dravavio.qiwu.utils.MD5Utils;
import com.dravavio.qiwu.utils.QiWuUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 ：参数管理 统一处理各种接口参数以及格式化
 */
public class ParamsManager {

    /**
     * Sends a message within the current conversation by delegating with newSession set to false.
     */
    public static HttpParams botSession(String msg) {
        return botSession(msg, false);
    }

    /**
     * The timestamp is read once and used both as the timestamp field and inside the verify hash,
     * so the two always agree. For example, 12345678 ms becomes "12345", and verify is the MD5 of
     * the app secret + uid + "12345". The message is logged before the parameters are built.
     */
    public static HttpParams botSession(String msg, boolean newSession) {
        // Integer division by 1000 drops the milliseconds, so the value is whole seconds.
        final String currentTimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        LogUtils.sf("Send Msg : " + msg);
        return new HttpParams()
                .put("appkey", QiWu.getAppKey())
                .put("timestamp", currentTimeStamp)
                .put("uid", User.getId())
                .put("msg", msg)
                .put("nickname", User.getNickname())
                .put("lang", User.getLanguage())
                .put("new_session", newSession)
                .put("verify", MD5Utils.MD5(QiWu.getAppSecret() + User.getId() + currentTimeStamp));
    }

    /**
     * Signed the same way as botSession, but the coordinates go into a single geo field that holds
     * a JSON string. The lon argument is stored under the key lng.
     */
    public static HttpParams chatGeo(String lat, String lon) {
        try {
            String currentTimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            // This JSONObject is built only for the log line; the one sent to the server is built
            // again below.
            LogUtils.sf(new JSONObject().put("lat", lat).put("lng", lon).toString());
            return new HttpParams()
                    .put("appkey", QiWu.getAppKey())
                    .put("timestamp", currentTimeStamp)
                    .put("uid", User.getId())
                    .put("verify", MD5Utils.MD5(QiWu.getAppSecret() + User.getId() + currentTimeStamp))
                    .put("geo", new JSONObject()
                            .put("lat", lat)
                            .put("lng", lon)
                            .toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when building the geo JSON throws. The empty HttpParams returned here
        // carries no appkey, uid or verify.
        return new HttpParams();
    }

    /**
     * Uses the same signing as botSession, but the input goes under text instead of msg, and no
     * new_session flag is sent.
     */
    public static HttpParams speech(String txt) {
        String currentTimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        return new HttpParams()
                .put("appkey", QiWu.getAppKey())
                .put("timestamp", currentTimeStamp)
                .put("uid", User.getId())
                .put("text", txt)
                .put("nickname", User.getNickname())
                .put("lang", User.getLanguage())
                .put("verify", MD5Utils.MD5(QiWu.getAppSecret() + User.getId() + currentTimeStamp));
    }

    /**
     * Unsigned request made only of device identifiers from QiWuUtils, with no app key or user id.
     */
    public static HttpParams guestToken() {
        return new HttpParams()
                .put("imei", QiWuUtils.getIMEI())
                .put("sn", QiWuUtils.getSerialNumber())
                .put("mac", QiWuUtils.getMac())
                .put("androidId", QiWuUtils.getAndroidId())
                .put("hardware", QiWuUtils.getAndroidInfo());
    }

    /**
     * Uses the keys app_key and chat_key rather than the appkey and uid of the signed builders,
     * and sends no timestamp or verify.
     */
    public static HttpParams updateUserPhone(String erased_fields, String next_stage, boolean clear_query) {
        return new HttpParams()
                .put("app_key", QiWu.getAppKey())
                .put("chat_key", User.getId())
                .put("erased_fields", erased_fields)
                .put("next_stage", next_stage)
                .put("clear_query", clear_query);
    }

    /**
     * Same unsigned app_key/chat_key pair as updateUserPhone, with the usernames string passed
     * through unchanged.
     */
    public static HttpParams uploadUserNames(String usernames) {
        return new HttpParams()
                .put("app_key", QiWu.getAppKey())
                .put("chat_key", User.getId())
                .put("usernames", usernames);
    }

    /**
     * One-way lookup: a null return ticket makes the two-argument version send category "1".
     */
    public static HttpParams getFlightInfo(FlightTicketEntity departInfo) {
        return getFlightInfo(departInfo, null);
    }

    /**
     * Reads only index 0 of every list field on the tickets. An empty or null list, or a null
     * departInfo, throws; the exception is caught below and null is returned. Each departure time
     * is converted by CommentMethod.getTimestamp and then formatted as yyyy-MM-dd.
     */
    public static HttpParams getFlightInfo(FlightTicketEntity departInfo, FlightTicketEntity returnInfo) {
        try {
            // RequestBeanV2 serves only as a holder here; its values are copied key by key into
            // HttpParams further down.
            BookingFlightTicketEntity.RequestBeanV2 flightInfo = new BookingFlightTicketEntity.RequestBeanV2();
            flightInfo.setDepartureAt(DateUtils.timestamp2String(CommentMethod.getTimestamp(departInfo.getDeparture_time().get(0)), "yyyy-MM-dd"));
            flightInfo.setDepartureCode(departInfo.getDeparture_city_code().get(0));
            flightInfo.setArriveCode(departInfo.getArrival_city_code().get(0));
            flightInfo.setDepartureNo(departInfo.getNumber().get(0));
            flightInfo.setDepartureCabin(departInfo.getCabin().get(0));
            // A return ticket marks the request as a round trip with category "2"; without one the
            // category is "1".
            if (returnInfo != null) {
                flightInfo.setCategory("2");
                flightInfo.setReturnCabin(returnInfo.getCabin().get(0));
                flightInfo.setReturnNo(returnInfo.getNumber().get(0));
                flightInfo.setReturnAt(DateUtils.timestamp2String(CommentMethod.getTimestamp(returnInfo.getDeparture_time().get(0)), "yyyy-MM-dd"));
            } else {
                flightInfo.setCategory("1");
            }
            HttpParams params = new HttpParams();
            params.put("departureCode", flightInfo.getDepartureCode());
            params.put("arriveCode", flightInfo.getArriveCode());
            params.put("departureAt", flightInfo.getDepartureAt());
            params.put("departureNo", flightInfo.getDepartureNo());
            params.put("departureCabin", flightInfo.getDepartureCabin());
            params.put("category", flightInfo.getCategory());
            // The return keys are added only for a round trip, so a one-way request carries
            // exactly six keys.
            if (returnInfo != null) {
                params.put("returnAt", flightInfo.getReturnAt());
                params.put("returnNo", flightInfo.getReturnNo());
                params.put("returnCabin", flightInfo.getReturnCabin());
            }
            return params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result means the flight data could not be read.
        return null;
    }

    /**
     * Single-trip booking: passes null as the return ticket, which yields category 1 below.
     */
    public static HttpParams bookingFlight(FlightInfoEntity singleFlightTicket, ArrayList<PassengerEntity> passengers, String contact, String contactMobile, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances) {
        return bookingFlight(singleFlightTicket, null, passengers, contact, contactMobile, insurances);
    }

    /**
     * Fills a FlightTicketRequest and then flattens it into HttpParams, sending every nested
     * object as a JSON string. The passengers list is shared by the departure order and the return
     * order.
     */
    public static HttpParams bookingFlight(FlightInfoEntity departFlightTicket, FlightInfoEntity returnFlightTicket, ArrayList<PassengerEntity> passengers, String contact, String contactMobile, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances) {
        PlaceOrderEntity.FlightTicketRequest flightTicketRequest = new PlaceOrderEntity.FlightTicketRequest();

        // A null insurance argument is replaced by an empty list, so the insurance field is always
        // serialized from a list rather than from null.
        if (insurances == null) {
            insurances = new ArrayList<>();
        }
        flightTicketRequest.setInsurance(insurances);
        //处理单程数据
        if (departFlightTicket != null) {
            flightTicketRequest.setDept_info(departFlightTicket.getTgqShowData());
            PlaceOrderEntity.FlightTicketRequest.Order departOrder = new PlaceOrderEntity.FlightTicketRequest.Order(departFlightTicket, passengers);
            // When a departure is present, the return order starts as an empty Order and
            // return_info as null. The return block below overwrites both, but only for a round
            // trip.
            PlaceOrderEntity.FlightTicketRequest.Order returnOrder = new PlaceOrderEntity.FlightTicketRequest.Order();
            flightTicketRequest.setDept_order(departOrder);
            flightTicketRequest.setReturn_order(returnOrder);
            flightTicketRequest.setReturn_info(null);
        }
        // Must run after the departure block so that its real return order replaces the empty
        // placeholder set there.
        if (returnFlightTicket != null) {
            PlaceOrderEntity.FlightTicketRequest.Order returnOrder = new PlaceOrderEntity.FlightTicketRequest.Order(returnFlightTicket, passengers);
            flightTicketRequest.setReturn_order(returnOrder);
            flightTicketRequest.setReturn_info(returnFlightTicket.getTgqShowData());
        }
        //处理是否多程
        flightTicketRequest.setCategory(returnFlightTicket == null ? 1 : 2);
        flightTicketRequest.setContact(contact);
        flightTicketRequest.setContactMob(contactMobile);

        // The departure info is sent under both dept_info and dept_info_str with identical JSON,
        // and the return info likewise under two keys. A null return_info is sent as the text of
        // an empty JSONObject, "{}".
        return new HttpParams()
                .put("category", flightTicketRequest.getCategory())
                .put("contact", flightTicketRequest.getContact())
                .put("contactMob", flightTicketRequest.getContactMob())
                .put("dept_order", GsonUtils.toJson(flightTicketRequest.getDept_order()))
                .put("dept_info", GsonUtils.toJson(flightTicketRequest.getDept_info()))
                .put("dept_info_str", GsonUtils.toJson(flightTicketRequest.getDept_info()))
                .put("insurance", GsonUtils.toJson(flightTicketRequest.getInsurance()))
                .put("return_info", flightTicketRequest.getReturn_info() == null ? new JSONObject().toString() : GsonUtils.toJson(flightTicketRequest.getReturn_info()))
                .put("return_info_str", flightTicketRequest.getReturn_info() == null ? new JSONObject().toString() : GsonUtils.toJson(flightTicketRequest.getReturn_info()))
                .put("return_order", GsonUtils.toJson(flightTicketRequest.getReturn_order()));
    }

    /**
     * Copies every hotel booking field one to one. Only order_room, customers, order_items and
     * cancel_policy are turned into JSON strings; the rest go in as returned by their getters.
     */
    public static HttpParams bookingHotel(BookingHotelEntity request) {
        return new HttpParams()
                .put("destination", request.getDestination())
                .put("destination_distance", request.getDestination_distance())
                .put("peripheral_information", request.getPeripheral_information())
                .put("stars_level", request.getStars_level())
                .put("hotel_score", request.getHotel_score())
                .put("earliest_arrival_time", request.getEarliest_arrival_time())
                .put("latest_leave_time", request.getLatest_leave_time())
                .put("arrival_date", request.getArrival_date())
                .put("departure_date", request.getDeparture_date())
                .put("latest_arrival_time", request.getLatest_arrival_time())
                .put("hotel_id", request.getHotel_id())
                .put("source", request.getSource())
                .put("contact_name", request.getContact_name())
                .put("contact_mobile", request.getContact_mobile())
                .put("room_nums", request.getRoom_nums())
                .put("hotel_name", request.getHotel_name())
                .put("hotel_image", request.getHotel_image())
                .put("room_image", request.getRoom_image())
                .put("hotel_city", request.getHotel_city())
                .put("note", request.getNote())
                .put("order_room", GsonUtils.toJson(request.getOrder_room()))
                .put("customers", GsonUtils.toJson(request.getCustomers()))
                .put("order_items", GsonUtils.toJson(request.getOrder_items()))
                .put("cancel_policy", GsonUtils.toJson(request.getCancel_policy()));
    }

    /**
     * Train order parameters: plain fields are copied as they are, while the contact info and
     * passengers are sent as JSON strings.
     */
    public static HttpParams bookingTrain(PlaceOrderTrainEntity.RequestBean request) {
        return new HttpParams()
                .put("query_key", request.getQuery_key())
                .put("from_station", request.getFrom_station())
                .put("to_station", request.getTo_station())
                .put("train_no", request.getTrain_no())
                .put("train_at", request.getTrain_at())
                .put("memo", request.getMemo())
                .put("seatClass", request.getSeatClass())
                .put("contact_info", GsonUtils.toJson(request.getContactInfo()))
                .put("passengers", GsonUtils.toJson(request.getPassengers()));
    }

    /**
     * Price quote for a parcel: sender and receiver go as JSON strings. No price, position or type
     * is sent, unlike bookingExpress.
     */
    public static HttpParams getExpressPrice(ExpressEntity entity) {
        return new HttpParams()
                .put("sender", GsonUtils.toJson(entity.getSender()))
                .put("receiver", GsonUtils.toJson(entity.getReceiver()))
                .put("goods", entity.getGoods())
                .put("weight", entity.getWeight())
                .put("addition", entity.getAddition())
                .put("appoint_at", entity.getAppoint_at())
                .put("remark", entity.getRemark());
    }

    /**
     * Same parcel fields as getExpressPrice, plus the price, position and type needed to place the
     * order.
     */
    public static HttpParams bookingExpress(ExpressEntity entity) {
        return new HttpParams()
                .put("remark", entity.getRemark())
                .put("goods", entity.getGoods())
                .put("weight", entity.getWeight())
                .put("addition", entity.getAddition())
                .put("price", entity.getPrice())
                .put("appoint_at", entity.getAppoint_at())
                .put("position", entity.getPosition())
                .put("type", entity.getType())
                .put("sender", GsonUtils.toJson(entity.getSender()))
                .put("receiver", GsonUtils.toJson(entity.getReceiver()));
    }

    /**
     * Packs the ride fields into one JSON object that is sent as a string under createOrder,
     * alongside estimateTime and lastTime as separate keys.
     */
    public static HttpParams bookingTaxi(TaxiEntity taxi) {
        JSONObject createOrder = new JSONObject();
        // Any exception here stops the filling partway, but the partly filled object is still sent
        // below.
        try {
            createOrder.put("estimate_price", taxi.getPrice());
            createOrder.put("city_id", taxi.getCity_id());
            createOrder.put("flat", taxi.getDeparture_gps().getLat());
            createOrder.put("flng", taxi.getDeparture_gps().getLng());
            createOrder.put("tlat", taxi.getDestination_gps().getLat());
            createOrder.put("tlng", taxi.getDestination_gps().getLng());
            // rule is fixed at 0 for every order built here.
            createOrder.put("rule", 0);
            createOrder.put("type", taxi.getType());
            createOrder.put("start_name", taxi.getDeparture_name());
            createOrder.put("end_name", taxi.getDestination_name());
            // end_address repeats the destination name, because the entity supplies no separate
            // address.
            createOrder.put("end_address", taxi.getDestination_name());
            // app_time is the current time formatted by the default pattern of
            // DateUtils.timestamp2String.
            createOrder.put("app_time", DateUtils.timestamp2String(System.currentTimeMillis()));
            createOrder.put("require_level", taxi.getCar_type());
            createOrder.put("source", taxi.getCar_taxi_type());
            // org.json's put with a null value removes the key, so passenger_name and
            // passenger_phone never appear in createOrder.
            createOrder.put("passenger_name", null);
            createOrder.put("passenger_phone", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HttpParams()
                .put("createOrder", createOrder.toString())
                .put("estimateTime", taxi.getMin_duration())
                .put("lastTime", taxi.getLastTime());
    }

    /**
     * Flat variant of bookingTaxi. It sends the same ride fields as top-level keys plus the
     * caller's passenger name and phone, and has no createOrder wrapper, estimateTime or lastTime.
     */
    public static HttpParams bookingTaxi(TaxiEntity taxi, String passengerName, String passengerPhone) {
        return new HttpParams()
                .put("estimate_price", taxi.getPrice())
                .put("flat", taxi.getDeparture_gps().getLat())
                .put("flng", taxi.getDeparture_gps().getLng())
                .put("tlat", taxi.getDestination_gps().getLat())
                .put("tlng", taxi.getDestination_gps().getLng())
                .put("rule", 0)
                .put("type", taxi.getType())
                .put("start_name", taxi.getDeparture_name())
                .put("end_name", taxi.getDestination_name())
                .put("end_address", taxi.getDestination_name())
                .put("app_time", DateUtils.timestamp2String(System.currentTimeMillis()))
                .put("require_level", taxi.getCar_type())
                .put("city_id", taxi.getCity_id())
                .put("source", taxi.getCar_taxi_type())
                .put("passenger_name", passengerName)
                .put("passenger_phone", passengerPhone);
    }

    public static HttpParams orderId(String orderId) {
        return new HttpParams()
                .put("orderId", orderId);
    }

    public static HttpParams getTrainRefund(String orderId, String ticketId) {
        return new HttpParams()
                .put("orderId", orderId)
                .put("ticketId", ticketId);
    }

    public static HttpParams id(String id) {
        return new HttpParams()
                .put("id", id);
    }

    /**
     * Ticket refund request; all seven values are strings passed through unchanged, including the
     * prices and fees.
     */
    public static HttpParams refund
            (
                    String orderId,
                    String passengerId,
                    String refundCauseId,
                    String refundCause,
                    String ticketPrice,
                    String preRefundFee,
                    String preRefundPrice
            ) {
        return new HttpParams()
                .put("orderId", orderId)
                .put("passengerId", passengerId)
                .put("refundCauseId", refundCauseId)
                .put("refundCause", refundCause)
                .put("ticketPrice", ticketPrice)
                .put("preRefundFee", preRefundFee)
                .put("preRefundPrice", preRefundPrice);
    }

    /**
     * Hotel refund needs only the order id and a cause, with no passenger or price fields.
     */
    public static HttpParams refundHotel(String orderId, String refundCause) {
        return new HttpParams()
                .put("orderId", orderId)
                .put("refundCause", refundCause);
    }

    /**
     * Train refund is per passenger within an order; the cause and price fields are not sent.
     */
    public static HttpParams refundTrain(String orderId, String passengerId) {
        return new HttpParams()
                .put("orderId", orderId)
                .put("passengerId", passengerId);
    }

    /**
     * set_fields is "{}" when chargeInfoEntity is null. Every occurrence of unknownCn is removed
     * from the contact name, so a name equal to it is sent as an empty string.
     */
    public static HttpParams rechargeQuery(String erased_fields, boolean clear_query, RechargeInfoEntity chargeInfoEntity) {
        // Becomes the set_fields string; it stays "{}" unless an entity is given.
        JSONObject jsonObject = new JSONObject();
        String unknownCn = "未知号码";
        try {
            if (chargeInfoEntity != null) {
                jsonObject.put("phone_num", chargeInfoEntity.getContact().getNumber());
                jsonObject.put("money", chargeInfoEntity.getMoney());
                // A null contact or name throws NullPointerException, which the JSONException
                // catch does not cover, so it reaches the caller.
                jsonObject.put("name", chargeInfoEntity.getContact().getName().replace(unknownCn, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new HttpParams()
                .put("chat_key", User.getId())
                .put("erased_fields", erased_fields)
                .put("clear_query", clear_query)
                .put("set_fields", jsonObject.toString());
    }

    /**
     * Builds the same set_fields as rechargeQuery: phone number, money, and the name with unknownCn
     * removed.
     */
    public static HttpParams createMobileRecharge(String erased_fields, boolean clear_query, RechargeInfoEntity chargeInfoEntity) {
        // Sends the same four keys as rechargeQuery, so the server receives identical set_fields
        // for both calls.
        JSONObject jsonObject = new JSONObject();
        String unknownCn = "未知号码";
        try {
            if (chargeInfoEntity != null) {
                jsonObject.put("phone_num", chargeInfoEntity.getContact().getNumber());
                jsonObject.put("money", chargeInfoEntity.getMoney());
                jsonObject.put("name", chargeInfoEntity.getContact().getName().replace(unknownCn, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new HttpParams()
                .put("chat_key", User.getId())
                .put("erased_fields", erased_fields)
                .put("clear_query", clear_query)
                .put("set_fields", jsonObject.toString());
    }

    /**
     * Profile query in the same set_fields form as rechargeQuery: a null constellation sends "{}".
     */
    public static HttpParams horoscopeQuery(String erased_fields, boolean clear_query, HoroscopeEntity constellation) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (constellation != null) {
                jsonObject.put("own_birth_province", constellation.getOwnBirthProvince());
                jsonObject.put("own_birth_city", constellation.getOwnBirthCity());
                jsonObject.put("own_living_province", constellation.getOwnLivingProvince());
                jsonObject.put("own_living_city", constellation.getOwnLivingCity());
                jsonObject.put("own_gender", constellation.getOwnGender());
                jsonObject.put("partner_gender", constellation.getPartnerGender());
                // A birthday of 0 counts as unset. It becomes null, which org.json's put treats as
                // removing the key, so own_birth_day is left out. A nonzero value such as 123 is
                // sent as the string "123".
                jsonObject.put("own_birth_day", constellation.getOwnBirthday() == 0 ? null : constellation.getOwnBirthday() + "");
                jsonObject.put("partner_birth_day", constellation.getPartnerBirthday() == 0 ? null : constellation.getPartnerBirthday() + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new HttpParams()
                .put("chat_key", User.getId())
                .put("erased_fields", erased_fields)
                .put("clear_query", clear_query)
                .put("set_fields", jsonObject.toString());
    }

    /**
     * Passenger coordinates go as doubles here, whereas getDiConvoy takes them as strings.
     */
    public static HttpParams getTaxiOrderDetail(String id, double passengerLat, double passengerLng) {
        return new HttpParams()
                .put("id", id)
                .put("passengerLat", passengerLat)
                .put("passengerLng", passengerLng);
    }

    public static HttpParams orderDetail(String id) {
        return new HttpParams()
                .put("id", id);
    }

    /**
     * A null or empty number returns null instead of parameters.
     */
    public static HttpParams loginNumber(String number) {
        if (TextUtils.isEmpty(number)) return null;
        return new HttpParams()
                .put("number", number);
    }

    public static HttpParams login(String openId, OpenIdType openIdType) {
        // Returns null only when openId is empty and openIdType is null at the same time. A null
        // type alone is sent as "".
        if (TextUtils.isEmpty(openId) && openIdType == null) return null;
        return new HttpParams()
                .put("openId", openId)
                .put("openIdType", openIdType == null ? null : openIdType.getValue());
    }

    /**
     * Same null rule as the two-argument login. Only openId and openIdType are checked, so an
     * empty phone number or code is still sent, with the code under the key smsCaptcha.
     */
    public static HttpParams login(String phoneNumber, String securityCode, String openId, OpenIdType openIdType) {
        if (TextUtils.isEmpty(openId) && openIdType == null) return null;
        return new HttpParams()
                .put("phoneNumber", phoneNumber)
                .put("smsCaptcha", securityCode)
                .put("openIdType", openIdType == null ? null : openIdType.getValue())
                .put("openId", openId);
    }

    public static HttpParams passengers(String orderType, String supplier) {
        return new HttpParams()
                .put("orderType", orderType)
                .put("supplier", supplier);
    }

    public static HttpParams updateNickname(String nickname) {
        return new HttpParams()
                .put("nickName", nickname);
    }

    /**
     * The id is sent under idForAll. A payType of 1 selects "APP"; any other value, such as 0 or
     * 2, selects "QR_CODE".
     */
    public static HttpParams requestPay(String id, int payType) {
        return new HttpParams()
                .put("idForAll", id)
                .put("mode", payType == 1 ? "APP" : "QR_CODE");
    }

    /**
     * Invoice fields are copied as given. The def flag is sent under the key "default", and type
     * is a boolean rather than a string.
     */
    public static HttpParams saveInvoice(boolean type, String invoiceName, String email, String bank, String account, String dutyParagraph, String index, String registerAdd, String registerPhone, String phone, boolean def) {
        return new HttpParams()
                .put("account", account)
                .put("bank", bank)
                .put("default", def)
                .put("dutyParagraph", dutyParagraph)
                .put("email", email)
                .put("index", index)
                .put("invoiceName", invoiceName)
                .put("phone", phone)
                .put("registerAdd", registerAdd)
                .put("registerPhone", registerPhone)
                .put("type", type);
    }

    /**
     * Sends index as an int, whereas saveInvoice and saveLinkman take it as a String.
     */
    public static HttpParams index(int index) {
        return new HttpParams()
                .put("index", index);
    }

    /**
     * Unlike saveInvoice, the default flag is sent here under the key "def".
     */
    public static HttpParams saveLinkman(String name, String phone, String index, boolean def) {
        return new HttpParams()
                .put("name", name)
                .put("phone", phone)
                .put("index", index)
                .put("def", def);
    }

    /**
     * fortuneType picks one of the three array entries, so 0, 1 and 2 are valid and any other
     * value throws ArrayIndexOutOfBoundsException. gender is 1 when the stored gender equals the
     * literal compared, 0 otherwise, and a null gender throws NullPointerException. The birthday
     * timestamp is formatted as yyyy-MM-dd.
     */
    public static HttpParams fortuneHistory(HoroscopeEntity horoscope, int fortuneType) {
        String[] fortuneTypeList = {"APP_SUBSCRIPTION30", "APP_SUBSCRIPTION60", "APP_SUBSCRIPTION90"};
        return new HttpParams()
                .put("birth", DateUtils.timestamp2String(horoscope.getOwnBirthday(), "yyyy-MM-dd"))
                .put("birthLocation1", horoscope.getOwnBirthProvince())
                .put("birthLocation2", horoscope.getOwnBirthCity())
                .put("gender", horoscope.getOwnGender().equals("男") ? 1 : 0)
                .put("liveLocation1", horoscope.getOwnLivingProvince())
                .put("liveLocation2", horoscope.getOwnLivingCity())
                .put("fortuneType", fortuneTypeList[fortuneType]);
    }

    public static HttpParams fortuneReport(String orderId, String childOrderId) {
        return new HttpParams()
                .put("orderId", orderId)
                .put("childOrderId", childOrderId);
    }

    /**
     * Returns a RequestBody rather than HttpParams: a JSON array of birth/gender entries,
     * encrypted with AESUtils and sent as the raw body.
     */
    public static RequestBody bookingPairOrder(HoroscopeEntity horoscope) {
        JSONArray jsonArray = new JSONArray();
        JSONObject ownInfo = new JSONObject();
        JSONObject partnerInfo = new JSONObject();
        try {
            ownInfo.put("birth", DateUtils.timestamp2String(horoscope.getOwnBirthday(), "yyyy-MM-dd"));
            ownInfo.put("gender", horoscope.getOwnGender().equals("男") ? 1 : 0);
            jsonArray.put(ownInfo);
            // The partner entry is added only when a partner gender is set, so a single-person
            // request has one element and a pair has two.
            if (!TextUtils.isEmpty(horoscope.getPartnerGender())) {
                partnerInfo.put("birth", DateUtils.timestamp2String(horoscope.getPartnerBirthday(), "yyyy-MM-dd"));
                partnerInfo.put("gender", horoscope.getPartnerGender().equals("男") ? 1 : 0);
                jsonArray.put(partnerInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the plaintext array before encryption.
        LogUtils.sf(jsonArray.toString());
        MediaType mediaType = MediaType.parse("application/json");
        // Backslashes and newlines are removed from the encrypted text before it becomes the body,
        // and the body is labelled application/json.
        return RequestBody.create(mediaType, AESUtils.encrypt(jsonArray.toString()).replace("\\", "").replace("\n", ""));
    }

    /**
     * Values are copied from an existing order. A payMode of 1 selects "ALI_PAY"; any other value
     * selects "WECHAT_PAY".
     */
    public static HttpParams phoneRecharge(OrderPhoneRechargeEntity phoneRecharge, int payMode) {
        return new HttpParams()
                .put("operator", phoneRecharge.getOperator())
                .put("price", phoneRecharge.getPrice())
                .put("amount", phoneRecharge.getAmount())
                .put("denomination", phoneRecharge.getDenomination())
                .put("attribution", phoneRecharge.getAttribution())
                .put("phoneNumber", phoneRecharge.getPhoneNumber())
                .put("paymentType", payMode == 1 ? "ALI_PAY" : "WECHAT_PAY");
    }

    /**
     * Picks one fee entry from the fee list, using these steps with a list of size 3: 5555 gives
     * index 2, 1 stays 1, 7 is clamped to 2, and -4 is raised to 0. An empty list returns null.
     */
    public static HttpParams phoneRecharge(RechargeInfoEntity rechargeInfoEntity, int payMode) {
        int moneyIndex;
        // The value 5555 selects the last fee in the list.
        if (rechargeInfoEntity.getMoneyIndex() == 5555) {
            moneyIndex = rechargeInfoEntity.getFeeList().size() - 1;
        } else {
            moneyIndex = rechargeInfoEntity.getMoneyIndex();
        }
        // Out-of-range indexes are clamped to the last entry.
        if (moneyIndex >= rechargeInfoEntity.getFeeList().size()) {
            moneyIndex = rechargeInfoEntity.getFeeList().size() - 1;
        }
        // Raises negative indexes to 0. With an empty list the steps above give -1, which also
        // ends up here.
        if (moneyIndex < 0) {
            moneyIndex = 0;
        }
        // Checked after clamping, so an empty list returns null before get(0) could throw.
        if (rechargeInfoEntity.getFeeList().size() == 0) return null;
        RechargeFeeEntity rechargeFeeEntity = rechargeInfoEntity.getFeeList().get(moneyIndex);
        // The field mapping is not one to one: amount takes the fee's user price, denomination
        // takes the fee's amount, operator comes from company and attribution from province.
        return new HttpParams()
                .put("operator", rechargeFeeEntity.getCompany())
                .put("price", rechargeFeeEntity.getPrice())
                .put("amount", rechargeFeeEntity.getUser_price())
                .put("denomination", rechargeFeeEntity.getAmount())
                .put("attribution", rechargeFeeEntity.getProvince())
                .put("phoneNumber", rechargeInfoEntity.getContact().getNumber())
                .put("paymentType", payMode == 1 ? "ALI_PAY" : "WECHAT_PAY");
    }

    public static HttpParams phoneRechargePrice(String phone) {
        return new HttpParams()
                .put("phone_num", phone);
    }

    /**
     * Coordinates arrive and are sent as strings, unlike getTaxiOrderDetail.
     */
    public static HttpParams getDiConvoy(String orderId, String passengerLat, String passengerLng) {
        return new HttpParams()
                .put("orderId", orderId)
                .put("passengerLat", passengerLat)
                .put("passengerLng", passengerLng);
    }

    /**
     * type is sent under the key state. An orderType of 0 leaves the orderType key out, and size
     * is sent as a string, so 20 becomes "20".
     */
    public static HttpParams getOrders(int type, int orderType, String lastId, int size){
        HttpParams httpParams = new HttpParams();
        httpParams.put("lastId",lastId)
                .put("state",type)
                .put("size",String.valueOf(size));
        if(orderType!=0) {
            httpParams.put("orderType",orderType);
        }
        return httpParams;
    }

    /**
     * Same as the four-argument getOrders but without a state key.
     */
    public static HttpParams getOrders( int orderType, String lastId, int size){
        HttpParams httpParams = new HttpParams();
        httpParams.put("lastId",lastId)
                .put("size",String.valueOf(size));
        if(orderType!=0) {
            httpParams.put("orderType",orderType);
        }
        return httpParams;
    }

    /**
     * The from and to stations are sent under the keys start and end.
     */
    public static HttpParams trainTimeTable(String from, String to, String date, String trainNo) {
        return new HttpParams()
                .put("start", from)
                .put("end", to)
                .put("date", date)
                .put("train_no", trainNo);
    }

    /**
     * Every field except destination is read from getHotel_criteria(), so a null criteria object
     * throws NullPointerException. page_size is always the string "10".
     */
    public static HttpParams getMoreHotel(HotelEntity hotelEntity) {
        return new HttpParams()
                .put("city", hotelEntity.getHotel_criteria().getCity())
                .put("district", hotelEntity.getHotel_criteria().getDistrict())
                .put("destination", hotelEntity.getDestination())
                .put("targetGPS", hotelEntity.getHotel_criteria().getTargetGPS())
                .put("enterTime", hotelEntity.getHotel_criteria().getEnterTime())
                .put("leaveTime", hotelEntity.getHotel_criteria().getLeaveTime())
                .put("hotelStar", hotelEntity.getHotel_criteria().getHotelStar())
                .put("priceMax", hotelEntity.getHotel_criteria().getPriceMax())
                .put("priceMin", hotelEntity.getHotel_criteria().getPriceMin())
                .put("wantHotelChain", hotelEntity.getHotel_criteria().getWantHotelChain())
                .put("wantHotel", hotelEntity.getHotel_criteria().getWantHotel())
                .put("page_size", "10");
    }

    /**
     * loadToken goes under the key load. No type key is sent, unlike the four-argument music
     * overload.
     */
    public static HttpParams music(String singer, String song, int loadToken) {
        return new HttpParams()
                .put("singer", singer)
                .put("song", song)
                .put("load", loadToken);
    }

    /**
     * Album search by name only; the type is fixed to "album".
     */
    public static HttpParams musicAlbum(String album, int loadToken) {
        return new HttpParams()
                .put("type", "album")
                .put("album", album)
                .put("load", loadToken);
    }

    /**
     * Same as the two-argument musicAlbum, with a singer added to narrow the search.
     */
    public static HttpParams musicAlbum(String singer, String album, int loadToken) {
        return new HttpParams()
                .put("type", "album")
                .put("album", album)
                .put("singer", singer)
                .put("load", loadToken);
    }

    /**
     * The type is fixed to "emotion", and the emotion string is passed through unchanged.
     */
    public static HttpParams musicEmotion(String emotion, int loadToken) {
        return new HttpParams()
                .put("type", "emotion")
                .put("emotion", emotion)
                .put("load", loadToken);
    }

    /**
     * topName is an int rather than a string; the type is fixed to "top".
     */
    public static HttpParams musicTop(int topName, int loadToken) {
        return new HttpParams()
                .put("type", "top")
                .put("topName", topName)
                .put("load", loadToken);
    }

    /**
     * General form in which the caller supplies the type itself.
     */
    public static HttpParams music(String type, String singer, String song, int loadToken) {
        return new HttpParams()
                .put("type", type)
                .put("singer", singer)
                .put("song", song)
                .put("load", loadToken);
    }

    /**
     * The movie lookups below all send the caller's queryToken; getScreening adds a date and
     * getSeats adds selectNum as a string.
     */
    public static HttpParams getAllMovie(String queryToken) {
        return new HttpParams()
                .put("queryToken", queryToken);
    }

    public static HttpParams getScreening(String queryToken, String date) {
        return new HttpParams()
                .put("queryToken", queryToken)
                .put("date", date);
    }

    public static HttpParams getSeats(String queryToken, String selectNum) {
        return new HttpParams()
                .put("queryToken", queryToken)
                .put("selectNum", selectNum);
    }

    /**
     * Copies the cinema and showing details from the seat info. Only the chosen seat list is sent
     * as a JSON string.
     */
    public static HttpParams bookingMovie(MovieSeatInfoEntity movieSeatInfoEntity, List<MovieSeatInfoEntity.SeatEntity> seatPositions) {
        return new HttpParams()
                .put("cinemaAddress", movieSeatInfoEntity.getCinemaAddr())
                .put("movieImg", movieSeatInfoEntity.getMoviePic())
                .put("movieLanguage", movieSeatInfoEntity.getLan())
                .put("movieScreen", movieSeatInfoEntity.getPlayerType())
                .put("seqId", movieSeatInfoEntity.getSeqId())
                .put("startDate", movieSeatInfoEntity.getDate())
                .put("startTime", movieSeatInfoEntity.getStartTime())
                .put("seat", GsonUtils.toJson(seatPositions))
                .put("cinemaName", movieSeatInfoEntity.getCinemaName())
                .put("cinemaLng", movieSeatInfoEntity.getLng())
                .put("cinemaLat", movieSeatInfoEntity.getLat())
                .put("cinemaPhone", movieSeatInfoEntity.getCinemaPhone())
                .put("movieDuration", movieSeatInfoEntity.getMovieLength());
    }

    /**
     * Three string fields passed through unchanged.
     */
    public static HttpParams playingSource(String localId, String source, String program) {
        return new HttpParams()
                .put("localId", localId)
                .put("source", source)
                .put("program", program);
    }
}
