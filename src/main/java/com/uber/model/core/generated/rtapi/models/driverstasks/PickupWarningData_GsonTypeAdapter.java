/*
 * Converts PickupWarningData to and from a JSON object that holds a warning string and a nested
 * driverAlert. The driverAlert adapter is fetched from the shared Gson instance on first use and
 * then cached.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickupWarningData_GsonTypeAdapter extends TypeAdapter<PickupWarningData> {
    /**
     * Set by write or read the first time it is needed. volatile makes the stored reference
     * visible across threads.
     */
    private volatile TypeAdapter<DriverAlert> driverAlert_adapter;
    private final Gson gson;

    public PickupWarningData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickupWarningData pickupWarningData) throws IOException {
        if (pickupWarningData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("warning");
        // Written directly as a string. JsonWriter.value with a null String writes a JSON null, so
        // the key is always emitted.
        jsonWriter.value(pickupWarningData.getWarning());
        jsonWriter.name("driverAlert");
        // A null alert is written explicitly as null instead of going through the nested adapter.
        if (pickupWarningData.getDriverAlert() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAlert_adapter == null) {
                this.driverAlert_adapter = this.gson.getAdapter(DriverAlert.class);
            }
            this.driverAlert_adapter.write(jsonWriter, pickupWarningData.getDriverAlert());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickupWarningData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PickupWarningData.Builder builder = PickupWarningData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves the builder's field as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match. The name's hash selects a candidate and equals confirms
                // it. "warning" gives 0, "driverAlert" gives 1, and any other name keeps 65535 and
                // is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 1124446108) {
                    if (hashCode == 1225447956) {
                        if (nextName.equals("driverAlert")) {
                            c = 1;
                        }
                    }
                } else if (nextName.equals("warning")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here throws IllegalStateException.
                    builder.warning(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.driverAlert_adapter == null) {
                        this.driverAlert_adapter = this.gson.getAdapter(DriverAlert.class);
                    }
                    builder.driverAlert(this.driverAlert_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
