/*
 * Turns a VehicleViewGroupId into one JSON value and back, with no surrounding object: write
 * unwraps it through get() and read hands an int to VehicleViewGroupId.wrap. It keeps no state.
 */
package com.uber.model.core.generated.rtapi.models.vehicleview;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes VehicleViewGroupId as its bare number and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class VehicleViewGroupId_GsonTypeAdapter extends TypeAdapter<VehicleViewGroupId> {
    @Override
    public void write(JsonWriter jsonWriter, VehicleViewGroupId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public VehicleViewGroupId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextInt also parses a quoted number such as "42", but it throws NumberFormatException
        // for 4.5 or for a value outside int range.
        return VehicleViewGroupId.wrap(jsonReader.nextInt());
    }
}
