/*
 * Converts VehicleTypeId to and from a bare JSON integer, using get() to unwrap on write and
 * wrap() to rebuild on read. JSON null and Java null map to each other.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes VehicleTypeId as its bare int value. */
@GsonSerializable.ConstructorParameterCount(0)
final class VehicleTypeId_GsonTypeAdapter extends TypeAdapter<VehicleTypeId> {
    public VehicleTypeId_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleTypeId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public VehicleTypeId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // As with any nextInt call, 7.0 is accepted as 7, but 7.5 throws NumberFormatException. A
        // value outside the int range also fails.
        return VehicleTypeId.wrap(jsonReader.nextInt());
    }
}
