/*
 * Converts JobSummaryWaypoint values to and from JSON objects for Gson, one key per field. write
 * emits all eighteen keys in a fixed order. Plain text and flag fields go straight to the
 * JsonWriter. Nested objects and lists go to adapters that are fetched from the shared Gson on
 * first use and then kept in volatile fields. read accepts the keys in any order and routes each
 * one through a switch into JobSummaryWaypoint.Builder. It drops null values and unknown keys, and
 * builds the result once the object closes. Both directions share the cached adapters, so
 * whichever runs first pays for each lookup.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufjob.WaypointStatus;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The annotation's value of 1 matches the constructor, which takes only the Gson instance used to
 * resolve nested adapters.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobSummaryWaypoint_GsonTypeAdapter extends TypeAdapter<JobSummaryWaypoint> {
    /**
     * Each adapter field starts null and is filled from gson the first time its type is written or
     * read. volatile makes a filled field visible to other threads. If two threads race, both
     * store an adapter obtained for the same type.
     */
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<JobSummaryWaypointTask>> immutableList__jobSummaryWaypointTask_adapter;
    private volatile TypeAdapter<ImmutableList<LoadTypeAnnotation>> immutableList__loadTypeAnnotation_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<NoticeMessage> noticeMessage_adapter;
    private volatile TypeAdapter<PendingWaypointStatus> pendingWaypointStatus_adapter;
    private volatile TypeAdapter<ReminderMessage> reminderMessage_adapter;
    /**
     * Shared by leadTime and dwellTime, since both are RichText, so one lookup serves both keys.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<WaypointStatus> waypointStatus_adapter;
    /**
     * Source of every nested adapter. It is kept for the adapter's lifetime so the lazy lookups
     * can run at any later call.
     */
    private final Gson gson;

    public JobSummaryWaypoint_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final JobSummaryWaypoint object) throws IOException {
        // A null waypoint becomes a bare JSON null with no braces, which read turns back into null
        // through its own peek check.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written before its value is checked, so every field gets a name followed by
        // either a value or nullValue. Whether a null pair survives in the output depends on the
        // writer's serializeNulls setting.
        jsonWriter.name("waypointUUID");
        if (object.waypointUUID() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.waypointUUID());
        }
        jsonWriter.name("taskTypeText");
        // JsonWriter.value with a null String writes a JSON null itself, which is why the plain
        // text fields skip the explicit null branch.
        jsonWriter.value(object.taskTypeText());
        jsonWriter.name("locationText");
        jsonWriter.value(object.locationText());
        jsonWriter.name("appointmentText");
        jsonWriter.value(object.appointmentText());
        jsonWriter.name("tasks");
        if (object.tasks() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__jobSummaryWaypointTask_adapter == null) {
                // A plain class literal cannot express ImmutableList<JobSummaryWaypointTask>, so
                // TypeToken.getParameterized builds the generic type. The cast back to the typed
                // adapter is what the unchecked suppression covers.
                this.immutableList__jobSummaryWaypointTask_adapter = (TypeAdapter<ImmutableList<JobSummaryWaypointTask>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypointTask.class));
            }
            this.immutableList__jobSummaryWaypointTask_adapter.write(jsonWriter, object.tasks());
        }
        jsonWriter.name("status");
        if (object.status() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.waypointStatus_adapter == null) {
                this.waypointStatus_adapter = this.gson.getAdapter(WaypointStatus.class);
            }
            this.waypointStatus_adapter.write(jsonWriter, object.status());
        }
        jsonWriter.name("businessName");
        jsonWriter.value(object.businessName());
        jsonWriter.name("avgRating");
        // avgRating is written with value(...) here but read back with nextString, so both sides
        // have to agree on its textual form.
        jsonWriter.value(object.avgRating());
        jsonWriter.name("distanceToNextText");
        jsonWriter.value(object.distanceToNextText());
        jsonWriter.name("taskTypeSubheaders");
        if (object.taskTypeSubheaders() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, object.taskTypeSubheaders());
        }
        jsonWriter.name("noticeMessage");
        if (object.noticeMessage() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.noticeMessage_adapter == null) {
                this.noticeMessage_adapter = this.gson.getAdapter(NoticeMessage.class);
            }
            this.noticeMessage_adapter.write(jsonWriter, object.noticeMessage());
        }
        jsonWriter.name("reminderMessage");
        if (object.reminderMessage() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.reminderMessage_adapter == null) {
                this.reminderMessage_adapter = this.gson.getAdapter(ReminderMessage.class);
            }
            this.reminderMessage_adapter.write(jsonWriter, object.reminderMessage());
        }
        jsonWriter.name("pendingWaypointStatus");
        if (object.pendingWaypointStatus() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pendingWaypointStatus_adapter == null) {
                this.pendingWaypointStatus_adapter = this.gson.getAdapter(PendingWaypointStatus.class);
            }
            this.pendingWaypointStatus_adapter.write(jsonWriter, object.pendingWaypointStatus());
        }
        jsonWriter.name("hasFacilityInformation");
        // Written unchecked, like the text fields, so a null flag reaches the writer's value
        // method directly.
        jsonWriter.value(object.hasFacilityInformation());
        jsonWriter.name("loadTypeAnnotation");
        if (object.loadTypeAnnotation() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.badgeViewModel_adapter == null) {
                // The singular loadTypeAnnotation key is handled as a BadgeViewModel, while the
                // plural loadTypeAnnotations key below is a list of LoadTypeAnnotation. Renaming
                // one must not touch the other.
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(jsonWriter, object.loadTypeAnnotation());
        }
        jsonWriter.name("leadTime");
        if (object.leadTime() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, object.leadTime());
        }
        jsonWriter.name("dwellTime");
        if (object.dwellTime() == null) {
            jsonWriter.nullValue();
        }
        else {
            // The second RichText field reuses the adapter that leadTime may already have filled.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, object.dwellTime());
        }
        jsonWriter.name("loadTypeAnnotations");
        if (object.loadTypeAnnotations() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__loadTypeAnnotation_adapter == null) {
                this.immutableList__loadTypeAnnotation_adapter = (TypeAdapter<ImmutableList<LoadTypeAnnotation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LoadTypeAnnotation.class));
            }
            this.immutableList__loadTypeAnnotation_adapter.write(jsonWriter, object.loadTypeAnnotations());
        }
        // Closes the object opened at the start. Each branch above writes exactly one value after
        // its name, which keeps the writer's name/value pairing valid.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JobSummaryWaypoint read(final JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still costs one builder
        // that is then discarded.
        final JobSummaryWaypoint.Builder builder = JobSummaryWaypoint.builder();
        // A top-level JSON null is consumed and mapped to a null waypoint, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A key with a null value is consumed without calling any setter, so that field keeps
            // whatever the builder starts with. For example, {"tasks":null} and an object missing
            // tasks give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                // Cases are matched by exact, case-sensitive name, so key order in the input is
                // irrelevant. A repeated key calls its setter again with the later value.
                switch (nextName) {
                    case "pendingWaypointStatus": {
                        if (this.pendingWaypointStatus_adapter == null) {
                            this.pendingWaypointStatus_adapter = this.gson.getAdapter(PendingWaypointStatus.class);
                        }
                        builder.pendingWaypointStatus(this.pendingWaypointStatus_adapter.read(jsonReader));
                        // continue applies to the enclosing while, moving straight to the next key
                        // after this value has been fully consumed.
                        continue;
                    }
                    case "noticeMessage": {
                        if (this.noticeMessage_adapter == null) {
                            this.noticeMessage_adapter = this.gson.getAdapter(NoticeMessage.class);
                        }
                        builder.noticeMessage(this.noticeMessage_adapter.read(jsonReader));
                        continue;
                    }
                    case "avgRating": {
                        // JsonReader.nextString also accepts a numeric token and returns its text,
                        // so 4.5 arrives as "4.5". An object or array here throws
                        // IllegalStateException.
                        builder.avgRating(jsonReader.nextString());
                        continue;
                    }
                    case "taskTypeText": {
                        builder.taskTypeText(jsonReader.nextString());
                        continue;
                    }
                    case "status": {
                        if (this.waypointStatus_adapter == null) {
                            this.waypointStatus_adapter = this.gson.getAdapter(WaypointStatus.class);
                        }
                        builder.status(this.waypointStatus_adapter.read(jsonReader));
                        continue;
                    }
                    case "hasFacilityInformation": {
                        // Only a JSON boolean is accepted. A string such as "true" or a number
                        // makes nextBoolean throw IllegalStateException.
                        builder.hasFacilityInformation(jsonReader.nextBoolean());
                        continue;
                    }
                    case "loadTypeAnnotations": {
                        if (this.immutableList__loadTypeAnnotation_adapter == null) {
                            this.immutableList__loadTypeAnnotation_adapter = (TypeAdapter<ImmutableList<LoadTypeAnnotation>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LoadTypeAnnotation.class));
                        }
                        builder.loadTypeAnnotations(this.immutableList__loadTypeAnnotation_adapter.read(jsonReader));
                        continue;
                    }
                    case "loadTypeAnnotation": {
                        if (this.badgeViewModel_adapter == null) {
                            this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                        }
                        // Matches the write side: the singular key is parsed as a BadgeViewModel,
                        // not as a LoadTypeAnnotation.
                        builder.loadTypeAnnotation(this.badgeViewModel_adapter.read(jsonReader));
                        continue;
                    }
                    case "tasks": {
                        if (this.immutableList__jobSummaryWaypointTask_adapter == null) {
                            this.immutableList__jobSummaryWaypointTask_adapter = (TypeAdapter<ImmutableList<JobSummaryWaypointTask>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobSummaryWaypointTask.class));
                        }
                        builder.tasks(this.immutableList__jobSummaryWaypointTask_adapter.read(jsonReader));
                        continue;
                    }
                    case "businessName": {
                        builder.businessName(jsonReader.nextString());
                        continue;
                    }
                    case "reminderMessage": {
                        if (this.reminderMessage_adapter == null) {
                            this.reminderMessage_adapter = this.gson.getAdapter(ReminderMessage.class);
                        }
                        builder.reminderMessage(this.reminderMessage_adapter.read(jsonReader));
                        continue;
                    }
                    case "leadTime": {
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        // Fills the shared RichText adapter if dwellTime has not already done so.
                        builder.leadTime(this.richText_adapter.read(jsonReader));
                        continue;
                    }
                    case "taskTypeSubheaders": {
                        if (this.immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.taskTypeSubheaders(this.immutableList__string_adapter.read(jsonReader));
                        continue;
                    }
                    case "locationText": {
                        builder.locationText(jsonReader.nextString());
                        continue;
                    }
                    case "appointmentText": {
                        builder.appointmentText(jsonReader.nextString());
                        continue;
                    }
                    case "waypointUUID": {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                        continue;
                    }
                    case "dwellTime": {
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.dwellTime(this.richText_adapter.read(jsonReader));
                        continue;
                    }
                    case "distanceToNextText": {
                        builder.distanceToNextText(jsonReader.nextString());
                        continue;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, including nested objects
                        // and arrays, so added server fields do not break parsing.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        // Consumes the closing brace before building, leaving the reader positioned after this
        // object for any caller that keeps reading.
        jsonReader.endObject();
        return builder.build();
    }
}
