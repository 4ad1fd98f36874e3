/*
 * Checks which logged-in redirect URLs WebLoginClient handles in shouldOverrideUrlLoading. The
 * callback records the code from a code redirect and the user UUID from a session redirect into
 * sessions; the other callbacks do nothing. The test expects a redirect from another host, or over
 * plain http from the login host, to be declined, and only the https one from login.example to be
 * handled and reported.
 */
package com.zalrilix.login.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.auth2.OAuthTokens;

import com.uber.model.core.analytics.generated.platform.analytics.carbon.WebViewMetadata;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebLoginClientTest {

    private final List<String> sessions = new ArrayList<>();

    private final WebLoginClient client = new WebLoginClient(new WebLoginClient.Callback2() {
        @Override
        public void onPageStarted2() {
        }

        @Override
        public void onMetadata(WebViewMetadata metadata) {
        }

        @Override
        public void onCodeReceived(String code, String authSessionId) {
            sessions.add(code);
        }

        @Override
        public void onSessionReceived(String userUUID, String token, OAuthTokens oAuthTokens) {
            sessions.add(userUUID);
        }

        @Override
        public void onError(Throwable error) {
        }

        @Override
        public void onPageFinished2() {
        }
    });

    @Test
    public void loggedInRedirectIsAcceptedOnlyFromTheLoginHost() {
        // Wrong host: declined, and nothing recorded.
        assertFalse(client.shouldOverrideUrlLoading(null, "https://other.example/logged-in#userUUID=u1&token=t1"));
        // Right host but http: declined, so c1 never reaches onCodeReceived.
        assertFalse(client.shouldOverrideUrlLoading(null, "http://login.example/logged-in#code=c1&in_auth_session_id=s1"));
        assertTrue(client.shouldOverrideUrlLoading(null, "https://login.example/logged-in#userUUID=u2&token=t2"));

        // Only u2 arrives, so neither declined URL reached the callback.
        assertEquals(List.of("u2"), sessions);
    }
}
