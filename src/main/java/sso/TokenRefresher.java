package sso;

import app.auth2.OAuthTokens;

import bna.d_2;

/**
 * Returns a bare Object, so callers must cast; OAuthTokens appears only in the second parameter's
 * type.
 */
public interface TokenRefresher {
    Object refreshToken(String value, d_2<? super OAuthTokens> continuation);
}
