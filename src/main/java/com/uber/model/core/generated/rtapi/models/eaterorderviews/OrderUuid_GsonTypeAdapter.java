/*
 * Converts OrderUuid to and from a bare JSON string rather than an object, so it looks in JSON
 * exactly like a plain string field.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes OrderUuid as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class OrderUuid_GsonTypeAdapter extends TypeAdapter<OrderUuid> {
    public OrderUuid_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderUuid value) throws IOException {
        // A null OrderUuid is written as JSON null, and read maps that back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public OrderUuid read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as its text, so 42 is read as the id "42".
        return OrderUuid.wrap(jsonReader.nextString());
    }
}
