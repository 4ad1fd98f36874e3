/*
 * Converts between Markdown and a plain JSON string: write emits get(), read passes nextString()
 * to Markdown.wrap, and a JSON null maps to null both ways.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/** Writes Markdown as its bare string value. */
@GsonSerializable.ConstructorParameterCount(0)
final class Markdown_GsonTypeAdapter extends TypeAdapter<Markdown> {
    public Markdown_GsonTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, Markdown value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.value(value.get());
    }

    @Override
    public Markdown read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A JSON number is accepted too, since nextString returns its text, so 12 reads as
        // Markdown "12"; an object or array throws IllegalStateException.
        return Markdown.wrap(jsonReader.nextString());
    }
}
