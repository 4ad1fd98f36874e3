/*
 * Handles UserDefinedTimeConfirmationActionPayload, which carries no properties in JSON. write
 * produces either null or an empty object. read accepts an object, discards each member's value
 * and returns a freshly built payload, so any non-null payload round-trips through {}.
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
final class UserDefinedTimeConfirmationActionPayload_GsonTypeAdapter extends TypeAdapter<UserDefinedTimeConfirmationActionPayload> {
    private final Gson gson;

    public UserDefinedTimeConfirmationActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserDefinedTimeConfirmationActionPayload userDefinedTimeConfirmationActionPayload) throws IOException {
        if (userDefinedTimeConfirmationActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        // A non-null payload is written as {} with no members.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public UserDefinedTimeConfirmationActionPayload read(JsonReader jsonReader) throws IOException {
        UserDefinedTimeConfirmationActionPayload.Builder builder = UserDefinedTimeConfirmationActionPayload.builder();
        // A top-level JSON null returns null rather than an empty payload.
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
                // Each non-null member value, nested objects included, is skipped so the reader is
                // positioned correctly for endObject.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
