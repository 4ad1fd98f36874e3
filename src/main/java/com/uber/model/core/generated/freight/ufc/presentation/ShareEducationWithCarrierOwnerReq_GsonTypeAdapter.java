/*
 * Serializes ShareEducationWithCarrierOwnerReq as a JSON object with educationType and
 * carrierUUID. Each goes through its own adapter from the shared Gson, fetched on first use and
 * kept in a volatile field shared by write and read. read builds the result through the type's
 * builder. It matches names by hash and then equals, and skips unknown or null members.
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
final class ShareEducationWithCarrierOwnerReq_GsonTypeAdapter extends TypeAdapter<ShareEducationWithCarrierOwnerReq> {
    /**
     * Each cache starts null and is filled independently, so writing an object with a null
     * educationType never loads the EducationType adapter.
     */
    private volatile TypeAdapter<EducationType> educationType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public ShareEducationWithCarrierOwnerReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ShareEducationWithCarrierOwnerReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("educationType");
        // Both members follow the same pattern: a null value is written as JSON null, otherwise
        // the cached adapter writes it.
        if (value.educationType() == null) {
            out.nullValue();
        } else {
            if (this.educationType_adapter == null) {
                this.educationType_adapter = this.gson.getAdapter(EducationType.class);
            }
            this.educationType_adapter.write(out, value.educationType());
        }
        out.name("carrierUUID");
        if (value.carrierUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.carrierUUID());
        }
        out.endObject();
    }

    @Override
    public ShareEducationWithCarrierOwnerReq read(JsonReader in) throws IOException {
        ShareEducationWithCarrierOwnerReq.Builder builder = ShareEducationWithCarrierOwnerReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A JSON null for either member is consumed and the builder is left unchanged.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int index = -1;
                // Example: for "carrierUUID" the hash case matches and equals succeeds, giving
                // index 1. A name with the same hash but different text keeps index -1 and is
                // skipped.
                switch (nextName.hashCode()) {
                    case -767914317:
                        if (nextName.equals("carrierUUID")) {
                            index = 1;
                            break;
                        }
                        break;
                    case 1443321602:
                        if (nextName.equals("educationType")) {
                            index = 0;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.educationType_adapter == null) {
                            this.educationType_adapter = this.gson.getAdapter(EducationType.class);
                        }
                        EducationType educationType_ = this.educationType_adapter.read(in);
                        // A null from the EducationType adapter is dropped so the builder's own
                        // educationType stays, whereas carrierUUID below is passed through even
                        // when null.
                        if (educationType_ != null) {
                            builder.educationType(educationType_);
                            break;
                        } else {
                            break;
                        }
                    case 1:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.carrierUUID(this.uUID_adapter.read(in));
                        break;
                    default:
                        // Members other than the two known names are skipped together with their
                        // nested content.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
