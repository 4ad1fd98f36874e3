/*
 * Maps OnTimeConfirmationActionPayload, which has no serialized members, to an empty JSON object:
 * write emits {} for any non-null value and JSON null for null. Read accepts an object with any
 * members, consumes and discards every value including nulls, and returns a freshly built
 * instance, or null for a JSON null.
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
final class OnTimeConfirmationActionPayload_GsonTypeAdapter extends TypeAdapter<OnTimeConfirmationActionPayload> {
    private final Gson gson;

    public OnTimeConfirmationActionPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnTimeConfirmationActionPayload onTimeConfirmationActionPayload) throws IOException {
        if (onTimeConfirmationActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public OnTimeConfirmationActionPayload read(JsonReader jsonReader) throws IOException {
        OnTimeConfirmationActionPayload.Builder builder = OnTimeConfirmationActionPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Names are read only to move the reader forward. Skipping every value keeps endObject
        // valid however many members arrive.
        while (jsonReader.hasNext()) {
            jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
