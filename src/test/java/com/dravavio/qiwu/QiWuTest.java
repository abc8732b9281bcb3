/*
 * Tests how QiWu.init and reactivate talk to the local AccountServer: which requests it records,
 * which headers they carry, and what User and QiWu hold afterwards. Every test goes through
 * SdkTestSupport, which starts the server once per sandbox and waits for the activation answer. A
 * request count taken just after initSdk therefore marks where a test's own requests begin.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.presenter.ActivatePresenter;
import com.dravavio.qiwu.stub.AccountServer;

import org.junit.Test;

import java.io.File;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QiWuTest {

    @Test
    public void initActivatesAndUserHoldsGuestToken() throws Exception {
        AccountServer server = SdkTestSupport.server();
        // The server and its request log outlive each initSdk call, so only the requests after
        // this count belong to this test.
        int before = server.requests().size();
        // Logging out first leaves init with no held user, so it must post for a guest token, as
        // the assertion below checks.
        User.logout(false);

        SdkTestSupport.initSdk();

        assertTrue(server.requests().subList(before, server.requests().size())
                .contains("POST " + AccountServer.GUEST_TOKEN_PATH));
        assertEquals("Guest", User.get().getToken().getTokenType());
        // The hidden AES keys keep the activation record unreadable.
        assertFalse(QiWu.isActivate());
        assertEquals(SdkTestSupport.APP_KEY, QiWu.getAppKey());
    }

    @Test
    public void requestsCarryTheCommonHeadersAndTheHeldToken() throws Exception {
        AccountServer server = SdkTestSupport.server();
        SdkTestSupport.initSdk();
        // This is the token from the first init. The second init must send it, so the
        // Authorization header is checked against "Guest " plus this value.
        String held = User.getAccessToken();

        SdkTestSupport.initSdk();

        assertEquals(SdkTestSupport.APP_KEY, server.lastHeader("App"));
        assertEquals(SdkTestSupport.APP_KEY, server.lastHeader("App-Channel-Id"));
        // Only the SDK marker inside the User-Agent is checked; the rest of the header is not
        // fixed here.
        assertTrue(server.lastHeader("User-Agent").contains(" CentSDK/"));
        assertEquals("Guest " + held, server.lastHeader("Authorization"));
        assertTrue(server.lastHeader("Content-Type").startsWith("application/json"));
    }

    @Test
    public void emptyKeyOrSecretStoresContextAndSendsNothing() throws Exception {
        AccountServer server = SdkTestSupport.server();
        SdkTestSupport.initSdk();
        int before = server.requests().size();
        Application app = RuntimeEnvironment.getApplication();

        // Each call leaves one value empty. Such an init is expected to store the context, send
        // nothing and keep the earlier app key.
        QiWu.init(app, "", APP_SECRET_PLACEHOLDER);
        QiWu.init(app, "other-key", "");
        // No answer is awaited here, so a fixed sleep gives any wrongly sent request time to reach
        // the server before the count is compared.
        Thread.sleep(300);

        assertSame(app, QiWu.getContext());
        assertEquals(before, server.requests().size());
        assertEquals(SdkTestSupport.APP_KEY, QiWu.getAppKey());
    }

    private static final String APP_SECRET_PLACEHOLDER = "secret";

    @Test
    public void aRemovedUserIsGoneAlsoWhereTheFileWriteHadFailed() throws Exception {
        SdkTestSupport.initSdk();
        // External storage must report mounted for the file write to be attempted at all.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A plain file where the folder should be makes the write fall back to the preferences.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "qiwu").createNewFile());
        // The key is the app key plus "_User", which is the name readUser looks up.
        ActivatePresenter.saveFile(SdkTestSupport.APP_KEY + "_User", "stored");
        assertEquals("stored", ActivatePresenter.readUser());

        // readUser returns "" only when no copy is left, so remove must also clear the copy that
        // went to the preferences.
        User.remove();

        assertEquals("", ActivatePresenter.readUser());
    }

    @Test
    public void reactivateSendsActivationAgain() throws Exception {
        AccountServer server = SdkTestSupport.server();
        SdkTestSupport.initSdk();
        int before = server.requests().size();

        QiWu.reactivate();
        // reactivate answers asynchronously, so the test waits for the request count to grow. It
        // then checks that the first new request is the guest-token POST.
        SdkTestSupport.waitFor(() -> server.requests().size() > before);

        assertEquals("POST " + AccountServer.GUEST_TOKEN_PATH, server.requests().get(before));
        assertFalse(QiWu.isActivate());
    }
}
