/*
 * Turns a UUID into a single JSON string and back, with JSON null mapping to null in both
 * directions; it holds no Gson instance because no nested type needs an adapter.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes UUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class UUID_GsonTypeAdapter extends TypeAdapter<UUID> {
    public UUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, UUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public UUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a number token, so 42 in the input becomes a UUID wrapping "42".
        return UUID.wrap(jsonReader.nextString());
    }
}
