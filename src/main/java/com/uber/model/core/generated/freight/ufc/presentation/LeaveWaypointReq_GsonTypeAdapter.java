/*
 * Converts a LeaveWaypointReq to and from a JSON object with the members jobUUID, waypointUUID and
 * checkinTime. write emits the three members in that order, using a JSON null for each one that is
 * absent. read sends each non-null member to its builder setter and skips any other name. A UUID
 * adapter shared by both IDs and a TimeInstant adapter are fetched lazily from Gson and cached for
 * both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeInstant;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LeaveWaypointReq_GsonTypeAdapter extends TypeAdapter<LeaveWaypointReq> {
    /**
     * The TimeInstant adapter, cached after the first non-null checkinTime is written or read. Its
     * volatile modifier makes the stored adapter visible across threads.
     */
    private volatile TypeAdapter<TimeInstant> timeInstant_adapter;
    /**
     * Used for both jobUUID and waypointUUID.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public LeaveWaypointReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, LeaveWaypointReq leaveWaypointReq) throws IOException {
        // A null request becomes a JSON null rather than an empty object.
        if (leaveWaypointReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (leaveWaypointReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, leaveWaypointReq.jobUUID());
        }
        jsonWriter.name("waypointUUID");
        if (leaveWaypointReq.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The check is repeated because jobUUID may have been null, in which case the cache is
            // still empty here.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, leaveWaypointReq.waypointUUID());
        }
        jsonWriter.name("checkinTime");
        if (leaveWaypointReq.checkinTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timeInstant_adapter == null) {
                this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
            }
            // checkinTime is encoded entirely by whatever TimeInstant adapter the Gson instance
            // supplies.
            this.timeInstant_adapter.write(jsonWriter, leaveWaypointReq.checkinTime());
        }
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public LeaveWaypointReq read(JsonReader jsonReader) throws IOException {
        // c maps jobUUID to 0, waypointUUID to 1 and checkinTime to 2; 65535 marks any other name.
        // For example, "checkinTime" gives 2 and reaches the final branch.
        char c;
        LeaveWaypointReq.Builder builder = LeaveWaypointReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed without calling a setter, so a null member and a missing
            // member have the same effect.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "waypointUUID":
                        c = 1;
                        break;
                    case "checkinTime":
                        c = 2;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.timeInstant_adapter == null) {
                        this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
                    }
                    builder.checkinTime(this.timeInstant_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // If a member name appears twice, its setter runs twice and the later value is the one
        // kept.
        return builder.build();
    }
}
