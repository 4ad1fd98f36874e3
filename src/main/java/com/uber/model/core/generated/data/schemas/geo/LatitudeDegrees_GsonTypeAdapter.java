/*
 * Reads and writes LatitudeDegrees as a bare JSON number, with JSON null and a Java null mapping
 * to each other; it keeps no state and is built without a Gson instance.
 */
package com.uber.model.core.generated.data.schemas.geo;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes LatitudeDegrees as its bare double value. */
@GsonSerializable.ConstructorParameterCount(0)
final class LatitudeDegrees_GsonTypeAdapter extends TypeAdapter<LatitudeDegrees> {
    public LatitudeDegrees_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, LatitudeDegrees value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // get returns a Double, so Gson rejects NaN or infinity here unless the writer is lenient.
        jsonWriter.value(value.get());
    }

    @Override
    public LatitudeDegrees read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextDouble also takes a quoted number such as "12.5".
        return LatitudeDegrees.wrap(jsonReader.nextDouble());
    }
}
