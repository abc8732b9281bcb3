/*
 * Shared start-up for the Robolectric tests. server() starts the AccountServer once and points
 * UrlConst at it. initSdk() runs QiWu.init with the test keys and waits for its answer. waitFor()
 * runs the main looper until a condition holds. The static server field is shared state, so every
 * test that calls initSdk talks to the same server and its request log.
 */
package com.dravavio.qiwu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dravavio.qiwu.common.UrlConst;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.stub.AccountServer;

import java.util.function.BooleanSupplier;

/**
 * Starts the SDK the way a host app does, against the account server stand-in, and waits for
 * answers that arrive on the main looper.
 */
public final class SdkTestSupport {

    public static final String APP_KEY = "test-app-key";
    public static final String APP_SECRET = "test-app-secret";

    private static AccountServer server;

    private SdkTestSupport() {
    }

    /**
     * The stand-in runs once per sandbox, because UrlConst.API reads the server address once.
     */
    public static synchronized AccountServer server() throws Exception {
        if (server == null) {
            server = AccountServer.start();
            // An init with empty key and secret only stores the application context and sends
            // nothing, so it can run before the server addresses are set.
            QiWu.init(RuntimeEnvironment.getApplication(), "", "");
            UrlConst.SERVER = server.baseUrl();
            UrlConst.ACCOUNT_SERVER = server.baseUrl();
        }
        return server;
    }

    /**
     * QiWu.init with keys, then waits until the fresh token of the activation answer has reached
     * User, so that no request is still on its way.
     */
    public static Application initSdk() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        // The wait compares later tokens with the one held before this call, so a token left by an
        // earlier test does not end the wait early.
        String before = User.getAccessToken();
        QiWu.init(app, APP_KEY, APP_SECRET);
        waitFor(() -> !User.getAccessToken().isEmpty() && !User.getAccessToken().equals(before));
        // A second wait whose condition is always true idles the main looper once more, running
        // callbacks that were posted while the token arrived.
        waitFor(() -> true);
        return app;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds. Each round idles the main looper first, so posted callbacks
        // run before the condition is read, then sleeps 20 ms so background threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
