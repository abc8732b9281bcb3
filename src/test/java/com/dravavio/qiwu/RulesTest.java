/*
 * Checks request-building rules with fixed inputs: the verify signature on chat requests, the
 * login parameters, the AES key size, and the date and duration helpers in CommentMethod. Only the
 * chat test starts the SDK, because its signature uses the app secret and the user id held after
 * activation.
 */
package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;

import com.dravavio.qiwu.common.CommentMethod;
import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.manager.ParamsManager;
import com.dravavio.qiwu.net.HttpParams;
import com.dravavio.qiwu.utils.AESUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rules that the chat and booking requests are built on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void chatRequestsAreSignedWithTheSecretUserAndTime() throws Exception {
        SdkTestSupport.initSdk();

        HttpParams params = ParamsManager.botSession("你好", true);

        // The timestamp is read back from the params, so the expected signature does not depend on
        // the clock.
        String timestamp = params.urlParamsMap.get("timestamp").get(0);
        // The expected verify value is the MD5 of app secret, user id and timestamp, concatenated
        // in that order as UTF-8 and written as 32 lowercase hex digits. %032x keeps the leading
        // zeros that BigInteger would otherwise drop.
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest((SdkTestSupport.APP_SECRET + User.getId() + timestamp).getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), params.urlParamsMap.get("verify").get(0));
        assertEquals("true", params.urlParamsMap.get("new_session").get(0));
        assertEquals(SdkTestSupport.APP_KEY, params.urlParamsMap.get("appkey").get(0));
    }

    @Test
    public void loginParamsTakeAnOpenIdWithoutItsType() {
        // A null open-id type is sent as an empty string rather than left out, in both login
        // forms.
        assertEquals("", ParamsManager.login("o-1", null).urlParamsMap.get("openIdType").get(0));
        HttpParams phone = ParamsManager.login("13800000000", "1234", "o-1", null);
        assertEquals("o-1", phone.urlParamsMap.get("openId").get(0));
        assertEquals("", phone.urlParamsMap.get("openIdType").get(0));
    }

    @Test
    public void generatedAesKeysHaveAValidSize() throws Exception {
        // 16 bytes is the AES-128 key length; both the random generator and the seeded generator
        // are expected to give it.
        assertEquals(16, AESUtils.generateKey().getEncoded().length);
        assertEquals(16, AESUtils.generateKey("seed").getEncoded().length);
    }

    @Test
    public void timesAreReadWithOrWithoutTheT() {
        // getTime accepts the form with T and the form with a space, and the two forms of the same
        // moment must give equal timestamps.
        assertEquals("08:30", CommentMethod.getTime("2026-12-16T08:30", "HH:mm"));
        assertEquals("12-16", CommentMethod.getTime("2026-12-16 08:30", "MM-dd"));
        assertEquals(CommentMethod.getTimestamp("2026-12-16 08:30"), CommentMethod.getTimestamp("2026-12-16T08:30"));
        // Text that cannot be parsed gives 0. getDuration turns 135 minutes into 2h15min (135 =
        // 2*60 + 15) and turns 0 into an empty string.
        assertEquals(0, CommentMethod.getTimestamp("soon"));
        assertEquals("2h15min", CommentMethod.getDuration(135));
        assertEquals("", CommentMethod.getDuration(0));
    }
}
