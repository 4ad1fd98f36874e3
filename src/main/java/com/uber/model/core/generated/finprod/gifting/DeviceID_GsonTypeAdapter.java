/*
 * Converts DeviceID to and from a bare JSON string. JSON null stands for a null DeviceID in both
 * directions.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes DeviceID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class DeviceID_GsonTypeAdapter extends TypeAdapter<DeviceID> {
    public DeviceID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public DeviceID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 42 reads as the ID "42".
        // An object or array throws instead.
        return DeviceID.wrap(jsonReader.nextString());
    }
}
