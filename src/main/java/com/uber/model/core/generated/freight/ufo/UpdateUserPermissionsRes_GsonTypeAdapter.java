/*
 * Converts UpdateUserPermissionsRes values, which carry only driverPermissions, to and from JSON
 * for Gson. write emits that single key, or null for a missing value. read keeps that key's
 * non-null value and skips every other key. Both directions use one DriverPermissions adapter
 * fetched from gson on first use.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UpdateUserPermissionsRes_GsonTypeAdapter extends TypeAdapter<UpdateUserPermissionsRes> {
    private final Gson gson;
    private volatile TypeAdapter<DriverPermissions> driverPermissions_adapter;


    public UpdateUserPermissionsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, UpdateUserPermissionsRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("driverPermissions");
        if (value.driverPermissions() == null) {
            out.nullValue();
        } else {
            if (driverPermissions_adapter == null) {
                driverPermissions_adapter = gson.getAdapter(DriverPermissions.class);
            }
            driverPermissions_adapter.write(out, value.driverPermissions());
        }
        out.endObject();
    }

    @Override
    public UpdateUserPermissionsRes read(JsonReader in) throws IOException {
        UpdateUserPermissionsRes.Builder builder = UpdateUserPermissionsRes.builder();
        // A top-level JSON null yields null, not an empty response.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null driverPermissions is consumed and the builder field is left unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // With only one known key, c becomes 0 only when the hash matches and equals
                // confirms the name. For example, "driverPermissions" gives 0, while "status"
                // keeps 65535 and its value is skipped.
                if (name.hashCode() == 441637692 && name.equals("driverPermissions")) {
                    c = 0;
                }
                if (c != 0) {
                    in.skipValue();
                } else {
                    if (driverPermissions_adapter == null) {
                        driverPermissions_adapter = gson.getAdapter(DriverPermissions.class);
                    }
                    builder.driverPermissions(driverPermissions_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
