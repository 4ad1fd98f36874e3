/*
 * Converts UpdateUserPermissionsReq values to and from JSON for Gson. write emits userUUID as a
 * string and then driverPermissions, which is delegated to an adapter fetched from gson on first
 * use; a missing value is written as null. read accepts either key in any order, sets each
 * non-null value on a builder and skips unknown keys and nulls.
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
final class UpdateUserPermissionsReq_GsonTypeAdapter extends TypeAdapter<UpdateUserPermissionsReq> {
    private final Gson gson;
    private volatile TypeAdapter<DriverPermissions> driverPermissions_adapter;


    public UpdateUserPermissionsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, UpdateUserPermissionsReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("userUUID");
        out.value(value.userUUID());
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
    public UpdateUserPermissionsReq read(JsonReader in) throws IOException {
        UpdateUserPermissionsReq.Builder builder = UpdateUserPermissionsReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Nulls are consumed here, so neither setter is ever called with null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 means "no match". The hash check narrows the key and equals confirms it.
                // For example, "userUUID" gives 0 and a string read, "driverPermissions" gives 1
                // and the delegate adapter, and any other key keeps 65535 and is skipped.
                char c = 65535;
                int hashCode = name.hashCode();
                if (hashCode != -266470906) {
                    if (hashCode == 441637692 && name.equals("driverPermissions")) {
                        c = 1;
                    }
                } else if (name.equals("userUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.userUUID(in.nextString());
                } else if (c != 1) {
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
