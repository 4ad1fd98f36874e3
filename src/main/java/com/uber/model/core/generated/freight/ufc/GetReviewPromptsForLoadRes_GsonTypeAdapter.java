/*
 * Converts a review-prompts response to and from JSON with two fields: a list of
 * ReviewPromptForLoad under reviewPrompts and a ReviewSuccessPrompt under successPrompt. Both
 * directions hand the nested values to adapters obtained from the shared Gson and cached in
 * fields. read fills a Builder, ignoring null values and unknown names.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetReviewPromptsForLoadRes_GsonTypeAdapter extends TypeAdapter<GetReviewPromptsForLoadRes> {
    /**
     * Fetched from gson the first time read or write needs them and kept for later calls; volatile
     * makes an adapter stored by one thread visible to others.
     */
    private volatile TypeAdapter<ImmutableList<ReviewPromptForLoad>> immutableListReviewPromptForLoadAdapter;
    private final Gson gson;
    private volatile TypeAdapter<ReviewSuccessPrompt> reviewSuccessPromptAdapter;

    @Override
    public void write(JsonWriter jsonWriter, GetReviewPromptsForLoadRes getReviewPromptsForLoadRes) throws IOException {
        if (getReviewPromptsForLoadRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("reviewPrompts");
        // Null members are written as explicit JSON nulls, so both keys always appear in the
        // output.
        if (getReviewPromptsForLoadRes.reviewPrompts() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListReviewPromptForLoadAdapter == null) {
                // TypeToken.getParameterized is needed because the element type of ImmutableList
                // must be given to gson explicitly; the raw cast adapts the result to the field's
                // type.
                this.immutableListReviewPromptForLoadAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ReviewPromptForLoad.class));
            }
            this.immutableListReviewPromptForLoadAdapter.write(jsonWriter, getReviewPromptsForLoadRes.reviewPrompts());
        }
        jsonWriter.name("successPrompt");
        if (getReviewPromptsForLoadRes.successPrompt() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reviewSuccessPromptAdapter == null) {
                this.reviewSuccessPromptAdapter = this.gson.getAdapter(ReviewSuccessPrompt.class);
            }
            this.reviewSuccessPromptAdapter.write(jsonWriter, getReviewPromptsForLoadRes.successPrompt());
        }
        jsonWriter.endObject();
    }

    public GetReviewPromptsForLoadRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public GetReviewPromptsForLoadRes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetReviewPromptsForLoadRes.Builder builder = GetReviewPromptsForLoadRes.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // fieldIndex is 0 for reviewPrompts, 1 for successPrompt and -1 otherwise; the
                // hash only narrows the candidates and equals confirms the name.
                byte fieldIndex = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != 745472279) {
                    if (hashCode == 829830983 && nextName.equals("successPrompt")) {
                        fieldIndex = (byte) 1;
                    }
                } else if (nextName.equals("reviewPrompts")) {
                    fieldIndex = (byte) 0;
                }
                // Any name that maps to -1 has its value skipped, so unknown fields are tolerated;
                // null values were already consumed above and leave the builder untouched.
                if (fieldIndex != 0) {
                    if (fieldIndex != (byte) 1) {
                        jsonReader.skipValue();
                    } else {
                        if (this.reviewSuccessPromptAdapter == null) {
                            this.reviewSuccessPromptAdapter = this.gson.getAdapter(ReviewSuccessPrompt.class);
                        }
                        // Both branches fetch their adapter lazily here too, so reading works even
                        // if write was never called.
                        builder.successPrompt(this.reviewSuccessPromptAdapter.read(jsonReader));
                    }
                } else {
                    if (this.immutableListReviewPromptForLoadAdapter == null) {
                        this.immutableListReviewPromptForLoadAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ReviewPromptForLoad.class));
                    }
                    builder.reviewPrompts(this.immutableListReviewPromptForLoadAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
