/*
 * Converts GenericListIsNullBooleanBinding to and from a JSON object whose only recognised key is
 * sourceBinding. The nested GenericListBinding goes to the adapter the shared Gson instance
 * provides, and reads are assembled through the class's builder.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Message;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes GenericListIsNullBooleanBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GenericListIsNullBooleanBinding_GsonTypeAdapter extends TypeAdapter<GenericListIsNullBooleanBinding> {
    /**
     * Source of the nested adapter, so Gson's own registered adapters and settings carry into this
     * object.
     */
    private final Gson gson;
    /**
     * Resolved on first use rather than at construction. volatile makes a stored adapter visible
     * across threads; if two threads race to fill it, either looked-up adapter is kept.
     */
    private volatile TypeAdapter<GenericListBinding> sourceBinding_adapter;

    public GenericListIsNullBooleanBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GenericListIsNullBooleanBinding value) throws IOException {
        // A null binding is written as JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, even when its value is null.
        jsonWriter.name("sourceBinding");
        if (value.sourceBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (sourceBinding_adapter == null) {
                sourceBinding_adapter = gson.getAdapter(GenericListBinding.class);
            }
            sourceBinding_adapter.write(jsonWriter, value.sourceBinding());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GenericListIsNullBooleanBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GenericListIsNullBooleanBinding.Builder builder = GenericListIsNullBooleanBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check runs before the switch, so a null token is consumed without looking
            // up or calling the nested adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceBinding":
                    if (sourceBinding_adapter == null) {
                        sourceBinding_adapter = gson.getAdapter(GenericListBinding.class);
                    }
                    builder.sourceBinding(sourceBinding_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an entire nested object or array, leaving the reader at
                    // the next name or the closing brace.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Example: {"other": {"a": 1}, "sourceBinding": {...}} skips other and passes the second
        // value to builder.sourceBinding. An empty object {} reaches build with no setter called.
        return builder.build();
    }
}
