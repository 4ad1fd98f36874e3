/*
 * Converts FeedbackRequest values to and from a JSON object with the keys facilityFeedbackRequest
 * and type, where type is a FeedbackRequestUnionType. Both values go through adapters that are
 * fetched from the supplied Gson the first time write or read needs them and are then kept in
 * volatile fields. Reading sets each recognised key on a FeedbackRequest.Builder in whatever order
 * the keys arrive and builds the request when the object ends.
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
final class FeedbackRequest_GsonTypeAdapter extends TypeAdapter<FeedbackRequest> {
    /**
     * Null until first use. Volatile so an adapter cached on one thread is visible on others.
     */
    private volatile TypeAdapter<FacilityFeedbackRequest> facilityFeedbackRequest_adapter;
    private volatile TypeAdapter<FeedbackRequestUnionType> feedbackRequestUnionType_adapter;
    private final Gson gson;

    public FeedbackRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackRequest feedbackRequest) throws IOException {
        // A null request is written as a JSON null.
        if (feedbackRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The payload key is written even when unset, as a null value.
        jsonWriter.name("facilityFeedbackRequest");
        if (feedbackRequest.facilityFeedbackRequest() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.facilityFeedbackRequest_adapter == null) {
                this.facilityFeedbackRequest_adapter = this.gson.getAdapter(FacilityFeedbackRequest.class);
            }
            this.facilityFeedbackRequest_adapter.write(jsonWriter, feedbackRequest.facilityFeedbackRequest());
        }
        jsonWriter.name("type");
        // type follows the payload in the output, but read handles the two keys in any order.
        if (feedbackRequest.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackRequestUnionType_adapter == null) {
                this.feedbackRequestUnionType_adapter = this.gson.getAdapter(FeedbackRequestUnionType.class);
            }
            this.feedbackRequestUnionType_adapter.write(jsonWriter, feedbackRequest.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedbackRequest read(JsonReader jsonReader) throws IOException {
        FeedbackRequest.Builder builder = FeedbackRequest.builder();
        // A JSON null input is consumed and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and leaves its builder property untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                FeedbackRequestUnionType feedbackRequestUnionType;
                int index = -1;
                // Hash-then-equals dispatch; a key that matches neither name keeps index -1.
                switch (nextName.hashCode()) {
                    case -1230348761:
                        if (nextName.equals("facilityFeedbackRequest")) {
                            index = 0;
                            break;
                        }
                        break;
                    case 3575610:
                        if (nextName.equals("type")) {
                            index = 1;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.facilityFeedbackRequest_adapter == null) {
                            this.facilityFeedbackRequest_adapter = this.gson.getAdapter(FacilityFeedbackRequest.class);
                        }
                        // The payload is passed to the builder as the adapter returns it.
                        builder.facilityFeedbackRequest(this.facilityFeedbackRequest_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.feedbackRequestUnionType_adapter == null) {
                            this.feedbackRequestUnionType_adapter = this.gson.getAdapter(FeedbackRequestUnionType.class);
                        }
                        feedbackRequestUnionType = this.feedbackRequestUnionType_adapter.read(jsonReader);
                        // A null type is not set, so the builder keeps its own value; for example,
                        // input without a usable type builds a request whose type was never
                        // assigned.
                        if (feedbackRequestUnionType != null) {
                            builder.type(feedbackRequestUnionType);
                            break;
                        }
                        break;
                    default:
                        // Unrecognised keys are skipped along with any nested value.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
