/*
 * Maps Milliseconds to and from a bare JSON number, with JSON null standing for a null reference
 * in both directions.
 */
package com.uber.model.core.generated.data.schemas.time;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes Milliseconds as its bare long value. */
@GsonSerializable.ConstructorParameterCount(0)
final class Milliseconds_GsonTypeAdapter extends TypeAdapter<Milliseconds> {
    public Milliseconds_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Milliseconds value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public Milliseconds read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextLong also accepts a quoted number such as "42", and throws on a value a long cannot
        // hold exactly, such as 1.5.
        return Milliseconds.wrap(jsonReader.nextLong());
    }
}
