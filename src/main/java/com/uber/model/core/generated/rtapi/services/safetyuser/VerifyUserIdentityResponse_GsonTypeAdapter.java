/*
 * Two nested adapters are fetched from Gson on first use by either write or read, then cached in
 * volatile fields so later calls reuse them. write emits both keys every time, null ones included.
 * read accepts keys in any order and ignores extra ones. Values go into a builder, and build()
 * makes the response once the object ends.
 */
package com.uber.model.core.generated.rtapi.services.safetyuser;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.pickup.RiderBGCChannelInfo;
import com.uber.model.core.generated.rtapi.models.pickup.RiderIdentityStatus;
import java.io.IOException;

/**
 * Reads and writes VerifyUserIdentityResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VerifyUserIdentityResponse_GsonTypeAdapter extends TypeAdapter<VerifyUserIdentityResponse> {
    private final Gson gson;
    /**
     * Stays null until its accessor first runs. It is volatile so that a value stored by one
     * thread is seen by others. Two threads racing on a first call may both run the
     * gson.getAdapter lookup.
     */
    private volatile TypeAdapter<RiderIdentityStatus> riderIdentityStatus_adapter;
    private volatile TypeAdapter<ImmutableList<RiderBGCChannelInfo>> immutableList__riderBGCChannelInfo_adapter;

    public VerifyUserIdentityResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderIdentityStatus> riderIdentityStatus_adapter() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value.
        TypeAdapter<RiderIdentityStatus> adapter = this.riderIdentityStatus_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderIdentityStatus.class);
            this.riderIdentityStatus_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RiderBGCChannelInfo>> immutableList__riderBGCChannelInfo_adapter() {
        TypeAdapter<ImmutableList<RiderBGCChannelInfo>> adapter = this.immutableList__riderBGCChannelInfo_adapter;
        if (adapter == null) {
            // A Class token cannot carry the element type, so a parameterized TypeToken for
            // ImmutableList of RiderBGCChannelInfo is built. getAdapter returns a wildcard-typed
            // adapter, hence the unchecked cast.
            adapter = (TypeAdapter<ImmutableList<RiderBGCChannelInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RiderBGCChannelInfo.class));
            this.immutableList__riderBGCChannelInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerifyUserIdentityResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written before the null check, so a null status still produces "status":
        // null instead of a missing key.
        jsonWriter.name("status");
        if (value.status() == null) {
            jsonWriter.nullValue();
        } else {
            riderIdentityStatus_adapter().write(jsonWriter, value.status());
        }
        jsonWriter.name("channelInfos");
        if (value.channelInfos() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__riderBGCChannelInfo_adapter().write(jsonWriter, value.channelInfos());
        }
        jsonWriter.endObject();
    }

    @Override
    public VerifyUserIdentityResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VerifyUserIdentityResponse.Builder builder = VerifyUserIdentityResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null under any name, known or not, is consumed here and leaves the builder
            // untouched. For example, {"status":null} ends with status never set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "status":
                    builder.status(riderIdentityStatus_adapter().read(jsonReader));
                    break;
                case "channelInfos":
                    builder.channelInfos(immutableList__riderBGCChannelInfo_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader is left at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Runs only after endObject, so build sees every field that was read. An empty object {}
        // reaches build with no setter called.
        return builder.build();
    }
}
