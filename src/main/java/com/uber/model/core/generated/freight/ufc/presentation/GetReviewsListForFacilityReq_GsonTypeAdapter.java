/*
 * Converts GetReviewsListForFacilityReq values to and from JSON objects with facilityProfileUUID
 * and continuousToken. write emits both keys every time, the UUID through an adapter fetched from
 * the shared Gson and cached; read accepts either order, sets builder fields for recognised
 * non-null values and skips the rest.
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
final class GetReviewsListForFacilityReq_GsonTypeAdapter extends TypeAdapter<GetReviewsListForFacilityReq> {
    private final Gson gson;
    /**
     * Shared by write and read and set on first use; volatile so the stored adapter is visible to
     * other threads.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetReviewsListForFacilityReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, GetReviewsListForFacilityReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("facilityProfileUUID");
        if (value.facilityProfileUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.facilityProfileUUID());
        }
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.endObject();
    }

    @Override
    public GetReviewsListForFacilityReq read(JsonReader in) throws IOException {
        GetReviewsListForFacilityReq.Builder builder = GetReviewsListForFacilityReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash narrows the name to one candidate and equals confirms it before a code
                // is assigned.
                int hashCode = nextName.hashCode();
                if (hashCode != -728875455) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        c = 1;
                    }
                } else if (nextName.equals("facilityProfileUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.facilityProfileUUID(this.uuidAdapter.read(in));
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    builder.continuousToken(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
