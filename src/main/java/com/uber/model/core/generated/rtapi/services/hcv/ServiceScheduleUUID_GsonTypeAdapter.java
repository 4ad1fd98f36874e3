/*
 * Converts a ServiceScheduleUUID to and from a single bare JSON value, with no object around it,
 * and maps null to null in each direction.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes ServiceScheduleUUID as its bare UUID string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ServiceScheduleUUID_GsonTypeAdapter extends TypeAdapter<ServiceScheduleUUID> {
    @Override
    public void write(JsonWriter jsonWriter, ServiceScheduleUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Emits get()'s value directly in the key's place.
        jsonWriter.value(value.get());
    }

    @Override
    public ServiceScheduleUUID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Wraps the text from nextString; a number token is taken as its text, and an object or
        // array throws IllegalStateException.
        return ServiceScheduleUUID.wrap(jsonReader.nextString());
    }
}
