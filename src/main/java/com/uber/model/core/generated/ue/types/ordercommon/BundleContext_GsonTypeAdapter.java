/*
 * Converts BundleContext to and from a JSON object with three optional fields: a bundle type, a
 * group UUID and a group role. Each field goes through a Gson adapter fetched lazily from the
 * constructor's Gson and cached in a volatile field. write emits bundleType, bundleGroupUUID and
 * bundleGroupRole in that order, with null for absent values. read takes keys in any order, drops
 * nulls and unknown keys, and builds the result.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BundleContext_GsonTypeAdapter extends TypeAdapter<BundleContext> {
    private final Gson gson;
    private volatile TypeAdapter<BundleGroupRole> bundleGroupRole_adapter;
    private volatile TypeAdapter<BundleType> bundleType_adapter;
    /**
     * Cache for the UUID adapter, used only by bundleGroupUUID. Each cache stays null until its
     * field is first written or read.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public BundleContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BundleContext bundleContext) throws IOException {
        if (bundleContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys go out in a fixed order. A null field still writes its name and then a JSON null,
        // unless the writer drops null pairs.
        jsonWriter.name("bundleType");
        if (bundleContext.bundleType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bundleType_adapter == null) {
                this.bundleType_adapter = this.gson.getAdapter(BundleType.class);
            }
            this.bundleType_adapter.write(jsonWriter, bundleContext.bundleType());
        }
        jsonWriter.name("bundleGroupUUID");
        if (bundleContext.bundleGroupUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, bundleContext.bundleGroupUUID());
        }
        jsonWriter.name("bundleGroupRole");
        if (bundleContext.bundleGroupRole() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bundleGroupRole_adapter == null) {
                this.bundleGroupRole_adapter = this.gson.getAdapter(BundleGroupRole.class);
            }
            this.bundleGroupRole_adapter.write(jsonWriter, bundleContext.bundleGroupRole());
        }
        jsonWriter.endObject();
    }

    @Override
    public BundleContext read(JsonReader jsonReader) throws IOException {
        BundleContext.Builder builder = BundleContext.builder();
        // When a JSON null stands in place of the object, the token is consumed and null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The enum adapters call nextString without a null check. Consuming the null here
            // keeps a JSON null from reaching them, and the builder field stays unset instead.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // Picks a field index by hash code first and equals second: 0 for bundleType, 1
                // for bundleGroupUUID, 2 for bundleGroupRole and -1 for anything else. For
                // example, bundleGroupRole passes the second hash test and its equals check, which
                // gives 2.
                int iHashCode = nextName.hashCode();
                if (iHashCode == 1377247964) {
                    if (nextName.equals("bundleType")) {
                        fieldIndex = 0;
                    }
                } else if (iHashCode == 1854862643) {
                    if (nextName.equals("bundleGroupRole")) {
                        fieldIndex = 2;
                    }
                } else {
                    if (iHashCode == 1854925912 && nextName.equals("bundleGroupUUID")) {
                        fieldIndex = 1;
                    }
                }
                if (fieldIndex == 0) {
                    if (this.bundleType_adapter == null) {
                        this.bundleType_adapter = this.gson.getAdapter(BundleType.class);
                    }
                    builder.bundleType(this.bundleType_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.bundleGroupUUID(this.uUID_adapter.read(jsonReader));
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.bundleGroupRole_adapter == null) {
                        this.bundleGroupRole_adapter = this.gson.getAdapter(BundleGroupRole.class);
                    }
                    builder.bundleGroupRole(this.bundleGroupRole_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
