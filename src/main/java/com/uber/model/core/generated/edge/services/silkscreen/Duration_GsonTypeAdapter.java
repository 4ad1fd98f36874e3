/*
 * Converts Duration to and from a JSON number for Gson, mapping JSON null to a null Duration and
 * back.
 */
package com.uber.model.core.generated.edge.services.silkscreen;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes Duration as its bare long value. */
@GsonSerializable.ConstructorParameterCount(0)
final class Duration_GsonTypeAdapter extends TypeAdapter<Duration> {
    public Duration_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Duration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public Duration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextLong also accepts a quoted number such as "3600", giving Duration 3600, but throws
        // NumberFormatException for a value like 1.5 that does not fit a long.
        return Duration.wrap(jsonReader.nextLong());
    }
}
