/*
 * Converts SingletonReference to and from JSON using only the reader and writer. Its one field,
 * rorType, is handled as a plain string, so the Gson passed to the constructor is stored but never
 * consulted. read fills a builder from the object's names and builds once the closing brace is
 * consumed.
 */
package com.uber.model.core.generated.rich_object_references.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes SingletonReference as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SingletonReference_GsonTypeAdapter extends TypeAdapter<SingletonReference> {
    private final Gson gson;


    public SingletonReference_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SingletonReference value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("rorType");
        jsonWriter.value(value.rorType());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingletonReference read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SingletonReference.Builder builder = SingletonReference.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null rorType is consumed and left unset rather than passed to nextString, which
            // throws on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "rorType":
                    // nextString also accepts a JSON number and returns its text, so 42 becomes
                    // "42". It throws IllegalStateException for a boolean, object or array.
                    builder.rorType(jsonReader.nextString());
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
