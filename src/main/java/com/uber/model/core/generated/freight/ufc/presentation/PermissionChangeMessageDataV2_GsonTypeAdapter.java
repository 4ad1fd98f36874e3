/*
 * Converts a PermissionChangeMessageDataV2 to and from a JSON object with three keys. The title
 * and description strings are written and read directly. driverPermissions is delegated to a
 * DriverPermissions adapter that is fetched lazily from the shared Gson instance and cached. write
 * emits all three keys in a fixed order. read accepts the keys in any order and ignores null
 * values and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PermissionChangeMessageDataV2_GsonTypeAdapter extends TypeAdapter<PermissionChangeMessageDataV2> {
    private volatile TypeAdapter<DriverPermissions> driverPermissions_adapter;
    private final Gson gson;

    public PermissionChangeMessageDataV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PermissionChangeMessageDataV2 permissionChangeMessageDataV2) throws IOException {
        if (permissionChangeMessageDataV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null for a null string, so the strings need no
        // explicit null branch, unlike driverPermissions.
        jsonWriter.value(permissionChangeMessageDataV2.title());
        jsonWriter.name("description");
        jsonWriter.value(permissionChangeMessageDataV2.description());
        jsonWriter.name("driverPermissions");
        if (permissionChangeMessageDataV2.driverPermissions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverPermissions_adapter == null) {
                this.driverPermissions_adapter = this.gson.getAdapter(DriverPermissions.class);
            }
            this.driverPermissions_adapter.write(jsonWriter, permissionChangeMessageDataV2.driverPermissions());
        }
        jsonWriter.endObject();
    }

    @Override
    public PermissionChangeMessageDataV2 read(JsonReader jsonReader) throws IOException {
        PermissionChangeMessageDataV2.Builder builder = PermissionChangeMessageDataV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves the field unset in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Dispatch is by hash first, and each matching hash branch confirms the name with
                // equals; a name whose hash matches none of the three leaves c at the 65535
                // sentinel.
                int hashCode = nextName.hashCode();
                if (hashCode != -1724546052) {
                    if (hashCode != 110371416) {
                        if (hashCode == 441637692 && nextName.equals("driverPermissions")) {
                            c = 2;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("description")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but a boolean,
                    // object or array here throws.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.description(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.driverPermissions_adapter == null) {
                        this.driverPermissions_adapter = this.gson.getAdapter(DriverPermissions.class);
                    }
                    builder.driverPermissions(this.driverPermissions_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
