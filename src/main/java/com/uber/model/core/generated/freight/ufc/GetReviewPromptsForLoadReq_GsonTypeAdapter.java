/*
 * Converts a review-prompts request to and from a JSON object with the single field loadUUID.
 * write emits a JSON null for a null request and otherwise one name/value pair. read rebuilds the
 * request through its Builder, so a field the JSON leaves out or sets to null keeps the builder's
 * state.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetReviewPromptsForLoadReq_GsonTypeAdapter extends TypeAdapter<GetReviewPromptsForLoadReq> {
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, GetReviewPromptsForLoadReq getReviewPromptsForLoadReq) throws IOException {
        // A null request becomes a JSON null, not an empty object.
        if (getReviewPromptsForLoadReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("loadUUID");
        jsonWriter.value(getReviewPromptsForLoadReq.loadUUID());
        jsonWriter.endObject();
    }

    public GetReviewPromptsForLoadReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public GetReviewPromptsForLoadReq read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetReviewPromptsForLoadReq.Builder builder = GetReviewPromptsForLoadReq.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any field is consumed and ignored, so the builder's loadUUID is left
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (((nextName.hashCode() == 1845611937 && nextName.equals("loadUUID")) ? (byte) 0 : -1) != 0) {
                jsonReader.skipValue();
            } else {
                builder.loadUUID(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        // Missing fields are left to the builder's build to handle.
        return builder.build();
    }
}
