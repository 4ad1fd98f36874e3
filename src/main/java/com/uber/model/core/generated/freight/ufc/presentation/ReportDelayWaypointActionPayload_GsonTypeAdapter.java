/*
 * Converts a ReportDelayWaypointActionPayload, which carries no data, to and from JSON. write
 * produces an empty object, or null for a null payload. read accepts an object with any keys,
 * ignores their values and returns a freshly built payload, or null for a JSON null.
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
final class ReportDelayWaypointActionPayload_GsonTypeAdapter extends TypeAdapter<ReportDelayWaypointActionPayload> {
    private final Gson gson;

    public ReportDelayWaypointActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReportDelayWaypointActionPayload reportDelayWaypointActionPayload) throws IOException {
        if (reportDelayWaypointActionPayload == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            // Any non-null payload is written as {} because there are no fields to emit.
            jsonWriter.endObject();
        }
    }

    @Override
    public ReportDelayWaypointActionPayload read(JsonReader jsonReader) throws IOException {
        ReportDelayWaypointActionPayload.Builder builder = ReportDelayWaypointActionPayload.builder();
        // A JSON null becomes a null payload, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is read only to move past it; no key is ever matched.
            jsonReader.nextName();
            // A null value is consumed with nextNull; every other value is handled by skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The payload has no fields, so every value is skipped.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The result is built from an untouched builder, so input such as {"a": 1} gives the same
        // payload as {}.
        return builder.build();
    }
}
