/*
 * Lets Gson handle metadata in the Vide09 form: create returns Vide09Metadata's adapter for that
 * class and its subtypes, and null for types outside Metadata.
 */
package com.zalrilix.motionstash.v2.testability.metadata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import unnamed.Metadata;
import unnamed.Vide09Metadata;

public final class Vide09MetadataAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        if (Vide09Metadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)Vide09Metadata.typeAdapter(gson);
        }
        // The base metadata type is also served by the Vide09 adapter.
        if (Metadata.class.isAssignableFrom(rawType)) {
            // If this factory and the driver motion factory are both registered, both claim
            // Metadata, and whichever Gson consults first wins.
            return (TypeAdapter<T>)Vide09Metadata.typeAdapter(gson);
        }
        return null;
    }
}
