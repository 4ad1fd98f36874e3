/*
 * Maps MarkdownText to and from a bare JSON string with no wrapping object: write emits
 * value.get(), and read passes nextString() to MarkdownText.wrap. A null MarkdownText is written
 * as JSON null, and a JSON null is consumed with nextNull and read back as null, so null survives
 * a round trip.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes MarkdownText as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class MarkdownText_GsonTypeAdapter extends TypeAdapter<MarkdownText> {
    public MarkdownText_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, MarkdownText value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public MarkdownText read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return MarkdownText.wrap(jsonReader.nextString());
    }
}
