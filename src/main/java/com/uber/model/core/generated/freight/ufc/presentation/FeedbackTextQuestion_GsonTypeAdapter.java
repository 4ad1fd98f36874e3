/*
 * Converts a FeedbackTextQuestion to and from a JSON object with two properties,
 * "feedbackQuestionInfo" and "answerPlaceHolder". The nested question info goes through the Gson
 * adapter for FeedbackQuestionInfo, fetched lazily and cached in a field, while the placeholder is
 * a plain string. Reading accepts the keys in any order, skips unknown ones and ignores explicit
 * nulls, then returns the built object.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FeedbackTextQuestion_GsonTypeAdapter extends TypeAdapter<FeedbackTextQuestion> {
    /**
     * Filled from gson on the first write or read that meets a non-null question info, and shared
     * by both methods afterwards.
     */
    private volatile TypeAdapter<FeedbackQuestionInfo> feedbackQuestionInfo_adapter;
    private final Gson gson;
    
    public FeedbackTextQuestion_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final FeedbackTextQuestion value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Both keys are always emitted, in this fixed order, even when their values are null.
        out.name("feedbackQuestionInfo");
        if (value.feedbackQuestionInfo() == null) {
            out.nullValue();
        }
        else {
            if (this.feedbackQuestionInfo_adapter == null) {
                this.feedbackQuestionInfo_adapter = this.gson.getAdapter(FeedbackQuestionInfo.class);
            }
            this.feedbackQuestionInfo_adapter.write(out, value.feedbackQuestionInfo());
        }
        out.name("answerPlaceHolder");
        // JsonWriter.value with a null String writes a JSON null, so a missing placeholder appears
        // as "answerPlaceHolder": null.
        out.value(value.answerPlaceHolder());
        out.endObject();
    }
    
    @Override
    public FeedbackTextQuestion read(final JsonReader in) throws IOException {
        final FeedbackTextQuestion.Builder builder = FeedbackTextQuestion.builder();
        // A top-level JSON null gives null instead of an empty FeedbackTextQuestion.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String name = in.nextName();
            if (in.peek() != JsonToken.NULL) {
                int index = -1;
                // Hash switch then equals: only an exact match of the key sets index 0 or 1, and
                // anything else falls to skipValue.
                switch (name.hashCode()) {
                    case -1342687499: {
                        if (name.equals("answerPlaceHolder")) {
                            index = 1;
                        }
                        break;
                    }
                    case -308031015: {
                        if (name.equals("feedbackQuestionInfo")) {
                            index = 0;
                        }
                        break;
                    }
                }
                switch (index) {
                    case 0: {
                        if (this.feedbackQuestionInfo_adapter == null) {
                            this.feedbackQuestionInfo_adapter = this.gson.getAdapter(FeedbackQuestionInfo.class);
                        }
                        builder.feedbackQuestionInfo(this.feedbackQuestionInfo_adapter.read(in));
                        break;
                    }
                    case 1: {
                        // nextString also accepts a JSON number and returns its text, but an
                        // object or array here throws.
                        builder.answerPlaceHolder(in.nextString());
                        break;
                    }
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            else {
                // Consuming the null keeps the reader in step; the builder field keeps its
                // default.
                in.nextNull();
            }
        }
        in.endObject();
        return builder.build();
    }
}
