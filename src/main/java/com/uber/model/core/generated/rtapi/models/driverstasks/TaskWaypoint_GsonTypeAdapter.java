/*
 * Converts TaskWaypoint, whose single field is a WaypointUuid, to a JSON object with one key,
 * uuid, and back. Either method fetches the uuid adapter from Gson on first use and caches it in a
 * volatile field. read skips null values and unknown keys, so an object without a usable uuid
 * still reaches build() with that field unset.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TaskWaypoint_GsonTypeAdapter extends TypeAdapter<TaskWaypoint> {
    private final Gson gson;
    private volatile TypeAdapter<WaypointUuid> waypointUuid_adapter;

    public TaskWaypoint_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskWaypoint taskWaypoint) throws IOException {
        if (taskWaypoint == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // An absent uuid is still written as a key with a null value, so the output always holds
        // exactly one member.
        if (taskWaypoint.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointUuid_adapter == null) {
                this.waypointUuid_adapter = this.gson.getAdapter(WaypointUuid.class);
            }
            this.waypointUuid_adapter.write(jsonWriter, taskWaypoint.uuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskWaypoint read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TaskWaypoint.Builder builder = TaskWaypoint.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With one known key, the selector is 0 only when both the hash and equals match
                // "uuid"; anything else keeps 65535 and is skipped. For example, {"id":"x"} has
                // its value skipped and builds with no uuid.
                char c = 65535;
                if (nextName.hashCode() == 3601339 && nextName.equals("uuid")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.waypointUuid_adapter == null) {
                        this.waypointUuid_adapter = this.gson.getAdapter(WaypointUuid.class);
                    }
                    builder.uuid(this.waypointUuid_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
