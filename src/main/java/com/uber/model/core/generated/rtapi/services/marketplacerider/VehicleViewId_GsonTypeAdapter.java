/*
 * Converts VehicleViewId to and from a plain JSON number: write unwraps it with get() and read
 * rewraps the parsed int with VehicleViewId.wrap, and a JSON null maps to a null reference in both
 * directions.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes VehicleViewId as its bare int value. */
@GsonSerializable.ConstructorParameterCount(0)
final class VehicleViewId_GsonTypeAdapter extends TypeAdapter<VehicleViewId> {
    public VehicleViewId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleViewId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public VehicleViewId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextInt also accepts a quoted number that parses as an int, and throws on fractions or
        // on values outside int range.
        return VehicleViewId.wrap(jsonReader.nextInt());
    }
}
