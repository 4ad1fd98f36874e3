/*
 * Converts TimestampInMsDouble to and from a single JSON number. write unwraps the value with
 * get() and read rebuilds it with wrap(), so the JSON has no braces or field name, and a JSON null
 * maps to a Java null in both directions.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes TimestampInMsDouble as its bare double value. */
@GsonSerializable.ConstructorParameterCount(0)
final class TimestampInMsDouble_GsonTypeAdapter extends TypeAdapter<TimestampInMsDouble> {
    public TimestampInMsDouble_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TimestampInMsDouble value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public TimestampInMsDouble read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextDouble also accepts a quoted numeric string such as "1.5E12", and throws if the
        // token is neither a number nor such a string.
        return TimestampInMsDouble.wrap(jsonReader.nextDouble());
    }
}
