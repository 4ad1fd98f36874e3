/*
 * Converts VehicleViewUuid to and from a bare JSON string: write unwraps the value through get()
 * and read wraps the next string, with JSON null mapping to a null reference in both directions.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.references;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes VehicleViewUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class VehicleViewUuid_GsonTypeAdapter extends TypeAdapter<VehicleViewUuid> {
    public VehicleViewUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleViewUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public VehicleViewUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as its text, so 7 would read as the string "7"; an
        // object or array here throws IllegalStateException.
        return VehicleViewUuid.wrap(jsonReader.nextString());
    }
}
