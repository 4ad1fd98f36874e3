/*
 * Public entry point that hands out the generated factory, which stays package-private.
 */
package com.uber.reporter.model.data;

import com.google.gson.TypeAdapterFactory;

public abstract class NetworkTracesAdaptorFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_NetworkTracesAdaptorFactory();
    }
}
