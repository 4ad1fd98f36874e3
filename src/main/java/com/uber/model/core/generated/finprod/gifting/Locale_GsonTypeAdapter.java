/*
 * Converts the Locale wrapper to a single JSON string and back: write emits value.get() and read
 * passes nextString to Locale.wrap, so no object braces are involved.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes Locale as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class Locale_GsonTypeAdapter extends TypeAdapter<Locale> {
    public Locale_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Locale value) throws IOException {
        // A null Locale becomes JSON null, and read returns that as null rather than wrapping it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public Locale read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a numeric token as text, so a bare 42 would be wrapped as "42".
        return Locale.wrap(jsonReader.nextString());
    }
}
