/*
 * Converts a FacilityFeedbackRequest to and from a JSON object whose only member is jobUUID. write
 * always emits that name, with JSON null when the UUID is absent. read passes a non-null jobUUID
 * to a UUID adapter fetched lazily from the shared Gson instance and skips every other member.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FacilityFeedbackRequest_GsonTypeAdapter extends TypeAdapter<FacilityFeedbackRequest> {
    private final Gson gson;
    /**
     * Fetched from gson on the first non-null jobUUID and reused afterwards; volatile makes it
     * visible to other threads.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public FacilityFeedbackRequest_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FacilityFeedbackRequest facilityFeedbackRequest) throws IOException {
        // A null request is written as a bare JSON null.
        if (facilityFeedbackRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (facilityFeedbackRequest.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, facilityFeedbackRequest.jobUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public FacilityFeedbackRequest read(final JsonReader jsonReader) throws IOException {
        final FacilityFeedbackRequest.Builder builder = FacilityFeedbackRequest.builder();
        // A top-level JSON null is consumed and read returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // The null test runs before the name test, so "jobUUID": null leaves the builder
            // untouched, just like a missing member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if ("jobUUID".equals(nextName)) {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                builder.jobUUID(this.uUID_adapter.read(jsonReader));
            } else {
                // Any other member is skipped whole, including nested values.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
