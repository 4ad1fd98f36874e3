/*
 * Exposes the OAuthInfo Gson factory through create, for registration with Gson, without making
 * the concrete factory class public.
 */
package com.zalrilix.login.webview.model;

import com.google.gson.TypeAdapterFactory;

public abstract class OAuthInfoGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_OAuthInfoGsonTypeAdapterFactory();
    }
}
