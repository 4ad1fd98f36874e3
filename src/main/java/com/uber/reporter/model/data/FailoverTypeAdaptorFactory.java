/*
 * Supplies a Gson TypeAdapterFactory through create(), which returns a new
 * AutoValueGson_FailoverTypeAdaptorFactory instance on each call, ready to register with a
 * GsonBuilder.
 */
package com.uber.reporter.model.data;

import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

import com.google.gson.TypeAdapterFactory;
import com.zalrilix.reporter.model.data.AutoValueGson_FailoverTypeAdaptorFactory;

@GsonTypeAdapterFactory public abstract class FailoverTypeAdaptorFactory
        implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_FailoverTypeAdaptorFactory();
    }
}
