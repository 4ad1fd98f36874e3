/*
 * Converts CompositionWrapper to and from a one-key JSON object holding its escaped string. The
 * string is read and written directly through the reader and writer, with no nested adapters.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes CompositionWrapper as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CompositionWrapper_GsonTypeAdapter extends TypeAdapter<CompositionWrapper> {
    private final Gson gson;


    public CompositionWrapper_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A wrapper whose escaped value is {"a":1} writes {"escaped":"{\"a\":1}"}: JsonWriter escapes
     * the quotes, so the content stays text and is not parsed as JSON.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CompositionWrapper value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("escaped");
        jsonWriter.value(value.escaped());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompositionWrapper read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CompositionWrapper.Builder builder = CompositionWrapper.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "escaped":
                    // nextString also accepts a JSON number and returns its text, so {"escaped":
                    // 5} yields "5". An object, array or boolean here throws
                    // IllegalStateException.
                    builder.escaped(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
