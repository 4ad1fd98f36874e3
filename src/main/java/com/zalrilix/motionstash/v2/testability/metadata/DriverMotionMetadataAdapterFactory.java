/*
 * Lets Gson handle metadata in the driver motion form: create checks the requested raw class and
 * returns DriverMotionMetadata's adapter for matching types, or null so that Gson keeps searching.
 */
package com.zalrilix.motionstash.v2.testability.metadata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import unnamed.Metadata;
import unnamed.DriverMotionMetadata;

public class DriverMotionMetadataAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        if (DriverMotionMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)DriverMotionMetadata.typeAdapter(gson);
        }
        // The base metadata type is also served by the driver motion adapter.
        if (Metadata.class.isAssignableFrom(rawType)) {
            // Any other Metadata subtype also lands here, so its values go through the driver
            // motion adapter.
            return (TypeAdapter<T>)DriverMotionMetadata.typeAdapter(gson);
        }
        return null;
    }
}
