/*
 * Converts LocalizedTemplateStringToFormattedStringParams to and from a JSON object whose one
 * recognised key, placeholderReplacements, holds a map from string keys to
 * PlaceholderReplacementUContentData. Neither write nor read handles the map's entries itself.
 * Both pass the map to an adapter that the Gson instance supplies for ImmutableMap<String,
 * PlaceholderReplacementUContentData>, which is looked up on first need and kept in a field the
 * two methods share. read gathers what it finds into the model's builder and returns build()'s
 * result.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.internal.RandomUtil;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes LocalizedTemplateStringToFormattedStringParams as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LocalizedTemplateStringToFormattedStringParams_GsonTypeAdapter extends TypeAdapter<LocalizedTemplateStringToFormattedStringParams> {
    private final Gson gson;
    /**
     * Null until write or read first meets a non-null map; volatile so an adapter stored by one
     * thread is seen by others.
     */
    private volatile TypeAdapter<ImmutableMap<String, PlaceholderReplacementUContentData>> placeholderReplacements_adapter;

    public LocalizedTemplateStringToFormattedStringParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LocalizedTemplateStringToFormattedStringParams value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("placeholderReplacements");
        if (value.placeholderReplacements() == null) {
            jsonWriter.nullValue();
        } else {
            // The type token is built at run time because a class literal can't carry type
            // arguments, and the cast to the typed adapter is unchecked, which is why warnings are
            // suppressed.
            if (placeholderReplacements_adapter == null) {
                placeholderReplacements_adapter = (TypeAdapter<ImmutableMap<String, PlaceholderReplacementUContentData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, PlaceholderReplacementUContentData.class));
            }
            placeholderReplacements_adapter.write(jsonWriter, value.placeholderReplacements());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalizedTemplateStringToFormattedStringParams read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        LocalizedTemplateStringToFormattedStringParams.Builder builder = LocalizedTemplateStringToFormattedStringParams.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so {"placeholderReplacements": null} builds
            // the same object as {} and never asks gson for an adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "placeholderReplacements":
                if (placeholderReplacements_adapter == null) {
                    placeholderReplacements_adapter = (TypeAdapter<ImmutableMap<String, PlaceholderReplacementUContentData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, PlaceholderReplacementUContentData.class));
                }
                    // For {"placeholderReplacements": {...}, "extra": 1} the map adapter reads the
                    // whole map value for the builder, then "extra" falls to the default branch
                    // and is skipped.
                    builder.placeholderReplacements(placeholderReplacements_adapter.read(jsonReader));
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
