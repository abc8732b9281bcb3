/*
 * Exposes the train-ticket calls, each building parameters with ParamsManager and sending them
 * through a new TrainPresenter. The two booking overloads first check the passenger list. They
 * then turn each PassengerEntity into an order passenger, fill a request bean from the chosen
 * ticket and the delivery contact, and send it. They differ only in the insurance id given to
 * every passenger. Booking failures found before the request is sent are reported to the callback
 * through CommentMethod.callbackError rather than thrown.
 */
package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.InsureEntity;
import com.dravavio.qiwu.entity.OrderTrainEntity;
import com.dravavio.qiwu.entity.PassengerEntity;
import com.dravavio.qiwu.entity.PlaceOrderTrainEntity;
import com.dravavio.qiwu.entity.TrainRefundEntity;
import com.dravavio.qiwu.entity.TrainTicketEntity;
import com.dravavio.qiwu.entity.TrainTimeTableEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.TrainPresenter;

import java.util.ArrayList;

/**
 * 火车票相关API
 */
public final class Train {
    /***
     * 获取保险信息
     * @param callback
     */
    public void getInsurance(APICallback<APIEntity<ArrayList<InsureEntity>>> callback) {
        // No parameters are sent; the callback receives a list of InsureEntity.
        new TrainPresenter().getTrainInsurance(callback);
    }

    /***
     * 无保险的预定信息
     * @param callback
     */
    public void booking(TrainTicketEntity trainTicket, String deliverName, String deliverPhone,
                        ArrayList<PassengerEntity> passengers, APICallback<APIEntity<String>> callback) {
        // A null or empty list ends the call with retcode 55502 before anything is built; this
        // check sits outside the try, so it keeps its own code instead of 55501.
        if (passengers == null || passengers.size() < 1) {
            CommentMethod.callbackError(55502, "乘客不能为空", callback);
            return;
        }
        try {
            ArrayList<PlaceOrderTrainEntity.Passenger> orderPassengers = new ArrayList<>();
            // A null element in the list makes this loop throw, which ends in the catch below.
            for (PassengerEntity item : passengers) {
                PlaceOrderTrainEntity.Passenger passenger = new PlaceOrderTrainEntity.Passenger();
                passenger.setId(item.getContactId());
                // In this overload every passenger gets an empty insurance id.
                passenger.setInsure_id("");
                passenger.setSex(item.getSex());
                passenger.setBirthday(item.getBirthday());
                passenger.setName(item.getCname());
                passenger.setId_no(item.getiDNumber());
                // The id type is sent as text, so a value of 1 becomes "1".
                passenger.setId_type(String.valueOf(item.getiDType()));
                // Seat class and price come from the ticket, so every passenger in one booking
                // gets the same class and price.
                passenger.setSeat_class(trainTicket.getSeatClass());
                passenger.setTicket_price(trainTicket.getSeatPrice());
                orderPassengers.add(passenger);
            }

            PlaceOrderTrainEntity.RequestBean parameter = new PlaceOrderTrainEntity.RequestBean();
            parameter.setQuery_key(trainTicket.getQueryKey());
            parameter.setFrom_station(trainTicket.getStation());
            parameter.setTo_station(trainTicket.getEndstation());
            parameter.setTrain_no(trainTicket.getTrainno());
            parameter.setSeatClass(trainTicket.getSeatClass());
            // The departure time is given to CommentMethod.getTime with the pattern yyyy-MM-dd
            // HH:mm, and the result becomes the train time.
            parameter.setTrain_at(CommentMethod.getTime(trainTicket.getDeparturetime(), "yyyy-MM-dd HH:mm"));
            // The memo is always sent empty.
            parameter.setMemo("");
            // The delivery name and phone become the order's contact info, separate from any
            // passenger's details.
            parameter.setContactInfo(new PlaceOrderTrainEntity.ContactInfo(deliverName, deliverPhone));
            parameter.setPassengers(orderPassengers);
            // The request bean is handed to ParamsManager.bookingTrain, and the resulting
            // parameters go with the callback to a new TrainPresenter.
            new TrainPresenter().booking(ParamsManager.bookingTrain(parameter), callback);
        } catch (Exception e) {
            // Exceptions thrown while building or sending end here, including one from a null
            // ticket. The callback gets them as retcode 55501.
            e.printStackTrace();
            CommentMethod.callbackError(55501, "预订失败", callback);
        }
    }

    /***
     * 有保险的预定信息
     * @param trainTicket
     * @param deliverName
     * @param deliverPhone
     * @param insuranceId
     * @param passengers
     * @param callback
     */
    public void booking(TrainTicketEntity trainTicket, String deliverName, String deliverPhone, String insuranceId,
                        ArrayList<PassengerEntity> passengers, APICallback<APIEntity<String>> callback) {
        // This is the same passenger check as in the booking without insurance.
        if (passengers == null || passengers.size() < 1) {
            CommentMethod.callbackError(55502, "乘客不能为空", callback);
            return;
        }
        try {
            ArrayList<PlaceOrderTrainEntity.Passenger> orderPassengers = new ArrayList<>();
            for (PassengerEntity item : passengers) {
                PlaceOrderTrainEntity.Passenger passenger = new PlaceOrderTrainEntity.Passenger();
                passenger.setId(item.getContactId());
                // One insurance id is applied to every passenger, so this overload cannot give
                // passengers different insurance.
                passenger.setInsure_id(insuranceId);
                passenger.setSex(item.getSex());
                passenger.setBirthday(item.getBirthday());
                passenger.setName(item.getCname());
                passenger.setId_no(item.getiDNumber());
                passenger.setId_type(String.valueOf(item.getiDType()));
                passenger.setSeat_class(trainTicket.getSeatClass());
                passenger.setTicket_price(trainTicket.getSeatPrice());
                orderPassengers.add(passenger);
            }

            PlaceOrderTrainEntity.RequestBean parameter = new PlaceOrderTrainEntity.RequestBean();
            parameter.setQuery_key(trainTicket.getQueryKey());
            parameter.setFrom_station(trainTicket.getStation());
            parameter.setTo_station(trainTicket.getEndstation());
            parameter.setTrain_no(trainTicket.getTrainno());
            parameter.setSeatClass(trainTicket.getSeatClass());
            parameter.setTrain_at(CommentMethod.getTime(trainTicket.getDeparturetime(), "yyyy-MM-dd HH:mm"));
            parameter.setMemo("");
            parameter.setContactInfo(new PlaceOrderTrainEntity.ContactInfo(deliverName, deliverPhone));
            parameter.setPassengers(orderPassengers);
            new TrainPresenter().booking(ParamsManager.bookingTrain(parameter), callback);
        } catch (Exception e) {
            // As in the other booking, an exception here reaches the callback as retcode 55501.
            e.printStackTrace();
            CommentMethod.callbackError(55501, "预订失败", callback);
        }
    }

    /**
     * 火车票退款费用
     *
     * @param order_num,ticket_id
     * @param callback
     */
    public void getRefundFee(String order_num, String ticketid, APICallback<APIEntity<TrainRefundEntity>> callback) {
        // Order number and ticket id together pick the ticket whose refund fee is quoted; refund
        // below sends the same pair through a different ParamsManager helper.
        new TrainPresenter().getRefundFee(ParamsManager.getTrainRefund(order_num, ticketid), callback);
    }

    /**
     * 火车票退款
     *
     * @param order_num, ticket_id
     * @param callback
     */
    public void refund(String order_num, String ticketid, APICallback<APIEntity<String>> callback) {
        new TrainPresenter().refund(ParamsManager.refundTrain(order_num, ticketid), callback);
    }

    /**
     * 获取订单信息
     *
     * @param orderId
     * @param callback
     */
    public void getOrder(String orderId, APICallback<APIEntity<OrderTrainEntity>> callback) {
        new TrainPresenter().get(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 获取列车时刻表
     *
     * @param station_from 出发车站
     * @param station_to 终点车站
     * @param train_at 出发日期
     * @param train_no 车次
     * @param callback
     */
    public void getTimeTable(String station_from, String station_to, String train_at, String train_no, APICallback<APIEntity<ArrayList<TrainTimeTableEntity>>> callback) {
        // All four query values, the date included, are passed on as given, with no parsing here.
        new TrainPresenter().getTimeTable(ParamsManager.trainTimeTable(station_from, station_to, train_at, train_no), callback);

    }

    /**
     * 取消火车票订单
     *
     * @param orderId 订单编号
     * @param callback
     */
    public void cancel(String orderId, APICallback<APIEntity<String>> callback) {
        // Cancel, delete and getOrder all send only the order id; the presenter method decides the
        // action.
        new TrainPresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 删除火车票订单
     *
     * @param orderId
     * @param callback
     */
    public void delete(String orderId, APICallback<APIEntity<String>> callback) {
        new TrainPresenter().delete(ParamsManager.orderId(orderId), callback);
    }


}
