/*
 * Turns a VehicleUUID into one JSON string and back, with no surrounding object: write unwraps it
 * through get() and read rewraps it through VehicleUUID.wrap. It keeps no state and needs no Gson
 * instance.
 */
package com.uber.model.core.generated.rtapi.models.uploadlocations;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes VehicleUUID as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class VehicleUUID_GsonTypeAdapter extends TypeAdapter<VehicleUUID> {
    public VehicleUUID_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleUUID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public VehicleUUID read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning so that the reader stays in step for
        // whatever value follows.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return VehicleUUID.wrap(jsonReader.nextString());
    }
}
