/*
 * Converts a card status, made of three optional sub-status objects and a union type tag, to and
 * from a JSON object. write emits the four keys in one fixed order and hands each non-null value
 * to an adapter taken from the shared Gson instance. read accepts the keys in any order, maps each
 * name to a small branch code and feeds the decoded values into the status builder. Both methods
 * share the same lazily fetched adapter fields, so whichever call first needs a nested type
 * resolves its adapter and every later call reuses it.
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
final class DriverAssignmentCardStatus_GsonTypeAdapter extends TypeAdapter<DriverAssignmentCardStatus> {
    /**
     * Each nested adapter is looked up from Gson only when a value of that type is first written
     * or read, then cached here; volatile makes a reference stored by one thread visible to
     * others.
     */
    private volatile TypeAdapter<AcceptedStatus> acceptedStatus_adapter;
    private final Gson gson;
    private volatile TypeAdapter<DriverAssignmentCardStatusUnionType> driverAssignmentCardStatusUnionType_adapter;
    private volatile TypeAdapter<PendingStatus> pendingStatus_adapter;
    private volatile TypeAdapter<TripStatus> tripStatus_adapter;

    public DriverAssignmentCardStatus_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverAssignmentCardStatus driverAssignmentCardStatus) throws IOException {
        // A null status is written as a JSON null and no object is opened, which matches the null
        // check at the start of read.
        if (driverAssignmentCardStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripStatus");
        // Each key is named before its value; an absent field is written with nullValue instead of
        // going through the nested adapter.
        if (driverAssignmentCardStatus.tripStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tripStatus_adapter == null) {
                this.tripStatus_adapter = this.gson.getAdapter(TripStatus.class);
            }
            this.tripStatus_adapter.write(jsonWriter, driverAssignmentCardStatus.tripStatus());
        }
        jsonWriter.name("pendingStatus");
        if (driverAssignmentCardStatus.pendingStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pendingStatus_adapter == null) {
                this.pendingStatus_adapter = this.gson.getAdapter(PendingStatus.class);
            }
            this.pendingStatus_adapter.write(jsonWriter, driverAssignmentCardStatus.pendingStatus());
        }
        jsonWriter.name("acceptedStatus");
        if (driverAssignmentCardStatus.acceptedStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.acceptedStatus_adapter == null) {
                this.acceptedStatus_adapter = this.gson.getAdapter(AcceptedStatus.class);
            }
            this.acceptedStatus_adapter.write(jsonWriter, driverAssignmentCardStatus.acceptedStatus());
        }
        jsonWriter.name("type");
        if (driverAssignmentCardStatus.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAssignmentCardStatusUnionType_adapter == null) {
                this.driverAssignmentCardStatusUnionType_adapter = this.gson.getAdapter(DriverAssignmentCardStatusUnionType.class);
            }
            this.driverAssignmentCardStatusUnionType_adapter.write(jsonWriter, driverAssignmentCardStatus.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverAssignmentCardStatus read(JsonReader jsonReader) throws IOException {
        DriverAssignmentCardStatus.Builder builder = DriverAssignmentCardStatus.builder();
        // A JSON null for the whole status is consumed before returning null, so the reader is
        // left positioned after that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and otherwise ignored, so the builder keeps
            // its own value for that field; for example, {"tripStatus":null} never calls
            // tripStatus on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 acts as a no-match marker: no case assigns it, so an unknown name falls
                // through to skipValue below.
                char c = 65535;
                switch (nextName) {
                    case "acceptedStatus":
                        c = 2;
                        break;
                    case "type":
                        c = 3;
                        break;
                    case "tripStatus":
                        c = 0;
                        break;
                    case "pendingStatus":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.tripStatus_adapter == null) {
                        this.tripStatus_adapter = this.gson.getAdapter(TripStatus.class);
                    }
                    builder.tripStatus(this.tripStatus_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.pendingStatus_adapter == null) {
                        this.pendingStatus_adapter = this.gson.getAdapter(PendingStatus.class);
                    }
                    builder.pendingStatus(this.pendingStatus_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.acceptedStatus_adapter == null) {
                        this.acceptedStatus_adapter = this.gson.getAdapter(AcceptedStatus.class);
                    }
                    builder.acceptedStatus(this.acceptedStatus_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.driverAssignmentCardStatusUnionType_adapter == null) {
                        this.driverAssignmentCardStatusUnionType_adapter = this.gson.getAdapter(DriverAssignmentCardStatusUnionType.class);
                    }
                    DriverAssignmentCardStatusUnionType driverAssignmentCardStatusUnionType = this.driverAssignmentCardStatusUnionType_adapter.read(jsonReader);
                    // A null decoded type is not passed to the builder, so the builder's own value
                    // for type stands.
                    if (driverAssignmentCardStatusUnionType != null) {
                        builder.type(driverAssignmentCardStatusUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
