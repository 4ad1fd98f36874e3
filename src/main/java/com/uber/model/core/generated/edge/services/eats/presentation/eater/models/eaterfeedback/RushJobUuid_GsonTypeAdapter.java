/*
 * Serializes a RushJobUuid as a plain JSON string rather than an object, using the value from
 * get() and rebuilding the object with wrap().
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes RushJobUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RushJobUuid_GsonTypeAdapter extends TypeAdapter<RushJobUuid> {
    @Override
    public void write(JsonWriter jsonWriter, RushJobUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public RushJobUuid read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null RushJobUuid, and wrap is never called for it. nextString also
        // accepts number tokens, so 42 reads as "42". An object or array throws
        // IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return RushJobUuid.wrap(jsonReader.nextString());
    }
}
