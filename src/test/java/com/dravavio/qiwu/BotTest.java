/*
 * Drives QiWuBot's message flow against the unactivated SDK and records what its listener
 * receives. sendMessage stores the question in MsgDBManager and reports it to onBefore. The
 * activation gate then answers with retcode 103333 without sending any request to the test server.
 * That answer is stored and reported to onSuccess together with its JSON. The listener is static
 * on QiWuBot, so each test sets it and tearDown clears it.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.db.MsgDBManager;
import com.dravavio.qiwu.entity.MsgEntity;
import com.dravavio.qiwu.listener.BotMessageListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BotTest {

    /**
     * These lists are filled from the listener's callbacks, which may arrive after sendMessage
     * returns, so the tests poll them through waitFor.
     */
    private final List<MsgEntity> before = new ArrayList<>();
    private final List<MsgEntity> answers = new ArrayList<>();
    private final List<String> jsons = new ArrayList<>();

    private final BotMessageListener listener = new BotMessageListener() {
        @Override
        public void onBefore(MsgEntity msgEntity) {
            before.add(msgEntity);
        }

        @Override
        public void onSuccess(MsgEntity msgEntity, String json) {
            answers.add(msgEntity);
            jsons.add(json);
        }

        @Override
        public void onError(int code, String msg) {
        }
    };

    @After
    public void tearDown() {
        // Without this, a listener left by one test would keep receiving the messages sent by the
        // next.
        QiWuBot.setBotMessageListener(null);
    }

    @Test
    public void sendMessageSavesTheQuestionThenAnswersAtTheActivationGate() throws Exception {
        SdkTestSupport.initSdk();
        // The request count is taken before sending, so the final check can show that the gate
        // answered locally.
        int requests = SdkTestSupport.server().requests().size();
        QiWuBot.setBotMessageListener(listener);

        QiWuBot.sendMessage("你好");
        SdkTestSupport.waitFor(() -> answers.size() == 1);

        assertEquals(1, before.size());
        assertEquals("你好", before.get(0).getMsg());
        assertEquals(1, before.get(0).getMsgType());
        assertNotNull(MsgDBManager.getInstance().get(before.get(0).get_ID()));
        MsgEntity answer = answers.get(0);
        assertEquals("设备未激活，稍候重试", answer.getMsg());
        assertEquals(103333, answer.getRetcode());
        assertEquals("设备未激活，稍候重试", MsgDBManager.getInstance().get(answer.get_ID()).getMsg());
        assertTrue(jsons.get(0).contains("103333"));
        // Nothing went to the server.
        assertEquals(requests, SdkTestSupport.server().requests().size());
    }

    @Test
    public void sendMessageWithoutBeforeSavesNoQuestion() throws Exception {
        SdkTestSupport.initSdk();
        QiWuBot.setBotMessageListener(listener);

        // With this overload and these flags no onBefore call is made, so no question entry is
        // reported.
        QiWuBot.sendMessage("天气", "sn-1", false, false);
        SdkTestSupport.waitFor(() -> answers.size() == 1);

        assertTrue(before.isEmpty());
    }

    @Test
    public void createBotMsgSavesALocalMessageAndHandsItOn() throws Exception {
        SdkTestSupport.initSdk();
        QiWuBot.setBotMessageListener(listener);

        // No waiting follows, because the local message is saved and passed to onSuccess before
        // createBotMsg returns: it arrives as type 0 with the given play type and speech flag.
        CommentMethod.createBotMsg("未找到您要存的号码", 1, true);

        assertEquals(1, answers.size());
        MsgEntity msg = answers.get(0);
        assertEquals(0, msg.getMsgType());
        assertEquals(1, msg.getPlayType());
        assertTrue(msg.isSpeech());
        assertEquals("未找到您要存的号码", MsgDBManager.getInstance().get(msg.get_ID()).getMsg());
    }

    @Test
    public void withoutListenerAnswersAreDropped() throws Exception {
        SdkTestSupport.initSdk();
        QiWuBot.setBotMessageListener(null);

        QiWuBot.receiveMessage(new MsgEntity());

        assertFalse(answers.size() > 0);
    }
}
