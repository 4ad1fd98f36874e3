/*
 * Converts PushParameter to and from a JSON object with keys parameterNamespace, key and value.
 * The two strings are written and read directly on the JSON stream. Only value goes through a Gson
 * adapter, which is fetched on first use and cached. read fills the PushParameter builder, whose
 * build step enforces the two required strings.
 */
package com.uber.model.core.generated.edge.services.parameterpush;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.renlarix.Value;
import java.io.IOException;

/**
 * Reads and writes PushParameter as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PushParameter_GsonTypeAdapter extends TypeAdapter<PushParameter> {
    private final Gson gson;
    private volatile TypeAdapter<Value> value_adapter;

    public PushParameter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Value> value_adapter() {
        TypeAdapter<Value> adapter = this.value_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Value.class);
            this.value_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PushParameter value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("parameterNamespace");
        // The two strings skip any adapter and are written with JsonWriter.value.
        jsonWriter.value(value.parameterNamespace());
        jsonWriter.name("key");
        jsonWriter.value(value.key());
        jsonWriter.name("value");
        if (value.value() == null) {
            jsonWriter.nullValue();
        } else {
            value_adapter().write(jsonWriter, value.value());
        }
        jsonWriter.endObject();
    }

    @Override
    public PushParameter read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PushParameter.Builder builder = PushParameter.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null namespace or key is skipped here like any other null, so the field ends up
            // missing and build then throws NullPointerException. For example,
            // {"parameterNamespace":"a","key":null} fails to read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "parameterNamespace":
                    // nextString also accepts a JSON number and returns its text, so a numeric key
                    // such as 7 reads as "7". An object or array here throws.
                    builder.parameterNamespace(jsonReader.nextString());
                    break;
                case "key":
                    builder.key(jsonReader.nextString());
                    break;
                case "value":
                    builder.value(value_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Throws NullPointerException if either required string was never set, so an object
        // lacking key or parameterNamespace does not read.
        return builder.build();
    }
}
