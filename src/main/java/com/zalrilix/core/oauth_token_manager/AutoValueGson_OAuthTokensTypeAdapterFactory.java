/*
 * Gson factory that returns OAuthTokens.typeAdapter for OAuthTokens or any subtype, and null for
 * every other type. Gson takes that null as declining, so it asks other factories.
 */
package com.zalrilix.core.oauth_token_manager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class AutoValueGson_OAuthTokensTypeAdapterFactory extends OAuthTokensTypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (OAuthTokens.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OAuthTokens.typeAdapter(gson);
        }
        return null;
    }
}
