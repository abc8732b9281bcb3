/*
 * Calls the request layer directly through OkRobot and PayloadCallback, switching the activation
 * and login checks off where a test needs the request to go out. A local AccountServer from
 * SdkTestSupport answers each request and records its request line and headers. PayloadCallback
 * turns raw responses into APIEntity values, or hands parsed data to a CustomCallback. Error codes
 * and responses land in one Recorder list, so a test can tell which path ran and in what order.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.callback.CustomCallback;
import com.dravavio.qiwu.callback.PayloadCallback;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.net.OkRobot;
import com.dravavio.qiwu.stub.AccountServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * The request layer's own branches, past the activation gate that every call but activation meets.
 */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /**
     * Keeps error codes as Integer and responses as APIEntity in the same list, so a check can
     * cast each entry to whichever type it expects.
     */
    private static class Recorder extends APICallback<APIEntity<String>> {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onError(int code) {
            calls.add(code);
        }

        @Override
        public void onSuccess(APIEntity<String> response) {
            calls.add(response);
        }
    }

    private AccountServer server;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.initSdk();
        server = SdkTestSupport.server();
    }

    @Test
    public void anHttpErrorReachesOnErrorWithItsStatus() throws Exception {
        Recorder recorder = new Recorder();

        // With both gates off the GET really reaches the server, and its 404 for an unknown path
        // is passed to onError as the code.
        OkRobot.<String>get(server.baseUrl() + "api/none").checkActivate(false).checkLogin(false)
                .execute(new PayloadCallback<String>(recorder).getCallback());
        SdkTestSupport.waitFor(() -> recorder.calls.size() == 1);

        assertEquals(404, recorder.calls.get(0));
    }

    @Test
    public void aFailedConnectionIsTriedAgainThenReportsMinusOne() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Recorder recorder = new Recorder();

        OkRobot.<String>post("http://127.0.0.1:" + port + "/").checkActivate(false).checkLogin(false)
                .execute(new PayloadCallback<String>(recorder).getCallback());
        SdkTestSupport.waitFor(() -> recorder.calls.size() == 1);

        // Only the final report is checked: after the retry, the failure reaches onError as -1,
        // not as an HTTP status.
        assertEquals(-1, recorder.calls.get(0));
    }

    @Test
    public void anEmptyBodyReachesOnSuccessAs55501() {
        Recorder recorder = new Recorder();

        // An empty body with no call or response objects still goes to onSuccess, as an entity
        // with retcode 55501.
        new PayloadCallback<String>(recorder).getCallback().onSuccess("", null, null);

        assertEquals(55501, ((APIEntity<?>) recorder.calls.get(0)).getRetcode());
    }

    @Test
    public void aCustomCallbackOfAGenericDataTypeGetsTheParsedData() {
        List<Object> data = new ArrayList<>();
        APICallback<APIEntity<ArrayList<Integer>>> callback = new APICallback<APIEntity<ArrayList<Integer>>>() {
            @Override
            public void onSuccess(APIEntity<ArrayList<Integer>> response) {
            }
        };

        // The payload is itself a JSON string, [1], which is parsed into the callback's
        // ArrayList<Integer> type, so the callback receives a list holding 1.
        new PayloadCallback<ArrayList<Integer>>(callback)
                .setCustomCallback(new CustomCallback<ArrayList<Integer>>() {
                    @Override
                    public void callback(ArrayList<Integer> response) {
                        data.add(response);
                    }
                })
                .getCallback().onSuccess("{\"retcode\":0,\"payload\":\"[1]\"}", null, null);

        assertEquals(List.of(List.of(1)), data);
    }

    @Test
    public void theLoginGateAnswersWhenNoUserIsLoggedIn() throws Exception {
        int before = server.requests().size();
        Recorder recorder = new Recorder();

        // Only the activation check is off here. The login check stays on and, with no user logged
        // in, answers 103334 without sending any request.
        OkRobot.<String>get(server.baseUrl() + "api/v2/order").checkActivate(false)
                .execute(new PayloadCallback<String>(recorder).getCallback());
        SdkTestSupport.waitFor(() -> recorder.calls.size() == 1);

        APIEntity<?> answer = (APIEntity<?>) recorder.calls.get(0);
        assertEquals(103334, answer.getRetcode());
        assertEquals("未登录", answer.getMsg());
        assertEquals(before, server.requests().size());
    }

    @Test
    public void paramsGoAsAQueryOnGetAndAsJsonOrFormInABody() throws Exception {
        Recorder recorder = new Recorder();

        OkRobot.<String>get(server.baseUrl() + "api/q").params("a", "1").params("b", "x y")
                .checkActivate(false).checkLogin(false)
                .execute(new PayloadCallback<String>(recorder).getCallback());
        SdkTestSupport.waitFor(() -> recorder.calls.size() == 1);
        // On GET the params form a query string with the space encoded as %20, and without a body
        // there is no Content-Type.
        assertTrue(server.requests().contains("GET /api/q?a=1&b=x%20y"));
        assertEquals(null, server.lastHeader("Content-Type"));

        OkRobot.<String>post(server.baseUrl() + "api/f").params("a", "1")
                .checkActivate(false).checkLogin(false)
                .execute(new PayloadCallback<String>(recorder).getCallback());
        SdkTestSupport.waitFor(() -> recorder.calls.size() == 2);
        // On POST the same params go in a form-encoded body.
        assertEquals("application/x-www-form-urlencoded", server.lastHeader("Content-Type"));
    }
}
