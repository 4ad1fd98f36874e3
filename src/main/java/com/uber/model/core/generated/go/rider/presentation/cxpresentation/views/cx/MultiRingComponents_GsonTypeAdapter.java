/*
 * Converts MultiRingComponents objects to and from JSON objects with one field, ringComponents,
 * holding an array of RingComponent values. The list adapter is requested from the constructor's
 * Gson with a parameterized type token on first use. It is cached in a volatile field that both
 * write and read use afterwards.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class MultiRingComponents_GsonTypeAdapter extends TypeAdapter<MultiRingComponents> {
    /**
     * getAdapter is called with a TypeToken built at runtime and returns an adapter with a
     * wildcard type, hence the unchecked cast at both assignments.
     */
    private volatile TypeAdapter<ImmutableList<RingComponent>> immutableList__ringComponent_adapter;
    private final Gson gson;

    public MultiRingComponents_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MultiRingComponents multiRingComponents) throws IOException {
        if (multiRingComponents == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, with JSON null when the list is absent, so a non-null model
        // never becomes an empty object.
        jsonWriter.name("ringComponents");
        if (multiRingComponents.ringComponents() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__ringComponent_adapter == null) {
                this.immutableList__ringComponent_adapter = (TypeAdapter<ImmutableList<RingComponent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RingComponent.class));
            }
            this.immutableList__ringComponent_adapter.write(jsonWriter, multiRingComponents.ringComponents());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MultiRingComponents read(JsonReader jsonReader) throws IOException {
        MultiRingComponents.Builder builder = MultiRingComponents.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // With one known key, a hash comparison confirmed by equals decides the single
                // case; any other name keeps 65535 and is skipped.
                if (nextName.hashCode() == -83833498 && nextName.equals("ringComponents")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__ringComponent_adapter == null) {
                        this.immutableList__ringComponent_adapter = (TypeAdapter<ImmutableList<RingComponent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RingComponent.class));
                    }
                    // The list adapter consumes the entire array, leaving the reader at the next
                    // key or the closing brace.
                    builder.ringComponents(this.immutableList__ringComponent_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
