/*
 * Public entry point that returns a new instance of the package-private Gson factory for
 * OAuthTokens.
 */
package com.zalrilix.core.oauth_token_manager;

import com.google.gson.TypeAdapterFactory;

public abstract class OAuthTokensTypeAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return (new AutoValueGson_OAuthTokensTypeAdapterFactory());
    }
}
