/*
 * Converts GetFeedbackPromptsReq to and from a JSON object with a single feedbackRequest key. The
 * value of that key is handled by a FeedbackRequest adapter fetched lazily from Gson and cached.
 * write emits the key even when the value is null. read skips nulls and any other key and builds
 * through the request builder.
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
final class GetFeedbackPromptsReq_GsonTypeAdapter extends TypeAdapter<GetFeedbackPromptsReq> {
    private volatile TypeAdapter<FeedbackRequest> feedbackRequest_adapter;
    private final Gson gson;

    public GetFeedbackPromptsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetFeedbackPromptsReq getFeedbackPromptsReq) throws IOException {
        if (getFeedbackPromptsReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbackRequest");
        // A null feedbackRequest is written as an explicit null rather than left out.
        if (getFeedbackPromptsReq.feedbackRequest() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<FeedbackRequest> typeAdapter = this.feedbackRequest_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(FeedbackRequest.class);
                this.feedbackRequest_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getFeedbackPromptsReq.feedbackRequest());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetFeedbackPromptsReq read(JsonReader jsonReader) throws IOException {
        GetFeedbackPromptsReq.Builder builder = GetFeedbackPromptsReq.builder();
        // A top-level JSON null returns null without building.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -92303542 || !nextName.equals("feedbackRequest")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<FeedbackRequest> typeAdapter = this.feedbackRequest_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(FeedbackRequest.class);
                    this.feedbackRequest_adapter = typeAdapter;
                }
                builder.feedbackRequest(typeAdapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
