/*
 * Serializes DriverPositionNavigationData as an object with the keys positionNavigationData,
 * driverState and vehicleUuid, in that order. Each value is delegated to the adapter Gson supplies
 * for its type. The three nested adapters are looked up from the shared Gson on first use inside
 * write or read and kept in fields, so either method may be the one that fills a cache for the
 * other.
 */
package com.uber.model.core.generated.rtapi.models.uploadlocations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.driverstasks.DriverState;
import com.uber.model.core.generated.rtapi.models.location.PositionNavigationTimingData;

import java.io.IOException;

/**
 * Reads and writes DriverPositionNavigationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DriverPositionNavigationData_GsonTypeAdapter extends TypeAdapter<DriverPositionNavigationData> {
    private final Gson gson;
    /**
     * Each starts null and is set the first time its key is written or read with a non-null value.
     * Because the field is volatile, a stored adapter is visible to other threads.
     */
    private volatile TypeAdapter<PositionNavigationTimingData> positionNavigationData_adapter;
    private volatile TypeAdapter<DriverState> driverState_adapter;
    private volatile TypeAdapter<VehicleUUID> vehicleUuid_adapter;

    public DriverPositionNavigationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DriverPositionNavigationData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are always emitted in this order. A null getter result goes out as
        // nullValue(), which JsonWriter drops along with the name when serializeNulls is off.
        jsonWriter.beginObject();
        jsonWriter.name("positionNavigationData");
        if (value.getPositionNavigationData() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only when this field is non-null, so writing a value whose fields
            // are all null never asks Gson for an adapter.
            if (positionNavigationData_adapter == null) {
                positionNavigationData_adapter = gson.getAdapter(PositionNavigationTimingData.class);
            }
            positionNavigationData_adapter.write(jsonWriter, value.getPositionNavigationData());
        }
        jsonWriter.name("driverState");
        if (value.getDriverState() == null) {
            jsonWriter.nullValue();
        } else {
            if (driverState_adapter == null) {
                driverState_adapter = gson.getAdapter(DriverState.class);
            }
            driverState_adapter.write(jsonWriter, value.getDriverState());
        }
        jsonWriter.name("vehicleUuid");
        if (value.getVehicleUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (vehicleUuid_adapter == null) {
                vehicleUuid_adapter = gson.getAdapter(VehicleUUID.class);
            }
            vehicleUuid_adapter.write(jsonWriter, value.getVehicleUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DriverPositionNavigationData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DriverPositionNavigationData.Builder builder = DriverPositionNavigationData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null value is consumed without a lookup or a setter call. The builder keeps
            // its default for that field, the same as when the key is missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each case fetches and caches its adapter on first use, then hands it the reader
            // positioned at the value. An unmatched name such as "speed" has its whole value
            // skipped.
            switch (name) {
                case "positionNavigationData":
                    if (positionNavigationData_adapter == null) {
                        positionNavigationData_adapter = gson.getAdapter(PositionNavigationTimingData.class);
                    }
                    builder.positionNavigationData(positionNavigationData_adapter.read(jsonReader));
                    break;
                case "driverState":
                    if (driverState_adapter == null) {
                        driverState_adapter = gson.getAdapter(DriverState.class);
                    }
                    builder.driverState(driverState_adapter.read(jsonReader));
                    break;
                case "vehicleUuid":
                    if (vehicleUuid_adapter == null) {
                        vehicleUuid_adapter = gson.getAdapter(VehicleUUID.class);
                    }
                    builder.vehicleUuid(vehicleUuid_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
