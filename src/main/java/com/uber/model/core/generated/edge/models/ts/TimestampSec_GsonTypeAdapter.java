/*
 * Converts a TimestampSec to the bare JSON number returned by its get() and back through
 * TimestampSec.wrap, with JSON null mapping to a null value in both directions.
 */
package com.uber.model.core.generated.edge.models.ts;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Writes TimestampSec as its bare number and reads it back from one.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class TimestampSec_GsonTypeAdapter extends TypeAdapter<TimestampSec> {
    @Override
    public void write(JsonWriter jsonWriter, TimestampSec value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TimestampSec read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fractional value such as 1.5, or one beyond the long range, makes nextLong throw
        // NumberFormatException instead of being rounded.
        return TimestampSec.wrap(jsonReader.nextLong());
    }
}
