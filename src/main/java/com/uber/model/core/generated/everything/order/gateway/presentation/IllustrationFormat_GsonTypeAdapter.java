/*
 * Maps IllustrationFormat to and from a JSON object holding a URL string and a type value. The URL
 * is handled inline. type is delegated to the adapter the shared Gson instance returns for
 * IllustrationType, looked up on first use and cached in a field for later writes and reads. Each
 * read starts a new builder and returns its build() result.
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
 * Reads and writes IllustrationFormat as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IllustrationFormat_GsonTypeAdapter extends TypeAdapter<IllustrationFormat> {
    private final Gson gson;
    /**
     * Starts null; write() and read() each fill it on first use, so constructing this adapter does
     * not resolve the nested one.
     */
    private volatile TypeAdapter<IllustrationType> type_adapter;

    public IllustrationFormat_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IllustrationFormat value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("illustrationUrl");
        jsonWriter.value(value.illustrationUrl());
        jsonWriter.name("type");
        // The null check comes first, so the nested adapter is only looked up when there is a
        // value to write.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(IllustrationType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IllustrationFormat read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IllustrationFormat.Builder builder = IllustrationFormat.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for type or illustrationUrl is consumed here, so the builder keeps its
            // default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "illustrationUrl":
                    builder.illustrationUrl(jsonReader.nextString());
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(IllustrationType.class);
                    }
                    // The nested adapter consumes exactly one value, leaving the reader at the
                    // next name for the loop.
                    builder.type(type_adapter.read(jsonReader));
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
