/*
 * Maps UpdatePayoutSpeedReq to and from a JSON object with a string selectedPaymentPolicyID and a
 * carrierUUID. The string is written and read directly on the stream. The UUID goes through an
 * adapter taken from the injected Gson the first time write or read needs it, and then cached.
 * read fills the type's builder and ignores null values and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UpdatePayoutSpeedReq_GsonTypeAdapter extends TypeAdapter<UpdatePayoutSpeedReq> {
    private final Gson gson;
    /**
     * Cached UUID adapter for carrierUUID, filled by whichever method needs it first; volatile so
     * other threads see the stored adapter.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public UpdatePayoutSpeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, UpdatePayoutSpeedReq updatePayoutSpeedReq) throws IOException {
        if (updatePayoutSpeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("selectedPaymentPolicyID");
        // JsonWriter.value with a null String writes JSON null, so this key is present even when
        // no policy is selected.
        jsonWriter.value(updatePayoutSpeedReq.selectedPaymentPolicyID());
        jsonWriter.name("carrierUUID");
        if (updatePayoutSpeedReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, updatePayoutSpeedReq.carrierUUID());
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public UpdatePayoutSpeedReq read(JsonReader jsonReader) throws IOException {
        UpdatePayoutSpeedReq.Builder builder = UpdatePayoutSpeedReq.builder();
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
                // 65535 means no known key. "selectedPaymentPolicyID" selects 0 and "carrierUUID"
                // selects 1, and each hash match is confirmed by equals before a branch is taken.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -767914317) {
                    if (hashCode == 1523856856 && nextName.equals("selectedPaymentPolicyID")) {
                        c = 0;
                    }
                } else if (nextName.equals("carrierUUID")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString takes a string or number token, so a numeric ID such as 42 is
                    // stored as the text "42".
                    builder.selectedPaymentPolicyID(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.carrierUUID(this.uuidAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
