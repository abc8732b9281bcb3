/*
 * Checks Map's position uploads and its navigation instructions against the unactivated SDK, where
 * each request is answered locally with retcode 103333. sendGPS drops an empty latitude and sends
 * the first valid fix. After that it skips fixes that are both close to the last uploaded one and
 * within five minutes of it. The last uploaded latitude and mLastTimestamp are the state that
 * decides this.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dravavio.qiwu.api.Map;
import com.dravavio.qiwu.callback.APICallback;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.APIEntity;
import com.dravavio.qiwu.manager.GPSManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private final List<APIEntity<String>> answers = new ArrayList<>();
    private final APICallback<APIEntity<String>> callback = new APICallback<APIEntity<String>>() {
        @Override
        public void onSuccess(APIEntity<String> response) {
            answers.add(response);
        }
    };

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.initSdk();
    }

    private void send(Map map, String lat, String lng) throws InterruptedException {
        map.sendGPS(lat, lng, callback);
        SdkTestSupport.waitFor(() -> true);
    }

    @Test
    public void sendGpsSendsFirstThenOnlyOnMovesOrAfterFiveMinutes() throws Exception {
        Map map = new Map();

        // An empty latitude is ignored: nothing is stored as the last position and the callback
        // never runs.
        send(map, "", "121.5");
        assertNull(map.getLastLat());
        assertEquals(0, answers.size());

        send(map, "31.2000", "121.5000");
        assertEquals(1, answers.size());
        assertEquals(103333, answers.get(0).getRetcode());

        // About 11 m away: skipped, and the last upload stays the baseline.
        send(map, "31.2001", "121.5000");
        assertEquals(1, answers.size());
        assertEquals("31.2000", map.getLastLat());

        // Another 11 m: about 22 m from the last upload.
        send(map, "31.2002", "121.5000");
        // The cutoff therefore lies between about 11 m and 22 m, and it is measured from the last
        // upload, not from the last fix seen.
        assertEquals(2, answers.size());
        assertEquals("31.2002", map.getLastLat());

        // About 1.1 km away.
        send(map, "31.2100", "121.5000");
        assertEquals(3, answers.size());

        // Moving the last upload time back 301 s, past five minutes, makes even an unchanged
        // position be sent.
        map.mLastTimestamp = System.currentTimeMillis() - 301_000;
        send(map, "31.2100", "121.5000");
        assertEquals(4, answers.size());
    }

    @Test
    public void selectionsAndNavigationSendTheirInstruction() throws Exception {
        Map map = new Map();
        MsgDBManager.getInstance().clear();

        map.selectPOI(0);
        map.selectTripMode(3);
        map.selectTripScheme(1);
        map.startNavigation();
        map.endNavigation();

        // Each instruction is a chat request, answered at the activation gate.
        SdkTestSupport.waitFor(() -> MsgDBManager.getInstance().getAll().size() == 5);
        assertEquals("设备未激活，稍候重试", MsgDBManager.getInstance().getAll().get(0).getMsg());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void tripModeOutsideTheFourModesThrows() {
        // Only trip modes 0 to 3 are accepted; 4 fails with an array index error instead of being
        // ignored.
        new Map().selectTripMode(4);
    }

    @Test
    public void gpsManagerSetsUpTheAmapClient() {
        GPSManager gps = GPSManager.getInstance();
        assertNotNull(gps);
        // This only checks that starting, stopping and destroying the location client run without
        // throwing; the location callback is never checked.
        gps.location(true, mapInfo -> { });
        gps.stop();
        gps.destroy();
    }
}
