/*
 * Converts a GetPostOnboardingStepsRes to and from a JSON object that has a single
 * "postOnboardingSteps" member holding a list of PostOnboardingStep. write emits that member, or
 * JSON null when the list is null. read fills a builder, so the value is always built through
 * builder().build(). Both directions share one list adapter, fetched from the Gson instance passed
 * to the constructor.
 */
package com.uber.model.core.generated.freight.ufc;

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
final class GetPostOnboardingStepsRes_GsonTypeAdapter extends TypeAdapter<GetPostOnboardingStepsRes> {
    /**
     * Fetched from gson on first use by either write or read, then reused. It is volatile so other
     * threads see a stored adapter, though two threads may each do the lookup once.
     */
    private volatile TypeAdapter<ImmutableList<PostOnboardingStep>> immutableList__postOnboardingStep_adapter;
    private final Gson gson;

    public GetPostOnboardingStepsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPostOnboardingStepsRes getPostOnboardingStepsRes) throws IOException {
        if (getPostOnboardingStepsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("postOnboardingSteps");
        if (getPostOnboardingStepsRes.postOnboardingSteps() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__postOnboardingStep_adapter == null) {
                // getParameterized builds the full ImmutableList<PostOnboardingStep> type, so Gson
                // picks an adapter that also knows the element type; the cast restores the generic
                // type that getAdapter's wildcard result loses.
                this.immutableList__postOnboardingStep_adapter = (TypeAdapter<ImmutableList<PostOnboardingStep>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PostOnboardingStep.class));
            }
            this.immutableList__postOnboardingStep_adapter.write(jsonWriter, getPostOnboardingStepsRes.postOnboardingSteps());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPostOnboardingStepsRes read(JsonReader jsonReader) throws IOException {
        GetPostOnboardingStepsRes.Builder builder = GetPostOnboardingStepsRes.builder();
        // A top-level JSON null reads as null rather than as an empty result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and dropped, so the builder keeps its own
            // value for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash test runs first and equals confirms it, so only the exact name
                // "postOnboardingSteps" gives 0 and every other name gives -1.
                byte fieldIndex = (byte) ((nextName.hashCode() == 1028657420 && nextName.equals("postOnboardingSteps")) ? 0 : -1);
                if (fieldIndex == 0) {
                    if (this.immutableList__postOnboardingStep_adapter == null) {
                        this.immutableList__postOnboardingStep_adapter = (TypeAdapter<ImmutableList<PostOnboardingStep>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PostOnboardingStep.class));
                    }
                    builder.postOnboardingSteps(this.immutableList__postOnboardingStep_adapter.read(jsonReader));
                } else {
                    // Unknown members are skipped whole, nested content included, so extra fields
                    // don't break reading.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
