/*
 * Converts UploadLocationsRequest, which holds a single list of UFOLocation values, to and from a
 * JSON object with one key, locations. write always emits that key, as JSON null when the list is
 * missing. read picks out only that key and skips all others. The adapter for ImmutableList of
 * UFOLocation is obtained from the shared Gson instance on first use by either method and cached
 * in one volatile field.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufo.UFOLocation;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class UploadLocationsRequest_GsonTypeAdapter extends TypeAdapter<UploadLocationsRequest> {
    private final Gson gson;
    /**
     * Volatile so an adapter stored by one thread is seen by the others; two threads racing on
     * first use may both call getAdapter, and the later store wins.
     */
    private volatile TypeAdapter<ImmutableList<UFOLocation>> immutableListUFOLocationAdapter;

    public UploadLocationsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadLocationsRequest uploadLocationsRequest) throws IOException {
        if (uploadLocationsRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("locations");
        // A null list becomes an explicit JSON null, which a writer with serializeNulls off drops
        // along with the name.
        if (uploadLocationsRequest.locations() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<UFOLocation>> typeAdapter = this.immutableListUFOLocationAdapter;
            if (typeAdapter == null) {
                // The wildcard token from getParameterized forces an unchecked cast to the
                // concrete list adapter type.
                typeAdapter = (TypeAdapter<ImmutableList<UFOLocation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UFOLocation.class));
                this.immutableListUFOLocationAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, uploadLocationsRequest.locations());
        }
        jsonWriter.endObject();
    }

    @Override
    public UploadLocationsRequest read(JsonReader jsonReader) throws IOException {
        UploadLocationsRequest.Builder builder = UploadLocationsRequest.builder();
        // A JSON null in place of the object yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null locations value is consumed and ignored, so the builder keeps whatever it
            // held for that property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!nextName.equals("locations")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<ImmutableList<UFOLocation>> typeAdapter = this.immutableListUFOLocationAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<ImmutableList<UFOLocation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UFOLocation.class));
                    this.immutableListUFOLocationAdapter = typeAdapter;
                }
                builder.locations(typeAdapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
