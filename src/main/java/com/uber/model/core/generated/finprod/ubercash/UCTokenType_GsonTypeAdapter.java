/*
 * Maps UCTokenType to a bare JSON string and back, using the value's get() on write and
 * UCTokenType.wrap on read. It needs no Gson instance, so its constructor takes no arguments,
 * matching ConstructorParameterCount(0).
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes UCTokenType as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class UCTokenType_GsonTypeAdapter extends TypeAdapter<UCTokenType> {
    public UCTokenType_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, UCTokenType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public UCTokenType read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null UCTokenType. Any other token goes to nextString, which accepts
        // strings and numbers and throws on objects, arrays and booleans.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return UCTokenType.wrap(jsonReader.nextString());
    }
}
