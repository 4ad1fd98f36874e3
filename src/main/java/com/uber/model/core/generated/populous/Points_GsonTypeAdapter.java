/*
 * Converts Points to and from a bare JSON integer instead of an object, so a Points holding 250 is
 * written as 250; JSON null maps to a null Points in both directions.
 */
package com.uber.model.core.generated.populous;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes Points as its bare long value. */
@GsonSerializable.ConstructorParameterCount(0)
final class Points_GsonTypeAdapter extends TypeAdapter<Points> {
    public Points_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Points value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public Points read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextLong throws NumberFormatException for a fraction such as 2.5 and accepts a quoted
        // integer such as "250".
        return Points.wrap(jsonReader.nextLong());
    }
}
