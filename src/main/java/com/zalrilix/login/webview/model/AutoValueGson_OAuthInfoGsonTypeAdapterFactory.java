/*
 * Lets a Gson instance handle OAuthInfo: create returns OAuthInfo.typeAdapter for OAuthInfo or any
 * subtype of it, and null for every other type.
 */
package com.zalrilix.login.webview.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

final class AutoValueGson_OAuthInfoGsonTypeAdapterFactory extends OAuthInfoGsonTypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (OAuthInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OAuthInfo.typeAdapter(gson);
        }
        // Returning null tells Gson to ask its next registered factory for this type.
        return null;
    }
}
