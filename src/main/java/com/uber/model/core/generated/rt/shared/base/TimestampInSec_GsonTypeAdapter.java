/*
 * Converts TimestampInSec to and from a bare JSON number rather than an object. For example, a
 * value of 1.5 is written as 1.5 and read back by wrapping nextDouble. Null passes through as JSON
 * null in both directions.
 */
package com.uber.model.core.generated.rt.shared.base;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TimestampInSec as its bare double value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TimestampInSec_GsonTypeAdapter extends TypeAdapter<TimestampInSec> {
    public TimestampInSec_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TimestampInSec value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // JsonWriter.value(double) throws for NaN or infinity unless the writer is lenient.
        jsonWriter.value(value.get());
    }

    @Override
    public TimestampInSec read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A quoted number such as "1.5" is also accepted by nextDouble.
        return TimestampInSec.wrap(jsonReader.nextDouble());
    }
}
