/*
 * Converts GenericListContainsBooleanBinding to and from a JSON object with the keys sourceList
 * and value. Each nested binding goes to the adapter that the shared Gson instance supplies for
 * GenericListBinding or GenericBinding. write always emits sourceList before value; read accepts
 * the keys in any order and assembles the result through the class's builder.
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
 * Reads and writes GenericListContainsBooleanBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GenericListContainsBooleanBinding_GsonTypeAdapter extends TypeAdapter<GenericListContainsBooleanBinding> {
    /**
     * The Gson instance that built this adapter; nested adapters come from it, so its registered
     * adapters and settings also apply inside this object.
     */
    private final Gson gson;
    /**
     * Looked up on first use rather than in the constructor. volatile makes a stored adapter
     * visible to other threads; if two threads race to fill it, both call getAdapter and either
     * result serves.
     */
    private volatile TypeAdapter<GenericListBinding> sourceList_adapter;
    private volatile TypeAdapter<GenericBinding> value_adapter;

    public GenericListContainsBooleanBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GenericListContainsBooleanBinding value) throws IOException {
        // A whole null binding becomes a JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sourceList");
        if (value.sourceList() == null) {
            jsonWriter.nullValue();
        } else {
            if (sourceList_adapter == null) {
                sourceList_adapter = gson.getAdapter(GenericListBinding.class);
            }
            sourceList_adapter.write(jsonWriter, value.sourceList());
        }
        jsonWriter.name("value");
        if (value.value() == null) {
            jsonWriter.nullValue();
        } else {
            if (value_adapter == null) {
                value_adapter = gson.getAdapter(GenericBinding.class);
            }
            value_adapter.write(jsonWriter, value.value());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GenericListContainsBooleanBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GenericListContainsBooleanBinding.Builder builder = GenericListContainsBooleanBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Peeking right after the name consumes a JSON null before the switch, so a null token
            // never reaches a nested adapter. A repeated key calls its builder setter once per
            // occurrence, in stream order.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceList":
                    if (sourceList_adapter == null) {
                        sourceList_adapter = gson.getAdapter(GenericListBinding.class);
                    }
                    builder.sourceList(sourceList_adapter.read(jsonReader));
                    break;
                case "value":
                    if (value_adapter == null) {
                        value_adapter = gson.getAdapter(GenericBinding.class);
                    }
                    builder.value(value_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, leaving the reader at the
                    // next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Example: {"value": {...}, "extra": [1, 2], "sourceList": null} sets only value on the
        // builder before build.
        return builder.build();
    }
}
