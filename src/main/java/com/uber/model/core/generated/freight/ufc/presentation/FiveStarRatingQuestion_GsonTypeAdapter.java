/*
 * Converts FiveStarRatingQuestion to and from a JSON object with "questionUUID", "questionString"
 * and "questionSchema". The UUID and the SurveySchemaType schema go through their own Gson
 * adapters, each fetched on first use and cached for both write and read, while the question text
 * is written and read as a plain string. Reading takes the keys in any order, skips unknown keys
 * and explicit nulls, and returns the built object, or null for a top-level JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.SurveySchemaType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FiveStarRatingQuestion_GsonTypeAdapter extends TypeAdapter<FiveStarRatingQuestion> {
    /**
     * Fetched from gson the first time a non-null schema or UUID is written or read, then reused
     * by both methods.
     */
    private volatile TypeAdapter<SurveySchemaType> surveySchemaType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;
    
    public FiveStarRatingQuestion_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final FiveStarRatingQuestion value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // All three keys are always written in this order, each as JSON null when its value is
        // null.
        out.name("questionUUID");
        if (value.questionUUID() == null) {
            out.nullValue();
        }
        else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            // The UUID's JSON form, string or object, is decided by the adapter gson supplies for
            // UUID.
            this.uUID_adapter.write(out, value.questionUUID());
        }
        out.name("questionString");
        // out.value with a null String writes a JSON null.
        out.value(value.questionString());
        out.name("questionSchema");
        if (value.questionSchema() == null) {
            out.nullValue();
        }
        else {
            if (this.surveySchemaType_adapter == null) {
                this.surveySchemaType_adapter = this.gson.getAdapter(SurveySchemaType.class);
            }
            this.surveySchemaType_adapter.write(out, value.questionSchema());
        }
        out.endObject();
    }
    
    @Override
    public FiveStarRatingQuestion read(final JsonReader in) throws IOException {
        final FiveStarRatingQuestion.Builder builder = FiveStarRatingQuestion.builder();
        // A top-level null is consumed and returned as null, without building an object.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String name = in.nextName();
            if (in.peek() != JsonToken.NULL) {
                int index = -1;
                // Each case constant is checked against the key's hashCode and then confirmed with
                // equals, mapping questionUUID to 0, questionString to 1 and questionSchema to 2.
                switch (name.hashCode()) {
                    case -172112735: {
                        if (name.equals("questionUUID")) {
                            index = 0;
                        }
                        break;
                    }
                    case 2076017559: {
                        if (name.equals("questionString")) {
                            index = 1;
                        }
                        break;
                    }
                    case 2060015911: {
                        if (name.equals("questionSchema")) {
                            index = 2;
                        }
                        break;
                    }
                }
                switch (index) {
                    case 0: {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // The UUID adapter consumes the whole value, so the reader is at the next
                        // key when it returns.
                        builder.questionUUID(this.uUID_adapter.read(in));
                        break;
                    }
                    case 1: {
                        // nextString fails on an object or array here, and the exception leaves
                        // read without a result.
                        builder.questionString(in.nextString());
                        break;
                    }
                    case 2: {
                        if (this.surveySchemaType_adapter == null) {
                            this.surveySchemaType_adapter = this.gson.getAdapter(SurveySchemaType.class);
                        }
                        // The schema adapter's own rules decide what an unrecognised schema value
                        // becomes.
                        builder.questionSchema(this.surveySchemaType_adapter.read(in));
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with any nested content.
                        in.skipValue();
                        break;
                    }
                }
            }
            else {
                // An explicit null leaves the matching builder field at its default.
                in.nextNull();
            }
        }
        in.endObject();
        return builder.build();
    }
}
