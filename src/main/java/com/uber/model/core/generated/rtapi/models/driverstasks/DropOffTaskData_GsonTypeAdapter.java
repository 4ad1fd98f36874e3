/*
 * Converts DropOffTaskData to and from a JSON object with five members, entity, waypoint, surge,
 * distantDropoff and basePickUpFee, delegated respectively to Gson adapters for TaskEntity,
 * TaskWaypoint, SurgeData, DistantDropoffData and BasePickUpFee. write emits all five keys in that
 * order for a non-null value, using JSON null for absent members. read builds through
 * DropOffTaskData.builder(), taking keys in any order, ignoring null values and discarding unknown
 * keys. Each per-type adapter is cached in a volatile field the first time either method needs it,
 * so later calls skip the Gson lookup.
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
final class DropOffTaskData_GsonTypeAdapter extends TypeAdapter<DropOffTaskData> {
    private volatile TypeAdapter<BasePickUpFee> basePickUpFee_adapter;
    private volatile TypeAdapter<DistantDropoffData> distantDropoffData_adapter;
    /**
     * Used only for the lazy getAdapter lookups below.
     */
    private final Gson gson;
    private volatile TypeAdapter<SurgeData> surgeData_adapter;
    private volatile TypeAdapter<TaskEntity> taskEntity_adapter;
    private volatile TypeAdapter<TaskWaypoint> taskWaypoint_adapter;

    public DropOffTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DropOffTaskData value) throws IOException {
        // A null DropOffTaskData becomes a bare JSON null, not an empty object; read maps that
        // null back to a null result.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("entity");
        // Absent members are written as explicit nulls, e.g. no surge gives "surge":null, which
        // read later skips, so a round trip keeps surge unset.
        if (value.entity() == null) {
            out.nullValue();
        } else {
            if (taskEntity_adapter == null) {
                taskEntity_adapter = gson.getAdapter(TaskEntity.class);
            }
            taskEntity_adapter.write(out, value.entity());
        }
        out.name("waypoint");
        if (value.waypoint() == null) {
            out.nullValue();
        } else {
            if (taskWaypoint_adapter == null) {
                taskWaypoint_adapter = gson.getAdapter(TaskWaypoint.class);
            }
            taskWaypoint_adapter.write(out, value.waypoint());
        }
        out.name("surge");
        if (value.surge() == null) {
            out.nullValue();
        } else {
            if (surgeData_adapter == null) {
                surgeData_adapter = gson.getAdapter(SurgeData.class);
            }
            surgeData_adapter.write(out, value.surge());
        }
        out.name("distantDropoff");
        if (value.distantDropoff() == null) {
            out.nullValue();
        } else {
            if (distantDropoffData_adapter == null) {
                distantDropoffData_adapter = gson.getAdapter(DistantDropoffData.class);
            }
            distantDropoffData_adapter.write(out, value.distantDropoff());
        }
        out.name("basePickUpFee");
        if (value.basePickUpFee() == null) {
            out.nullValue();
        } else {
            if (basePickUpFee_adapter == null) {
                basePickUpFee_adapter = gson.getAdapter(BasePickUpFee.class);
            }
            basePickUpFee_adapter.write(out, value.basePickUpFee());
        }
        out.endObject();
    }

    @Override
    public DropOffTaskData read(JsonReader in) throws IOException {
        // peek does not consume, so a non-null token stays for beginObject, which throws if it is
        // not the start of an object.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DropOffTaskData.Builder builder = DropOffTaskData.builder();
        while (in.hasNext()) {
            // The name must be consumed before peek, since the value token only becomes visible
            // after its name.
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            char c;
            // Exact, case-sensitive matching; a key such as "basePickupFee" with a lower-case u is
            // not recognized and its value is dropped.
            switch (name) {
                case "entity":
                    c = 0;
                    break;
                case "waypoint":
                    c = 1;
                    break;
                case "surge":
                    c = 2;
                    break;
                case "distantDropoff":
                    c = 3;
                    break;
                case "basePickUpFee":
                    c = 4;
                    break;
                default:
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0:
                    if (taskEntity_adapter == null) {
                        taskEntity_adapter = gson.getAdapter(TaskEntity.class);
                    }
                    builder.entity(taskEntity_adapter.read(in));
                    break;
                case 1:
                    if (taskWaypoint_adapter == null) {
                        taskWaypoint_adapter = gson.getAdapter(TaskWaypoint.class);
                    }
                    builder.waypoint(taskWaypoint_adapter.read(in));
                    break;
                case 2:
                    if (surgeData_adapter == null) {
                        surgeData_adapter = gson.getAdapter(SurgeData.class);
                    }
                    // The nested adapter reads the whole surge value, leaving the reader at the
                    // next name or the closing brace.
                    builder.surge(surgeData_adapter.read(in));
                    break;
                case 3:
                    if (distantDropoffData_adapter == null) {
                        distantDropoffData_adapter = gson.getAdapter(DistantDropoffData.class);
                    }
                    builder.distantDropoff(distantDropoffData_adapter.read(in));
                    break;
                case 4:
                    if (basePickUpFee_adapter == null) {
                        basePickUpFee_adapter = gson.getAdapter(BasePickUpFee.class);
                    }
                    builder.basePickUpFee(basePickUpFee_adapter.read(in));
                    break;
                default:
                    // Any key outside the five is discarded with its full value, so extra fields
                    // do not fail the read.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // build() is given whatever subset of fields was set; how it treats the missing ones is up
        // to the builder.
        return builder.build();
    }
}
