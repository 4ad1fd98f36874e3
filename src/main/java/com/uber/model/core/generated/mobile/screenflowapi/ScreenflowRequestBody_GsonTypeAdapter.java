/*
 * Converts ScreenflowRequestBody values to and from JSON objects with a single arguments key
 * holding a string-to-string map. The map is serialised by an adapter for ImmutableMap<String,
 * String>, which Gson resolves from a parameterized TypeToken on first use. That adapter is then
 * cached in a field shared by write and read.
 */
package com.uber.model.core.generated.mobile.screenflowapi;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ScreenflowRequestBody_GsonTypeAdapter extends TypeAdapter<ScreenflowRequestBody> {
    private final Gson gson;
    /**
     * Cached map adapter, null until arguments is first written or read; volatile so a reference
     * stored by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public ScreenflowRequestBody_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScreenflowRequestBody screenflowRequestBody) throws IOException {
        if (screenflowRequestBody == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("arguments");
        if (screenflowRequestBody.arguments() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                // TypeToken.getParameterized keeps both String type arguments, which a plain
                // ImmutableMap.class lookup would lose; the cast is needed because the
                // parameterized token is typed only as TypeToken<?>.
                this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, screenflowRequestBody.arguments());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScreenflowRequestBody read(JsonReader jsonReader) throws IOException {
        ScreenflowRequestBody.Builder builder = ScreenflowRequestBody.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null arguments value is skipped, so {"arguments": null} reads like {} and the map
            // adapter never has to handle null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "arguments":
                    if (this.immutableMap__string_string_adapter == null) {
                        this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                    }
                    builder.arguments(this.immutableMap__string_string_adapter.read(jsonReader));
                    break;
                default:
                    // Other keys are skipped together with their values.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
