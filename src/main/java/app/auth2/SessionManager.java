package app.auth2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The signed-in user's OAuth session: its tokens, their expiry, and signing out.
 */
public interface SessionManager {
    void updateSession(OAuthTokens tokens);

    void updateSessionWithCallback(OAuthTokens tokens, Function1<? super Boolean, Unit> onComplete);

    void logout();

    void setSignedIn(boolean revokeTokens, String deleteSource);

    OAuthTokens getSession();

    String getToken();

    String getUserId();

    String getAccessToken();

    boolean isSignedIn();

    /**
     * True when the access token expires within marginMs from now (or no expiry is stored).
     */
    boolean isExpired(long marginMs);

    enum SessionChange {
        UPDATED,
        DELETED
    }
}
