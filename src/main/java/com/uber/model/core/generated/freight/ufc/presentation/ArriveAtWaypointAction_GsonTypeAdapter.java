/*
 * Converts ArriveAtWaypointAction to and from a JSON object with jobUUID, waypointUUID,
 * arriveAtWaypointButtonText and confirmationModal. The two UUID members share one cached UUID
 * adapter and confirmationModal uses a cached ConfirmationModal adapter. The button text is
 * handled as a plain string with no adapter. Both caches start empty and are filled from the
 * constructor's Gson by whichever of write or read needs them first.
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
final class ArriveAtWaypointAction_GsonTypeAdapter extends TypeAdapter<ArriveAtWaypointAction> {
    private final Gson gson;
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    /**
     * Shared by jobUUID and waypointUUID on both sides. It is volatile so one thread's lookup is
     * visible to others; a race on the first call only repeats the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ArriveAtWaypointAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ArriveAtWaypointAction arriveAtWaypointAction) throws IOException {
        if (arriveAtWaypointAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (arriveAtWaypointAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, arriveAtWaypointAction.jobUUID());
        }
        jsonWriter.name("waypointUUID");
        if (arriveAtWaypointAction.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, arriveAtWaypointAction.waypointUUID());
        }
        jsonWriter.name("arriveAtWaypointButtonText");
        // The text goes straight to JsonWriter.value with no adapter, and the read side takes it
        // back with nextString.
        jsonWriter.value(arriveAtWaypointAction.arriveAtWaypointButtonText());
        jsonWriter.name("confirmationModal");
        if (arriveAtWaypointAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, arriveAtWaypointAction.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public ArriveAtWaypointAction read(JsonReader jsonReader) throws IOException {
        ArriveAtWaypointAction.Builder builder = ArriveAtWaypointAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null member is consumed and its setter skipped; for example, {"jobUUID":null}
                // builds with jobUUID never set.
                jsonReader.nextNull();
            } else {
                // 65535 (char -1) means no match. The case numbers are not in source order:
                // "arriveAtWaypointButtonText" is listed first but gets 2, and the if-chain below
                // goes by the number, not by position.
                char c = 65535;
                switch (nextName) {
                    case "arriveAtWaypointButtonText":
                        c = 2;
                        break;
                    case "jobUUID":
                        c = 0;
                        break;
                    case "waypointUUID":
                        c = 1;
                        break;
                    case "confirmationModal":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // The chain checks 0, 1 and 2 in turn. Anything other than 3, including 65535, is
                // treated as unknown and skipped, so only 3 reaches the confirmationModal branch.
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
                    // nextString also accepts a JSON number and returns its text, so
                    // "arriveAtWaypointButtonText":5 is read as "5". An object or array here makes
                    // JsonReader throw.
                    builder.arriveAtWaypointButtonText(jsonReader.nextString());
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
        // build runs after the closing brace is consumed, so the reader is left just past this
        // object.
        return builder.build();
    }
}
