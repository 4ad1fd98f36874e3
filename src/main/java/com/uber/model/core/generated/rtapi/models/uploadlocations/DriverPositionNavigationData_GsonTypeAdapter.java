package com.uber.model.core.generated.rtapi.models.uploadlocations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.rtapi.models.driverstasks.DriverState;
import com.uber.model.core.generated.rtapi.models.location.PositionNavigationTimingData;
import java.io.IOException;

/**
 * Reads and writes DriverPositionNavigationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DriverPositionNavigationData_GsonTypeAdapter extends TypeAdapter<DriverPositionNavigationData> {
    private final Gson gson;
    private volatile TypeAdapter<PositionNavigationTimingData> positionNavigationTimingData_adapter;
    private volatile TypeAdapter<DriverState> driverState_adapter;
    private volatile TypeAdapter<VehicleUUID> vehicleUUID_adapter;

    public DriverPositionNavigationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PositionNavigationTimingData> positionNavigationTimingData_adapter() {
        TypeAdapter<PositionNavigationTimingData> adapter = this.positionNavigationTimingData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PositionNavigationTimingData.class);
            this.positionNavigationTimingData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DriverState> driverState_adapter() {
        TypeAdapter<DriverState> adapter = this.driverState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DriverState.class);
            this.driverState_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VehicleUUID> vehicleUUID_adapter() {
        TypeAdapter<VehicleUUID> adapter = this.vehicleUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VehicleUUID.class);
            this.vehicleUUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverPositionNavigationData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("positionNavigationData");
        if (value.getPositionNavigationData() == null) {
            jsonWriter.nullValue();
        } else {
            positionNavigationTimingData_adapter().write(jsonWriter, value.getPositionNavigationData());
        }
        jsonWriter.name("driverState");
        if (value.getDriverState() == null) {
            jsonWriter.nullValue();
        } else {
            driverState_adapter().write(jsonWriter, value.getDriverState());
        }
        jsonWriter.name("vehicleUuid");
        if (value.getVehicleUuid() == null) {
            jsonWriter.nullValue();
        } else {
            vehicleUUID_adapter().write(jsonWriter, value.getVehicleUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverPositionNavigationData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DriverPositionNavigationData.Builder builder = DriverPositionNavigationData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "positionNavigationData":
                    builder.positionNavigationData(positionNavigationTimingData_adapter().read(jsonReader));
                    break;
                case "driverState":
                    builder.driverState(driverState_adapter().read(jsonReader));
                    break;
                case "vehicleUuid":
                    builder.vehicleUuid(vehicleUUID_adapter().read(jsonReader));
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
