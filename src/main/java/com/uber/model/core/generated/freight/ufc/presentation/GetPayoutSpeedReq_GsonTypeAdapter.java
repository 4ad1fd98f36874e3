/*
 * Serializes a GetPayoutSpeedReq as a JSON object containing only carrierUUID, and rebuilds the
 * request from such an object through its builder. The UUID value is delegated to Gson's adapter
 * for UUID, fetched on demand and cached for reuse by both methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPayoutSpeedReq_GsonTypeAdapter extends TypeAdapter<GetPayoutSpeedReq> {
    private final Gson gson;
    /**
     * Starts null and is filled by the first write or read that meets a non-null UUID. Volatile
     * makes the stored reference visible to other threads, and a simultaneous first use just
     * repeats the lookup.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetPayoutSpeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, GetPayoutSpeedReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("carrierUUID");
        // A null carrierUUID is written as an explicit JSON null under its key.
        if (value.carrierUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.carrierUUID());
        }
        out.endObject();
    }

    @Override
    public GetPayoutSpeedReq read(JsonReader in) throws IOException {
        GetPayoutSpeedReq.Builder builder = GetPayoutSpeedReq.builder();
        // A JSON null in place of the object produces a null request.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Keys carrying null are skipped after their null is consumed, so carrierUUID stays
            // unset, the same as when the key is absent.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            int i = -1;
            // The hash equality is a quick pre-check and equals confirms the exact name. A
            // non-matching key leaves i at -1, and skipValue then discards its whole value.
            if (_name.hashCode() == -767914317 && _name.equals("carrierUUID")) {
                i = 0;
            }
            if (i != 0) {
                in.skipValue();
            } else {
                if (this.uuidAdapter == null) {
                    this.uuidAdapter = this.gson.getAdapter(UUID.class);
                }
                builder.carrierUUID(this.uuidAdapter.read(in));
            }
        }
        in.endObject();
        return builder.build();
    }
}
