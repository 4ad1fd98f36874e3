/*
 * Converts URL to a JSON string and back: read consumes a JSON null as null and wraps any other
 * string through URL.wrap.
 */
package com.uber.model.core.generated.types;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes URL as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class URL_GsonTypeAdapter extends TypeAdapter<URL> {
    public URL_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, URL value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public URL read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a JSON number's text, so 42 reads as a URL holding "42"; an
        // object or array throws IllegalStateException.
        return URL.wrap(jsonReader.nextString());
    }
}
