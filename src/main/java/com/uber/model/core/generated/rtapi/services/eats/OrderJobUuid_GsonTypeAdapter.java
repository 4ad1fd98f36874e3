/*
 * Converts OrderJobUuid to and from one JSON string, writing or returning null for a null value
 * and wrapping each string read through OrderJobUuid.wrap.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes OrderJobUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class OrderJobUuid_GsonTypeAdapter extends TypeAdapter<OrderJobUuid> {
    public OrderJobUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderJobUuid value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public OrderJobUuid read(JsonReader jsonReader) throws IOException {
        // peek leaves the null token in place, so nextNull consumes it before null is returned and
        // the reader can go on.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so 5 reads as "5"; other
        // tokens throw.
        return OrderJobUuid.wrap(jsonReader.nextString());
    }
}
