/*
 * Maps Instructions to and from a JSON object with just two strings, title and notes. write()
 * emits both names in that order. read() accepts them in any order, feeds each into a new builder
 * and returns the built value after consuming the closing brace. No nested type is involved, so no
 * adapter is fetched from the Gson instance.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Instructions as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Instructions_GsonTypeAdapter extends TypeAdapter<Instructions> {
    private final Gson gson;


    public Instructions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Instructions value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("notes");
        jsonWriter.value(value.notes());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Instructions read(JsonReader jsonReader) throws IOException {
        // peek() leaves the null in place, so nextNull() must consume it before returning.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Instructions.Builder builder = Instructions.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch so nextString() below never meets a null token, which
            // would throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "notes":
                    builder.notes(jsonReader.nextString());
                    break;
                default:
                    // Skips the entire unknown value, nested objects included, so the next
                    // nextName() lands correctly.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
