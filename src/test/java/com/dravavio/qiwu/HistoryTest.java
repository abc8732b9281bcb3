/*
 * Exercises MsgDBManager's storage of chat messages, plus the HotelDBManager store that is keyed
 * by a message id. setUp clears the table, so every test starts empty. The save helpers return the
 * stored entity, and its get_ID is what later queries use. Ids come back as numeric strings that
 * rise by one per save, and the track id test relies on this.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravavio.qiwu.db.HotelDBManager;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.HotelEntity;
import com.dravavio.qiwu.entity.MediaEntity;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.entity.MusicEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private MsgDBManager db;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.initSdk();
        db = MsgDBManager.getInstance();
        db.clear();
    }

    private MsgEntity save(String text, int type) {
        MsgEntity msg = new MsgEntity();
        msg.setMsg(text);
        msg.setMsgType(type);
        return db.save(msg);
    }

    @Test
    public void getAndPagingGoNewestFirstBelowTheGivenId() {
        MsgEntity first = save("one", 0);
        save("two", 0);
        MsgEntity third = save("three", 0);

        assertEquals("one", db.get(first.get_ID()).getMsg());
        // Paging returns at most the given count of messages older than the given id, newest
        // first: below "three" that is "two" and then "one".
        List<MsgEntity> page = db.get(third.get_ID(), 5);
        assertEquals(2, page.size());
        assertEquals("two", page.get(0).getMsg());
        assertEquals("one", page.get(1).getMsg());
        // An empty id starts from the newest message, so a page of one holds "three".
        assertEquals(1, db.get("", 1).size());
        assertEquals("three", db.get("", 1).get(0).getMsg());
        assertNull(db.get("999999"));
    }

    @Test
    public void getLastFromTypeUpdateAndExpire() {
        save("old", 1);
        MsgEntity last = save("new", 1);
        save("other", 0);

        assertEquals("new", db.getLastFromType(1).getMsg());
        assertNull(db.getLastFromType(42));

        last.setMsg("changed");
        db.update(last);
        assertEquals("changed", db.get(last.get_ID()).getMsg());

        // Expiring type 1 marks both type 1 messages and returns that count of 2, while the type 0
        // message is left unexpired.
        assertEquals(2, db.updateExpire(1));
        assertTrue(db.get(last.get_ID()).isExpire());
        assertFalse(db.getLastFromType(0).isExpire());
    }

    @Test
    public void removeAndClear() {
        MsgEntity msg = save("gone", 0);

        assertTrue(db.remove(null));
        // Removing an id reports true only while its row exists, so the second call for the same
        // id finds nothing.
        assertTrue(db.remove(msg.get_ID()));
        assertFalse(db.remove(msg.get_ID()));
        assertNull(db.get(msg.get_ID()));

        save("more", 0);
        assertTrue(db.clear());
        // clear likewise reports false once the table is already empty.
        assertFalse(db.clear());
        assertTrue(db.getAll().isEmpty());
    }

    private MsgEntity saveMusic(int tracks) {
        MsgEntity msg = new MsgEntity();
        msg.setMsgType(80100);
        msg.setData(new MsgEntity.Data());
        List<MusicEntity> music = new ArrayList<>();
        for (int i = 0; i < tracks; i++) {
            music.add(MusicEntity.init());
        }
        msg.getData().setMusicData(music);
        return db.save(msg);
    }

    @Test
    public void tracksOfDifferentMessagesGetDifferentIds() {
        // Message a with eleven tracks and message a * 10 + 1 with one.
        MsgEntity first = saveMusic(11);
        // The numbers are picked so that joining a message id and a track index as text would
        // collide. With a first id of 3, its track 10 would read 310, and so would track 0 of
        // message 31.
        int second = Integer.parseInt(first.get_ID()) * 10 + 1;
        // Fillers are saved until the id sits just below the target, so the next music message
        // gets exactly that id, as asserted below.
        while (Integer.parseInt(save("filler", 0).get_ID()) < second - 1) {
        }
        MsgEntity other = saveMusic(1);
        assertEquals(String.valueOf(second), other.get_ID());

        assertNotEquals(first.getData().getMusicData().get(10).get_ID(), other.getData().getMusicData().get(0).get_ID());
    }

    @Test
    public void messageBodiesRoundTripThroughTheirManagers() {
        MusicEntity music = MusicEntity.init();
        music.setName("song");
        music.setSource(MediaEntity.Source.LOCATION);
        MsgEntity msg = new MsgEntity();
        msg.setMsgType(80100);
        msg.setData(new MsgEntity.Data());
        msg.getData().setMusicData(Collections.singletonList(music));
        msg = db.save(msg);

        MsgEntity loaded = db.get(msg.get_ID());
        assertEquals(1, loaded.getData().getMusicData().size());
        assertEquals("song", loaded.getData().getMusicData().get(0).getName());
        assertEquals(MediaEntity.Source.LOCATION, loaded.getData().getMusicData().get(0).getSource());

        HotelEntity hotel = new HotelEntity();
        hotel.setArrival_date("2026-12-20");
        // Hotel data is stored under a key chosen by the caller and read back by that key, and
        // clearing empties the whole store.
        HotelDBManager.getInstance().save(hotel, "hotel-mid");
        assertEquals("2026-12-20", HotelDBManager.getInstance().get("hotel-mid").getArrival_date());
        assertTrue(HotelDBManager.getInstance().clear());
        assertNull(HotelDBManager.getInstance().get("hotel-mid"));
    }
}
