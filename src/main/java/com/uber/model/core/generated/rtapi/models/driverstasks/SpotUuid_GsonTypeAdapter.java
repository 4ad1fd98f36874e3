/*
 * Maps SpotUuid to a bare JSON string and back, with no object wrapper, using get() to write and
 * SpotUuid.wrap to read.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes SpotUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class SpotUuid_GsonTypeAdapter extends TypeAdapter<SpotUuid> {
    @Override
    public void write(JsonWriter jsonWriter, SpotUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public SpotUuid read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as a null SpotUuid, not as a wrapped value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, but throws
        // IllegalStateException on an object or array.
        return SpotUuid.wrap(jsonReader.nextString());
    }
}
