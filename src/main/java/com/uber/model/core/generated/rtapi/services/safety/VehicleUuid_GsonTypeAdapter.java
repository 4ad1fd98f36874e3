/*
 * A Gson adapter that maps VehicleUuid to and from a single JSON string. JSON null stands for a
 * null value in both directions.
 */
package com.uber.model.core.generated.rtapi.services.safety;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes VehicleUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class VehicleUuid_GsonTypeAdapter extends TypeAdapter<VehicleUuid> {
    /**
     * Takes no Gson, which matches the parameter count of zero declared on the class; there are no
     * nested types to look up.
     */
    public VehicleUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public VehicleUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // wrap builds the value from the text that was read; a JSON number is also read as its
        // text.
        return VehicleUuid.wrap(jsonReader.nextString());
    }
}
