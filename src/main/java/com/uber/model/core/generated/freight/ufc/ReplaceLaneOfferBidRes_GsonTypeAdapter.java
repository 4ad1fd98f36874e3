/*
 * Serializes ReplaceLaneOfferBidRes as a JSON object holding the single key offerBidUUID and reads
 * it back through ReplaceLaneOfferBidRes.Builder. Both directions delegate the UUID value to an
 * adapter taken from the shared Gson and cached in uUID_adapter on first use.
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
final class ReplaceLaneOfferBidRes_GsonTypeAdapter extends TypeAdapter<ReplaceLaneOfferBidRes> {
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ReplaceLaneOfferBidRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReplaceLaneOfferBidRes replaceLaneOfferBidRes) throws IOException {
        if (replaceLaneOfferBidRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerBidUUID");
        // A missing UUID is written as "offerBidUUID": null, so the key is always present.
        if (replaceLaneOfferBidRes.offerBidUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, replaceLaneOfferBidRes.offerBidUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReplaceLaneOfferBidRes read(JsonReader jsonReader) throws IOException {
        ReplaceLaneOfferBidRes.Builder builder = ReplaceLaneOfferBidRes.builder();
        // A top-level JSON null is consumed and returned as null before beginObject would reject
        // it.
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 467664956 || !nextName.equals("offerBidUUID")) {
                jsonReader.skipValue();
            } else {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                builder.offerBidUUID(this.uUID_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        // With no offerBidUUID key in the input, the builder is built with that field unset.
        return builder.build();
    }
}
