/*
 * Converts TimestampInMs to and from a bare JSON number through its double value, with JSON null
 * mapping to null in both directions.
 */
package com.uber.model.core.generated.rtapi.models.ts;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes TimestampInMs as its bare number and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class TimestampInMs_GsonTypeAdapter extends TypeAdapter<TimestampInMs> {
    @Override
    public void write(JsonWriter jsonWriter, TimestampInMs value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // get() gives a primitive double, which JsonWriter prints with Double.toString, so
        // 1500000000000 ms is written as 1.5E12. NaN or an infinity is rejected unless the writer
        // is lenient.
        jsonWriter.value(value.get());
    }

    @Override
    public TimestampInMs read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextDouble also parses a numeric string such as "1.5E12", and it reads 1.5E12 back as
        // the same double written above.
        return TimestampInMs.wrap(jsonReader.nextDouble());
    }
}
