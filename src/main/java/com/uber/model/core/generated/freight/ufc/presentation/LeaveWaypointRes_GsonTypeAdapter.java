/*
 * Converts a LeaveWaypointRes to and from a JSON object with the single member nextWaypointUUID.
 * write emits that member, or an explicit null for it. read takes that member into a builder and
 * skips every other member. The UUID adapter is fetched from Gson on first use and cached for both
 * directions.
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
final class LeaveWaypointRes_GsonTypeAdapter extends TypeAdapter<LeaveWaypointRes> {
    /**
     * Cached UUID adapter for nextWaypointUUID. It stays null until a non-null value is first
     * written or read.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public LeaveWaypointRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, LeaveWaypointRes leaveWaypointRes) throws IOException {
        // A null response becomes a JSON null, and read returns null for a JSON null.
        if (leaveWaypointRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("nextWaypointUUID");
        if (leaveWaypointRes.nextWaypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, leaveWaypointRes.nextWaypointUUID());
        }
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public LeaveWaypointRes read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, and it goes unused when the input is a
        // JSON null.
        LeaveWaypointRes.Builder builder = LeaveWaypointRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null nextWaypointUUID is consumed and no setter is called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // A name reaches the UUID branch only when its hash equals the constant and it
                // also equals "nextWaypointUUID" exactly. A different name with a matching hash
                // still fails equals and has its value skipped.
                if (nextName.hashCode() != 798102991 || !nextName.equals("nextWaypointUUID")) {
                    jsonReader.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.nextWaypointUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A repeated nextWaypointUUID calls the setter again, so the later value is the one handed
        // to the builder.
        return builder.build();
    }
}
