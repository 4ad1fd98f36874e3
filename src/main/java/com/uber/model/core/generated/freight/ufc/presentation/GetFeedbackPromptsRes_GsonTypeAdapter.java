/*
 * Converts GetFeedbackPromptsRes to and from a JSON object with one feedbackPrompts key holding an
 * array of FeedbackPrompt values. The array goes through an ImmutableList<FeedbackPrompt> adapter
 * built from a parameterized TypeToken, looked up once from Gson and cached in a volatile field.
 * read ignores nulls and other keys and returns the builder's result.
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
final class GetFeedbackPromptsRes_GsonTypeAdapter extends TypeAdapter<GetFeedbackPromptsRes> {
    /**
     * Null until the first non-null list is written or read. A race between threads only repeats
     * the lookup, because the field only moves from null to an adapter.
     */
    private volatile TypeAdapter<ImmutableList<FeedbackPrompt>> immutableList__feedbackPrompt_adapter;
    private final Gson gson;

    public GetFeedbackPromptsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetFeedbackPromptsRes getFeedbackPromptsRes) throws IOException {
        if (getFeedbackPromptsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbackPrompts");
        if (getFeedbackPromptsRes.feedbackPrompts() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<FeedbackPrompt>> typeAdapter = this.immutableList__feedbackPrompt_adapter;
            if (typeAdapter == null) {
                // The unchecked cast narrows the wildcard adapter that getAdapter returns for the
                // parameterized token; the suppression on both methods covers it.
                typeAdapter = (TypeAdapter<ImmutableList<FeedbackPrompt>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackPrompt.class));
                this.immutableList__feedbackPrompt_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getFeedbackPromptsRes.feedbackPrompts());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetFeedbackPromptsRes read(JsonReader jsonReader) throws IOException {
        GetFeedbackPromptsRes.Builder builder = GetFeedbackPromptsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null list is consumed and not set, so {"feedbackPrompts":null} builds the same as
            // {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1497206710 || !nextName.equals("feedbackPrompts")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<ImmutableList<FeedbackPrompt>> typeAdapter = this.immutableList__feedbackPrompt_adapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<ImmutableList<FeedbackPrompt>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackPrompt.class));
                    this.immutableList__feedbackPrompt_adapter = typeAdapter;
                }
                builder.feedbackPrompts(typeAdapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
