/*
 * Reads and writes a LeaveWaypointActionPayload, which carries no members. write emits either a
 * JSON null or an empty object. read accepts an object with any content, drops all of it, and
 * returns a freshly built payload.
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
final class LeaveWaypointActionPayload_GsonTypeAdapter extends TypeAdapter<LeaveWaypointActionPayload> {
    private final Gson gson;

    public LeaveWaypointActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, LeaveWaypointActionPayload leaveWaypointActionPayload) throws IOException {
        // A null payload becomes a JSON null, and any non-null payload becomes {} whatever its
        // state.
        if (leaveWaypointActionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public LeaveWaypointActionPayload read(JsonReader jsonReader) throws IOException {
        LeaveWaypointActionPayload.Builder builder = LeaveWaypointActionPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Each member is discarded: a null is consumed here, and any other value, including a
            // nested object or array, is skipped below. Extra members are therefore accepted
            // rather than rejected.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // No setter is ever called, so the result depends only on the builder's starting state.
        return builder.build();
    }
}
