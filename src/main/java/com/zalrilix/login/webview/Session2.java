/*
 * Abstract login session holding a user UUID, an API token and OAuth tokens that may be null,
 * built through create.
 */
package com.zalrilix.login.webview;

import app.auth2.OAuthTokens;

public abstract class Session2 {

    /**
     * The argument order differs from the SessionValue constructor, which takes userUUID first.
     */
    public static Session2 create(String token, String userUUID, OAuthTokens oAuthTokens) {
        return new SessionValue(userUUID,token, oAuthTokens);
    }

    public abstract String userUuid();

    public abstract String token();

    public abstract OAuthTokens oAuthTokens();
}
