/*
 * Converts TagQuestion to and from a JSON object with a "feedbackQuestionInfo" value and a
 * "labels" string array. write emits both keys in that order, with explicit nulls for absent
 * fields. read matches the keys in any order, ignores nulls and unknown names, and sets the
 * builder. Both nested adapters come from the shared Gson and are cached lazily in volatile fields
 * used by both methods.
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
final class TagQuestion_GsonTypeAdapter extends TypeAdapter<TagQuestion> {
    private volatile TypeAdapter<FeedbackQuestionInfo> feedbackQuestionInfo_adapter;
    /**
     * Holds the adapter for ImmutableList<String>. It is obtained through a parameterized
     * TypeToken and a raw cast, because getAdapter returns a wildcard type for such a token.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public TagQuestion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagQuestion tagQuestion) throws IOException {
        if (tagQuestion == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbackQuestionInfo");
        if (tagQuestion.feedbackQuestionInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackQuestionInfo_adapter == null) {
                this.feedbackQuestionInfo_adapter = this.gson.getAdapter(FeedbackQuestionInfo.class);
            }
            this.feedbackQuestionInfo_adapter.write(jsonWriter, tagQuestion.feedbackQuestionInfo());
        }
        jsonWriter.name("labels");
        if (tagQuestion.labels() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, tagQuestion.labels());
        }
        jsonWriter.endObject();
    }

    @Override
    public TagQuestion read(JsonReader jsonReader) throws IOException {
        String nextName;
        TagQuestion.Builder builder = TagQuestion.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash code is compared first and equals then confirms the name, so a
                // different string that happens to share a hash is still rejected.
                int hashCode = nextName.hashCode();
                // A hash equal to this constant can only be tested against "labels", and any other
                // hash only against "feedbackQuestionInfo". A name that fails its test keeps index
                // -1.
                if (hashCode != -1110417409) {
                    if (hashCode == -308031015 && nextName.equals("feedbackQuestionInfo")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("labels")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.feedbackQuestionInfo_adapter == null) {
                        this.feedbackQuestionInfo_adapter = this.gson.getAdapter(FeedbackQuestionInfo.class);
                    }
                    builder.feedbackQuestionInfo(this.feedbackQuestionInfo_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.labels(this.immutableList__string_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Fields absent from the JSON or given as null are never passed to the builder, so build
        // sees the builder's starting values for them.
        return builder.build();
    }
}
