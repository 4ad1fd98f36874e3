/*
 * Converts a LeaveWaypointAction to and from a JSON object with the members jobUUID, waypointUUID,
 * leaveWaypointButtonText and confirmationModal. write emits the four members in that order and
 * writes explicit nulls for absent values. read dispatches each member name through an index to a
 * builder setter and then builds the result. Both IDs go through one cached UUID adapter, and the
 * modal goes through a cached ConfirmationModal adapter, each fetched from Gson on first use.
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
final class LeaveWaypointAction_GsonTypeAdapter extends TypeAdapter<LeaveWaypointAction> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    /**
     * One UUID adapter serves both jobUUID and waypointUUID in both directions.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public LeaveWaypointAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, LeaveWaypointAction leaveWaypointAction) throws IOException {
        // A null action becomes a JSON null, which read turns back into null.
        if (leaveWaypointAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (leaveWaypointAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, leaveWaypointAction.jobUUID());
        }
        jsonWriter.name("waypointUUID");
        if (leaveWaypointAction.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The lazy lookup is repeated here because a null jobUUID skips the first one and
            // leaves the cache empty.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, leaveWaypointAction.waypointUUID());
        }
        jsonWriter.name("leaveWaypointButtonText");
        // The button text has no null check, because JsonWriter writes a JSON null for a null
        // string.
        jsonWriter.value(leaveWaypointAction.leaveWaypointButtonText());
        jsonWriter.name("confirmationModal");
        if (leaveWaypointAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, leaveWaypointAction.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public LeaveWaypointAction read(JsonReader jsonReader) throws IOException {
        // Name indexes: jobUUID is 0, waypointUUID is 1, leaveWaypointButtonText is 2 and
        // confirmationModal is 3; 65535 means an unknown name.
        char c;
        LeaveWaypointAction.Builder builder = LeaveWaypointAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and its setter is never called.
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
                    case "leaveWaypointButtonText":
                        c = 2;
                        break;
                    case "confirmationModal":
                        c = 3;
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
                } else if (c == 2) {
                    // nextString returns the text of a string or a number, and throws on a
                    // boolean, an object or an array.
                    builder.leaveWaypointButtonText(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // If a member name appears twice, the later value is the one passed to the builder.
        return builder.build();
    }
}
