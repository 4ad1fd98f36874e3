/*
 * Converts SupportDate to and from a plain JSON string. The date text is carried as given, with no
 * parsing into a date type.
 */
package com.uber.model.core.generated.edge.services.phone_support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes SupportDate as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class SupportDate_GsonTypeAdapter extends TypeAdapter<SupportDate> {
    public SupportDate_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportDate value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Writes the text from get() unchanged as a JSON string.
        jsonWriter.value(value.get());
    }

    @Override
    public SupportDate read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any string is accepted and wrapped, with no check that it forms a valid date. A JSON
        // number is read as its text by nextString.
        return SupportDate.wrap(jsonReader.nextString());
    }
}
