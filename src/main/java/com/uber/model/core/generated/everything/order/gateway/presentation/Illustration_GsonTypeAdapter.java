/*
 * Maps Illustration to and from a JSON object with two URL strings and a list of
 * IllustrationFormat entries. The strings pass straight through the JsonWriter and JsonReader. The
 * list is handed to the adapter the shared Gson instance resolves for
 * ImmutableList<IllustrationFormat>, looked up on first use and reused afterwards. Every read
 * fills a new builder and builds it once the object closes.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Illustration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Illustration_GsonTypeAdapter extends TypeAdapter<Illustration> {
    private final Gson gson;
    /**
     * Marked volatile so a thread reading a non-null cached adapter sees it ready; concurrent
     * first calls may each look it up, and the last assignment wins.
     */
    private volatile TypeAdapter<ImmutableList<IllustrationFormat>> formatOptions_adapter;

    public Illustration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Illustration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("illustrationUrl");
        jsonWriter.value(value.illustrationUrl());
        jsonWriter.name("staticIllustrationUrl");
        jsonWriter.value(value.staticIllustrationUrl());
        jsonWriter.name("formatOptions");
        // Only a null list is written as JSON null; an empty list still goes to the list adapter.
        if (value.formatOptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (formatOptions_adapter == null) {
                // getParameterized builds the generic type ImmutableList<IllustrationFormat>, so
                // the element type is kept. getAdapter returns a wildcard-typed adapter here,
                // which is why the unchecked cast and the warning suppression are needed.
                formatOptions_adapter = (TypeAdapter<ImmutableList<IllustrationFormat>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IllustrationFormat.class));
            }
            formatOptions_adapter.write(jsonWriter, value.formatOptions());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Illustration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Illustration.Builder builder = Illustration.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "illustrationUrl":
                    builder.illustrationUrl(jsonReader.nextString());
                    break;
                case "staticIllustrationUrl":
                    builder.staticIllustrationUrl(jsonReader.nextString());
                    break;
                case "formatOptions":
                    if (formatOptions_adapter == null) {
                        formatOptions_adapter = (TypeAdapter<ImmutableList<IllustrationFormat>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IllustrationFormat.class));
                    }
                    // The list adapter reads the whole JSON array, including each nested format
                    // object, before the loop moves to the next name.
                    builder.formatOptions(formatOptions_adapter.read(jsonReader));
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
