/*
 * Converts CreateLaneOfferBidRes values to and from a JSON object holding one key, offerBidUUID.
 * The UUID value is written and parsed by an adapter taken from the shared Gson on first use and
 * cached in a field. This class handles only the surrounding object and the null cases. Reading
 * walks every key, keeps offerBidUUID and skips the rest.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CreateLaneOfferBidRes_GsonTypeAdapter extends TypeAdapter<CreateLaneOfferBidRes> {
    private final Gson gson;
    /**
     * Shared by write and read, and stays null until one of them needs it.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public CreateLaneOfferBidRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CreateLaneOfferBidRes out) throws IOException {
        if (out == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("offerBidUUID");
        // A missing UUID is still written as the key with a JSON null, so a non-null response
        // always produces an offerBidUUID key.
        if (out.offerBidUUID() == null) {
            writer.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(writer, out.offerBidUUID());
        }
        writer.endObject();
    }

    @Override
    public CreateLaneOfferBidRes read(JsonReader in) throws IOException {
        CreateLaneOfferBidRes.Builder builder = CreateLaneOfferBidRes.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String property = in.nextName();
            // A null input value is consumed without calling offerBidUUID on the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int obj = -1;
                // The hash constant narrows the match and equals confirms it. Any other key keeps
                // obj at -1, and its value is skipped.
                switch (property.hashCode()) {
                    case 467664956:
                        if (property.equals("offerBidUUID")) {
                            obj = 0;
                            break;
                        }
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.offerBidUUID(this.uUID_adapter.read(in));
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
