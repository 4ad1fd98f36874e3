/*
 * Converts a drop filter, a JSON object with one key dropType holding a list of drop types, to and
 * from an ImmutableList of DropType. write always emits the key and writes null for an absent
 * list; read keeps only that key, ignores its null value and skips every other key. The list
 * adapter is fetched from the shared Gson on first use and cached in a volatile field that both
 * directions share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class DropFilter_GsonTypeAdapter extends TypeAdapter<DropFilter> {
    private final Gson gson;
    /**
     * Looked up with a parameterized TypeToken so the element type reaches Gson, then narrowed
     * from the wildcard adapter by an unchecked cast.
     */
    private volatile TypeAdapter<ImmutableList<DropType>> immutableList__dropType_adapter;

    public DropFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropFilter dropFilter) throws IOException {
        // A null filter is written as a bare JSON null.
        if (dropFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dropType");
        if (dropFilter.dropType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<DropType>> typeAdapter = this.immutableList__dropType_adapter;
            if (typeAdapter == null) {
                typeAdapter = (TypeAdapter<ImmutableList<DropType>>) this.gson.getAdapter(
                        TypeToken.getParameterized(ImmutableList.class, DropType.class));
                this.immutableList__dropType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, dropFilter.dropType());
        }
        jsonWriter.endObject();
    }

    @Override
    public DropFilter read(JsonReader jsonReader) throws IOException {
        DropFilter.Builder builder = DropFilter.builder();
        // Consumes a top-level JSON null and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null list value is consumed and dropped, so the builder keeps its default list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test is a quick filter and equals confirms the exact key; any other key
                // keeps the 65535 marker and is skipped.
                if (nextName.hashCode() == -432528695 && nextName.equals("dropType")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<DropType>> typeAdapter = this.immutableList__dropType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<ImmutableList<DropType>>) this.gson.getAdapter(
                                TypeToken.getParameterized(ImmutableList.class, DropType.class));
                        this.immutableList__dropType_adapter = typeAdapter;
                    }
                    builder.dropType(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
