/*
 * Converts DeviceIntegrityFailure, a code plus a data payload, to and from a JSON object, handing
 * each field to the adapter Gson supplies for its type. Both delegates are looked up on first use
 * and cached in fields that read and write share, so either method may run first. Nulls are
 * handled here before any delegation, so the enum delegate never meets a JSON null.
 */
package com.uber.model.core.generated.edge.services.michelangelomobileexception;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DeviceIntegrityFailure_GsonTypeAdapter extends TypeAdapter<DeviceIntegrityFailure> {
    /**
     * The code delegate is fetched from gson on first need and then reused. Because the field is
     * volatile, a stored adapter is visible to other threads; if two threads race, getAdapter
     * simply runs more than once.
     */
    private volatile TypeAdapter<DeviceIntegrityFailureCode> deviceIntegrityFailureCode_adapter;
    private volatile TypeAdapter<DeviceIntegrityFailureData> deviceIntegrityFailureData_adapter;
    private final Gson gson;

    public DeviceIntegrityFailure_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceIntegrityFailure deviceIntegrityFailure) throws IOException {
        if (deviceIntegrityFailure == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // A null code is written directly, so the delegate is resolved only when there is a value
        // to write.
        if (deviceIntegrityFailure.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deviceIntegrityFailureCode_adapter == null) {
                this.deviceIntegrityFailureCode_adapter = this.gson.getAdapter(DeviceIntegrityFailureCode.class);
            }
            this.deviceIntegrityFailureCode_adapter.write(jsonWriter, deviceIntegrityFailure.code());
        }
        // The data key always follows code in the output, and a null payload becomes a JSON null.
        jsonWriter.name("data");
        if (deviceIntegrityFailure.data() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deviceIntegrityFailureData_adapter == null) {
                this.deviceIntegrityFailureData_adapter = this.gson.getAdapter(DeviceIntegrityFailureData.class);
            }
            this.deviceIntegrityFailureData_adapter.write(jsonWriter, deviceIntegrityFailure.data());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeviceIntegrityFailure read(JsonReader jsonReader) throws IOException {
        char c;
        DeviceIntegrityFailure.Builder builder = DeviceIntegrityFailure.builder();
        // A top-level JSON null is consumed and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // This check is what keeps the enum delegate's nextString from ever seeing a JSON null
            // token; a null value leaves the field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String opp = nextName;
                // Matching is by hash bucket and then by equals; a failed equals falls through to
                // the next test and then to the 65535 sentinel.
                switch (opp.hashCode()) {
                    case 3059181:
                        if (opp.equals("code")) {
                            c = 0;
                            break;
                        }
                    case 3076010:
                        if (opp.equals("data")) {
                            c = 1;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                // For example, {"code":"rtapi.device.device_integrity","data":{"message":"m"}}
                // yields code DEVICE_INTEGRITY and a data object with only message set.
                switch (c) {
                    case 0:
                        if (this.deviceIntegrityFailureCode_adapter == null) {
                            this.deviceIntegrityFailureCode_adapter = this.gson.getAdapter(DeviceIntegrityFailureCode.class);
                        }
                        // The enum delegate maps unknown strings to _UNKNOWN_FALLBACK, so an
                        // unrecognized code still sets a value; a null result leaves code unset.
                        DeviceIntegrityFailureCode read = this.deviceIntegrityFailureCode_adapter.read(jsonReader);
                        if (read == null) {
                            break;
                        } else {
                            builder.code(read);
                            break;
                        }
                    case 1:
                        if (this.deviceIntegrityFailureData_adapter == null) {
                            this.deviceIntegrityFailureData_adapter = this.gson.getAdapter(DeviceIntegrityFailureData.class);
                        }
                        // The data delegate reads the nested object into a
                        // DeviceIntegrityFailureData and skips any unknown keys inside it.
                        builder.data(this.deviceIntegrityFailureData_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
