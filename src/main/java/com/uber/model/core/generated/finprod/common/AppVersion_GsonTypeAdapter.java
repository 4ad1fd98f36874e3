/*
 * Maps AppVersion to a single JSON string. write uses get() for the text, and read wraps the next
 * string token through AppVersion.wrap.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes AppVersion as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class AppVersion_GsonTypeAdapter extends TypeAdapter<AppVersion> {
    public AppVersion_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, AppVersion value) throws IOException {
        // A null AppVersion becomes JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public AppVersion read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Numbers are accepted as their literal text, so 2.1 is wrapped as "2.1"; an object or
        // array throws IllegalStateException.
        return AppVersion.wrap(jsonReader.nextString());
    }
}
