/*
 * Writes a LocalDateTime as the plain JSON string from get(), and reads one back by wrapping the
 * next string token. The text is not parsed or checked as a date on either side, and JSON null
 * maps to null in both directions.
 */
package com.uber.model.core.generated.rtapi.models.ts;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes LocalDateTime as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class LocalDateTime_GsonTypeAdapter extends TypeAdapter<LocalDateTime> {
    public LocalDateTime_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, LocalDateTime value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public LocalDateTime read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString returns a number token as its text as well, so 7 would wrap as "7". An object
        // or array here makes it throw.
        return LocalDateTime.wrap(jsonReader.nextString());
    }
}
