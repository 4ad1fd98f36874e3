/*
 * Turns a RealtimeAuthToken into one JSON string and back, with no surrounding object: write
 * unwraps it through get() and read rewraps it through RealtimeAuthToken.wrap. It keeps no state
 * and needs no Gson instance.
 */
package com.uber.model.core.generated.rtapi.services.auth;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes RealtimeAuthToken as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RealtimeAuthToken_GsonTypeAdapter extends TypeAdapter<RealtimeAuthToken> {
    @Override
    public void write(JsonWriter jsonWriter, RealtimeAuthToken value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public RealtimeAuthToken read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed and returned as null, so a null token survives a write and read
        // round trip.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return RealtimeAuthToken.wrap(jsonReader.nextString());
    }
}
