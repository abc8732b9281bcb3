package com.dravavio.qiwu.api;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.FlightInfoEntity;
import com.dravavio.qiwu.entity.FlightRefundReasonEntity;
import com.dravavio.qiwu.entity.FlightTicketEntity;
import com.dravavio.qiwu.entity.OrderFlightEntity;
import com.dravavio.qiwu.entity.PassengerEntity;
import com.dravavio.qiwu.entity.PlaceOrderEntity;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.presenter.FlightPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 飞机
 */
public final class Flight {
    public Flight() {
    }

    public void getOrder(String orderId, APICallback<APIEntity<ArrayList<OrderFlightEntity>>> callback) {
        new FlightPresenter().get(ParamsManager.orderId(orderId), callback);
    }

    /**
     * 单程
     */
    public void booking(FlightInfoEntity flight, ArrayList<PassengerEntity> passengers, String contact, String contactMobile,
                        List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances, APICallback<APIEntity<String>> callback) {
        new FlightPresenter().booking(ParamsManager.bookingFlight(flight, passengers, contact, contactMobile, insurances), callback);
    }

    /**
     * 往返
     */
    public void booking(FlightInfoEntity departFlight, FlightInfoEntity returnFlight, ArrayList<PassengerEntity> passengers, String contact,
                        String contactMobile, List<PlaceOrderEntity.FlightTicketRequest.Insurance> insurances, APICallback<APIEntity<String>> callback) {
        new FlightPresenter().booking(ParamsManager.bookingFlight(departFlight, returnFlight, passengers, contact, contactMobile, insurances), callback);
    }

    public void cancel(String orderId, APICallback<APIEntity<String>> callback) {
        new FlightPresenter().cancel(ParamsManager.orderId(orderId), callback);
    }

    public void delete(String orderId, APICallback<APIEntity<String>> callback) {
        new FlightPresenter().delete(ParamsManager.orderId(orderId), callback);
    }

    public void getRefundReason(String orderId, APICallback<APIEntity<List<FlightRefundReasonEntity>>> callback) {
        new FlightPresenter().getRefundReason(ParamsManager.orderId(orderId), callback);
    }

    public void refund(String orderId, String passengerId, String refundCauseId, String refundCause, String ticketPrice,
                       String preRefundFee, String preRefundPrice, APICallback<APIEntity<String>> callback) {
        new FlightPresenter().refund(ParamsManager.refund(orderId, passengerId, refundCauseId, refundCause, ticketPrice,
                preRefundFee, preRefundPrice), callback);
    }

    /**
     * 查询机票：returnTicket 为 null 时是单程
     */
    public void getFlightInfo(FlightTicketEntity departTicket, FlightTicketEntity returnTicket,
                              APICallback<APIEntity<ArrayList<ArrayList<FlightInfoEntity>>>> callback) {
        new FlightPresenter().getFlightInfo(ParamsManager.getFlightInfo(departTicket, returnTicket), callback);
    }
}
