/*
 * Maps PlatformIconIdentifier to and from a single JSON string, with no surrounding object, so it
 * can appear directly as a field value inside other payloads.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes PlatformIconIdentifier as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PlatformIconIdentifier_GsonTypeAdapter extends TypeAdapter<PlatformIconIdentifier> {
    @Override
    public void write(JsonWriter jsonWriter, PlatformIconIdentifier value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public PlatformIconIdentifier read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 42 is wrapped as "42". An
        // object or array here throws IllegalStateException.
        return PlatformIconIdentifier.wrap(jsonReader.nextString());
    }
}
