/*
 * Maps a CompleteDeliveryActionPayload that has no fields to and from JSON. write emits {}, or
 * null for a null payload, and read consumes an object, ignores every key in it, and returns a
 * freshly built payload.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CompleteDeliveryActionPayload_GsonTypeAdapter extends TypeAdapter<CompleteDeliveryActionPayload> {
    private final Gson gson;

    public CompleteDeliveryActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompleteDeliveryActionPayload completeDeliveryActionPayload) throws IOException {
        // A null payload is written as a bare JSON null rather than {}.
        if (completeDeliveryActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public CompleteDeliveryActionPayload read(JsonReader jsonReader) throws IOException {
        CompleteDeliveryActionPayload.Builder builder = CompleteDeliveryActionPayload.builder();
        // A top-level JSON null is consumed and read returns null instead of a payload.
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
                nextName.hashCode();
                // Each non-null value, nested or not, is skipped whole, so {"a":1,"b":{"c":2}}
                // reads the same as {}.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
