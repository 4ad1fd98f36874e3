/*
 * Converts OnboardingFieldError to and from a JSON object whose only known key is message. Both
 * directions use one String adapter, taken from the constructor's Gson the first time a non-null
 * message is written or read and then kept in a field. read fills a builder and builds at the end
 * of the object.
 */
package com.uber.model.core.generated.edge.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes OnboardingFieldError as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingFieldError_GsonTypeAdapter extends TypeAdapter<OnboardingFieldError> {
    private final Gson gson;
    private volatile TypeAdapter<String> message_adapter;

    public OnboardingFieldError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingFieldError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // A null message bypasses the adapter and writes null, so the output is {"message":null}
        // rather than an empty object.
        if (value.message() == null) {
            jsonWriter.nullValue();
        } else {
            if (message_adapter == null) {
                message_adapter = gson.getAdapter(String.class);
            }
            message_adapter.write(jsonWriter, value.message());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingFieldError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingFieldError.Builder builder = OnboardingFieldError.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so {"message":null} reads back with a null
            // message, matching what write produced.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "message":
                    if (message_adapter == null) {
                        message_adapter = gson.getAdapter(String.class);
                    }
                    builder.message(message_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so the loop resumes at
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {} or an object with only unknown keys, the result has a null message.
        return builder.build();
    }
}
