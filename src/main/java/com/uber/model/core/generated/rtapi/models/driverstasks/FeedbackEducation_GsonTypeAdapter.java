/*
 * Converts FeedbackEducation to and from a JSON object with three keys. feedbackEducationString is
 * a plain string. feedbackActions is a list of FeedbackAction values, and feedbackEducationActions
 * is a list of FeedbackEducationAction objects. write emits every key in a fixed order and puts
 * null for a missing list. read accepts the keys in any order, skips nulls and unknown keys, and
 * fills a builder that it builds at the end. Each list adapter is fetched from the shared Gson the
 * first time either method needs it, then kept in its own field.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class FeedbackEducation_GsonTypeAdapter extends TypeAdapter<FeedbackEducation> {
    private final Gson gson;
    /**
     * Cached adapter for the list of enum values, set on first use by write or read.
     */
    private volatile TypeAdapter<ImmutableList<FeedbackAction>> immutableList__feedbackAction_adapter;
    /**
     * Cached adapter for the list of nested action objects, set on first use by write or read.
     */
    private volatile TypeAdapter<ImmutableList<FeedbackEducationAction>> immutableList__feedbackEducationAction_adapter;

    public FeedbackEducation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;

    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackEducation object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();

            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("feedbackEducationString");
        // No null branch is needed: JsonWriter.value(String) writes JSON null by itself when the
        // string is null.
        jsonWriter.value(object.feedbackEducationString());

        jsonWriter.name("feedbackActions");
        if (object.feedbackActions() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.immutableList__feedbackAction_adapter == null) {
                // The raw cast is needed because getAdapter returns a wildcard-typed adapter for a
                // parameterized token.
                this.immutableList__feedbackAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackAction.class));

            }
            this.immutableList__feedbackAction_adapter.write(jsonWriter, object.feedbackActions());

        }

        jsonWriter.name("feedbackEducationActions");
        if (object.feedbackEducationActions() == null) {
            jsonWriter.nullValue();

        } else {

            if (this.immutableList__feedbackEducationAction_adapter == null) {
                this.immutableList__feedbackEducationAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackEducationAction.class));

            }
            this.immutableList__feedbackEducationAction_adapter.write(jsonWriter, object.feedbackEducationActions());

        }

        jsonWriter.endObject();

    }

    @Override
    public FeedbackEducation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();

            return null;
        }

        jsonReader.beginObject();

        FeedbackEducation.Builder builder = FeedbackEducation.builder();

        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();

            // Null values are dropped, so a null list in the input leaves the builder's field
            // unset rather than explicitly set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();

            } else {


                switch (nextName) {

                case "feedbackEducationActions":
                    if (this.immutableList__feedbackEducationAction_adapter == null) {
                        this.immutableList__feedbackEducationAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackEducationAction.class));

                    }
                    builder.feedbackEducationActions(this.immutableList__feedbackEducationAction_adapter.read(jsonReader));

                    break;
                case "feedbackActions":
                    if (this.immutableList__feedbackAction_adapter == null) {
                        this.immutableList__feedbackAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackAction.class));

                    }
                    builder.feedbackActions(this.immutableList__feedbackAction_adapter.read(jsonReader));

                    break;
                case "feedbackEducationString":
                    // nextString also accepts a JSON number and returns its text. Any other token,
                    // such as an object or array, throws.
                    builder.feedbackEducationString(jsonReader.nextString());

                    break;
                default:
                    // Unrecognised keys are skipped whole, so input with extra fields still
                    // parses.
                    jsonReader.skipValue();

                    break;
                }

            }

        }

        jsonReader.endObject();

        return builder.build();

    }
}
