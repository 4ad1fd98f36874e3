/*
 * Converts FeedbackSubmissionRequest values to and from a JSON object with the keys
 * facilityFeedbackAnswer and type, where type is a FeedbackSubmissionRequestUnionType. Write and
 * read share two adapters that are looked up from the constructor's Gson instance on first need
 * and cached in volatile fields. Reading feeds each recognised key into a
 * FeedbackSubmissionRequest.Builder, ignores null-valued and unknown keys, and builds the request
 * once the object closes.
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
final class FeedbackSubmissionRequest_GsonTypeAdapter extends TypeAdapter<FeedbackSubmissionRequest> {
    /**
     * Lazily filled adapter cache. Volatile publication lets other threads see a stored adapter.
     */
    private volatile TypeAdapter<FacilityFeedbackAnswer> facilityFeedbackAnswer_adapter;
    private volatile TypeAdapter<FeedbackSubmissionRequestUnionType> feedbackSubmissionRequestUnionType_adapter;
    private final Gson gson;

    public FeedbackSubmissionRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackSubmissionRequest feedbackSubmissionRequest) throws IOException {
        // A null request becomes a JSON null, which read maps back to null.
        if (feedbackSubmissionRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // facilityFeedbackAnswer is written first and type second, each as null when unset.
        jsonWriter.name("facilityFeedbackAnswer");
        if (feedbackSubmissionRequest.facilityFeedbackAnswer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.facilityFeedbackAnswer_adapter == null) {
                this.facilityFeedbackAnswer_adapter = this.gson.getAdapter(FacilityFeedbackAnswer.class);
            }
            this.facilityFeedbackAnswer_adapter.write(jsonWriter, feedbackSubmissionRequest.facilityFeedbackAnswer());
        }
        jsonWriter.name("type");
        if (feedbackSubmissionRequest.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackSubmissionRequestUnionType_adapter == null) {
                this.feedbackSubmissionRequestUnionType_adapter = this.gson.getAdapter(FeedbackSubmissionRequestUnionType.class);
            }
            this.feedbackSubmissionRequestUnionType_adapter.write(jsonWriter, feedbackSubmissionRequest.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedbackSubmissionRequest read(JsonReader jsonReader) throws IOException {
        FeedbackSubmissionRequest.Builder builder = FeedbackSubmissionRequest.builder();
        // A null token is consumed so the caller's reader stays in step, and the result is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed and ignored; for example, {"type":null,"x":1} builds a
            // request with neither property set, because x is skipped.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                FeedbackSubmissionRequestUnionType feedbackSubmissionRequestUnionType;
                int index = -1;
                // The key's hash selects a case, and equals confirms it. Other keys leave index at
                // -1.
                switch (nextName.hashCode()) {
                    case 3575610:
                        if (nextName.equals("type")) {
                            index = 1;
                            break;
                        }
                        break;
                    case 2114388262:
                        if (nextName.equals("facilityFeedbackAnswer")) {
                            index = 0;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.facilityFeedbackAnswer_adapter == null) {
                            this.facilityFeedbackAnswer_adapter = this.gson.getAdapter(FacilityFeedbackAnswer.class);
                        }
                        // The answer goes to the builder exactly as the adapter returns it.
                        builder.facilityFeedbackAnswer(this.facilityFeedbackAnswer_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.feedbackSubmissionRequestUnionType_adapter == null) {
                            this.feedbackSubmissionRequestUnionType_adapter = this.gson.getAdapter(FeedbackSubmissionRequestUnionType.class);
                        }
                        feedbackSubmissionRequestUnionType = this.feedbackSubmissionRequestUnionType_adapter.read(jsonReader);
                        // Only a non-null type is set, so a null result from the adapter leaves
                        // type at the builder's own value.
                        if (feedbackSubmissionRequestUnionType != null) {
                            builder.type(feedbackSubmissionRequestUnionType);
                            break;
                        }
                        break;
                    default:
                        // Unknown keys have their whole value skipped, so extra input fields are
                        // tolerated.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
