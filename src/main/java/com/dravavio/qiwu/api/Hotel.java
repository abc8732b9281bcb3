/*
 * Builds a hotel booking request from a searched hotel and the guest details, then submits it; the
 * other methods cancel, refund, delete or fetch an existing order by its id. booking copies fields
 * from the hotel's product (product_infos.getMostGeneralScoreProductBo()) and its nested hotel
 * into a BookingHotelEntity. It converts that entity with ParamsManager.bookingHotel and passes it
 * to a new HotelPresenter together with the caller's callback. Every method creates its own
 * presenter, so the class keeps no state between calls.
 */
package com.dravavio.qiwu.api;

import android.text.TextUtils;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.BookingHotelEntity;
import com.dravavio.qiwu.entity.HotelEntity;
import com.dravavio.qiwu.entity.OrderHotelEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.HotelPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店
 */
public final class Hotel {
    public Hotel() {
    }

    /**
     * 预定酒店
     *
     * @param hotel
     * @param lodgers
     * @param contactName
     * @param contactPhone
     * @param latestArrivalTime
     * @param callback
     */
    public void booking(HotelEntity hotel, List<String> lodgers, String contactName, String contactPhone, String latestArrivalTime,
                        APICallback<APIEntity<String>> callback) {
        // The customer list, order-item list, room object and cancel policy are created up front
        // because the later steps fill them through getCustomers().add, getOrder_items().add and
        // getOrder_room()/getCancel_policy() setters, which would fail on null members.
        BookingHotelEntity bookingHotel = new BookingHotelEntity();
        bookingHotel.setCustomers(new ArrayList<BookingHotelEntity.Customer>());
        bookingHotel.setOrder_items(new ArrayList<BookingHotelEntity.OrderItems>());
        bookingHotel.setOrder_room(new BookingHotelEntity.OrderRoom());
        bookingHotel.setCancel_policy(new BookingHotelEntity.CancelPolicy());

        // Counts only non-empty lodger names; for lodgers ["A", "", "B"] two customers are added
        // and room_nums becomes 2.
        int count = 0;

        for (String passenger : lodgers) {
            if (!TextUtils.isEmpty(passenger)) {
                bookingHotel.getCustomers().add(new BookingHotelEntity.Customer(passenger));
                count++;
            }
        }

        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean mostGeneralScoreProductBo = hotel.getProduct_infos().getMostGeneralScoreProductBo();
        HotelEntity.ProductInfosBean.MostGeneralScoreProductBoBean.HotelBean hotelBean = hotel.getProduct_infos().getMostGeneralScoreProductBo().getHotel();
        // The earliest arrival and latest leave values are copied from the product's arrival start
        // and end times. The caller's latestArrivalTime is set separately at the end.
        bookingHotel.setEarliest_arrival_time(hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_start_time());
        bookingHotel.setLatest_leave_time(hotel.getProduct_infos().getMostGeneralScoreProductBo().getArrival_end_time());
        bookingHotel.setArrival_date(hotel.getArrival_date());
        bookingHotel.setDeparture_date(hotel.getDeparture_date());
        bookingHotel.setHotel_id(hotelBean.getId());
        bookingHotel.setSource(mostGeneralScoreProductBo.getSource());
        bookingHotel.setContact_name(contactName);
        bookingHotel.setContact_mobile(contactPhone);
        bookingHotel.setRoom_nums(count);
        bookingHotel.setHotel_name(hotelBean.getName());
        bookingHotel.setHotel_city(hotelBean.getCity());
        bookingHotel.setHotel_image(hotelBean.getImage_url());


        // Joins the room images into one comma-separated string with the hotel image last; images
        // ["r1", "", "r2"] plus hotel image "h" give "r1,r2,h". If the hotel image is empty, the
        // string keeps its trailing comma ("r1,r2,").
        StringBuilder roomImages = new StringBuilder();
        if (null != mostGeneralScoreProductBo.getImage_urls()) {

            for (int i = 0; i < mostGeneralScoreProductBo.getImage_urls().size(); i++) {
                if (!TextUtils.isEmpty(mostGeneralScoreProductBo.getImage_urls().get(i))) {
                    roomImages.append(mostGeneralScoreProductBo.getImage_urls().get(i)).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(hotelBean.getImage_url())) {
            roomImages.append(hotelBean.getImage_url());
        }
        bookingHotel.setRoom_image(roomImages.toString());

        bookingHotel.setPeripheral_information(hotelBean.getDistrict());
        bookingHotel.setDestination_distance(hotelBean.getDistance());
        bookingHotel.setDestination(hotel.getDestination());
        // Star level and score are sent as strings through String.valueOf, so a numeric 4 becomes
        // "4".
        bookingHotel.setStars_level(String.valueOf(hotelBean.getStar()));
        bookingHotel.setHotel_score(String.valueOf(hotelBean.getScore()));
        bookingHotel.setNote("");

        bookingHotel.getOrder_room().setRoom_type_id(mostGeneralScoreProductBo.getRoom_type_id());
        bookingHotel.getOrder_room().setRoom_type_name(mostGeneralScoreProductBo.getRoom_type_name());
        bookingHotel.getOrder_room().setRate_type_id(mostGeneralScoreProductBo.getRate_type_id());
        bookingHotel.getOrder_room().setRate_type_name(mostGeneralScoreProductBo.getRate_type_name());
        bookingHotel.getOrder_room().setSupplier_code(mostGeneralScoreProductBo.getSupplier_code());
        bookingHotel.getOrder_room().setWifi(mostGeneralScoreProductBo.getWifi());
        bookingHotel.getOrder_room().setBroadnet(mostGeneralScoreProductBo.getBroadnet());
        bookingHotel.getOrder_room().setBed_type(mostGeneralScoreProductBo.getBed_type());

        // The bed type code comes from the first entry of bed_types only. It stays "" when that
        // list is null or empty.
        String code = "";

        if (mostGeneralScoreProductBo.getBed_types() != null && mostGeneralScoreProductBo.getBed_types().size() > 0) {
            code = mostGeneralScoreProductBo.getBed_types().get(0).getCode();
        }
        bookingHotel.getOrder_room().setBed_type_code(code);

        bookingHotel.getOrder_room().setRoomArea(mostGeneralScoreProductBo.getRoom_area());
        bookingHotel.getOrder_room().setCapacity(mostGeneralScoreProductBo.getCapacity());
        bookingHotel.getOrder_room().setCustomer_types(mostGeneralScoreProductBo.getCustomer_types());
        bookingHotel.getOrder_room().setMeal(mostGeneralScoreProductBo.getMeal());
        bookingHotel.getOrder_room().setAdults(mostGeneralScoreProductBo.getAdults());
        bookingHotel.getOrder_room().setChildren(mostGeneralScoreProductBo.getChildren());

        // Adds one order item per plan, in plan order, with prices and settle prices turned into
        // strings.
        for (int i = 0; i < mostGeneralScoreProductBo.getPlans().size(); i++) {
            BookingHotelEntity.OrderItems orderItems = new BookingHotelEntity.OrderItems();
            orderItems.setDate(mostGeneralScoreProductBo.getPlans().get(i).getDate());
            orderItems.setPrice(String.valueOf(mostGeneralScoreProductBo.getPlans().get(i).getPrice()));
            orderItems.setSettle_price(String.valueOf(mostGeneralScoreProductBo.getPlans().get(i).getSettle_price()));
            orderItems.setMeal_type(mostGeneralScoreProductBo.getPlans().get(i).getMeal_type());
            orderItems.setMeal_num_code(mostGeneralScoreProductBo.getPlans().get(i).getMeal_num_code());
            bookingHotel.getOrder_items().add(orderItems);
        }

        // The cancellation terms come only from the first plan, so the plans list must hold at
        // least one entry here.
        bookingHotel.getCancel_policy().setAllowed(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().isAllowed());
        bookingHotel.getCancel_policy().setTime_limit(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getTime_limit());
        bookingHotel.getCancel_policy().setPenalty_percent(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getPenalty_percent());
        bookingHotel.getCancel_policy().setPenalty_type(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getPenalty_type());
        bookingHotel.getCancel_policy().setPenalty_type_name(mostGeneralScoreProductBo.getPlans().get(0).getCancel_policy().getPenalty_type_name());
        bookingHotel.setLatest_arrival_time(latestArrivalTime);

        // The booked entity is turned into request parameters only after every field is set. The
        // callback receives the server's string result.
        new HotelPresenter().booking(ParamsManager.bookingHotel(bookingHotel), callback);
    }

    /**
     * 退订酒店
     *
     * @param orderId  订单编号
     * @param callback
     */
    public void refund(String orderId, APICallback<APIEntity<String>> callback) {
        // Sends the order id together with a fixed reason text.
        new HotelPresenter().refund(ParamsManager.refundHotel(orderId, "取消预订"), callback);
    }

    /**
     * 取消预订
     *
     * @param orderId  订单编号
     * @param callback
     */
    public void cancel(String orderId, APICallback<APIEntity<String>> callback) {
        // Cancel, delete and getOrder all build their parameters from the order id alone through
        // ParamsManager.orderId and differ only in the presenter method they call.
        new HotelPresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 删除预订
     *
     * @param orderId  订单编号
     * @param callback
     */
    public void delete(String orderId, APICallback<APIEntity<String>> callback) {
        new HotelPresenter().delete(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 获取订单
     *
     * @param orderId
     * @param callback
     */
    public void getOrder(String orderId, APICallback<APIEntity<OrderHotelEntity>> callback) {
        new HotelPresenter().get(ParamsManager.orderId(orderId), callback);
    }
}
