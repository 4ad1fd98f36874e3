/*
 * Converts JobCardWaypoint values to and from JSON objects. write emits eleven keys in a fixed
 * order: the four text members go straight to JsonWriter.value, while the identifiers, task list,
 * status, coordinate, reminder and pending status go to adapters fetched lazily from the shared
 * Gson instance. read accepts keys in any order, reads text members with nextString, decodes the
 * rest with the same cached adapters and returns the builder's result. One UUID adapter serves
 * both waypointUUID and facilityUUID, so whichever is met first resolves it for the other.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class JobCardWaypoint_GsonTypeAdapter extends TypeAdapter<JobCardWaypoint> {
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    /**
     * Adapter for the whole task list, obtained through a parameterized TypeToken so that Gson is
     * asked for ImmutableList with JobCardWaypointTask elements and not a raw list.
     */
    private volatile TypeAdapter<ImmutableList<JobCardWaypointTask>> immutableList__jobCardWaypointTask_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PendingWaypointStatus> pendingWaypointStatus_adapter;
    private volatile TypeAdapter<ReminderMessage> reminderMessage_adapter;
    /**
     * Shared by both UUID members; the first one written or read fills it.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<WaypointStatus> waypointStatus_adapter;

    public JobCardWaypoint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, JobCardWaypoint value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("waypointUUID");
        if (value.waypointUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.waypointUUID());
        }
        out.name("locationText");
        // String members need no null check, because JsonWriter.value(String) writes JSON null
        // itself when given null.
        out.value(value.locationText());
        out.name("appointmentText");
        out.value(value.appointmentText());
        out.name("tasks");
        if (value.tasks() == null) {
            out.nullValue();
        } else {
            if (this.immutableList__jobCardWaypointTask_adapter == null) {
                // getParameterized returns a TypeToken with an unknown type argument, so the
                // adapter has to be cast to the ImmutableList<JobCardWaypointTask> form; the cast
                // is unchecked and depends on Gson returning an adapter for the requested
                // parameterized type.
                this.immutableList__jobCardWaypointTask_adapter = (TypeAdapter<ImmutableList<JobCardWaypointTask>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobCardWaypointTask.class));
            }
            this.immutableList__jobCardWaypointTask_adapter.write(out, value.tasks());
        }
        out.name("status");
        if (value.status() == null) {
            out.nullValue();
        } else {
            if (this.waypointStatus_adapter == null) {
                this.waypointStatus_adapter = this.gson.getAdapter(WaypointStatus.class);
            }
            this.waypointStatus_adapter.write(out, value.status());
        }
        out.name("facilityUUID");
        if (value.facilityUUID() == null) {
            out.nullValue();
        } else {
            // Repeats the lookup used for waypointUUID, since either member may be the first
            // non-null UUID this instance writes.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.facilityUUID());
        }
        out.name("businessName");
        out.value(value.businessName());
        out.name("coordinate");
        if (value.coordinate() == null) {
            out.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(out, value.coordinate());
        }
        out.name("taskTypeText");
        out.value(value.taskTypeText());
        out.name("reminderMessage");
        if (value.reminderMessage() == null) {
            out.nullValue();
        } else {
            if (this.reminderMessage_adapter == null) {
                this.reminderMessage_adapter = this.gson.getAdapter(ReminderMessage.class);
            }
            this.reminderMessage_adapter.write(out, value.reminderMessage());
        }
        out.name("pendingWaypointStatus");
        if (value.pendingWaypointStatus() == null) {
            out.nullValue();
        } else {
            if (this.pendingWaypointStatus_adapter == null) {
                this.pendingWaypointStatus_adapter = this.gson.getAdapter(PendingWaypointStatus.class);
            }
            this.pendingWaypointStatus_adapter.write(out, value.pendingWaypointStatus());
        }
        out.endObject();
    }

    /**
     * Returns null for a JSON null token; otherwise it consumes one object, sets builder fields
     * for the eleven known keys and skips any other value.
     */
    @Override
    public JobCardWaypoint read(JsonReader in) throws IOException {
        JobCardWaypoint.Builder builder = JobCardWaypoint.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // JSON nulls are consumed before name matching, so a null text member never reaches
            // nextString, which throws on a null token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if ("waypointUUID".equals(_name)) {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                builder.waypointUUID(this.uUID_adapter.read(in));
            } else if ("locationText".equals(_name)) {
                // nextString also accepts a numeric token and returns its text, so a number here
                // becomes a string; other token kinds such as objects or booleans throw.
                builder.locationText(in.nextString());
            } else if ("appointmentText".equals(_name)) {
                builder.appointmentText(in.nextString());
            } else if ("tasks".equals(_name)) {
                if (this.immutableList__jobCardWaypointTask_adapter == null) {
                    // The same lookup as in write, so reading works even when this instance has
                    // never written a list.
                    this.immutableList__jobCardWaypointTask_adapter = (TypeAdapter<ImmutableList<JobCardWaypointTask>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobCardWaypointTask.class));
                }
                builder.tasks(this.immutableList__jobCardWaypointTask_adapter.read(in));
            } else if ("status".equals(_name)) {
                if (this.waypointStatus_adapter == null) {
                    this.waypointStatus_adapter = this.gson.getAdapter(WaypointStatus.class);
                }
                builder.status(this.waypointStatus_adapter.read(in));
            } else if ("facilityUUID".equals(_name)) {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                // Reuses the UUID adapter that waypointUUID may already have resolved.
                builder.facilityUUID(this.uUID_adapter.read(in));
            } else if ("businessName".equals(_name)) {
                builder.businessName(in.nextString());
            } else if ("coordinate".equals(_name)) {
                if (this.coordinate_adapter == null) {
                    this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                }
                builder.coordinate(this.coordinate_adapter.read(in));
            } else if ("taskTypeText".equals(_name)) {
                builder.taskTypeText(in.nextString());
            } else if ("reminderMessage".equals(_name)) {
                if (this.reminderMessage_adapter == null) {
                    this.reminderMessage_adapter = this.gson.getAdapter(ReminderMessage.class);
                }
                builder.reminderMessage(this.reminderMessage_adapter.read(in));
            } else if ("pendingWaypointStatus".equals(_name)) {
                if (this.pendingWaypointStatus_adapter == null) {
                    this.pendingWaypointStatus_adapter = this.gson.getAdapter(PendingWaypointStatus.class);
                }
                builder.pendingWaypointStatus(this.pendingWaypointStatus_adapter.read(in));
            } else {
                // Unknown keys are skipped whole, nested values included.
                in.skipValue();
            }
        }
        in.endObject();
        // The builder receives only non-null values, so any member that is absent or null in the
        // JSON keeps the builder's own starting value.
        return builder.build();
    }
}
