/*
 * Maps DriverUuid to a JSON string: write emits value.get(), read passes nextString() to
 * DriverUuid.wrap, and JSON null becomes Java null both ways. It keeps no state and uses no Gson,
 * which matches its ConstructorParameterCount of zero.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes DriverUuid as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class DriverUuid_GsonTypeAdapter extends TypeAdapter<DriverUuid> {
    @Override
    public void write(JsonWriter jsonWriter, DriverUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public DriverUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A number token is read as its text by nextString; any other non-string token throws
        // IllegalStateException.
        return DriverUuid.wrap(jsonReader.nextString());
    }
}
