/*
 * Converts between a child FirstName and a bare JSON string, so a name "Ann" is written as "Ann"
 * rather than as an object. A null goes through unchanged in either direction, as JSON null on
 * write and Kotlin null on read.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest.child;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes FirstName as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class FirstName_GsonTypeAdapter extends TypeAdapter<FirstName> {
    /**
     * Needs no Gson instance because it handles only strings, which matches the zero count
     * declared above.
     */
    public FirstName_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, FirstName value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public FirstName read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return FirstName.wrap(jsonReader.nextString());
    }
}
