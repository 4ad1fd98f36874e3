/*
 * Converts RequestBlockerUUID to and from a single JSON string. Null maps to JSON null in both
 * directions; otherwise the value goes through get() on write and RequestBlockerUUID.wrap on read.
 */
package com.uber.model.core.generated.edge.services.request_blockers;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes RequestBlockerUUID as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RequestBlockerUUID_GsonTypeAdapter extends TypeAdapter<RequestBlockerUUID> {
    @Override
    public void write(JsonWriter jsonWriter, RequestBlockerUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public RequestBlockerUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token and returns its text. An object or array here
        // throws IllegalStateException.
        return RequestBlockerUUID.wrap(jsonReader.nextString());
    }
}
