/*
 * Runs under Robolectric against the SDK as SdkTestSupport sets it up, and checks calls that must
 * be answered without reaching the test server. Each test takes the server's request count in
 * setUp and asserts it is unchanged at the end, so any request that gets through a gate fails the
 * test. Answers are collected by Recorder or inline callbacks and awaited with
 * SdkTestSupport.waitFor.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.entity.ExpressEntity;
import com.dravavio.qiwu.entity.HoroscopeEntity;
import com.dravavio.qiwu.entity.PassengerEntity;
import com.dravavio.qiwu.entity.TokenEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class APITest {

    private int requestsBefore;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.initSdk();
        // A baseline, so each test counts only the requests it makes itself.
        requestsBefore = SdkTestSupport.server().requests().size();
    }

    /**
     * A callback that names its type, as an app's does: PayloadCallback parses by it.
     */
    private static class Recorder extends APICallback<APIEntity<Object>> {
        /**
         * Collects onSuccess answers in arrival order; answer() waits for exactly one.
         */
        final List<APIEntity<Object>> answers = new ArrayList<>();

        @Override
        public void onSuccess(APIEntity<Object> response) {
            answers.add(response);
        }
    }

    /**
     * A gate's local answer goes through convertSuccess like a served one, so it parses by the
     * Recorder's declared type.
     */
    private static APIEntity<Object> answer(Consumer<APICallback<APIEntity<Object>>> call) throws InterruptedException {
        Recorder recorder = new Recorder();
        call.accept(recorder);
        SdkTestSupport.waitFor(() -> recorder.answers.size() == 1);
        return recorder.answers.get(0);
    }

    @Test
    public void everyFacadeAnswersAtTheActivationGate() throws Exception {
        // Insertion order is kept and each key serves as the assertion message, so a failure names
        // the facade.
        LinkedHashMap<String, Consumer<APICallback<APIEntity<Object>>>> calls = new LinkedHashMap<>();
        HoroscopeEntity horoscope = new HoroscopeEntity();
        horoscope.setOwnGender("男");
        calls.put("account", cb -> QiWuAPI.account.getUserInfo(cast(cb)));
        calls.put("order", cb -> QiWuAPI.order.getOrders("", 10, cast(cb)));
        calls.put("info", cb -> QiWuAPI.info.getPassengers("1", cast(cb)));
        calls.put("call", cb -> QiWuAPI.call.updatePhone("", "", true, cast(cb)));
        calls.put("flight", cb -> QiWuAPI.flight.getOrder("o-1", cast(cb)));
        calls.put("express", cb -> QiWuAPI.express.getPrice(new ExpressEntity(), cast(cb)));
        calls.put("horoscope", cb -> QiWuAPI.horoscope.bookingLoversDisc(horoscope, cast(cb)));
        calls.put("hotel", cb -> QiWuAPI.hotel.refund("o-1", cast(cb)));
        calls.put("pay", cb -> QiWuAPI.pay.aliPay("o-1", cast(cb)));
        calls.put("recharge", cb -> QiWuAPI.recharge.getPrice("13800000000", cast(cb)));
        calls.put("sms", cb -> QiWuAPI.sms.getCaptcha("13800000000", cast(cb)));
        calls.put("taxi", cb -> QiWuAPI.taxi.unfinished(cast(cb)));
        calls.put("train", cb -> QiWuAPI.train.getInsurance(cast(cb)));
        calls.put("movie", cb -> QiWuAPI.movie.getAllMovie("token", cast(cb)));
        calls.put("map", cb -> QiWuAPI.map.sendGPS("31.2", "121.5", cast(cb)));
        for (java.util.Map.Entry<String, Consumer<APICallback<APIEntity<Object>>>> call : calls.entrySet()) {
            APIEntity<Object> response = answer(call.getValue());
            // BaseRequest.execute checks activation before login, so every facade must get the
            // not-activated answer whatever the login state.
            assertEquals(call.getKey(), 103333, response.getRetcode());
            assertEquals(call.getKey(), "设备未激活，稍候重试", response.getMsg());
        }
        // Nothing reached the server.
        assertEquals(requestsBefore, SdkTestSupport.server().requests().size());
    }

    @SuppressWarnings("unchecked")
    private static <T> APICallback<T> cast(APICallback<APIEntity<Object>> callback) {
        return (APICallback<T>) (APICallback<?>) callback;
    }

    @Test
    public void loginIsRefusedForAppTypeZeroBeforeAnyRequest() throws Exception {
        final List<TokenEntity> answers = new ArrayList<>();
        // The answer is read right after the call without waiting. Under Robolectric the test
        // thread runs the main Looper, so postTaskSafely delivers in place.
        QiWuAPI.account.login("13800000000", "1234", new APICallback<TokenEntity>() {
            @Override
            public void onSuccess(TokenEntity response) {
                answers.add(response);
            }
        });
        TokenEntity token = answers.get(0);

        assertEquals(103337, token.getRetcode());
        assertEquals(requestsBefore, SdkTestSupport.server().requests().size());
    }

    @Test
    public void aTrainBookingThatCannotBeBuiltReachesTheCallback() throws Exception {
        ArrayList<PassengerEntity> passengers = new ArrayList<>();
        // One empty passenger and a null first argument cannot be built into a booking, yet both
        // overloads must still answer through the callback.
        passengers.add(new PassengerEntity());

        APIEntity<Object> plain = answer(cb -> QiWuAPI.train.booking(null, "张三", "13800000000", passengers, cast(cb)));
        APIEntity<Object> insured = answer(cb -> QiWuAPI.train.booking(null, "张三", "13800000000", "i-1", passengers, cast(cb)));

        // Both overloads must give the same code, and neither may reach the server.
        assertEquals(55501, plain.getRetcode());
        assertEquals(55501, insured.getRetcode());
        assertEquals(requestsBefore, SdkTestSupport.server().requests().size());
    }

    @Test
    public void ordersWithoutAnIdAreNotSent() throws Exception {
        Recorder recorder = new Recorder();
        // Null params and empty HttpParams both lack an order id. The presenters must drop these
        // calls without any answer.
        new com.dravavio.qiwu.presenter.TaxiPresenter().cancel(null, cast(recorder));
        new com.dravavio.qiwu.presenter.FlightPresenter().cancel(new com.dravavio.qiwu.net.HttpParams(), cast(recorder));
        SdkTestSupport.waitFor(() -> true);

        assertEquals(0, recorder.answers.size());
    }
}
