/*
 * Maps DeviceToken to a bare JSON string and back, and a JSON null on either side stands for a
 * null token.
 */
package com.uber.model.core.generated.rtapi.services.notifier;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes DeviceToken as its bare string and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class DeviceToken_GsonTypeAdapter extends TypeAdapter<DeviceToken> {
    @Override
    public void write(JsonWriter jsonWriter, DeviceToken value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // get() yields the wrapped string, so the token goes out without any enclosing object.
        jsonWriter.value(value.get());
    }

    @Override
    public DeviceToken read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Mirrors write: the bare string read here is wrapped back into a DeviceToken through
        // wrap.
        return DeviceToken.wrap(jsonReader.nextString());
    }
}
