/*
 * Converts VehicleAction values to and from JSON objects with an operateDoorLocks field and a
 * vehicleEventType field. Both directions hand each field to an adapter fetched from the injected
 * Gson on first use and cached in a volatile field. Writing always emits both keys and uses JSON
 * null for absent values. Reading sets only recognised, non-null fields on the model's builder and
 * then builds the result.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class VehicleAction_GsonTypeAdapter extends TypeAdapter<VehicleAction> {
    /**
     * One adapter is cached per field type so later calls skip the Gson lookup. Each is assigned
     * only when a non-null value of that field is first written or read.
     */
    private volatile TypeAdapter<OperateDoorLocks> operateDoorLocks_adapter;
    private volatile TypeAdapter<VehicleEventType> vehicleEventType_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, VehicleAction action) throws IOException {
        if (action == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("operateDoorLocks");
        // An absent value still produces its key with a null, so every written object contains
        // both keys.
        if (action.operateDoorLocks() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.operateDoorLocks_adapter == null) {
                this.operateDoorLocks_adapter = this.gson.getAdapter(OperateDoorLocks.class);
            }
            this.operateDoorLocks_adapter.write(jsonWriter, action.operateDoorLocks());
        }
        jsonWriter.name("vehicleEventType");
        if (action.vehicleEventType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.vehicleEventType_adapter == null) {
                this.vehicleEventType_adapter = this.gson.getAdapter(VehicleEventType.class);
            }
            this.vehicleEventType_adapter.write(jsonWriter, action.vehicleEventType());
        }
        jsonWriter.endObject();
    }

    public VehicleAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public VehicleAction read(JsonReader jsonReader) throws IOException {
        VehicleAction.Builder builder = VehicleAction.builder();
        // A top-level JSON null gives a null VehicleAction, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed without touching the builder, so that field keeps
            // whatever the builder holds by default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }

            int hash = nextName.hashCode();
            // The hash test is inverted. A name whose hash differs from the constant paired with
            // vehicleEventType is checked against operateDoorLocks. A name that matches that hash
            // but fails equals goes straight to skipValue.
            if (hash != -1491174616) {
                if (hash == 1469084790 && nextName.equals("operateDoorLocks")) {
                    if (this.operateDoorLocks_adapter == null) {
                        this.operateDoorLocks_adapter = this.gson.getAdapter(OperateDoorLocks.class);
                    }
                    builder.operateDoorLocks(this.operateDoorLocks_adapter.read(jsonReader));
                    continue;
                }
            } else if (nextName.equals("vehicleEventType")) {
                if (this.vehicleEventType_adapter == null) {
                    this.vehicleEventType_adapter = this.gson.getAdapter(VehicleEventType.class);
                }
                builder.vehicleEventType(this.vehicleEventType_adapter.read(jsonReader));
                continue;
            }
            // Keys other than the two known ones are skipped together with any nested content.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return builder.build();
    }
}
