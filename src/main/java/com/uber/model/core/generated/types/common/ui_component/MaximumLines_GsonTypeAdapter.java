/*
 * Turns a MaximumLines into a JSON object that always has the keys unlimited, limit and type, in
 * that order. Reading rebuilds one by passing each recognised key to a MaximumLines builder and
 * then calling build(). Values go through adapters fetched from the Gson given to the constructor.
 * Each adapter is looked up on first use by either read or write and kept in a field for later
 * calls.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes MaximumLines as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MaximumLines_GsonTypeAdapter extends TypeAdapter<MaximumLines> {
    private final Gson gson;
    /**
     * These fields are volatile so that an adapter stored by one thread is seen by others. If two
     * threads race, each may call gson.getAdapter, and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<Boolean> unlimited_adapter;
    private volatile TypeAdapter<Integer> limit_adapter;
    private volatile TypeAdapter<MaximumLinesUnionType> type_adapter;

    public MaximumLines_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MaximumLines value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unlimited");
        if (value.unlimited() == null) {
            jsonWriter.nullValue();
        } else {
            if (unlimited_adapter == null) {
                unlimited_adapter = gson.getAdapter(Boolean.class);
            }
            unlimited_adapter.write(jsonWriter, value.unlimited());
        }
        jsonWriter.name("limit");
        if (value.limit() == null) {
            jsonWriter.nullValue();
        } else {
            if (limit_adapter == null) {
                limit_adapter = gson.getAdapter(Integer.class);
            }
            limit_adapter.write(jsonWriter, value.limit());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(MaximumLinesUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MaximumLines read(JsonReader jsonReader) throws IOException {
        // This check runs before beginObject so that a JSON null becomes a null MaximumLines
        // rather than an IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MaximumLines.Builder builder = MaximumLines.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed so the reader moves on, but no setter is called. So
            // {"limit": null} builds the same as an object with no limit key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys must match exactly, including case. If a key repeats, its setter is called
            // again and the last value wins.
            switch (name) {
                case "unlimited":
                    if (unlimited_adapter == null) {
                        unlimited_adapter = gson.getAdapter(Boolean.class);
                    }
                    builder.unlimited(unlimited_adapter.read(jsonReader));
                    break;
                case "limit":
                    if (limit_adapter == null) {
                        limit_adapter = gson.getAdapter(Integer.class);
                    }
                    builder.limit(limit_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(MaximumLinesUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, and
                    // leaves the reader at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
