/*
 * Converts a UserRoleInfo to and from a JSON object with two role members and two boolean flags.
 * role and userRole have different types, UserRole and FreightUserRole. Each is handled by its own
 * adapter, fetched from Gson on first use and cached for both write and read. isAdmin and
 * isPrimaryContact are written and read as plain booleans. read resolves each name to an index
 * with a string switch and dispatches on it, skipping unknown names and JSON nulls before building
 * the value.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.populous.UserRole;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UserRoleInfo_GsonTypeAdapter extends TypeAdapter<UserRoleInfo> {
    private final Gson gson;
    /**
     * The JSON member "role" goes through this UserRole adapter, while the member named "userRole"
     * uses the FreightUserRole adapter below, so field names and JSON names do not line up one to
     * one.
     */
    private volatile TypeAdapter<UserRole> userRole_adapter;
    private volatile TypeAdapter<FreightUserRole> freightUserRole_adapter;

    public UserRoleInfo_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UserRoleInfo userRoleInfo) throws IOException {
        if (userRoleInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("role");
        if (userRoleInfo.role() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.userRole_adapter == null) {
                this.userRole_adapter = this.gson.getAdapter(UserRole.class);
            }
            this.userRole_adapter.write(jsonWriter, userRoleInfo.role());
        }
        jsonWriter.name("isAdmin");
        // isAdmin is written between the two role members; read does not depend on this order
        // because it dispatches by name.
        jsonWriter.value(userRoleInfo.isAdmin());
        jsonWriter.name("userRole");
        if (userRoleInfo.userRole() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightUserRole_adapter == null) {
                this.freightUserRole_adapter = this.gson.getAdapter(FreightUserRole.class);
            }
            this.freightUserRole_adapter.write(jsonWriter, userRoleInfo.userRole());
        }
        jsonWriter.name("isPrimaryContact");
        jsonWriter.value(userRoleInfo.isPrimaryContact());
        jsonWriter.endObject();
    }

    @Override
    public UserRoleInfo read(final JsonReader jsonReader) throws IOException {
        final UserRoleInfo.Builder builder = UserRoleInfo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            final String fieldName = nextName;
            int n = -1;
            // Indices follow the write order: role 0, isAdmin 1, userRole 2, isPrimaryContact 3;
            // for example "userRole" yields 2, which reads a FreightUserRole.
            switch (fieldName) {
                case "role": {
                    n = 0;
                    break;
                }
                case "isAdmin": {
                    n = 1;
                    break;
                }
                case "userRole": {
                    n = 2;
                    break;
                }
                case "isPrimaryContact": {
                    n = 3;
                    break;
                }
            }
            switch (n) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 3: {
                    // nextBoolean accepts only a JSON true or false token, so a quoted "true" or a
                    // number throws instead of being coerced; a null flag is skipped before it
                    // reaches this point.
                    builder.isPrimaryContact(jsonReader.nextBoolean());
                    continue;
                }
                case 2: {
                    if (this.freightUserRole_adapter == null) {
                        this.freightUserRole_adapter = this.gson.getAdapter(FreightUserRole.class);
                    }
                    builder.userRole(this.freightUserRole_adapter.read(jsonReader));
                    continue;
                }
                case 1: {
                    builder.isAdmin(jsonReader.nextBoolean());
                    continue;
                }
                case 0: {
                    if (this.userRole_adapter == null) {
                        this.userRole_adapter = this.gson.getAdapter(UserRole.class);
                    }
                    // The "role" member is parsed by the UserRole adapter that Gson supplies, so
                    // its JSON shape is defined outside this class.
                    builder.role(this.userRole_adapter.read(jsonReader));
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
