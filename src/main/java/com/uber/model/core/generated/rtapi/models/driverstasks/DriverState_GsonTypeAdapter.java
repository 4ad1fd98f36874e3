/*
 * Converts DriverState to and from a JSON object of four boolean flags plus a nested
 * preferencesState, and reads it back through DriverState.Builder. The PreferencesState adapter is
 * fetched from the shared Gson on first use and cached in a field that write and read share. write
 * emits every member and writes a null preferencesState as an explicit null. read sets only the
 * members that are present, known and non-null.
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
final class DriverState_GsonTypeAdapter extends TypeAdapter<DriverState> {
    private volatile TypeAdapter<PreferencesState> preferencesState_adapter;
    private final Gson gson;

    public DriverState_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverState driverState) throws IOException {
        if (driverState == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("online");
        // Flags go straight to the writer without a nested adapter; read pulls each one back with
        // nextBoolean.
        jsonWriter.value(driverState.online());
        jsonWriter.name("available");
        jsonWriter.value(driverState.available());
        jsonWriter.name("activeDevice");
        jsonWriter.value(driverState.activeDevice());
        jsonWriter.name("preferencesState");
        if (driverState.preferencesState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.preferencesState_adapter == null) {
                this.preferencesState_adapter = this.gson.getAdapter(PreferencesState.class);
            }
            this.preferencesState_adapter.write(jsonWriter, driverState.preferencesState());
        }
        jsonWriter.name("supplyOnline");
        jsonWriter.value(driverState.supplyOnline());
        jsonWriter.endObject();
    }

    @Override
    public DriverState read(JsonReader jsonReader) throws IOException {
        // c is declared up front and assigned in every switch arm, including default, so it is
        // always set before the if chain below.
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DriverState.Builder builder = DriverState.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed and ignored, so a null flag never reaches the boolean
            // setters, and nextBoolean could not read it anyway.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "preferencesState":
                        c = 3;
                        break;
                    case "supplyOnline":
                        c = 4;
                        break;
                    case "activeDevice":
                        c = 2;
                        break;
                    case "available":
                        c = 1;
                        break;
                    case "online":
                        c = 0;
                        break;
                    default:
                        // 65535, the char maximum, marks an unrecognized name and sends its value
                        // to skipValue.
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    // nextBoolean throws IllegalStateException if the value is not a JSON true or
                    // false, for example the quoted string "true".
                    builder.online(jsonReader.nextBoolean());
                } else if (c == 1) {
                    builder.available(jsonReader.nextBoolean());
                } else if (c == 2) {
                    builder.activeDevice(jsonReader.nextBoolean());
                } else if (c == 3) {
                    if (this.preferencesState_adapter == null) {
                        this.preferencesState_adapter = this.gson.getAdapter(PreferencesState.class);
                    }
                    builder.preferencesState(this.preferencesState_adapter.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.supplyOnline(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
