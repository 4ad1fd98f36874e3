/*
 * Converts a CancelOfferBidReq to and from a JSON object with one member, offerBidUUID. The UUID
 * value itself goes to the adapter that the shared Gson instance supplies for UUID. Both write and
 * read fetch that adapter the first time they need it and keep it in a field. read fills a builder
 * and returns its build() result.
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
final class CancelOfferBidReq_GsonTypeAdapter extends TypeAdapter<CancelOfferBidReq> {
    /**
     * Fetched lazily from gson. The field is volatile, so an adapter stored by one thread is seen
     * by others, and a race between threads only repeats the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public CancelOfferBidReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CancelOfferBidReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("offerBidUUID");
        if (value.offerBidUUID() == null) {
            out.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(out, value.offerBidUUID());
        }
        out.endObject();
    }

    @Override
    public CancelOfferBidReq read(JsonReader in) throws IOException {
        CancelOfferBidReq.Builder builder = CancelOfferBidReq.builder();
        // A JSON null for the whole request yields null, and the builder created above is
        // discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null member value is consumed and ignored, so offerBidUUID is left unset on the
            // builder rather than set to null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is a no-match marker. c becomes 0 only when the name passes both the hash
                // test and equals for offerBidUUID, so every other member is skipped whole and
                // unknown fields do not break parsing.
                char c = 65535;
                if (nextName.hashCode() == 467664956 && nextName.equals("offerBidUUID")) {
                    c = 0;
                }
                if (c != 0) {
                    in.skipValue();
                } else {
                    if (uUID_adapter == null) {
                        uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.offerBidUUID(uUID_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
