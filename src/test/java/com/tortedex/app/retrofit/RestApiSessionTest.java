/*
 * Checks that Retrofit2.restApi() requests carry the saved session cookies only once AppUtils
 * reports a sign-in. The shared server from AppTestSupport answers the account request and records
 * which subscriptions it accepted. The signed-in test stores the server's cookie header first. The
 * signed-out test relies on no cookies being stored when it starts.
 */
package com.tortedex.app.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tortedex.app.models.request.account.AccountRequest;
import com.tortedex.app.models.request.channel.SubscribeRequest;
import com.tortedex.app.models.response.account.AccountResponse;
import com.tortedex.app.models.response.account.Header;
import com.tortedex.app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import com.tortedex.app.AppTestSupport;

import standin.StandInServer;

/** RestApi calls carry the stored session only when signed in; the stand-in answers accordingly. */
@RunWith(RobolectricTestRunner.class)
public class RestApiSessionTest {
    /**
     * Channel id used as the subscription target in both tests.
     */
    private static final String PIXEL_FORGE = "UCpixelforge000000000001";

    private StandInServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.server();
    }


    /**
     * Walks from the first action's popup to its menu header; the active-account part of that
     * header is null when no session went with the request.
     */
    private static Header accountHeader() {
        final AccountResponse account = Retrofit2.restApi().getAccount(new AccountRequest()).blockingFirst();
        return account.getActions().get(0).getOpenPopupAction().getPopup().getMultiPageMenuRenderer().getHeader();
    }

    private static SubscribeRequest subscribeTo(final String channelId) {
        final SubscribeRequest request = new SubscribeRequest();
        request.channelIds.add(channelId);
        return request;
    }

    @Test
    public void signedInCallsCarryTheSession() {
        // Storing the cookie header the server hands out is what makes isLoggedIn true.
        AppUtils.saveCookies(server.cookieHeader());
        assertTrue(AppUtils.isLoggedIn());

        // The account name comes back only because the cookies went with the request.
        assertEquals("Sam Rivera", accountHeader().getActiveAccountHeaderRenderer().getAccountName().getSimpleText());

        Retrofit2.restApi().subscribe(subscribeTo(PIXEL_FORGE)).blockingFirst();
        assertTrue(server.subscriptions().contains(PIXEL_FORGE));
    }

    @Test
    public void signedOutCallsGoWithoutTheSession() {
        assertFalse(AppUtils.isLoggedIn());

        assertNull(accountHeader().getActiveAccountHeaderRenderer());

        try {
            // Without a session the server rejects the call, and Retrofit raises an HttpException
            // with code 401; reaching fail means the call went through.
            Retrofit2.restApi().subscribe(subscribeTo(PIXEL_FORGE)).blockingFirst();
            fail("an account action went through without a session");
        } catch (final HttpException e) {
            assertEquals(401, e.code());
        }
        // The rejected call must also leave the server's subscriptions unchanged.
        assertFalse(server.subscriptions().contains(PIXEL_FORGE));
    }
}
