/*
 * create() returns a new AutoValueGson_PastUserProfileListTypeAdapterFactory to Gson callers as a
 * plain TypeAdapterFactory.
 */
package com.uber.sso.model;

import com.google.gson.TypeAdapterFactory;

public abstract class PastUserProfileListTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_PastUserProfileListTypeAdapterFactory();
    }
}
