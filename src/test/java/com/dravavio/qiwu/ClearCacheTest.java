/*
 * Checks that CommentMethod.clearCache deletes files under the external cache directory and every
 * message in MsgDBManager, reporting its progress through ClearCacheCallback. A file and a message
 * are created first, so the test can see both of them removed.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravavio.qiwu.callback.ClearCacheCallback;
import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    @Test
    public void clearCacheEmptiesCacheAndHistoryAndReportsClearingThenFinish() throws Exception {
        SdkTestSupport.initSdk();
        File cached = new File(QiWu.getContext().getExternalCacheDir(), "cached.bin");
        assertTrue(cached.createNewFile());
        MsgEntity msg = new MsgEntity();
        msg.setMsg("old");
        MsgDBManager.getInstance().save(msg);
        // A copy-on-write list is used because the callback may add states while the test thread
        // polls its size.
        List<ClearCacheCallback.State> states = new CopyOnWriteArrayList<>();

        CommentMethod.clearCache(states::add);
        SdkTestSupport.waitFor(() -> states.size() == 2);

        assertTrue(states.contains(ClearCacheCallback.State.CLEARING));
        // Exactly two states, one of them CLEARING and the last one FINISH, fix the order as
        // CLEARING then FINISH.
        assertEquals(ClearCacheCallback.State.FINISH, states.get(states.size() - 1));
        assertTrue(!cached.exists());
        assertTrue(MsgDBManager.getInstance().getAll().isEmpty());
    }
}
