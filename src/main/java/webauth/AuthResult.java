/*
 * Holds the outcome of a web sign-in as a fixed value. The constructor stores each argument as
 * given, and each accessor returns its field unchanged. Nothing is checked or copied.
 */
package webauth;

import app.auth2.OAuthTokens;

import com.uber.model.core.generated.rtapi.services.silkscreen.UserProfile;
import com.uber.user_identifier.model.UserIdentifier;

/**
 * A finished web sign-in: credentials, OAuth tokens, the user's profile when the server sent one,
 * and how the user got in.
 */
public final class AuthResult {

    private final AuthCredentials credentials;
    private final OAuthTokens oauthTokens;
    private final UserProfile userProfile;
    /**
     * autoLogin and signup are independent flags, and nothing checks them against each other.
     */
    private final boolean autoLogin;
    private final boolean signup;
    private final UserIdentifier userIdentifier;

    /**
     * No argument is checked for null, so a null passed here comes back as null from its accessor.
     */
    public AuthResult(AuthCredentials credentials, OAuthTokens oauthTokens, UserProfile userProfile,
            boolean autoLogin, boolean signup, UserIdentifier userIdentifier) {
        this.credentials = credentials;
        this.oauthTokens = oauthTokens;
        this.userProfile = userProfile;
        this.autoLogin = autoLogin;
        this.signup = signup;
        this.userIdentifier = userIdentifier;
    }

    public AuthCredentials credentials() {
        return credentials;
    }

    public OAuthTokens oauthTokens() {
        return oauthTokens;
    }

    public UserProfile userProfile() {
        return userProfile;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean isSignup() {
        return signup;
    }

    public UserIdentifier userIdentifier() {
        return userIdentifier;
    }
}
