/*
 * JVM form of a Kotlin suspend function: it returns the tokens or a suspension marker and later
 * resumes the Continuation.
 */
package sso;

import app.auth2.OAuthTokens;

import kotlin.coroutines.Continuation;

public interface TokenRefresher {
    Object refreshToken(String value, Continuation<? super OAuthTokens> continuation);
}
