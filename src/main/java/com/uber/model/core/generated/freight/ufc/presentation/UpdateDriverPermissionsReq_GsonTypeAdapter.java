/*
 * Serializes UpdateDriverPermissionsReq to a JSON object with userUUID, driverPermissions and
 * carrierUUID, and rebuilds it from such an object through its builder. Both UUID fields share one
 * cached UUID adapter, and driverPermissions uses its own adapter. Each adapter is looked up from
 * the injected Gson the first time write or read needs it. write emits all three keys and writes
 * null where a value is absent. read ignores nulls and unknown keys, so an explicit null and a
 * missing key leave the builder alike.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;

import java.io.IOException;

/**
 * The count of 1 matches the single Gson parameter of the constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpdateDriverPermissionsReq_GsonTypeAdapter extends TypeAdapter<UpdateDriverPermissionsReq> {
    private volatile TypeAdapter<DriverPermissions> driverPermissionsAdapter;
    private final Gson gson;
    /**
     * One adapter serves both userUUID and carrierUUID because both are of type UUID, so whichever
     * is met first fills the cache for the other.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public UpdateDriverPermissionsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, UpdateDriverPermissionsReq updateDriverPermissionsReq) throws IOException {
        if (updateDriverPermissionsReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userUUID");
        // A null field is written as an explicit JSON null rather than omitted, and this keeps the
        // UUID adapter from ever being handed null.
        if (updateDriverPermissionsReq.userUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, updateDriverPermissionsReq.userUUID());
        }
        jsonWriter.name("driverPermissions");
        if (updateDriverPermissionsReq.driverPermissions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverPermissionsAdapter == null) {
                this.driverPermissionsAdapter = this.gson.getAdapter(DriverPermissions.class);
            }
            this.driverPermissionsAdapter.write(jsonWriter, updateDriverPermissionsReq.driverPermissions());
        }
        jsonWriter.name("carrierUUID");
        if (updateDriverPermissionsReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, updateDriverPermissionsReq.carrierUUID());
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public UpdateDriverPermissionsReq read(JsonReader jsonReader) throws IOException {
        UpdateDriverPermissionsReq.Builder builder = UpdateDriverPermissionsReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Selector trace: "userUUID" maps to 0, "driverPermissions" to 1 and "carrierUUID"
                // to 2. Any other name stays at 65535, the largest char, and falls to skipValue
                // below. Each hash match is confirmed with equals before a case is chosen.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -767914317) {
                    if (hashCode != -266470906) {
                        if (hashCode == 441637692 && nextName.equals("driverPermissions")) {
                            c = 1;
                        }
                    } else if (nextName.equals("userUUID")) {
                        c = 0;
                    }
                } else if (nextName.equals("carrierUUID")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.userUUID(this.uuidAdapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.carrierUUID(this.uuidAdapter.read(jsonReader));
                    }
                } else {
                    if (this.driverPermissionsAdapter == null) {
                        this.driverPermissionsAdapter = this.gson.getAdapter(DriverPermissions.class);
                    }
                    builder.driverPermissions(this.driverPermissionsAdapter.read(jsonReader));
                }
            }
        }
        // endObject needs every member to have been consumed, which the loop ensures by reading or
        // skipping each value until hasNext is false.
        jsonReader.endObject();
        return builder.build();
    }
}
